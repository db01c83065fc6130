package com.melravia.cunsheng;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants grouped by nested class. Every field here is a static final int with a
 * literal initializer, so it is a compile-time constant. Classes that read it copy the number into
 * their own bytecode. If a value here changes, every user must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * Each name joins a group and an attribute with an underscore, as in MenuItem_android_title.
     * Across this class no two constants share a number, and code may rely on that, for example in
     * switch labels. Because the values are constants, they can serve as case labels and
     * annotation arguments. A non-final or computed field could not.
     */
    public static final class styleable {
        @StyleableRes
        public static final int MaterialButton_strokeColor = 6904;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 6905;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 6906;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 6907;

        /**
         * In the MenuGroup block, declaration order does not follow the numbers. enabled is 7012,
         * id is 7013, visible is 7014, menuCategory is 7015 and orderInCategory is 7016.
         * checkableBehavior, 7017, sits at the end of the class. Look values up by name, never by
         * position.
         */
        @StyleableRes
        public static final int MenuGroup_android_enabled = 7012;
        @StyleableRes
        public static final int MenuGroup_android_id = 7013;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 7015;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 7016;
        /**
         * This field is listed after 7016 but holds 7014.
         */
        @StyleableRes
        public static final int MenuGroup_android_visible = 7014;


        /**
         * Inside MenuItem, the android_ attributes hold the lower numbers, 7018 to 7030. The
         * group's own attributes follow at 7031 to 7040, in name order. The same split shows in
         * MenuView, MaterialSearchView, NavigationView and PopupWindow.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 7031;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 7032;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 7033;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 7034;
        /**
         * Within the android_ attributes of MenuItem, numbers do not follow name order.
         * alphabeticShortcut is 7027, checkable is 7029 and checked is 7021. A new android_ entry
         * cannot be numbered by sorting names.
         */
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 7027;
        @StyleableRes
        public static final int MenuItem_android_checkable = 7029;
        @StyleableRes
        public static final int MenuItem_android_checked = 7021;
        @StyleableRes
        public static final int MenuItem_android_enabled = 7019;
        @StyleableRes
        public static final int MenuItem_android_icon = 7018;
        @StyleableRes
        public static final int MenuItem_android_id = 7020;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 7023;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 7028;
        @StyleableRes
        public static final int MenuItem_android_onClick = 7030;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 7024;
        @StyleableRes
        public static final int MenuItem_android_title = 7025;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 7026;
        @StyleableRes
        public static final int MenuItem_android_visible = 7022;
        @StyleableRes
        public static final int MenuItem_contentDescription = 7035;
        @StyleableRes
        public static final int MenuItem_iconTint = 7036;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 7037;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 7038;
        @StyleableRes
        public static final int MenuItem_showAsAction = 7039;
        @StyleableRes
        public static final int MenuItem_tooltipText = 7040;
        /**
         * MenuView's android_ attributes run from 7041 to 7047 in an order unrelated to their
         * names. The own attributes preserveIconSpacing and subMenuArrow come after them at 7048
         * and 7049.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 7045;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 7043;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 7046;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 7047;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 7042;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 7044;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 7041;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 7048;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 7049;
        /**
         * From this field through RecycleListView the numbers rise one per line, 7050 to 7156.
         * PopupWindow and PopupWindowBackgroundState are the exception.
         */
        @StyleableRes
        public static final int MiniLoadingView_mlv_loading_view_color = 7050;
        @StyleableRes
        public static final int MiniLoadingView_mlv_loading_view_size = 7051;
        @StyleableRes
        public static final int MsgView_mv_backgroundColor = 7052;
        @StyleableRes
        public static final int MsgView_mv_cornerRadius = 7053;
        @StyleableRes
        public static final int MsgView_mv_isRadiusHalfHeight = 7054;
        @StyleableRes
        public static final int MsgView_mv_isWidthHeightEqual = 7055;
        @StyleableRes
        public static final int MsgView_mv_strokeColor = 7056;
        @StyleableRes
        public static final int MsgView_mv_strokeWidth = 7057;
        @StyleableRes
        public static final int MultiLineEditText_mlet_contentBackground = 7058;
        @StyleableRes
        public static final int MultiLineEditText_mlet_contentPadding = 7059;
        @StyleableRes
        public static final int MultiLineEditText_mlet_contentText = 7060;
        @StyleableRes
        public static final int MultiLineEditText_mlet_contentTextColor = 7061;
        @StyleableRes
        public static final int MultiLineEditText_mlet_contentTextSize = 7062;
        @StyleableRes
        public static final int MultiLineEditText_mlet_contentViewHeight = 7063;
        @StyleableRes
        public static final int MultiLineEditText_mlet_hintText = 7064;
        @StyleableRes
        public static final int MultiLineEditText_mlet_hintTextColor = 7065;
        @StyleableRes
        public static final int MultiLineEditText_mlet_ignoreCnOrEn = 7066;
        @StyleableRes
        public static final int MultiLineEditText_mlet_isFixHeight = 7067;
        @StyleableRes
        public static final int MultiLineEditText_mlet_maxCount = 7068;
        @StyleableRes
        public static final int MultiLineEditText_mlet_showSurplusNumber = 7069;
        @StyleableRes
        public static final int MultiWaveHeader_mwhCloseColor = 7070;
        @StyleableRes
        public static final int MultiWaveHeader_mwhColorAlpha = 7071;
        @StyleableRes
        public static final int MultiWaveHeader_mwhCornerRadius = 7072;
        @StyleableRes
        public static final int MultiWaveHeader_mwhEnableFullScreen = 7073;
        @StyleableRes
        public static final int MultiWaveHeader_mwhGradientAngle = 7074;
        @StyleableRes
        public static final int MultiWaveHeader_mwhIsRunning = 7075;
        @StyleableRes
        public static final int MultiWaveHeader_mwhProgress = 7076;
        @StyleableRes
        public static final int MultiWaveHeader_mwhShape = 7077;
        @StyleableRes
        public static final int MultiWaveHeader_mwhStartColor = 7078;
        @StyleableRes
        public static final int MultiWaveHeader_mwhVelocity = 7079;
        @StyleableRes
        public static final int MultiWaveHeader_mwhWaveHeight = 7080;
        @StyleableRes
        public static final int MultiWaveHeader_mwhWaves = 7081;
        /**
         * The msv_ prefix also appears in MaterialSearchView at 6994 to 6999. These are separate
         * constants with different numbers. Only the group prefix tells them apart.
         */
        @StyleableRes
        public static final int MultipleStatusView_msv_contentView = 7082;
        @StyleableRes
        public static final int MultipleStatusView_msv_emptyView = 7083;
        @StyleableRes
        public static final int MultipleStatusView_msv_errorView = 7084;
        @StyleableRes
        public static final int MultipleStatusView_msv_loadingView = 7085;
        @StyleableRes
        public static final int MultipleStatusView_msv_noNetworkView = 7086;
        @StyleableRes
        public static final int NavigationView_android_background = 7087;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 7088;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 7089;
        @StyleableRes
        public static final int NavigationView_elevation = 7090;
        @StyleableRes
        public static final int NavigationView_headerLayout = 7091;
        @StyleableRes
        public static final int NavigationView_itemBackground = 7092;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 7093;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 7094;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 7095;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 7096;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 7097;
        @StyleableRes
        public static final int NavigationView_menu = 7098;
        @StyleableRes
        public static final int NineGridImageView_ngiv_imgGap = 7099;
        @StyleableRes
        public static final int NineGridImageView_ngiv_maxSize = 7100;
        @StyleableRes
        public static final int NineGridImageView_ngiv_showStyle = 7101;
        @StyleableRes
        public static final int NineGridImageView_ngiv_singleImgSize = 7102;
        @StyleableRes
        public static final int PasswordEditText_pet_enableIconAlpha = 7103;
        @StyleableRes
        public static final int PasswordEditText_pet_hoverShowsPw = 7104;
        @StyleableRes
        public static final int PasswordEditText_pet_iconHide = 7105;
        @StyleableRes
        public static final int PasswordEditText_pet_iconShow = 7106;
        @StyleableRes
        public static final int PasswordEditText_pet_isAsteriskStyle = 7107;
        @StyleableRes
        public static final int PasswordEditText_pet_nonMonospaceFont = 7108;
        @StyleableRes
        public static final int PhotoEditorView_photo_src = 7109;
        @StyleableRes
        public static final int PictureLongScaleImageView_assetName = 7110;
        @StyleableRes
        public static final int PictureLongScaleImageView_panEnabled = 7111;
        @StyleableRes
        public static final int PictureLongScaleImageView_quickScaleEnabled = 7112;
        @StyleableRes
        public static final int PictureLongScaleImageView_src = 7113;
        @StyleableRes
        public static final int PictureLongScaleImageView_tileBackgroundColor = 7114;
        @StyleableRes
        public static final int PictureLongScaleImageView_zoomEnabled = 7115;
        /**
         * PopupWindowBackgroundState is declared first but numbered 7119, after PopupWindow's 7116
         * to 7118. Group numbering follows the group name, where PopupWindow sorts before
         * PopupWindowBackgroundState, not the order of declaration.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 7119;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 7117;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 7116;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 7118;
        @StyleableRes
        public static final int PorterShapeImageView_sb_icon_image = 7120;
        @StyleableRes
        public static final int PreviewView_implementationMode = 7121;
        @StyleableRes
        public static final int RadiusImageView_riv_border_color = 7122;
        @StyleableRes
        public static final int RadiusImageView_riv_border_width = 7123;
        @StyleableRes
        public static final int RadiusImageView_riv_corner_radius = 7124;
        @StyleableRes
        public static final int RadiusImageView_riv_is_circle = 7125;
        @StyleableRes
        public static final int RadiusImageView_riv_is_oval = 7126;
        @StyleableRes
        public static final int RadiusImageView_riv_is_touch_select_mode_enabled = 7127;
        @StyleableRes
        public static final int RadiusImageView_riv_selected_border_color = 7128;
        @StyleableRes
        public static final int RadiusImageView_riv_selected_border_width = 7129;
        @StyleableRes
        public static final int RadiusImageView_riv_selected_mask_color = 7130;
        /**
         * RatingBar holds both clickable (7131) and srb_clickable (7134). The same holds for
         * starCount and srb_numStars, and for other unprefixed and srb_ pairs. They are distinct
         * attributes. Reading one never yields the value set through the other.
         */
        @StyleableRes
        public static final int RatingBar_clickable = 7131;
        @StyleableRes
        public static final int RatingBar_halfstart = 7132;
        @StyleableRes
        public static final int RatingBar_srb_clearRatingEnabled = 7133;
        @StyleableRes
        public static final int RatingBar_srb_clickable = 7134;
        @StyleableRes
        public static final int RatingBar_srb_drawableEmpty = 7135;
        @StyleableRes
        public static final int RatingBar_srb_drawableFilled = 7136;
        @StyleableRes
        public static final int RatingBar_srb_isIndicator = 7137;
        @StyleableRes
        public static final int RatingBar_srb_minimumStars = 7138;
        @StyleableRes
        public static final int RatingBar_srb_numStars = 7139;
        @StyleableRes
        public static final int RatingBar_srb_rating = 7140;
        @StyleableRes
        public static final int RatingBar_srb_scrollable = 7141;
        @StyleableRes
        public static final int RatingBar_srb_starHeight = 7142;
        @StyleableRes
        public static final int RatingBar_srb_starPadding = 7143;
        @StyleableRes
        public static final int RatingBar_srb_starWidth = 7144;
        @StyleableRes
        public static final int RatingBar_srb_stepSize = 7145;
        @StyleableRes
        public static final int RatingBar_starCount = 7146;
        @StyleableRes
        public static final int RatingBar_starEmpty = 7147;
        @StyleableRes
        public static final int RatingBar_starFill = 7148;
        @StyleableRes
        public static final int RatingBar_starHalf = 7149;
        @StyleableRes
        public static final int RatingBar_starImageHeight = 7150;
        @StyleableRes
        public static final int RatingBar_starImagePadding = 7151;
        @StyleableRes
        public static final int RatingBar_starImageSize = 7152;
        @StyleableRes
        public static final int RatingBar_starImageWidth = 7153;
        @StyleableRes
        public static final int RatingBar_starNum = 7154;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 7155;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 7156;
        @StyleableRes
        public static final int RecyclerViewBannerBase_rvbb_autoPlaying = 7169;
        @StyleableRes
        public static final int RecyclerViewBannerBase_rvbb_indicatorGravity = 7170;



        /**
         * This block sits after the R groups, yet its numbers, 6908 to 6939, fall between
         * MaterialCardView (6907) and MaterialEditText (6940). Numbers follow group names, not
         * placement in the file. A new group must take numbers by its name, not by where it is
         * written.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6908;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6909;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 6910;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6911;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 6912;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 6913;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6914;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 6915;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6916;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 6917;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 6918;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6919;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 6920;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6921;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 6922;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 6923;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6924;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 6925;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6926;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6927;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 6928;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6929;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6930;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6931;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6932;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6933;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6934;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6935;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6936;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6937;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6938;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 6939;
        /**
         * MaterialEditText runs from 6940 to 6976 without a break, in name order. Inserting an
         * attribute here shifts the numbers of every later constant in this and following groups.
         */
        @StyleableRes
        public static final int MaterialEditText_met_accentTypeface = 6940;
        @StyleableRes
        public static final int MaterialEditText_met_allowEmpty = 6941;
        @StyleableRes
        public static final int MaterialEditText_met_autoValidate = 6942;
        @StyleableRes
        public static final int MaterialEditText_met_baseColor = 6943;
        @StyleableRes
        public static final int MaterialEditText_met_bottomTextSize = 6944;
        @StyleableRes
        public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 6945;
        @StyleableRes
        public static final int MaterialEditText_met_clearButton = 6946;
        @StyleableRes
        public static final int MaterialEditText_met_errorColor = 6947;
        @StyleableRes
        public static final int MaterialEditText_met_errorEmpty = 6948;
        @StyleableRes
        public static final int MaterialEditText_met_errorMessage = 6949;
        @StyleableRes
        public static final int MaterialEditText_met_floatingLabel = 6950;
        @StyleableRes
        public static final int MaterialEditText_met_floatingLabelAlwaysShown = 6951;
        @StyleableRes
        public static final int MaterialEditText_met_floatingLabelAnimating = 6952;
        @StyleableRes
        public static final int MaterialEditText_met_floatingLabelPadding = 6953;
        @StyleableRes
        public static final int MaterialEditText_met_floatingLabelText = 6954;
        @StyleableRes
        public static final int MaterialEditText_met_floatingLabelTextColor = 6955;
        @StyleableRes
        public static final int MaterialEditText_met_floatingLabelTextSize = 6956;
        @StyleableRes
        public static final int MaterialEditText_met_helperText = 6957;

        @StyleableRes
        public static final int MaterialEditText_met_helperTextAlwaysShown = 6958;
        @StyleableRes
        public static final int MaterialEditText_met_helperTextColor = 6959;
        @StyleableRes
        public static final int MaterialEditText_met_hideUnderline = 6960;
        @StyleableRes
        public static final int MaterialEditText_met_iconLeft = 6961;
        @StyleableRes
        public static final int MaterialEditText_met_iconPadding = 6962;
        @StyleableRes
        public static final int MaterialEditText_met_iconRight = 6963;
        @StyleableRes
        public static final int MaterialEditText_met_isAsteriskStyle = 6964;
        @StyleableRes
        public static final int MaterialEditText_met_maxCharacters = 6965;
        @StyleableRes
        public static final int MaterialEditText_met_minBottomTextLines = 6966;
        @StyleableRes
        public static final int MaterialEditText_met_minCharacters = 6967;
        @StyleableRes
        public static final int MaterialEditText_met_passWordButton = 6968;
        @StyleableRes
        public static final int MaterialEditText_met_primaryColor = 6969;
        @StyleableRes
        public static final int MaterialEditText_met_regexp = 6970;
        @StyleableRes
        public static final int MaterialEditText_met_singleLineEllipsis = 6971;
        @StyleableRes
        public static final int MaterialEditText_met_textColor = 6972;
        @StyleableRes
        public static final int MaterialEditText_met_textColorHint = 6973;
        @StyleableRes
        public static final int MaterialEditText_met_typeface = 6974;
        @StyleableRes
        public static final int MaterialEditText_met_underlineColor = 6975;
        @StyleableRes
        public static final int MaterialEditText_met_validateOnFocusLost = 6976;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 6977;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_indeterminateTint = 6978;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_indeterminateTintMode = 6979;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressBackgroundTint = 6980;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 6981;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressStyle = 6982;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressTint = 6983;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_progressTintMode = 6984;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_secondaryProgressTint = 6985;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 6986;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_setBothDrawables = 6987;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_showProgressBackground = 6988;
        @StyleableRes
        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 6989;
        /**
         * MaterialSearchView's android_ attributes are ordered by number as textColor 6990,
         * textColorHint 6991, hint 6992 and inputType 6993, which is not their listed order. The
         * msv_ attributes follow at 6994.
         */
        @StyleableRes
        public static final int MaterialSearchView_android_hint = 6992;
        @StyleableRes
        public static final int MaterialSearchView_android_inputType = 6993;
        @StyleableRes
        public static final int MaterialSearchView_android_textColor = 6990;
        @StyleableRes
        public static final int MaterialSearchView_android_textColorHint = 6991;
        @StyleableRes
        public static final int MaterialSearchView_msv_searchBackIcon = 6994;
        @StyleableRes
        public static final int MaterialSearchView_msv_searchBackground = 6995;
        @StyleableRes
        public static final int MaterialSearchView_msv_searchClearIcon = 6996;
        @StyleableRes
        public static final int MaterialSearchView_msv_searchSuggestionBackground = 6997;
        @StyleableRes
        public static final int MaterialSearchView_msv_searchSuggestionIcon = 6998;
        @StyleableRes
        public static final int MaterialSearchView_msv_searchVoiceIcon = 6999;
        /**
         * MaterialSpinner uses 7000 to 7011 in name order. MenuGroup starts directly after it at
         * 7012.
         */
        @StyleableRes
        public static final int MaterialSpinner_ms_arrow_image = 7000;
        @StyleableRes
        public static final int MaterialSpinner_ms_arrow_tint = 7001;
        @StyleableRes
        public static final int MaterialSpinner_ms_background_color = 7002;
        @StyleableRes
        public static final int MaterialSpinner_ms_background_selector = 7003;
        @StyleableRes
        public static final int MaterialSpinner_ms_dropdown_bg = 7004;
        @StyleableRes
        public static final int MaterialSpinner_ms_dropdown_height = 7005;
        @StyleableRes
        public static final int MaterialSpinner_ms_dropdown_max_height = 7006;
        @StyleableRes
        public static final int MaterialSpinner_ms_entries = 7007;
        @StyleableRes
        public static final int MaterialSpinner_ms_hide_arrow = 7008;
        @StyleableRes
        public static final int MaterialSpinner_ms_in_dialog = 7009;
        @StyleableRes
        public static final int MaterialSpinner_ms_pop_anim_style = 7010;
        @StyleableRes
        public static final int MaterialSpinner_ms_text_color = 7011;
        /**
         * The last MenuGroup entry is placed apart from its group but holds the next number after
         * orderInCategory (7016). Its position in the file has no effect on its value.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 7017;
    }
}
