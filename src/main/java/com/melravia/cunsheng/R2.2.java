package com.melravia.cunsheng;

import androidx.annotation.StyleableRes;

/**
 * Holds only a nested constant holder, with no instance state and no methods, so it is only ever
 * read through its static fields.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. The Java compiler copies the number into any class that reads it instead of
     * loading it from this class at run time. A changed value only reaches a caller after that
     * caller is recompiled. A mix of old and new class files will read different attributes under
     * the same name.
     */
    public static final class styleable {
        /**
         * Because these are compile-time constants, they may appear where Java requires a constant
         * expression, such as a switch case label or an annotation argument. A plain static int,
         * or a value read at run time, could not. StyleableRes lets Android lint flag an int from
         * another resource kind passed where a styleable index is expected.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 6643;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 6644;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 6645;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 6646;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 6647;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 6648;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 6649;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 6650;
        @StyleableRes
        public static final int CookieBar_cookieActionColor = 6651;
        @StyleableRes
        public static final int CookieBar_cookieBackgroundColor = 6652;
        @StyleableRes
        public static final int CookieBar_cookieMessageColor = 6653;
        @StyleableRes
        public static final int CookieBar_cookieTitleColor = 6654;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6657;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 6658;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6659;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 6660;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6661;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6662;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 6663;
        /**
         * Values do not follow declaration order. These two CoordinatorLayout entries, 6655 and
         * 6656, sit numerically below the CoordinatorLayout_Layout entries declared above them,
         * which run 6657 to 6663. Do not derive a constant from its neighbour's value or position;
         * read each one by name.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 6655;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 6656;
        @StyleableRes
        public static final int CountDownButton_cdbt_countDown = 6664;
        @StyleableRes
        public static final int CountDownButton_cdbt_countDownFormat = 6665;
        @StyleableRes
        public static final int CountDownButton_cdbt_countDownInterval = 6666;
        @StyleableRes
        public static final int CountDownButton_cdbt_enableCountDown = 6667;
        @StyleableRes
        public static final int CropImageView_civ_aspectRatioX = 6668;
        @StyleableRes
        public static final int CropImageView_civ_aspectRatioY = 6669;
        @StyleableRes
        public static final int CropImageView_civ_fixAspectRatio = 6670;
        @StyleableRes
        public static final int CropImageView_civ_guidelines = 6671;
        @StyleableRes
        public static final int CropImageView_civ_imageResource = 6672;
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 6673;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 6674;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 6675;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 6676;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 6677;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 6678;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 6679;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 6680;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 6681;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 6682;
        @StyleableRes
        public static final int DropDownMenu_ddm_contentLayoutId = 6683;
        @StyleableRes
        public static final int DropDownMenu_ddm_dividerColor = 6684;
        @StyleableRes
        public static final int DropDownMenu_ddm_dividerMargin = 6685;
        @StyleableRes
        public static final int DropDownMenu_ddm_dividerWidth = 6686;
        @StyleableRes
        public static final int DropDownMenu_ddm_maskColor = 6687;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuBackgroundColor = 6688;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuHeightPercent = 6689;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuSelectedIcon = 6690;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuTextPaddingHorizontal = 6691;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuTextPaddingVertical = 6692;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuTextSelectedColor = 6693;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuTextSize = 6694;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuTextUnselectedColor = 6695;
        @StyleableRes
        public static final int DropDownMenu_ddm_menuUnselectedIcon = 6696;
        @StyleableRes
        public static final int DropDownMenu_ddm_underlineColor = 6697;
        @StyleableRes
        public static final int DropDownMenu_ddm_underlineHeight = 6698;
        @StyleableRes
        public static final int EZLedView_content_type = 6699;
        @StyleableRes
        public static final int EZLedView_image = 6700;
        @StyleableRes
        public static final int EZLedView_led_color = 6701;
        @StyleableRes
        public static final int EZLedView_led_drawable = 6702;
        @StyleableRes
        public static final int EZLedView_led_radius = 6703;
        @StyleableRes
        public static final int EZLedView_led_space = 6704;
        @StyleableRes
        public static final int EZLedView_led_type = 6705;
        @StyleableRes
        public static final int EZLedView_text = 6706;
        @StyleableRes
        public static final int EZLedView_text_size = 6707;
        @StyleableRes
        public static final int EasyIndicator_indicator_bottom_line_color = 6708;
        @StyleableRes
        public static final int EasyIndicator_indicator_bottom_line_height = 6709;
        @StyleableRes
        public static final int EasyIndicator_indicator_height = 6710;
        @StyleableRes
        public static final int EasyIndicator_indicator_line_color = 6711;
        @StyleableRes
        public static final int EasyIndicator_indicator_line_height = 6712;
        @StyleableRes
        public static final int EasyIndicator_indicator_line_show = 6713;
        @StyleableRes
        public static final int EasyIndicator_indicator_normal_color = 6714;
        @StyleableRes
        public static final int EasyIndicator_indicator_select_textSize = 6715;
        @StyleableRes
        public static final int EasyIndicator_indicator_selected_color = 6716;
        @StyleableRes
        public static final int EasyIndicator_indicator_textSize = 6717;
        @StyleableRes
        public static final int EasyIndicator_indicator_vertical_line_color = 6718;
        @StyleableRes
        public static final int EasyIndicator_indicator_vertical_line_h = 6719;
        @StyleableRes
        public static final int EasyIndicator_indicator_vertical_line_w = 6720;
        @StyleableRes
        public static final int EasyIndicator_indicator_width = 6721;
        @StyleableRes
        public static final int EditSpinner_es_arrowImage = 6722;
        @StyleableRes
        public static final int EditSpinner_es_arrowMargin = 6723;
        @StyleableRes
        public static final int EditSpinner_es_background = 6724;
        @StyleableRes
        public static final int EditSpinner_es_dropdown_bg = 6725;
        @StyleableRes
        public static final int EditSpinner_es_enable = 6726;
        @StyleableRes
        public static final int EditSpinner_es_entries = 6727;
        @StyleableRes
        public static final int EditSpinner_es_height = 6728;
        @StyleableRes
        public static final int EditSpinner_es_hint = 6729;
        @StyleableRes
        public static final int EditSpinner_es_isFilterKey = 6730;
        @StyleableRes
        public static final int EditSpinner_es_isShowFilterData = 6731;
        @StyleableRes
        public static final int EditSpinner_es_maxEms = 6732;
        @StyleableRes
        public static final int EditSpinner_es_maxLength = 6733;
        @StyleableRes
        public static final int EditSpinner_es_maxLine = 6734;
        @StyleableRes
        public static final int EditSpinner_es_popAnimStyle = 6735;
        @StyleableRes
        public static final int EditSpinner_es_textColor = 6736;
        @StyleableRes
        public static final int EditSpinner_es_textSize = 6737;
        /**
         * android_orientation appears three times: ExpandableLayout_android_orientation is 6738,
         * LinearConstraintLayout_android_orientation is 6855 and
         * LinearLayoutCompat_android_orientation is 6857. Each belongs to its own styleable, and
         * the three numbers must not be swapped for one another.
         */
        @StyleableRes
        public static final int ExpandableLayout_android_orientation = 6738;
        @StyleableRes
        public static final int ExpandableLayout_el_duration = 6739;
        @StyleableRes
        public static final int ExpandableLayout_el_expanded = 6740;
        @StyleableRes
        public static final int ExpandableLayout_el_parallax = 6741;
        @StyleableRes
        public static final int ExpandableTextView_etv_animAlphaStart = 6742;
        @StyleableRes
        public static final int ExpandableTextView_etv_animDuration = 6743;
        @StyleableRes
        public static final int ExpandableTextView_etv_collapseDrawable = 6744;
        @StyleableRes
        public static final int ExpandableTextView_etv_expandDrawable = 6745;
        @StyleableRes
        public static final int ExpandableTextView_etv_maxCollapsedLines = 6746;
        /**
         * This field is declared first in its group but holds 6760, one past
         * FloatingActionButton_useCompatPadding at 6759. The Behavior_Layout entry is numbered
         * after all the plain FloatingActionButton entries, not before them.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6760;
        /**
         * FloatingActionButton_backgroundTint (6747) and MaterialButton_backgroundTint (6894) name
         * the same attribute but are separate constants. The same holds for rippleColor, which is
         * 6757 here and 6903 under MaterialButton. Use the one whose prefix matches the styleable
         * being read, since the numbers are not interchangeable.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 6747;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 6748;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 6749;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 6750;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 6751;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 6752;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 6753;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6754;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 6755;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 6756;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 6757;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 6758;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 6759;
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 6761;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 6762;
        @StyleableRes
        public static final int FlowTagLayout_ftl_check_mode = 6763;
        @StyleableRes
        public static final int FlowTagLayout_ftl_entries = 6764;
        @StyleableRes
        public static final int FlowTagLayout_ftl_selecteds = 6765;
        @StyleableRes
        public static final int FlowTagLayout_ftl_single_cancelable = 6766;
        @StyleableRes
        public static final int FolderTextView_foldline = 6767;
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 6768;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 6769;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 6770;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 6771;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 6772;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 6773;
        /**
         * The android_-prefixed font attributes and the plain ones further down are distinct
         * constants for distinct attributes: android_font is 6774 while font is 6779. Reading one
         * does not cover the other. Within the android_ five the values interleave: fontStyle is
         * 6776 while fontWeight, declared after it, is 6775.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 6774;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 6776;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 6778;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 6775;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 6777;
        @StyleableRes
        public static final int FontFamilyFont_font = 6779;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 6780;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 6781;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 6782;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 6783;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 6784;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6785;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6786;
        @StyleableRes
        public static final int GenericDraweeView_actualImageScaleType = 6787;
        @StyleableRes
        public static final int GenericDraweeView_backgroundImage = 6788;
        @StyleableRes
        public static final int GenericDraweeView_fadeDuration = 6789;
        @StyleableRes
        public static final int GenericDraweeView_failureImage = 6790;
        @StyleableRes
        public static final int GenericDraweeView_failureImageScaleType = 6791;
        @StyleableRes
        public static final int GenericDraweeView_overlayImage = 6792;
        @StyleableRes
        public static final int GenericDraweeView_placeholderImage = 6793;
        @StyleableRes
        public static final int GenericDraweeView_placeholderImageScaleType = 6794;
        @StyleableRes
        public static final int GenericDraweeView_pressedStateOverlayImage = 6795;
        @StyleableRes
        public static final int GenericDraweeView_progressBarAutoRotateInterval = 6796;
        @StyleableRes
        public static final int GenericDraweeView_progressBarImage = 6797;
        @StyleableRes
        public static final int GenericDraweeView_progressBarImageScaleType = 6798;
        @StyleableRes
        public static final int GenericDraweeView_retryImage = 6799;
        @StyleableRes
        public static final int GenericDraweeView_retryImageScaleType = 6800;
        @StyleableRes
        public static final int GenericDraweeView_roundAsCircle = 6801;
        @StyleableRes
        public static final int GenericDraweeView_roundBottomLeft = 6802;
        @StyleableRes
        public static final int GenericDraweeView_roundBottomRight = 6803;
        @StyleableRes
        public static final int GenericDraweeView_roundTopLeft = 6804;
        @StyleableRes
        public static final int GenericDraweeView_roundTopRight = 6805;
        @StyleableRes
        public static final int GenericDraweeView_roundWithOverlayColor = 6806;
        @StyleableRes
        public static final int GenericDraweeView_roundedCornerRadius = 6807;
        @StyleableRes
        public static final int GenericDraweeView_roundingBorderColor = 6808;
        @StyleableRes
        public static final int GenericDraweeView_roundingBorderWidth = 6809;
        @StyleableRes
        public static final int GenericDraweeView_viewAspectRatio = 6810;
        /**
         * The GradientColor values cover 6811 to 6822, but in a different order from the
         * declarations. startColor, declared eighth, holds the lowest value 6811, while
         * centerColor, declared first, holds 6818.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 6818;
        @StyleableRes
        public static final int GradientColor_android_centerX = 6814;
        @StyleableRes
        public static final int GradientColor_android_centerY = 6815;
        @StyleableRes
        public static final int GradientColor_android_endColor = 6812;
        @StyleableRes
        public static final int GradientColor_android_endX = 6821;
        @StyleableRes
        public static final int GradientColor_android_endY = 6822;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 6816;
        @StyleableRes
        public static final int GradientColor_android_startColor = 6811;
        @StyleableRes
        public static final int GradientColor_android_startX = 6819;
        @StyleableRes
        public static final int GradientColor_android_startY = 6820;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 6817;
        @StyleableRes
        public static final int GradientColor_android_type = 6813;
        @StyleableRes
        public static final int GradientColorItem_android_color = 6823;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 6824;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_animate_type = 6825;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_corner_radius = 6826;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_end_color = 6827;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_end_progress = 6828;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_isTracked = 6829;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_progress_duration = 6830;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_progress_textColor = 6831;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_progress_textSize = 6832;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_progress_textVisibility = 6833;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_start_color = 6834;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_start_progress = 6835;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_text_movedEnable = 6836;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_text_padding_bottom = 6837;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_track_color = 6838;
        @StyleableRes
        public static final int HorizontalProgressView_hpv_track_width = 6839;
        @StyleableRes
        public static final int IconImageView_iiv_icon_res = 6840;
        @StyleableRes
        public static final int IconImageView_iiv_icon_scale = 6841;
        @StyleableRes
        public static final int IconImageView_iiv_is_show = 6842;
        @StyleableRes
        public static final int LabelView_label_backgroundColor = 6843;
        @StyleableRes
        public static final int LabelView_label_distance = 6844;
        @StyleableRes
        public static final int LabelView_label_height = 6845;
        @StyleableRes
        public static final int LabelView_label_orientation = 6846;
        @StyleableRes
        public static final int LabelView_label_strokeColor = 6847;
        @StyleableRes
        public static final int LabelView_label_strokeWidth = 6848;
        @StyleableRes
        public static final int LabelView_label_text = 6849;
        @StyleableRes
        public static final int LabelView_label_textColor = 6850;
        @StyleableRes
        public static final int LabelView_label_textFont = 6851;
        @StyleableRes
        public static final int LabelView_label_textSize = 6852;
        @StyleableRes
        public static final int LabelView_label_textStyle = 6853;
        @StyleableRes
        public static final int LabelView_label_visual = 6854;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 6855;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 6858;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6859;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 6856;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 6857;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 6860;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 6861;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 6862;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6863;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 6864;
        /**
         * In this group width is 6866 and height 6867, although height is declared before width;
         * weight follows at 6868.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6865;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6867;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6868;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6866;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6869;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6870;
        @StyleableRes
        public static final int LoadingView_lv_arc_degree = 6871;
        @StyleableRes
        public static final int LoadingView_lv_arc_single = 6872;
        @StyleableRes
        public static final int LoadingView_lv_auto = 6873;
        @StyleableRes
        public static final int LoadingView_lv_color = 6874;
        @StyleableRes
        public static final int LoadingView_lv_has_icon = 6875;
        @StyleableRes
        public static final int LoadingView_lv_icon = 6876;
        @StyleableRes
        public static final int LoadingView_lv_icon_scale = 6877;
        @StyleableRes
        public static final int LoadingView_lv_speed = 6878;
        @StyleableRes
        public static final int LoadingView_lv_width = 6879;
        @StyleableRes
        public static final int LoadingViewLayout_lvl_icon = 6880;
        @StyleableRes
        public static final int LoadingViewLayout_lvl_message = 6881;
        /**
         * The four inset constants run 6890 to 6893 in Left, Right, Top, Bottom order.
         * MaterialButton's block is declared before MDPreference (6882), MDRootLayout (6883) and
         * the Marquee entries (6884 to 6889), yet numbered after all of them.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 6890;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 6891;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 6892;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 6893;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 6894;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 6895;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 6896;
        @StyleableRes
        public static final int MaterialButton_icon = 6897;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 6898;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 6899;
        @StyleableRes
        public static final int MaterialButton_iconSize = 6900;
        @StyleableRes
        public static final int MaterialButton_iconTint = 6901;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 6902;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 6903;
        @StyleableRes
        public static final int MDPreference_md_useStockLayout = 6882;
        @StyleableRes
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 6883;
        @StyleableRes
        public static final int MarqueeTextView_mtv_isAutoDisplay = 6884;
        @StyleableRes
        public static final int MarqueeTextView_mtv_isAutoFit = 6885;
        @StyleableRes
        public static final int MarqueeView_mq_animDuration = 6886;
        @StyleableRes
        public static final int MarqueeView_mq_animIn = 6887;
        @StyleableRes
        public static final int MarqueeView_mq_animOut = 6888;
        /**
         * Across the class the values run without a gap from 6643
         * (ConstraintSet_layout_editor_absoluteX) to 6903 (MaterialButton_rippleColor), and no two
         * fields share a value. That gives 261 fields holding 261 distinct numbers, so any of them
         * can sit together as case labels in one switch without a duplicate-label error.
         */
        @StyleableRes
        public static final int MarqueeView_mq_interval = 6889;
    }
}
