package com.melravia.cunsheng;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the number
 * into each class that reads it. Changing a value here does nothing for callers compiled earlier
 * until they are recompiled too.
 */
public final class R2 {
    /**
     * Within this class every value from 8157 to 8303 is used exactly once. Keep them distinct:
     * two equal constants in one switch are a duplicate-label compile error, and two equal
     * annotation arguments would map two attributes to the same slot.
     */
    public static final class styleable {
        /**
         * The first XRangeSlider entry starts the styleable numbering at 8157. Each later entry in
         * this class adds one in sorted-name order, apart from the XUILayout android_ block.
         */
        @StyleableRes
        public static final int XRangeSlider_xrs_bubbleResource = 8157;
        @StyleableRes
        public static final int XRangeSlider_xrs_insideRangeLineColor = 8158;
        @StyleableRes
        public static final int XRangeSlider_xrs_insideRangeLineStrokeWidth = 8159;
        @StyleableRes
        public static final int XRangeSlider_xrs_isFitColor = 8160;
        @StyleableRes
        public static final int XRangeSlider_xrs_isLineRound = 8161;
        @StyleableRes
        public static final int XRangeSlider_xrs_isShowBubble = 8162;
        @StyleableRes
        public static final int XRangeSlider_xrs_isShowRuler = 8163;
        @StyleableRes
        public static final int XRangeSlider_xrs_max = 8164;
        @StyleableRes
        public static final int XRangeSlider_xrs_min = 8165;
        @StyleableRes
        public static final int XRangeSlider_xrs_numberMarginBottom = 8166;
        @StyleableRes
        public static final int XRangeSlider_xrs_numberTextColor = 8167;
        @StyleableRes
        public static final int XRangeSlider_xrs_numberTextSize = 8168;
        @StyleableRes
        public static final int XRangeSlider_xrs_outsideRangeLineColor = 8169;
        @StyleableRes
        public static final int XRangeSlider_xrs_outsideRangeLineStrokeWidth = 8170;
        @StyleableRes
        public static final int XRangeSlider_xrs_rulerColor = 8171;
        @StyleableRes
        public static final int XRangeSlider_xrs_rulerDividerHeight = 8172;
        @StyleableRes
        public static final int XRangeSlider_xrs_rulerInterval = 8173;
        @StyleableRes
        public static final int XRangeSlider_xrs_rulerMarginTop = 8174;
        @StyleableRes
        public static final int XRangeSlider_xrs_rulerTextColor = 8175;
        @StyleableRes
        public static final int XRangeSlider_xrs_rulerTextMarginTop = 8176;
        @StyleableRes
        public static final int XRangeSlider_xrs_rulerTextSize = 8177;
        @StyleableRes
        public static final int XRangeSlider_xrs_sliderIcon = 8178;
        @StyleableRes
        public static final int XRangeSlider_xrs_sliderIconFocus = 8179;
        @StyleableRes
        public static final int XRangeSlider_xrs_verticalPadding = 8180;
        /**
         * XSeekBar repeats most XRangeSlider attribute names under its own xsb_ prefix, with one
         * extra entry, isShowNumber (8187). Because of that extra entry, the matching xsb_ and
         * xrs_ names do not differ by a fixed amount.
         */
        @StyleableRes
        public static final int XSeekBar_xsb_bubbleResource = 8181;
        @StyleableRes
        public static final int XSeekBar_xsb_insideRangeLineColor = 8182;
        @StyleableRes
        public static final int XSeekBar_xsb_insideRangeLineStrokeWidth = 8183;
        @StyleableRes
        public static final int XSeekBar_xsb_isFitColor = 8184;
        @StyleableRes
        public static final int XSeekBar_xsb_isLineRound = 8185;
        @StyleableRes
        public static final int XSeekBar_xsb_isShowBubble = 8186;
        @StyleableRes
        public static final int XSeekBar_xsb_isShowNumber = 8187;
        @StyleableRes
        public static final int XSeekBar_xsb_isShowRuler = 8188;
        @StyleableRes
        public static final int XSeekBar_xsb_max = 8189;
        @StyleableRes
        public static final int XSeekBar_xsb_min = 8190;
        @StyleableRes
        public static final int XSeekBar_xsb_numberMarginBottom = 8191;
        @StyleableRes
        public static final int XSeekBar_xsb_numberTextColor = 8192;
        @StyleableRes
        public static final int XSeekBar_xsb_numberTextSize = 8193;
        @StyleableRes
        public static final int XSeekBar_xsb_outsideRangeLineColor = 8194;
        @StyleableRes
        public static final int XSeekBar_xsb_outsideRangeLineStrokeWidth = 8195;
        @StyleableRes
        public static final int XSeekBar_xsb_rulerColor = 8196;
        @StyleableRes
        public static final int XSeekBar_xsb_rulerDividerHeight = 8197;
        @StyleableRes
        public static final int XSeekBar_xsb_rulerInterval = 8198;
        @StyleableRes
        public static final int XSeekBar_xsb_rulerMarginTop = 8199;
        @StyleableRes
        public static final int XSeekBar_xsb_rulerTextColor = 8200;
        @StyleableRes
        public static final int XSeekBar_xsb_rulerTextMarginTop = 8201;
        @StyleableRes
        public static final int XSeekBar_xsb_rulerTextSize = 8202;
        @StyleableRes
        public static final int XSeekBar_xsb_sliderIcon = 8203;
        @StyleableRes
        public static final int XSeekBar_xsb_sliderIconFocus = 8204;
        @StyleableRes
        public static final int XSeekBar_xsb_verticalPadding = 8205;
        @StyleableRes
        public static final int XUICommonListItemView_xui_accessory_type = 8206;
        @StyleableRes
        public static final int XUICommonListItemView_xui_commonList_detailColor = 8207;
        @StyleableRes
        public static final int XUICommonListItemView_xui_commonList_titleColor = 8208;
        @StyleableRes
        public static final int XUICommonListItemView_xui_orientation = 8209;
        @StyleableRes
        public static final int XUIGroupListView_xui_separatorStyle = 8210;
        /**
         * The four ksv_ entries run 8211 to 8214, and XUILayout continues at 8215. Each styleable
         * group ends where the next begins, so renaming or adding an attribute in one group
         * changes every value after it.
         */
        @StyleableRes
        public static final int XUIKeyboardScrollView_ksv_auto_scroll = 8211;
        @StyleableRes
        public static final int XUIKeyboardScrollView_ksv_scroll_delay = 8212;
        @StyleableRes
        public static final int XUIKeyboardScrollView_ksv_scroll_height = 8213;
        @StyleableRes
        public static final int XUIKeyboardScrollView_ksv_scroll_hide = 8214;
        /**
         * These four break the pattern of the file. maxHeight (8216) is declared before maxWidth
         * (8215), and minHeight (8218) before minWidth (8217). Declaration order and value order
         * differ here, so read the number itself rather than inferring it from neighbouring lines.
         */
        @StyleableRes
        public static final int XUILayout_android_maxHeight = 8216;
        @StyleableRes
        public static final int XUILayout_android_maxWidth = 8215;
        @StyleableRes
        public static final int XUILayout_android_minHeight = 8218;
        @StyleableRes
        public static final int XUILayout_android_minWidth = 8217;
        /**
         * After the four android_ entries the xui_ entries continue in order from 8219. Names
         * starting with android sort before names starting with xui, so adding an attribute in the
         * middle shifts every later value in the group.
         */
        @StyleableRes
        public static final int XUILayout_xui_borderColor = 8219;
        @StyleableRes
        public static final int XUILayout_xui_borderWidth = 8220;
        @StyleableRes
        public static final int XUILayout_xui_bottomDividerColor = 8221;
        @StyleableRes
        public static final int XUILayout_xui_bottomDividerHeight = 8222;
        @StyleableRes
        public static final int XUILayout_xui_bottomDividerInsetLeft = 8223;
        @StyleableRes
        public static final int XUILayout_xui_bottomDividerInsetRight = 8224;
        @StyleableRes
        public static final int XUILayout_xui_hideRadiusSide = 8225;
        @StyleableRes
        public static final int XUILayout_xui_leftDividerColor = 8226;
        @StyleableRes
        public static final int XUILayout_xui_leftDividerInsetBottom = 8227;
        @StyleableRes
        public static final int XUILayout_xui_leftDividerInsetTop = 8228;
        @StyleableRes
        public static final int XUILayout_xui_leftDividerWidth = 8229;
        @StyleableRes
        public static final int XUILayout_xui_outerNormalColor = 8230;
        @StyleableRes
        public static final int XUILayout_xui_outlineExcludePadding = 8231;
        @StyleableRes
        public static final int XUILayout_xui_outlineInsetBottom = 8232;
        @StyleableRes
        public static final int XUILayout_xui_outlineInsetLeft = 8233;
        @StyleableRes
        public static final int XUILayout_xui_outlineInsetRight = 8234;
        @StyleableRes
        public static final int XUILayout_xui_outlineInsetTop = 8235;
        @StyleableRes
        public static final int XUILayout_xui_radius = 8236;
        @StyleableRes
        public static final int XUILayout_xui_rightDividerColor = 8237;
        @StyleableRes
        public static final int XUILayout_xui_rightDividerInsetBottom = 8238;
        @StyleableRes
        public static final int XUILayout_xui_rightDividerInsetTop = 8239;
        @StyleableRes
        public static final int XUILayout_xui_rightDividerWidth = 8240;
        @StyleableRes
        public static final int XUILayout_xui_shadowAlpha = 8241;
        @StyleableRes
        public static final int XUILayout_xui_shadowElevation = 8242;
        @StyleableRes
        public static final int XUILayout_xui_showBorderOnlyBeforeL = 8243;
        @StyleableRes
        public static final int XUILayout_xui_topDividerColor = 8244;
        @StyleableRes
        public static final int XUILayout_xui_topDividerHeight = 8245;
        @StyleableRes
        public static final int XUILayout_xui_topDividerInsetLeft = 8246;
        @StyleableRes
        public static final int XUILayout_xui_topDividerInsetRight = 8247;
        @StyleableRes
        public static final int XUILayout_xui_useThemeGeneralShadowElevation = 8248;
        /**
         * The three max_height entries belong to three different views (wcelv, wclv, wcsv). They
         * hold separate values, 8249, 8250 and 8251, and are not interchangeable even though their
         * suffixes match.
         */
        @StyleableRes
        public static final int XUIWrapContentExpandableListView_wcelv_max_height = 8249;
        @StyleableRes
        public static final int XUIWrapContentListView_wclv_max_height = 8250;
        @StyleableRes
        public static final int XUIWrapContentScrollView_wcsv_max_height = 8251;
        /**
         * Lower-case prefixes (barCharts, pickerview, pieCharts, radarCharts, ucrop, zxing) come
         * after all upper-case ones and carry the higher values. Upper-case letters sort before
         * lower-case ones.
         */
        @StyleableRes
        public static final int barCharts_barShowNumber = 8252;
        @StyleableRes
        public static final int barCharts_borderColor = 8253;
        @StyleableRes
        public static final int barCharts_bottomTextSpace = 8254;
        @StyleableRes
        public static final int barCharts_dataTextColor = 8255;
        @StyleableRes
        public static final int barCharts_dataTextSize = 8256;
        @StyleableRes
        public static final int barCharts_descriptionTextColor = 8257;
        @StyleableRes
        public static final int barCharts_descriptionTextSize = 8258;
        @StyleableRes
        public static final int barCharts_isClickAnimation = 8259;
        @StyleableRes
        public static final int barCharts_labelTextColor = 8260;
        @StyleableRes
        public static final int barCharts_labelTextSize = 8261;
        @StyleableRes
        public static final int barCharts_leftTextSpace = 8262;
        @StyleableRes
        public static final int barCharts_lineColor = 8263;
        @StyleableRes
        public static final int barCharts_title = 8264;
        @StyleableRes
        public static final int barCharts_titleTextColor = 8265;
        @StyleableRes
        public static final int barCharts_titleTextSize = 8266;
        @StyleableRes
        public static final int barCharts_topTextSpace = 8267;
        /**
         * The doubled word in these names is kept as it stands. Lookups go by the exact field
         * name, so shortening it would break every reference.
         */
        @StyleableRes
        public static final int pickerview_pickerview_dividerColor = 8268;
        @StyleableRes
        public static final int pickerview_pickerview_gravity = 8269;
        @StyleableRes
        public static final int pickerview_pickerview_lineSpacingMultiplier = 8270;
        @StyleableRes
        public static final int pickerview_pickerview_textColorCenter = 8271;
        @StyleableRes
        public static final int pickerview_pickerview_textColorOut = 8272;
        @StyleableRes
        public static final int pickerview_pickerview_textSize = 8273;
        @StyleableRes
        public static final int pieCharts_backColor = 8274;
        @StyleableRes
        public static final int pieCharts_circleStrokeWidth = 8275;
        @StyleableRes
        public static final int pieCharts_pieLineColor = 8276;
        @StyleableRes
        public static final int radarCharts_classNumber = 8277;
        @StyleableRes
        public static final int radarCharts_dataBackColor = 8278;
        @StyleableRes
        public static final int radarCharts_itemTextColor = 8279;
        @StyleableRes
        public static final int radarCharts_itemTextSize = 8280;
        @StyleableRes
        public static final int radarCharts_polygonNumber = 8281;
        @StyleableRes
        public static final int radarCharts_showNumber = 8282;
        /**
         * The ucrop_ names nest two levels, AspectRatioTextView and UCropView, under one prefix.
         * Values stay contiguous across that boundary: 8285 is followed directly by 8286.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8283;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8284;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8285;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8286;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8287;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8288;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 8289;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_color = 8290;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8291;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_color = 8292;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_column_count = 8293;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8294;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8295;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_frame = 8296;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_grid = 8297;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8298;
        @StyleableRes
        public static final int zxing_finder_zxing_possible_result_points = 8299;
        @StyleableRes
        public static final int zxing_finder_zxing_result_view = 8300;
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_laser = 8301;
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_mask = 8302;
        /**
         * This is the highest styleable value in this class, 8303. Any name that sorts after
         * zxing_view would take the next number.
         */
        @StyleableRes
        public static final int zxing_view_zxing_scanner_layout = 8303;
    }

