package com.melravia.cunsheng;
import androidx.annotation.StyleRes;

/**
 * Holds resource identifiers as plain int constants. Each field is static, final and set from a
 * literal, so Java treats it as a compile-time constant. That lets these values appear in
 * annotation arguments and switch case labels, where a non-constant field would not compile. The
 * catch is that the compiler copies the number into every class that uses it. If a value here
 * changes, every class that reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Every field in this nested class is a style identifier. Code refers to them as R2.style.Name.
   * Moving a field to another nested class changes that qualified name for every caller.
   */
  public static final class style {
    /**
     * The annotation marks the int as a style resource. Lint can then flag it when passed where
     * another resource kind is expected, and flag other ints passed where a style is expected. It
     * does not change the value at run time. Keep it on every field so those checks still cover
     * each constant.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead=0x000015DD;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x000015DE;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title=0x000015DF;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse=0x000015E0;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip=0x000015E1;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x000015E2;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x000015E3;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x000015E4;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x000015E5;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x000015E6;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x000015E7;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x000015E8;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x000015E9;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x000015EA;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button=0x000015EB;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x000015EC;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x000015ED;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x000015EE;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x000015EF;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x000015F0;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x000015F1;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x000015F2;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch=0x000015F3;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x000015F4;

    @StyleRes
    public static final int TextAppearance_Compat_Notification=0x000015F5;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info=0x000015F6;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info_Media=0x000015F7;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2=0x000015F8;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x000015F9;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Media=0x000015FA;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time=0x000015FB;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time_Media=0x000015FC;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title=0x000015FD;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title_Media=0x000015FE;

    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x000015FF;

    @StyleRes
    public static final int TextAppearance_Design_Counter=0x00001600;

    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow=0x00001601;

    @StyleRes
    public static final int TextAppearance_Design_Error=0x00001602;

    @StyleRes
    public static final int TextAppearance_Design_HelperText=0x00001603;

    @StyleRes
    public static final int TextAppearance_Design_Hint=0x00001604;

    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message=0x00001605;

    @StyleRes
    public static final int TextAppearance_Design_Tab=0x00001606;

    @StyleRes
    public static final int TextAppearance_FontPath=0x00001607;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body1=0x00001608;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body2=0x00001609;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Button=0x0000160A;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Caption=0x0000160B;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Chip=0x0000160C;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline1=0x0000160D;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline2=0x0000160E;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline3=0x0000160F;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline4=0x00001610;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline5=0x00001611;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline6=0x00001612;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Overline=0x00001613;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x00001614;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x00001615;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tab=0x00001616;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00001617;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00001618;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x00001619;

    /**
     * The values are not contiguous. The field above ends at 0x00001619 and this one starts at
     * 0x0000161B, so 0x0000161A is not held by any field in this class. Never derive one
     * identifier by adding an offset to another; name each field directly.
     */
    @StyleRes
    public static final int TextField=0x0000161B;

    @StyleRes
    public static final int TextStyle=0x0000161C;

    @StyleRes
    public static final int TextStyle_Content=0x0000161D;

    @StyleRes
    public static final int TextStyle_Content_wrap=0x0000161E;

    @StyleRes
    public static final int TextStyle_Explain=0x0000161F;

    @StyleRes
    public static final int TextStyle_Title=0x00001620;

    @StyleRes
    public static final int TextStyle_Title_wrap=0x00001621;

    /**
     * The listing follows the field names, not the numbers. These ThemeOverlay fields start at
     * 0x00001652, yet they come before the Theme_ fields, which start lower at 0x00001622. In
     * character order the letter O comes before the underscore, which puts ThemeOverlay first by
     * name. Don't assume that a field further down holds a larger value.
     */
    @StyleRes
    public static final int ThemeOverlay_AppCompat=0x00001652;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_ActionBar=0x00001653;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark=0x00001654;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x00001655;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight=0x00001656;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x00001657;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog=0x00001658;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x00001659;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Light=0x0000165A;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents=0x0000165B;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x0000165C;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark=0x0000165D;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x0000165E;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x0000165F;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x00001660;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light=0x00001661;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x00001662;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x00001663;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00001664;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x00001665;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00001666;

    /**
     * The Theme_ block runs from 0x00001622 to 0x00001651. That fills the space between the
     * TextStyle values ending at 0x00001621 and the ThemeOverlay values starting at 0x00001652.
     * The three blocks together are contiguous by number even though they are listed out of
     * numeric order.
     */
    @StyleRes
    public static final int Theme_AppCompat=0x00001622;

    @StyleRes
    public static final int Theme_AppCompat_CompactMenu=0x00001623;

    @StyleRes
    public static final int Theme_AppCompat_DayNight=0x00001624;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x00001625;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog=0x00001626;

    /**
     * This field comes before Dialog_Alert (0x00001627) and Dialog_MinWidth (0x00001628) in the
     * listing, but its value 0x00001629 is higher than both. The listing orders names with the
     * underscore after capital letters, so DialogWhenLarge sorts first. The numbers instead follow
     * an order where the shorter Dialog name and its subnames come first. The same pattern repeats
     * for each DialogWhenLarge field below.
     */
    @StyleRes
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x00001629;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x00001627;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x00001628;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x0000162A;

    @StyleRes
    public static final int Theme_AppCompat_Dialog=0x0000162B;

    /**
     * Same split as above: 0x0000162E is listed before 0x0000162C and 0x0000162D. The numeric
     * sequence for this group is Dialog 0x0000162B, Alert 0x0000162C, MinWidth 0x0000162D, then
     * DialogWhenLarge 0x0000162E.
     */
    @StyleRes
    public static final int Theme_AppCompat_DialogWhenLarge=0x0000162E;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_Alert=0x0000162C;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_MinWidth=0x0000162D;

    @StyleRes
    public static final int Theme_AppCompat_Light=0x0000162F;

    @StyleRes
    public static final int Theme_AppCompat_Light_DarkActionBar=0x00001630;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog=0x00001631;

    @StyleRes
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x00001634;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x00001632;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x00001633;

    @StyleRes
    public static final int Theme_AppCompat_Light_NoActionBar=0x00001635;

    @StyleRes
    public static final int Theme_AppCompat_NoActionBar=0x00001636;

    @StyleRes
    public static final int Theme_Design=0x00001637;

    @StyleRes
    public static final int Theme_Design_BottomSheetDialog=0x00001638;

    @StyleRes
    public static final int Theme_Design_Light=0x00001639;

    @StyleRes
    public static final int Theme_Design_Light_BottomSheetDialog=0x0000163A;

    @StyleRes
    public static final int Theme_Design_Light_NoActionBar=0x0000163B;

    @StyleRes
    public static final int Theme_Design_NoActionBar=0x0000163C;

    @StyleRes
    public static final int Theme_MaterialComponents=0x0000163D;

    @StyleRes
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x0000163E;

    @StyleRes
    public static final int Theme_MaterialComponents_Bridge=0x0000163F;

    @StyleRes
    public static final int Theme_MaterialComponents_CompactMenu=0x00001640;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog=0x00001641;

    @StyleRes
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x00001644;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert=0x00001642;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x00001643;

    @StyleRes
    public static final int Theme_MaterialComponents_Light=0x00001645;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x00001646;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Bridge=0x00001647;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x00001648;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x00001649;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog=0x0000164A;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x0000164D;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x0000164B;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x0000164C;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x0000164E;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x0000164F;

    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar=0x00001650;

    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x00001651;

    @StyleRes
    public static final int TitleBar=0x00001667;

    @StyleRes
    public static final int VerifyCodeEditText=0x00001668;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar=0x00001669;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_Solid=0x0000166A;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabBar=0x0000166B;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabText=0x0000166C;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabView=0x0000166D;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton=0x0000166E;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x0000166F;

    @StyleRes
    public static final int Widget_AppCompat_ActionButton_Overflow=0x00001670;

    @StyleRes
    public static final int Widget_AppCompat_ActionMode=0x00001671;

    @StyleRes
    public static final int Widget_AppCompat_ActivityChooserView=0x00001672;

    @StyleRes
    public static final int Widget_AppCompat_AutoCompleteTextView=0x00001673;

    @StyleRes
    public static final int Widget_AppCompat_Button=0x00001674;

    /**
     * ButtonBar (0x0000167A) and ButtonBar_AlertDialog (0x0000167B) are listed before the Button_
     * subnames. Yet they are numbered after them: Button_Borderless is 0x00001675 through
     * Button_Small at 0x00001679. Code that walks these fields in listing order will not see
     * ascending values.
     */
    @StyleRes
    public static final int Widget_AppCompat_ButtonBar=0x0000167A;

    @StyleRes
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x0000167B;

    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless=0x00001675;

    @StyleRes
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x00001676;

    @StyleRes
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x00001677;

    @StyleRes
    public static final int Widget_AppCompat_Button_Colored=0x00001678;

    @StyleRes
    public static final int Widget_AppCompat_Button_Small=0x00001679;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x0000167C;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x0000167D;

    @StyleRes
    public static final int Widget_AppCompat_CompoundButton_Switch=0x0000167E;

    @StyleRes
    public static final int Widget_AppCompat_DrawerArrowToggle=0x0000167F;

    @StyleRes
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x00001680;

    @StyleRes
    public static final int Widget_AppCompat_EditText=0x00001681;

    @StyleRes
    public static final int Widget_AppCompat_ImageButton=0x00001682;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar=0x00001683;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x00001684;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x00001685;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x00001686;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x00001687;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x00001688;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x00001689;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x0000168A;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x0000168B;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton=0x0000168C;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x0000168D;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x0000168E;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x0000168F;

    @StyleRes
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x00001690;

    @StyleRes
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x00001691;

    @StyleRes
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x00001692;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x00001693;

    @StyleRes
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x00001694;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu=0x00001695;

    @StyleRes
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x00001696;

    @StyleRes
    public static final int Widget_AppCompat_Light_SearchView=0x00001697;

    @StyleRes
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x00001698;

    @StyleRes
    public static final int Widget_AppCompat_ListMenuView=0x00001699;

    @StyleRes
    public static final int Widget_AppCompat_ListPopupWindow=0x0000169A;

    @StyleRes
    public static final int Widget_AppCompat_ListView=0x0000169B;

    @StyleRes
    public static final int Widget_AppCompat_ListView_DropDown=0x0000169C;

    @StyleRes
    public static final int Widget_AppCompat_ListView_Menu=0x0000169D;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu=0x0000169E;

    @StyleRes
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x0000169F;

    @StyleRes
    public static final int Widget_AppCompat_PopupWindow=0x000016A0;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar=0x000016A1;

    @StyleRes
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x000016A2;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar=0x000016A3;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Indicator=0x000016A4;

    @StyleRes
    public static final int Widget_AppCompat_RatingBar_Small=0x000016A5;

    @StyleRes
    public static final int Widget_AppCompat_SearchView=0x000016A6;

    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar=0x000016A7;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar=0x000016A8;

    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete=0x000016A9;

    @StyleRes
    public static final int Widget_AppCompat_Spinner=0x000016AA;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown=0x000016AB;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x000016AC;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined=0x000016AD;

    @StyleRes
    public static final int Widget_AppCompat_TextView=0x000016AE;

    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x000016AF;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar=0x000016B0;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x000016B1;

    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer=0x000016B2;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText=0x000016B3;

    @StyleRes
    public static final int Widget_Design_AppBarLayout=0x000016B4;

    @StyleRes
    public static final int Widget_Design_BottomNavigationView=0x000016B5;

    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal=0x000016B6;

    @StyleRes
    public static final int Widget_Design_CollapsingToolbar=0x000016B7;

    @StyleRes
    public static final int Widget_Design_FloatingActionButton=0x000016B8;

    @StyleRes
    public static final int Widget_Design_NavigationView=0x000016B9;

    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x000016BA;

    @StyleRes
    public static final int Widget_Design_Snackbar=0x000016BB;

    @StyleRes
    public static final int Widget_Design_TabLayout=0x000016BC;

    @StyleRes
    public static final int Widget_Design_TextInputLayout=0x000016BD;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar=0x000016BE;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x000016BF;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView=0x000016C0;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x000016C1;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x000016C2;

    @StyleRes
    public static final int Widget_MaterialComponents_Button=0x000016C3;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon=0x000016C4;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x000016C5;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x000016C6;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton=0x000016C7;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x000016C8;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x000016C9;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x000016CA;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x000016CB;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x000016CC;

    @StyleRes
    public static final int Widget_MaterialComponents_CardView=0x000016CD;

    /**
     * The value jumps from 0x000016CD on the field above to 0x000016D2 here, skipping four
     * numbers. Every value in this class differs from every other, which a switch over them relies
     * on, since duplicate case labels fail to compile. Any field added here needs a value not
     * already used, and it is copied into callers like every other constant.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup=0x000016D2;
  }
}