    public static final class style {
        @StyleRes
        public static final int ActionBarBase = 5244;
        @StyleRes
        public static final int ActionBarTitleTextBase = 5245;
        @StyleRes
        public static final int AlertDialog_AppCompat = 5246;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 5247;
        /**
         * AnimationPicker (5252) is declared before the Animation_AppCompat entries but holds a
         * higher value than all four (5248 to 5251). With an underscore ranking before P, every
         * Animation_ name comes first.
         */
        @StyleRes
        public static final int AnimationPicker = 5252;
        @StyleRes
        public static final int AppBaseTheme = 5253;
        @StyleRes
        public static final int AppTheme = 5254;
        @StyleRes
        public static final int AppThemeMy = 5256;
        @StyleRes
        public static final int AppThemeX = 5257;
        /**
         * AppTheme_Widget_TextView (5255) sits between AppTheme (5254) and AppThemeMy (5256). This
         * is the same underscore-before-letter ranking: AppTheme_ sorts ahead of AppThemeM.
         */
        @StyleRes
        public static final int AppTheme_Widget_TextView = 5255;
        @StyleRes
        public static final int AutoCompleteTextViewBase = 5258;
        @StyleRes
        public static final int AutoFitTextView = 5259;
        /**
         * These four are declared after AutoFitTextView, yet their values, 5248 to 5251, fall
         * between AlertDialog_AppCompat_Light (5247) and AnimationPicker (5252).
         */
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 5248;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 5249;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 5250;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 5251;
        @StyleRes
        public static final int BannerLayout = 5260;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 5261;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 5262;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 5263;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 5264;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 5265;
        @StyleRes
        public static final int Base_CardView = 5266;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5268) is listed before
         * Base_DialogWindowTitle_AppCompat (5267) but is one higher. Title_ sorts ahead of
         * TitleBackground.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5268;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 5267;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 5269;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 5270;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 5271;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 5272;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 5273;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 5274;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 5275;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 5276;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 5277;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 5278;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 5279;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 5280;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5281;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5282;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5283;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 5284;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5285;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 5286;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5287;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5288;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5289;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 5290;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5291;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 5292;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5293;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 5294;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5295;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5296;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5297;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5298;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5299;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5300;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5301;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5302;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5303;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5304;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5305;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5306;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5307;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5308;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5309;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5310;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5311;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5312;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5313;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5314;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5315;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5316;
        @StyleRes
        public static final int Base_Theme_AppCompat = 5317;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 5318;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 5319;
        /**
         * DialogWhenLarge is 5323, above Dialog_Alert (5320), Dialog_FixedSize (5321) and
         * Dialog_MinWidth (5322), although it is declared before them. The same ordering holds for
         * the Light variants, 5327 and 5328 against 5330.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5323;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5320;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5321;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5322;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 5324;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5325;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 5326;
        /**
         * Base_Theme_AppCompat_Light_DialogWhenLarge is 5330, while the entries just below it are
         * 5327 and 5328. The numbering jumps past the lines around it, so neighbouring lines are
         * no guide to the value.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5330;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5327;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5328;
        /**
         * Values jump from 5330 to 5349 here. Base_ThemeOverlay sorts after every Base_Theme_ name
         * because an underscore ranks ahead of the O in Overlay. Values are therefore not
         * contiguous in this class, and none can be computed from another.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 5349;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5350;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5351;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5352;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5353;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5354;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 5355;
        /**
         * The MaterialComponents overlays continue the Base_ThemeOverlay run at 5356 and 5357,
         * directly after Base_ThemeOverlay_AppCompat_Light (5355).
         */
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5356;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5357;
    }
}
