/*
 * Maps resource names to fixed int identifiers, sorted into nine nested holder classes, one per
 * resource kind, with each field tagged by the matching androidx resource annotation so lint can
 * flag an identifier passed where another kind is expected. Nothing executes here: there are no
 * methods, no mutable state and no required call order, and callers only read the fields. Every
 * field is a public static final int with a literal initializer, which makes it a compile-time
 * constant: Java copies the number into each class that reads it, and the field may appear in
 * annotation arguments and switch case labels. Across the kinds the value ranges never overlap, as
 * the per-class comments trace.
 */
package com.melravia.cunsheng;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Declares no fields of its own; the nested classes split one number line by kind: anim 1–96,
 * array 97–108, attr 109–267 and 1960–2130, bool 2131–2134, color 2383–2540, menu 4862–4863,
 * string 4864–5243, style 5244–5903 and styleable 6150–8303. Because no two kinds share a value, a
 * switch that mixes constants from several nested classes cannot get a duplicate case label.
 * Changing any value requires recompiling every class that reads it, because the old number was
 * inlined there at compile time.
 */
public final class R2 {
/**
 * Resource identifier constants for string and menu entries.
 */
    public static final class styleable {
        /**
         * Each styleable field name joins a group name and an attribute name with an underscore.
         * The Banner_ group runs from 6150 to 6164, one apart in declared order. These numbers
         * differ from the attr constants for the same attribute names: attr banner_default_image
         * is 205 while Banner_banner_default_image is 6150, so one cannot stand in for the other.
         */
        @StyleableRes
        public static final int Banner_banner_default_image = 6150;
        @StyleableRes
        public static final int Banner_banner_layout = 6151;
        @StyleableRes
        public static final int Banner_delay_time = 6152;
        @StyleableRes
        public static final int Banner_image_scale_type = 6153;
        @StyleableRes
        public static final int Banner_indicator_drawable_selected = 6154;
        @StyleableRes
        public static final int Banner_indicator_drawable_unselected = 6155;
        @StyleableRes
        public static final int Banner_indicator_height = 6156;
        @StyleableRes
        public static final int Banner_indicator_margin = 6157;
        @StyleableRes
        public static final int Banner_indicator_width = 6158;
        @StyleableRes
        public static final int Banner_is_auto_play = 6159;
        @StyleableRes
        public static final int Banner_scroll_time = 6160;
        @StyleableRes
        public static final int Banner_title_background = 6161;
        @StyleableRes
        public static final int Banner_title_height = 6162;
        @StyleableRes
        public static final int Banner_title_textcolor = 6163;
        @StyleableRes
        public static final int Banner_title_textsize = 6164;
        /**
         * BannerLayout_ runs from 6167 to 6181, fifteen bl_ entries in declared order. Between
         * Banner_title_textsize at 6164 and this group the values skip 6165 and 6166, so the first
         * value of a group cannot be found by adding one to the last value of the group before it.
         */
        @StyleableRes
        public static final int BannerLayout_bl_indicatorGravity = 6167;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorMarginBottom = 6168;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorMarginLeft = 6169;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorMarginRight = 6170;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorSelectedColor = 6171;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorSelectedSrc = 6172;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorSize = 6173;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorSpace = 6174;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorUnselectedColor = 6175;
        @StyleableRes
        public static final int BannerLayout_bl_indicatorUnselectedSrc = 6176;
        @StyleableRes
        public static final int BannerLayout_bl_interval = 6177;
        @StyleableRes
        public static final int BannerLayout_bl_itemSpace = 6178;
        @StyleableRes
        public static final int BannerLayout_bl_moveSpeed = 6179;
        @StyleableRes
        public static final int BannerLayout_bl_orientation = 6180;
        @StyleableRes
        public static final int BannerLayout_bl_showIndicator = 6181;
        /**
         * BaseBanner_ runs from 6182 to 6197, sixteen bb_ entries. In the attr class the bb_ names
         * of this group and of BaseIndicatorBanner_ are interleaved in one run: attr
         * bb_indicatorCornerRadius (217) comes from the next group, and attr bb_indicatorGravity
         * (219) comes from this one.
         */
        @StyleableRes
        public static final int BaseBanner_bb_barColor = 6182;
        @StyleableRes
        public static final int BaseBanner_bb_barPaddingBottom = 6183;
        @StyleableRes
        public static final int BaseBanner_bb_barPaddingLeft = 6184;
        @StyleableRes
        public static final int BaseBanner_bb_barPaddingRight = 6185;
        @StyleableRes
        public static final int BaseBanner_bb_barPaddingTop = 6186;
        @StyleableRes
        public static final int BaseBanner_bb_delay = 6187;
        @StyleableRes
        public static final int BaseBanner_bb_indicatorGravity = 6188;
        @StyleableRes
        public static final int BaseBanner_bb_isAutoScrollEnable = 6189;
        @StyleableRes
        public static final int BaseBanner_bb_isBarShowWhenLast = 6190;
        @StyleableRes
        public static final int BaseBanner_bb_isIndicatorShow = 6191;
        @StyleableRes
        public static final int BaseBanner_bb_isLoopEnable = 6192;
        @StyleableRes
        public static final int BaseBanner_bb_isTitleShow = 6193;
        @StyleableRes
        public static final int BaseBanner_bb_period = 6194;
        @StyleableRes
        public static final int BaseBanner_bb_scale = 6195;
        @StyleableRes
        public static final int BaseBanner_bb_textColor = 6196;
        @StyleableRes
        public static final int BaseBanner_bb_textSize = 6197;
        /**
         * BaseIndicatorBanner_ follows at 6198–6206 with no skip. The two bb_ groups hold 25
         * constants from 6182 to 6206, and attr holds 25 bb_ constants from 211 to 235, though the
         * two sets are ordered differently.
         */
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorCornerRadius = 6198;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorGap = 6199;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorHeight = 6200;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorSelectColor = 6201;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorSelectRes = 6202;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorStyle = 6203;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorUnselectColor = 6204;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorUnselectRes = 6205;
        @StyleableRes
        public static final int BaseIndicatorBanner_bb_indicatorWidth = 6206;
        /**
         * BezierBannerView_ holds five bbv_ entries at 6207–6211. Their attr twins, 236–240,
         * appear in the same order.
         */
        @StyleableRes
        public static final int BezierBannerView_bbv_selectedColor = 6207;
        @StyleableRes
        public static final int BezierBannerView_bbv_selectedRadius = 6208;
        @StyleableRes
        public static final int BezierBannerView_bbv_spacing = 6209;
        @StyleableRes
        public static final int BezierBannerView_bbv_unSelectedColor = 6210;
        @StyleableRes
        public static final int BezierBannerView_bbv_unSelectedRadius = 6211;
        /**
         * BezierRadarHeader_ runs from 6212 to 6214. Its srl attribute names recur in
         * ClassicsFooter_ and ClassicsHeader_, and each group gets its own number: srlAccentColor
         * is 6212 here, 6331 in the footer group and 6349 in the header group.
         */
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 6212;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6213;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 6214;
        /**
         * BottomAppBar_ runs from 6215 to 6220. The attribute name backgroundTint has four
         * distinct numbers in this file: 6215 here, 6747 under FloatingActionButton_, 6894 under
         * MaterialButton_ and 203 as an attr.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 6215;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 6216;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 6217;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6218;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 6219;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 6220;
        /**
         * BottomNavigationView_ runs from 6221 to 6230. Its menu entry at 6230 is a different
         * number from NavigationView_menu (7098) and from both constants of the menu resource
         * class (4862 and 4863).
         */
        @StyleableRes
        public static final int BottomNavigationView_elevation = 6221;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 6222;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6223;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 6224;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 6225;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 6226;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6227;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 6228;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 6229;
        @StyleableRes
        public static final int BottomNavigationView_menu = 6230;
        /**
         * The group here is BottomSheetBehavior_Layout, and the group name itself contains an
         * underscore, so splitting a field name at its first underscore would misread the group.
         * The four entries run from 6231 to 6234; the attr constants with the same behavior_ names
         * are 242, 243, 245 and 246.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6231;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6232;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6233;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6234;
        /**
         * A one-entry group at 6235; the attr named allowStacking is 186.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6235;
        /**
         * ButtonView_ runs from 6236 to 6247, twelve text-prefixed entries numbered in declared
         * order.
         */
        @StyleableRes
        public static final int ButtonView_textDrawable = 6236;
        @StyleableRes
        public static final int ButtonView_textLeftBottomRadius = 6237;
        @StyleableRes
        public static final int ButtonView_textLeftTopRadius = 6238;
        @StyleableRes
        public static final int ButtonView_textNormalTextColor = 6239;
        @StyleableRes
        public static final int ButtonView_textRadius = 6240;
        @StyleableRes
        public static final int ButtonView_textRightBottomRadius = 6241;
        @StyleableRes
        public static final int ButtonView_textRightTopRadius = 6242;
        @StyleableRes
        public static final int ButtonView_textSelectedSolidColor = 6243;
        @StyleableRes
        public static final int ButtonView_textSelectedTextColor = 6244;
        @StyleableRes
        public static final int ButtonView_textSolidColor = 6245;
        @StyleableRes
        public static final int ButtonView_textStrokeColor = 6246;
        @StyleableRes
        public static final int ButtonView_textStrokeWidth = 6247;
        /**
         * CameraView_ runs from 6248 to 6252, five entries in declared order.
         */
        @StyleableRes
        public static final int CameraView_captureMode = 6248;
        @StyleableRes
        public static final int CameraView_flash = 6249;
        @StyleableRes
        public static final int CameraView_lensFacing = 6250;
        @StyleableRes
        public static final int CameraView_pinchToZoomEnabled = 6251;
        @StyleableRes
        public static final int CameraView_scaleType = 6252;
        /**
         * CardView_ starts at 6253, but that value belongs to android_minWidth, which is declared
         * second; android_minHeight, declared first, is 6254. The two android_ entries take the
         * lowest numbers, and the card and contentPadding entries follow from 6255 to 6265, so
         * declared order is no guide to numeric order.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 6254;
        @StyleableRes
        public static final int CardView_android_minWidth = 6253;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 6255;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 6256;
        @StyleableRes
        public static final int CardView_cardElevation = 6257;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 6258;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 6259;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6260;
        @StyleableRes
        public static final int CardView_contentPadding = 6261;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 6262;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 6263;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 6264;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 6265;
        /**
         * Chip_ starts with five android_ entries, declared in name order but numbered
         * textAppearance 6266, ellipsize 6267, maxWidth 6268, text 6269 and checkable 6270. The
         * unprefixed entries, from checkedIcon through textStartPadding, then run from 6271 to
         * 6299 in declared order.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 6270;
        @StyleableRes
        public static final int Chip_android_ellipsize = 6267;
        @StyleableRes
        public static final int Chip_android_maxWidth = 6268;
        @StyleableRes
        public static final int Chip_android_text = 6269;
        @StyleableRes
        public static final int Chip_android_textAppearance = 6266;
        @StyleableRes
        public static final int Chip_checkedIcon = 6271;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6272;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 6273;
        /**
         * chipBackgroundColor (6274) and the other chip-prefixed entries keep declared order, so
         * within the unprefixed part of this group each line is one above the line before it.
         */
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 6274;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 6275;
        @StyleableRes
        public static final int Chip_chipEndPadding = 6276;
        @StyleableRes
        public static final int Chip_chipIcon = 6277;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 6278;
        @StyleableRes
        public static final int Chip_chipIconSize = 6279;
        @StyleableRes
        public static final int Chip_chipIconTint = 6280;
        @StyleableRes
        public static final int Chip_chipIconVisible = 6281;
        @StyleableRes
        public static final int Chip_chipMinHeight = 6282;
        @StyleableRes
        public static final int Chip_chipStartPadding = 6283;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 6284;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 6285;
        @StyleableRes
        public static final int Chip_closeIcon = 6286;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 6287;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 6288;
        @StyleableRes
        public static final int Chip_closeIconSize = 6289;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 6290;
        @StyleableRes
        public static final int Chip_closeIconTint = 6291;
        @StyleableRes
        public static final int Chip_closeIconVisible = 6292;
        /**
         * hideMotionSpec here is 6293, and showMotionSpec below is 6297; the FloatingActionButton_
         * group gives the same two names 6753 and 6758.
         */
        @StyleableRes
        public static final int Chip_hideMotionSpec = 6293;
        @StyleableRes
        public static final int Chip_iconEndPadding = 6294;
        @StyleableRes
        public static final int Chip_iconStartPadding = 6295;
        @StyleableRes
        public static final int Chip_rippleColor = 6296;
        @StyleableRes
        public static final int Chip_showMotionSpec = 6297;
        @StyleableRes
        public static final int Chip_textEndPadding = 6298;
        @StyleableRes
        public static final int Chip_textStartPadding = 6299;
        /**
         * ChipGroup_ follows Chip_ with no skip, from 6300 to 6305. The style class holds a
         * separate Widget_MaterialComponents_ChipGroup at 5842, in a different range.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6300;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6301;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6302;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6303;
        @StyleableRes
        public static final int ChipGroup_singleLine = 6304;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 6305;
        /**
         * CircleImageView_ runs from 6306 to 6310. The civ_ attribute prefix is also used by
         * CropImageView_ at 6668–6672, so the prefix alone does not tell which group a constant
         * belongs to.
         */
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 6306;
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 6307;
        @StyleableRes
        public static final int CircleImageView_civ_border_width = 6308;
        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color = 6309;
        @StyleableRes
        public static final int CircleImageView_civ_fill_color = 6310;
        /**
         * CircleProgressView_ holds twenty cpv_ entries from 6311 to 6330 in declared order.
         * HorizontalProgressView_ at 6825–6839 reuses suffixes such as start_color and end_color
         * under hpv_ with its own numbers.
         */
        @StyleableRes
        public static final int CircleProgressView_cpv_animate_type = 6311;
        @StyleableRes
        public static final int CircleProgressView_cpv_circle_broken = 6312;
        @StyleableRes
        public static final int CircleProgressView_cpv_end_color = 6313;
        @StyleableRes
        public static final int CircleProgressView_cpv_end_progress = 6314;
        @StyleableRes
        public static final int CircleProgressView_cpv_isFilled = 6315;
        @StyleableRes
        public static final int CircleProgressView_cpv_isGraduated = 6316;
        @StyleableRes
        public static final int CircleProgressView_cpv_isTracked = 6317;
        @StyleableRes
        public static final int CircleProgressView_cpv_progress_duration = 6318;
        @StyleableRes
        public static final int CircleProgressView_cpv_progress_textColor = 6319;
        @StyleableRes
        public static final int CircleProgressView_cpv_progress_textSize = 6320;
        @StyleableRes
        public static final int CircleProgressView_cpv_progress_textVisibility = 6321;
        @StyleableRes
        public static final int CircleProgressView_cpv_progress_width = 6322;
        @StyleableRes
        public static final int CircleProgressView_cpv_scaleZone_corner_radius = 6323;
        @StyleableRes
        public static final int CircleProgressView_cpv_scaleZone_length = 6324;
        @StyleableRes
        public static final int CircleProgressView_cpv_scaleZone_padding = 6325;
        @StyleableRes
        public static final int CircleProgressView_cpv_scaleZone_width = 6326;
        @StyleableRes
        public static final int CircleProgressView_cpv_start_color = 6327;
        @StyleableRes
        public static final int CircleProgressView_cpv_start_progress = 6328;
        @StyleableRes
        public static final int CircleProgressView_cpv_track_color = 6329;
        @StyleableRes
        public static final int CircleProgressView_cpv_track_width = 6330;
        /**
         * ClassicsFooter_ holds eighteen entries from 6331 to 6348, in declared order.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 6331;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6332;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 6333;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 6334;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 6335;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 6336;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 6337;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 6338;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 6339;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 6340;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 6341;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 6342;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 6343;
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 6344;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 6345;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 6346;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 6347;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 6348;
        /**
         * ClassicsHeader_ holds twenty-two entries from 6349 to 6370. It includes
         * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
         * srlTextUpdate, which the footer group does not have, and the footer's srlTextNothing has
         * no header entry. Names the two groups share still differ: srlTextFailed is 6341 in the
         * footer group and 6360 here.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 6349;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6350;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 6351;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 6352;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 6353;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 6354;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 6355;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 6356;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 6357;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 6358;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 6359;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 6360;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 6361;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 6362;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 6363;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 6364;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 6365;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 6366;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 6367;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 6368;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6369;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 6370;
        /**
         * ClearEditText_ has two cet_ entries, 6371 and 6372.
         */
        @StyleableRes
        public static final int ClearEditText_cet_clearIcon = 6371;
        @StyleableRes
        public static final int ClearEditText_cet_clearIconSize = 6372;
        /**
         * CollapsingToolbarLayout_ holds sixteen entries from 6373 to 6388. The general
         * expandedTitleMargin entry (6377) comes just before the four side-specific margins
         * (6378–6381).
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6373;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6374;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 6375;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6376;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6377;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6378;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6379;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6380;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6381;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6382;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6383;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6384;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 6385;
        /**
         * The title entry here is 6386, while barCharts_title is 8264, so the same attribute name
         * again maps to a different number in each group.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6386;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6387;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6388;
        /**
         * CollapsingToolbarLayout_Layout is a separate group at 6389–6390, numbered right after
         * the parent group's last value, 6388. The extra _Layout segment belongs to the group
         * name, not to the attribute.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6389;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6390;
        /**
         * ColorStateListItem_ has three entries: android_color 6391, android_alpha 6392 and plain
         * alpha 6393. The android_ alpha and the unprefixed alpha are two constants one apart, and
         * neither equals attr alpha at 187.
         */
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6391;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6392;
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6393;
        /**
         * CommonTabLayout_ holds sixteen tl_ entries from 6394 to 6409, one apart in declared
         * order.
         */
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_color = 6394;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_padding = 6395;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_width = 6396;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconGravity = 6397;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconHeight = 6398;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconMargin = 6399;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconVisible = 6400;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconWidth = 6401;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_duration = 6402;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_enable = 6403;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 6404;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_color = 6405;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_corner_radius = 6406;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_gravity = 6407;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_height = 6408;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 6409;

        /**
         * ConstraintSet_ starts at 6643, well above the 6409 of the entry declared just before it,
         * so two fields next to each other in the source need not have close numbers. Its eight
         * entries run from 6643 to 6650: two layout_editor entries, then six goneMargin entries.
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
        /**
         * CookieBar_ runs from 6651 to 6654. The cookiebar_ anim constants (25–30) share the name
         * stem but sit in the anim range.
         */
        @StyleableRes
        public static final int CookieBar_cookieActionColor = 6651;
        @StyleableRes
        public static final int CookieBar_cookieBackgroundColor = 6652;
        @StyleableRes
        public static final int CookieBar_cookieMessageColor = 6653;
        @StyleableRes
        public static final int CookieBar_cookieTitleColor = 6654;
        /**
         * The CoordinatorLayout_Layout entries are declared before the two plain
         * CoordinatorLayout_ entries, yet those two hold the lower values 6655 and 6656, and the
         * seven layout entries follow at 6657–6663.
         */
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
         * keylines (6655) and statusBarBackground (6656) come numerically ahead of the seven
         * Layout entries declared above them.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 6655;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 6656;
        /**
         * CountDownButton_ holds four cdbt_ entries from 6664 to 6667.
         */
        @StyleableRes
        public static final int CountDownButton_cdbt_countDown = 6664;
        @StyleableRes
        public static final int CountDownButton_cdbt_countDownFormat = 6665;
        @StyleableRes
        public static final int CountDownButton_cdbt_countDownInterval = 6666;
        @StyleableRes
        public static final int CountDownButton_cdbt_enableCountDown = 6667;
        /**
         * CropImageView_ holds five civ_ entries from 6668 to 6672, separate from the civ_ entries
         * of CircleImageView_ at 6306–6310.
         */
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
        /**
         * DesignTheme_ runs 6673–6674. The same two attribute names appear again under
         * MaterialComponentsTheme_ as 6908 and 6909.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 6673;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 6674;
        /**
         * DrawerArrowToggle_ holds eight entries from 6675 to 6682. Their attr twins are separate
         * numbers, for example arrowHeadLength 189 and barLength 207.
         */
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
        /**
         * DropDownMenu_ holds sixteen ddm_ entries from 6683 to 6698. The anim constants
         * ddm_mask_in through ddm_menu_out (31–34) share the prefix in the anim range.
         */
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
        /**
         * EZLedView_ takes 6699–6707, and EasyIndicator_ after it takes 6708–6721, so the group
         * whose second letter is a capital is numbered first.
         */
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
        /**
         * EasyIndicator_ holds fourteen entries; vertical_line_h and vertical_line_w are 6719 and
         * 6720.
         */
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
        /**
         * EditSpinner_ holds sixteen es_ entries from 6722 to 6737. MaterialSpinner_ reuses
         * similar suffixes under other numbers: es_dropdown_bg is 6725 here, and ms_dropdown_bg is
         * 7004.
         */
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
         * ExpandableLayout_ runs from 6738 to 6741, with android_orientation first.
         * LinearConstraintLayout_ (6855) and LinearLayoutCompat_ (6857) have their own
         * android_orientation constants.
         */
        @StyleableRes
        public static final int ExpandableLayout_android_orientation = 6738;
        @StyleableRes
        public static final int ExpandableLayout_el_duration = 6739;
        @StyleableRes
        public static final int ExpandableLayout_el_expanded = 6740;
        @StyleableRes
        public static final int ExpandableLayout_el_parallax = 6741;
        /**
         * ExpandableTextView_ holds five etv_ entries from 6742 to 6746.
         */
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
         * This entry is declared first but holds 6760, above every plain FloatingActionButton_
         * entry. Its group is FloatingActionButton_Behavior_Layout, and attr behavior_autoHide is
         * 241.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6760;
        /**
         * The thirteen plain FloatingActionButton_ entries run from 6747 to 6759 in declared
         * order.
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
        /**
         * FlowLayout_ holds itemSpacing 6761 and lineSpacing 6762.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 6761;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 6762;
        /**
         * FlowTagLayout_ holds four ftl_ entries from 6763 to 6766.
         */
        @StyleableRes
        public static final int FlowTagLayout_ftl_check_mode = 6763;
        @StyleableRes
        public static final int FlowTagLayout_ftl_entries = 6764;
        @StyleableRes
        public static final int FlowTagLayout_ftl_selecteds = 6765;
        @StyleableRes
        public static final int FlowTagLayout_ftl_single_cancelable = 6766;
        /**
         * FolderTextView_ is a one-entry group at 6767.
         */
        @StyleableRes
        public static final int FolderTextView_foldline = 6767;
        /**
         * FontFamily_ holds six fontProvider entries from 6768 to 6773 in declared order.
         */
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
         * FontFamilyFont_ numbers its android_ entries out of declared order: font 6774,
         * fontWeight 6775, fontStyle 6776, ttcIndex 6777, fontVariationSettings 6778. The five
         * unprefixed entries then run in name order from font 6779 to ttcIndex 6783, so
         * android_fontStyle (6776) and fontStyle (6780) are four apart.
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
        /**
         * ForegroundLinearLayout_ runs from 6784 to 6786, with its two android_ entries first.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 6784;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6785;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6786;
        /**
         * GenericDraweeView_ holds twenty-four entries from 6787 to 6810 in declared order.
         * actualImageScaleType is 6787 here, while the attr of that name is 177.
         */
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
         * GradientColor_ has only android_ entries. They are declared in name order but numbered
         * startColor 6811, endColor 6812, type 6813, centerX 6814, centerY 6815, gradientRadius
         * 6816, tileMode 6817, centerColor 6818, startX 6819, startY 6820, endX 6821, endY 6822.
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
        /**
         * GradientColorItem_ holds color 6823 and offset 6824; its color is a different number
         * from ColorStateListItem_android_color at 6391.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 6823;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 6824;
        /**
         * HorizontalProgressView_ holds fifteen hpv_ entries from 6825 to 6839 in declared order.
         */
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
        /**
         * IconImageView_ holds three iiv_ entries from 6840 to 6842.
         */
        @StyleableRes
        public static final int IconImageView_iiv_icon_res = 6840;
        @StyleableRes
        public static final int IconImageView_iiv_icon_scale = 6841;
        @StyleableRes
        public static final int IconImageView_iiv_is_show = 6842;
        /**
         * LabelView_ holds twelve label_ entries from 6843 to 6854.
         */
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
        /**
         * A one-entry group at 6855.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 6855;
        /**
         * LinearLayoutCompat_ numbers its android_ entries gravity 6856, orientation 6857,
         * baselineAligned 6858, baselineAlignedChildIndex 6859 and weightSum 6860, unlike the
         * declared order. The unprefixed entries divider through showDividers follow at 6861–6864.
         */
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
         * LinearLayoutCompat_Layout numbers layout_gravity 6865, layout_width 6866, layout_height
         * 6867 and layout_weight 6868, so width and height are swapped relative to the declared
         * order.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6865;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6867;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6868;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6866;
        /**
         * ListPopupWindow_ holds the two dropDown offsets, 6869 and 6870.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6869;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6870;
        /**
         * LoadingView_ holds nine lv_ entries from 6871 to 6879.
         */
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
        /**
         * LoadingViewLayout_ holds 6880 and 6881.
         */
        @StyleableRes
        public static final int LoadingViewLayout_lvl_icon = 6880;
        @StyleableRes
        public static final int LoadingViewLayout_lvl_message = 6881;
        /**
         * MaterialButton_ is declared before the MD and Marquee groups, but its numbers start at
         * 6890, above MDPreference_ (6882), MDRootLayout_ (6883), MarqueeTextView_ (6884–6885) and
         * MarqueeView_ (6886–6889). Its inset entries run Left 6890, Right 6891, Top 6892, Bottom
         * 6893.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 6890;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 6891;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 6892;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 6893;
        /**
         * From backgroundTint 6894 to rippleColor 6903 the entries follow declared order. The
         * group continues further down, where strokeColor is 6904 and strokeWidth is 6905.
         */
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
        /**
         * MaterialButton_iconTint is 6901, while MenuItem_iconTint is 7036; both groups also have
         * an iconTintMode, 6902 and 7037.
         */
        @StyleableRes
        public static final int MaterialButton_iconTint = 6901;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 6902;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 6903;
        /**
         * A one-entry group at 6882, the lowest of the M-named groups.
         */
        @StyleableRes
        public static final int MDPreference_md_useStockLayout = 6882;
        /**
         * A one-entry group at 6883.
         */
        @StyleableRes
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 6883;
        /**
         * MarqueeTextView_ holds 6884 and 6885.
         */
        @StyleableRes
        public static final int MarqueeTextView_mtv_isAutoDisplay = 6884;
        @StyleableRes
        public static final int MarqueeTextView_mtv_isAutoFit = 6885;
        /**
         * MarqueeView_ holds four mq_ entries from 6886 to 6889. The marquee_ anim constants
         * (41–48) are in the anim range.
         */
        @StyleableRes
        public static final int MarqueeView_mq_animDuration = 6886;
        @StyleableRes
        public static final int MarqueeView_mq_animIn = 6887;
        @StyleableRes
        public static final int MarqueeView_mq_animOut = 6888;
        @StyleableRes
        public static final int MarqueeView_mq_interval = 6889;

        /**
         * MaterialButton_ continues here at 6904–6905, right after its rippleColor at 6903, so
         * this group's constants sit in two places in the source.
         */
        @StyleableRes
        public static final int MaterialButton_strokeColor = 6904;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 6905;
        /**
         * MaterialCardView_ holds strokeColor 6906 and strokeWidth 6907, two above the
         * MaterialButton_ entries of the same names.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 6906;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 6907;

        /**
         * MenuGroup_ numbers its entries enabled 7012, id 7013, visible 7014, menuCategory 7015
         * and orderInCategory 7016. The group's sixth entry, checkableBehavior at 7017, is
         * declared much further down.
         */
        @StyleableRes
        public static final int MenuGroup_android_enabled = 7012;
        @StyleableRes
        public static final int MenuGroup_android_id = 7013;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 7015;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 7016;
        @StyleableRes
        public static final int MenuGroup_android_visible = 7014;


        /**
         * MenuItem_ numbers its thirteen android_ entries from 7018 to 7030 in an order unlike the
         * declared one: icon 7018, enabled 7019, id 7020, checked 7021, while alphabeticShortcut
         * is 7027. The ten unprefixed entries, actionLayout through tooltipText, run from 7031 to
         * 7040.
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
         * android_alphabeticShortcut (7027) and android_numericShortcut (7028) are separate from
         * the unprefixed alphabeticModifiers (7034) and numericModifiers (7038).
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
        /**
         * android_onClick, at 7030, is the highest android_ entry of MenuItem_; actionLayout at
         * 7031 starts the unprefixed run.
         */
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
         * MenuView_ numbers windowAnimationStyle 7041, itemTextAppearance 7042, horizontalDivider
         * 7043, verticalDivider 7044, headerBackground 7045, itemBackground 7046 and
         * itemIconDisabledAlpha 7047, then preserveIconSpacing 7048 and subMenuArrow 7049. Its
         * itemBackground is a different number from BottomNavigationView_itemBackground (6222) and
         * NavigationView_itemBackground (7092).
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
         * MiniLoadingView_ holds 7050 and 7051.
         */
        @StyleableRes
        public static final int MiniLoadingView_mlv_loading_view_color = 7050;
        @StyleableRes
        public static final int MiniLoadingView_mlv_loading_view_size = 7051;
        /**
         * MsgView_ holds six mv_ entries from 7052 to 7057.
         */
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
        /**
         * MultiLineEditText_ holds twelve mlet_ entries from 7058 to 7069.
         */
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
        /**
         * MultiWaveHeader_ holds twelve mwh entries from 7070 to 7081, numbered below
         * MultipleStatusView_ although both names start with Multi.
         */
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
         * MultipleStatusView_ holds five msv_ entries from 7082 to 7086. MaterialSearchView_ also
         * uses the msv_ prefix, at 6994–6999.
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
        /**
         * NavigationView_ runs from 7087 to 7098, with its three android_ entries first
         * (7087–7089).
         */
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
        /**
         * NineGridImageView_ holds four ngiv_ entries from 7099 to 7102.
         */
        @StyleableRes
        public static final int NineGridImageView_ngiv_imgGap = 7099;
        @StyleableRes
        public static final int NineGridImageView_ngiv_maxSize = 7100;
        @StyleableRes
        public static final int NineGridImageView_ngiv_showStyle = 7101;
        @StyleableRes
        public static final int NineGridImageView_ngiv_singleImgSize = 7102;
        /**
         * PasswordEditText_ holds six pet_ entries from 7103 to 7108. Its isAsteriskStyle (7107)
         * is a different number from MaterialEditText_met_isAsteriskStyle (6964).
         */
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
        /**
         * A one-entry group at 7109.
         */
        @StyleableRes
        public static final int PhotoEditorView_photo_src = 7109;
        /**
         * PictureLongScaleImageView_ runs from 7110 to 7115. Its assetName (7110) and zoomEnabled
         * (7115) differ from the attr constants of the same names, 191 and 2125.
         */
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
         * This entry is declared first but holds 7119, above the three PopupWindow_ entries
         * declared after it, which are numbered popupBackground 7116, popupAnimationStyle 7117 and
         * overlapAnchor 7118.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 7119;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 7117;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 7116;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 7118;
        /**
         * A one-entry group at 7120.
         */
        @StyleableRes
        public static final int PorterShapeImageView_sb_icon_image = 7120;
        /**
         * A one-entry group at 7121.
         */
        @StyleableRes
        public static final int PreviewView_implementationMode = 7121;
        /**
         * RadiusImageView_ holds nine riv_ entries from 7122 to 7130.
         */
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
         * RatingBar_ holds twenty-four entries from 7131 to 7154 in three naming styles: the plain
         * clickable and halfstart, srb_ entries at 7133–7145, and star entries at 7146–7154. So
         * RatingBar_clickable (7131) and RatingBar_srb_clickable (7134) are separate constants.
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
        /**
         * RecycleListView_ holds 7155 and 7156.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 7155;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 7156;
        /**
         * RecyclerViewBannerBase_ is numbered 7169–7170; the values skip from 7156 to 7169 after
         * RecycleListView_.
         */
        @StyleableRes
        public static final int RecyclerViewBannerBase_rvbb_autoPlaying = 7169;
        @StyleableRes
        public static final int RecyclerViewBannerBase_rvbb_indicatorGravity = 7170;



        /**
         * MaterialComponentsTheme_ is declared after RecyclerViewBannerBase_ but numbered from
         * 6908 to 6939, between MaterialCardView_ (6907) and MaterialEditText_ (6940): thirty-two
         * entries in declared order.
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
        /**
         * The textAppearance entries here run from 6926 to 6938. The style constants
         * TextAppearance_MaterialComponents_Body1 through Subtitle2 are 5640–5653, so the entry
         * naming a text appearance and the style itself never share a number.
         */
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
         * MaterialEditText_ holds thirty-seven met_ entries from 6940 to 6976.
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

        /**
         * The blank line before this field does not break the numbering: helperTextAlwaysShown is
         * 6958, right after helperText at 6957.
         */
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
        /**
         * MaterialProgressBar_ holds thirteen mpb_ entries from 6977 to 6989.
         */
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
         * MaterialSearchView_ numbers its android_ entries textColor 6990, textColorHint 6991,
         * hint 6992 and inputType 6993, unlike the declared order. The six msv_ entries follow at
         * 6994–6999.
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
         * MaterialSpinner_ holds twelve ms_ entries from 7000 to 7011.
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
         * This is the sixth MenuGroup_ entry. Numerically it comes right after
         * MenuGroup_android_orderInCategory (7016) and right before MenuItem_android_icon (7018),
         * though it is declared among unrelated groups.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 7017;
        /**
         * XRangeSlider_ holds twenty-four xrs_ entries from 8157 to 8180.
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
         * XSeekBar_ holds twenty-five xsb_ entries from 8181 to 8205. They match XRangeSlider_
         * entry for entry except isShowNumber (8187), which has no xrs_ counterpart, so the gap
         * between matching entries grows from 24 to 25 after it: xsb_isShowBubble 8186 against xrs
         * 8162, but xsb_max 8189 against xrs 8164.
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
        /**
         * XUICommonListItemView_ holds four entries from 8206 to 8209.
         */
        @StyleableRes
        public static final int XUICommonListItemView_xui_accessory_type = 8206;
        @StyleableRes
        public static final int XUICommonListItemView_xui_commonList_detailColor = 8207;
        @StyleableRes
        public static final int XUICommonListItemView_xui_commonList_titleColor = 8208;
        @StyleableRes
        public static final int XUICommonListItemView_xui_orientation = 8209;
        /**
         * A one-entry group at 8210. attr xui_separatorStyle is 2107.
         */
        @StyleableRes
        public static final int XUIGroupListView_xui_separatorStyle = 8210;
        /**
         * XUIKeyboardScrollView_ holds four ksv_ entries from 8211 to 8214.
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
         * XUILayout_ numbers its android_ entries maxWidth 8215, maxHeight 8216, minWidth 8217 and
         * minHeight 8218, though height is declared first in each pair. Thirty xui_ entries follow
         * at 8219–8248.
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
         * Each of the thirty xui_ names in this group also has an attr constant. The attr
         * constants are spread between 1965 and 2124, while here they are contiguous:
         * xui_borderColor is 8219 here and 1965 as an attr.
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
        /**
         * XUILayout_xui_radius is 8236; attr xui_radius is 2099.
         */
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
         * Three one-entry groups, each with its own max_height attribute, at 8249, 8250 and 8251.
         */
        @StyleableRes
        public static final int XUIWrapContentExpandableListView_wcelv_max_height = 8249;
        @StyleableRes
        public static final int XUIWrapContentListView_wclv_max_height = 8250;
        @StyleableRes
        public static final int XUIWrapContentScrollView_wcsv_max_height = 8251;
        /**
         * barCharts_ holds sixteen entries from 8252 to 8267, numbered after every group whose
         * name starts with a capital. borderColor is 8253 here, while attr borderColor is 264.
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
         * The group name is pickerview and the attribute names also begin with pickerview_, which
         * gives the doubled prefix. Its six entries run from 8268 to 8273.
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
        /**
         * pieCharts_ holds three entries from 8274 to 8276. Its backColor (8274) differs from attr
         * backColor (198).
         */
        @StyleableRes
        public static final int pieCharts_backColor = 8274;
        @StyleableRes
        public static final int pieCharts_circleStrokeWidth = 8275;
        @StyleableRes
        public static final int pieCharts_pieLineColor = 8276;
        /**
         * radarCharts_ holds six entries from 8277 to 8282.
         */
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
         * The group name ucrop_AspectRatioTextView contains an underscore, and its attribute names
         * start with ucrop_ as well. Its three entries run from 8283 to 8285.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8283;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8284;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8285;
        /**
         * The ucrop_UCropView group holds thirteen entries from 8286 to 8298.
         */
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
        /**
         * zxing_finder holds four entries from 8299 to 8302; they differ from the attr constants
         * of the same attribute names, 2126–2130.
         */
        @StyleableRes
        public static final int zxing_finder_zxing_possible_result_points = 8299;
        @StyleableRes
        public static final int zxing_finder_zxing_result_view = 8300;
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_laser = 8301;
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_mask = 8302;
        /**
         * This entry is 8303, the largest constant anywhere in R2.
         */
        @StyleableRes
        public static final int zxing_view_zxing_scanner_layout = 8303;
    }

    public static final class style {
        /**
         * ActionBarBase 5244, ActionBarTitleTextBase 5245 and the two AlertDialog_AppCompat
         * styles, 5246 and 5247, follow declared order.
         */
        @StyleRes
        public static final int ActionBarBase = 5244;
        @StyleRes
        public static final int ActionBarTitleTextBase = 5245;
        @StyleRes
        public static final int AlertDialog_AppCompat = 5246;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 5247;
        /**
         * AnimationPicker is 5252, not the next number after 5247: the four Animation_ styles
         * declared further down take 5248–5251.
         */
        @StyleRes
        public static final int AnimationPicker = 5252;
        /**
         * AppBaseTheme is 5253 and AppTheme 5254.
         */
        @StyleRes
        public static final int AppBaseTheme = 5253;
        @StyleRes
        public static final int AppTheme = 5254;
        /**
         * AppThemeMy (5256) and AppThemeX (5257) leave 5255 to AppTheme_Widget_TextView, which is
         * declared after them.
         */
        @StyleRes
        public static final int AppThemeMy = 5256;
        @StyleRes
        public static final int AppThemeX = 5257;
        @StyleRes
        public static final int AppTheme_Widget_TextView = 5255;
        /**
         * AutoCompleteTextViewBase is 5258 and AutoFitTextView 5259. The attr
         * AutoFitTextViewStyle, at 109, is a separate number.
         */
        @StyleRes
        public static final int AutoCompleteTextViewBase = 5258;
        @StyleRes
        public static final int AutoFitTextView = 5259;
        /**
         * The Animation_ styles take 5248–5251 even though they are declared after AutoFitTextView
         * at 5259.
         */
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 5248;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 5249;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 5250;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 5251;
        /**
         * The style BannerLayout is 5260. The BannerLayout_ styleable constants (6167–6181) and
         * attr BannerLayoutStyle (110) are other numbers, so three kinds of resource share this
         * name.
         */
        @StyleRes
        public static final int BannerLayout = 5260;
        /**
         * The Base_ styles start at 5261 with the two Base_AlertDialog entries.
         */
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
         * Base_DialogWindowTitleBackground_AppCompat is declared first but is 5268;
         * Base_DialogWindowTitle_AppCompat below it is 5267.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5268;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 5267;
        /**
         * Forty-eight Base_TextAppearance styles run from 5269 to 5316 in declared order.
         */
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
        /**
         * The two Light_Widget_PopupMenu styles, 5282 and 5283, sit numerically between
         * Large_Inverse (5281) and Medium (5284), matching their place in the source.
         */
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
        /**
         * Base_Theme_AppCompat starts at 5317, one above the last Base_TextAppearance entry.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 5317;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 5318;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 5319;
        /**
         * DialogWhenLarge is declared before the Dialog_ variants but holds 5323, above
         * Dialog_Alert 5320, Dialog_FixedSize 5321 and Dialog_MinWidth 5322.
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
         * Light_DialogWhenLarge is 5330 and is declared before Light_Dialog_Alert (5327) and
         * Light_Dialog_FixedSize (5328).
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5330;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5327;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5328;
        /**
         * Base_ThemeOverlay_AppCompat starts at 5349. The highest Base_Theme_ value above is 5330,
         * so the numbering jumps here.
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
         * The two MaterialComponents dialog overlays, 5356 and 5357, close the decimal block.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5356;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5357;
    /**
     * These fields are indented like members of R2 but still sit inside style, and their
     * initializers switch to hexadecimal. The radix changes nothing: 0x000015DD is 1×4096 + 5×256
     * + 13×16 + 13 = 5597, an ordinary int in the same style range as the decimal entries.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead=0x000015DD;

    /**
     * 0x000015DE is 5598, one above Subhead.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x000015DE;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title=0x000015DF;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse=0x000015E0;

    /**
     * 0x000015E1 is 5601.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip=0x000015E1;

    /**
     * The Widget_ text appearances start at 0x000015E2 (5602) and run one apart.
     */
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

    /**
     * 0x000015EB is 5611; the three Button variants that follow run to 0x000015EE (5614).
     */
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

    /**
     * Ten Compat_Notification text appearances run from 0x000015F5 (5621) to 0x000015FE (5630).
     */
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

    /**
     * The Design text appearances run from 0x000015FF (5631) to 0x00001606 (5638).
     */
    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x000015FF;

    /**
     * The hexadecimal jump from 0x000015FF to 0x00001600 is only one step: 5631 to 5632.
     */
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

    /**
     * 0x00001607 is 5639. The string default_app_font_path (5025) is a separate resource kind with
     * its own number.
     */
    @StyleRes
    public static final int TextAppearance_FontPath=0x00001607;

    /**
     * Fifteen MaterialComponents text appearances run from 0x00001608 (5640) to Tab at 0x00001616
     * (5654).
     */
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

    /**
     * The Widget text appearances take 0x00001617 to 0x00001619 (5655–5657).
     */
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00001617;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00001618;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x00001619;

    /**
     * TextField is 0x0000161B (5659); the run skips 0x0000161A (5658) here.
     */
    @StyleRes
    public static final int TextField=0x0000161B;

    /**
     * Six TextStyle entries run from 0x0000161C (5660) to 0x00001621 (5665).
     */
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
     * The ThemeOverlay_ entries are declared before the Theme_ entries but hold higher values:
     * ThemeOverlay_AppCompat is 0x00001652 (5714), while Theme_AppCompat below is 0x00001622
     * (5666).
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

    /**
     * The MaterialComponents overlays run from 0x0000165B (5723) to 0x00001666 (5734).
     */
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

    /**
     * The TextInputEditText overlays are 0x00001662–0x00001666 (5730–5734), separate from the
     * Widget_MaterialComponents_TextInputEditText styles at 5849–5852.
     */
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
     * Theme_AppCompat is 0x00001622 (5666). The Theme_ run ends at 0x00001651 (5713), just below
     * ThemeOverlay_AppCompat's 5714.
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
     * DayNight_DialogWhenLarge is 0x00001629 (5673) but is declared before Dialog_Alert 0x00001627
     * (5671) and Dialog_MinWidth 0x00001628 (5672).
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
     * The same pattern without DayNight: DialogWhenLarge is 0x0000162E (5678), above Dialog_Alert
     * 0x0000162C (5676), which is declared after it.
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

    /**
     * The Design themes run from 0x00001637 (5687) to 0x0000163C (5692).
     */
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

    /**
     * The MaterialComponents themes run from 0x0000163D (5693) to 0x00001651 (5713), including the
     * Bridge variants.
     */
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

    /**
     * DialogWhenLarge is 0x00001644 (5700), and Dialog_Alert, declared after it, is 0x00001642
     * (5698).
     */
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

    /**
     * TitleBar is 0x00001667 (5735), one above the last overlay at 5734. The attr TitleBarStyle is
     * 133.
     */
    @StyleRes
    public static final int TitleBar=0x00001667;

    /**
     * VerifyCodeEditText is 0x00001668 (5736). The attr VerifyCodeEditTextStyle is 135.
     */
    @StyleRes
    public static final int VerifyCodeEditText=0x00001668;

    /**
     * The Widget_AppCompat styles start at 0x00001669 (5737).
     */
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

    /**
     * Widget_AppCompat_Button is 0x00001674 (5748). ButtonBar, 0x0000167A (5754), and
     * ButtonBar_AlertDialog, 0x0000167B (5755), are declared before the Button_ variants
     * 0x00001675–0x00001679 (5749–5753).
     */
    @StyleRes
    public static final int Widget_AppCompat_Button=0x00001674;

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

    /**
     * The three CompoundButton styles take 0x0000167C–0x0000167E (5756–5758).
     */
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

    /**
     * The Light_ widget styles run from 0x00001683 (5763) to 0x00001698 (5784).
     */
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

    /**
     * ListMenuView is 0x00001699 (5785), one above the last Light_ entry.
     */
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

    /**
     * The two Widget_Compat notification styles are 0x000016B2 (5810) and 0x000016B3 (5811).
     */
    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer=0x000016B2;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText=0x000016B3;

    /**
     * The Widget_Design styles run from 0x000016B4 (5812) to 0x000016BD (5821).
     */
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

    /**
     * The Widget_MaterialComponents styles start at 0x000016BE (5822). CardView, at 0x000016CD
     * (5837), is the last of this hexadecimal stretch before ChipGroup.
     */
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
     * ChipGroup is 0x000016D2 (5842). It is declared before the four Chip_ styles (5838–5841) and
     * sits numerically between Chip_Filter (5841) and FloatingActionButton (5843).
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup=0x000016D2;

    /**
     * Literals return to decimal, with the annotation on the same line. Chip_Action is 5838, one
     * above CardView's 0x000016CD (5837), so the hexadecimal and decimal stretches join without
     * overlap.
     */
    @StyleRes public static final int Widget_MaterialComponents_Chip_Action = 5838;

    @StyleRes public static final int Widget_MaterialComponents_Chip_Choice = 5839;

    @StyleRes public static final int Widget_MaterialComponents_Chip_Entry = 5840;

    @StyleRes public static final int Widget_MaterialComponents_Chip_Filter = 5841;

    /**
     * FloatingActionButton is 5843; 5842 went to ChipGroup.
     */
    @StyleRes public static final int Widget_MaterialComponents_FloatingActionButton = 5843;

    @StyleRes public static final int Widget_MaterialComponents_NavigationView = 5844;

    /**
     * The two Snackbar styles are 5845 and 5846.
     */
    @StyleRes public static final int Widget_MaterialComponents_Snackbar = 5845;

    @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5846;

    @StyleRes public static final int Widget_MaterialComponents_TabLayout = 5847;

    @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 5848;

    /**
     * The four TextInputEditText widget styles take 5849–5852.
     */
    @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5849;

    @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5850;

    @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5851;

    @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5852;

    /**
     * The four TextInputLayout widget styles take 5853–5856.
     */
    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5853;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5854;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5855;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5856;

    /**
     * Widget_MaterialComponents_Toolbar is 5857 and Widget_Support_CoordinatorLayout 5858.
     */
    @StyleRes public static final int Widget_MaterialComponents_Toolbar = 5857;

    @StyleRes public static final int Widget_Support_CoordinatorLayout = 5858;

    /**
     * XPopupTitle is 5859.
     */
    @StyleRes public static final int XPopupTitle = 5859;

    /**
     * XUI_Animation is 5860. PopDownMenu and PopUpMenu each take a base entry plus Center, Left
     * and Right variants: 5861–5864 and 5865–5868.
     */
    @StyleRes public static final int XUI_Animation = 5860;

    @StyleRes public static final int XUI_Animation_PopDownMenu = 5861;

    @StyleRes public static final int XUI_Animation_PopDownMenu_Center = 5862;

    @StyleRes public static final int XUI_Animation_PopDownMenu_Left = 5863;

    @StyleRes public static final int XUI_Animation_PopDownMenu_Right = 5864;

    @StyleRes public static final int XUI_Animation_PopUpMenu = 5865;

    @StyleRes public static final int XUI_Animation_PopUpMenu_Center = 5866;

    @StyleRes public static final int XUI_Animation_PopUpMenu_Left = 5867;

    @StyleRes public static final int XUI_Animation_PopUpMenu_Right = 5868;

    /**
     * XUIBaseTheme is 5869, numbered after all the XUI_Animation entries.
     */
    @StyleRes public static final int XUIBaseTheme = 5869;

    @StyleRes public static final int XUICommonListItemView = 5870;

    @StyleRes public static final int XUIDialog = 5871;

    @StyleRes public static final int XUIDialog_Custom = 5872;

    @StyleRes public static final int XUIDialog_Custom_MiniLoading = 5873;

    /**
     * The style XUIGroupListSectionView is 5874. The attr XUIGroupListSectionViewStyle is 139.
     */
    @StyleRes public static final int XUIGroupListSectionView = 5874;

    @StyleRes public static final int XUIGroupListView = 5875;

    @StyleRes public static final int XUIRootTheme = 5876;

    /**
     * XUITheme is 5877, and its Launch, Phone, Tablet, Tablet_Big and Tablet_Small variants take
     * 5878–5882.
     */
    @StyleRes public static final int XUITheme = 5877;

    @StyleRes public static final int XUITheme_Launch = 5878;

    @StyleRes public static final int XUITheme_Phone = 5879;

    @StyleRes public static final int XUITheme_Tablet = 5880;

    @StyleRes public static final int XUITheme_Tablet_Big = 5881;

    @StyleRes public static final int XUITheme_Tablet_Small = 5882;

    @StyleRes public static final int XUITipNew = 5883;

    @StyleRes public static final int XUITipPoint = 5884;

    /**
     * The styles whose names start with a lowercase letter run from 5885 to 5903, after every
     * style whose name starts with a capital.
     */
    @StyleRes public static final int ali_auth_qr_activity_style = 5885;

    @StyleRes public static final int alibc_auth_dialog = 5886;

    @StyleRes public static final int baseDialog = 5887;

    @StyleRes public static final int custom_dialog2 = 5888;

    @StyleRes public static final int permission_PermissionActivity = 5889;

    /**
     * picker_view_scale_anim is 5890, picker_view_slide_anim 5891 and pickerview_dialogAnim 5892.
     * The anim constants with similar names (52–59) are another kind.
     */
    @StyleRes public static final int picker_view_scale_anim = 5890;

    @StyleRes public static final int picker_view_slide_anim = 5891;

    @StyleRes public static final int pickerview_dialogAnim = 5892;

    /**
     * The two picture_ styles are 5893 and 5894.
     */
    @StyleRes public static final int picture_WeChat_style = 5893;

    @StyleRes public static final int picture_default_style = 5894;

    /**
     * The six ucrop_ styles take 5895–5900.
     */
    @StyleRes public static final int ucrop_ImageViewWidgetIcon = 5895;

    @StyleRes public static final int ucrop_TextViewCropAspectRatio = 5896;

    @StyleRes public static final int ucrop_TextViewWidget = 5897;

    @StyleRes public static final int ucrop_TextViewWidgetText = 5898;

    @StyleRes public static final int ucrop_WrapperIconState = 5899;

    @StyleRes public static final int ucrop_WrapperRotateButton = 5900;

    /**
     * These two names differ in case and wording as they stand; they are 5901 and 5902.
     */
    @StyleRes public static final int versionCheckLibvtransparentTheme = 5901;

    @StyleRes public static final int versioncheckLibAppTheme = 5902;

    /**
     * At 5903 this is the highest style constant; styleable values start at 6150.
     */
    @StyleRes public static final int zxing_CaptureTheme = 5903;

    }
  public static final class string {
    /**
     * Twenty-seven abc_ strings run from 4864 to 4890 in declared order.
     */
    @StringRes public static final int abc_action_bar_home_description = 4864;

    @StringRes public static final int abc_action_bar_up_description = 4865;

    @StringRes public static final int abc_action_menu_overflow_description = 4866;

    @StringRes public static final int abc_action_mode_done = 4867;

    @StringRes public static final int abc_activity_chooser_view_see_all = 4868;

    @StringRes public static final int abc_activitychooserview_choose_application = 4869;

    @StringRes public static final int abc_capital_off = 4870;

    @StringRes public static final int abc_capital_on = 4871;

    @StringRes public static final int abc_menu_alt_shortcut_label = 4872;

    @StringRes public static final int abc_menu_ctrl_shortcut_label = 4873;

    @StringRes public static final int abc_menu_delete_shortcut_label = 4874;

    @StringRes public static final int abc_menu_enter_shortcut_label = 4875;

    @StringRes public static final int abc_menu_function_shortcut_label = 4876;

    @StringRes public static final int abc_menu_meta_shortcut_label = 4877;

    @StringRes public static final int abc_menu_shift_shortcut_label = 4878;

    @StringRes public static final int abc_menu_space_shortcut_label = 4879;

    @StringRes public static final int abc_menu_sym_shortcut_label = 4880;

    @StringRes public static final int abc_prepend_shortcut_label = 4881;

    @StringRes public static final int abc_search_hint = 4882;

    @StringRes public static final int abc_searchview_description_clear = 4883;

    @StringRes public static final int abc_searchview_description_query = 4884;

    @StringRes public static final int abc_searchview_description_search = 4885;

    @StringRes public static final int abc_searchview_description_submit = 4886;

    @StringRes public static final int abc_searchview_description_voice = 4887;

    @StringRes public static final int abc_shareactionprovider_share_with = 4888;

    @StringRes public static final int abc_shareactionprovider_share_with_application = 4889;

    @StringRes public static final int abc_toolbar_collapse_description = 4890;

    /**
     * The about_ strings take 4891–4895.
     */
    @StringRes public static final int about_copyright = 4891;

    @StringRes public static final int about_item_add_qq_group = 4892;

    @StringRes public static final int about_item_author_github = 4893;

    @StringRes public static final int about_item_donation_link = 4894;

    @StringRes public static final int about_item_homepage = 4895;

    /**
     * action_settings is 4896.
     */
    @StringRes public static final int action_settings = 4896;

    /**
     * Three strings at 4897–4899 share one prefix.
     */
    @StringRes public static final int ali_auth_sms_code_success_hint = 4897;

    @StringRes public static final int ali_auth_sms_veri_title = 4898;

    @StringRes public static final int ali_auth_verification_reGetCode = 4899;

    /**
     * Entries 4900–4945 mostly come in fours per numeric key, with the suffixes action, message,
     * name and type in that order; key 10008, for example, takes 4900–4903. Keys 14 and 809 have
     * only a message entry (4908 and 4945), so the set of suffixes varies by key.
     */
    @StringRes public static final int alisdk_message_10008_action = 4900;

    @StringRes public static final int alisdk_message_10008_message = 4901;

    @StringRes public static final int alisdk_message_10008_name = 4902;

    @StringRes public static final int alisdk_message_10008_type = 4903;

    @StringRes public static final int alisdk_message_10009_action = 4904;

    @StringRes public static final int alisdk_message_10009_message = 4905;

    @StringRes public static final int alisdk_message_10009_name = 4906;

    @StringRes public static final int alisdk_message_10009_type = 4907;

    @StringRes public static final int alisdk_message_14_message = 4908;

    @StringRes public static final int alisdk_message_17_action = 4909;

    @StringRes public static final int alisdk_message_17_message = 4910;

    @StringRes public static final int alisdk_message_17_name = 4911;

    @StringRes public static final int alisdk_message_17_type = 4912;

    @StringRes public static final int alisdk_message_801_action = 4913;

    @StringRes public static final int alisdk_message_801_message = 4914;

    @StringRes public static final int alisdk_message_801_name = 4915;

    @StringRes public static final int alisdk_message_801_type = 4916;

    @StringRes public static final int alisdk_message_802_action = 4917;

    @StringRes public static final int alisdk_message_802_message = 4918;

    @StringRes public static final int alisdk_message_802_name = 4919;

    @StringRes public static final int alisdk_message_802_type = 4920;

    @StringRes public static final int alisdk_message_803_action = 4921;

    @StringRes public static final int alisdk_message_803_message = 4922;

    @StringRes public static final int alisdk_message_803_name = 4923;

    @StringRes public static final int alisdk_message_803_type = 4924;

    @StringRes public static final int alisdk_message_804_action = 4925;

    @StringRes public static final int alisdk_message_804_message = 4926;

    @StringRes public static final int alisdk_message_804_name = 4927;

    @StringRes public static final int alisdk_message_804_type = 4928;

    @StringRes public static final int alisdk_message_805_action = 4929;

    @StringRes public static final int alisdk_message_805_message = 4930;

    @StringRes public static final int alisdk_message_805_name = 4931;

    @StringRes public static final int alisdk_message_805_type = 4932;

    @StringRes public static final int alisdk_message_806_action = 4933;

    @StringRes public static final int alisdk_message_806_message = 4934;

    @StringRes public static final int alisdk_message_806_name = 4935;

    @StringRes public static final int alisdk_message_806_type = 4936;

    @StringRes public static final int alisdk_message_807_action = 4937;

    @StringRes public static final int alisdk_message_807_message = 4938;

    @StringRes public static final int alisdk_message_807_name = 4939;

    @StringRes public static final int alisdk_message_807_type = 4940;

    @StringRes public static final int alisdk_message_808_action = 4941;

    @StringRes public static final int alisdk_message_808_message = 4942;

    @StringRes public static final int alisdk_message_808_name = 4943;

    @StringRes public static final int alisdk_message_808_type = 4944;

    @StringRes public static final int alisdk_message_809_message = 4945;

    /**
     * Nine strings at 4946–4954 carry two related prefixes.
     */
    @StringRes public static final int aliuser_cancel = 4946;

    @StringRes public static final int aliuser_common_ok = 4947;

    @StringRes public static final int aliuser_network_error = 4948;

    @StringRes public static final int aliuser_param_invalid = 4949;

    @StringRes public static final int aliuser_ssl_error_info = 4950;

    @StringRes public static final int aliuser_ssl_error_title = 4951;

    @StringRes public static final int aliusersdk_api_unauthorized = 4952;

    @StringRes public static final int aliusersdk_network_error = 4953;

    @StringRes public static final int aliusersdk_session_error = 4954;

    /**
     * A single string at 4955.
     */
    @StringRes public static final int androidx_camera_default_config_provider = 4955;

    /**
     * app_browser_name is 4956 and app_name 4957. zxing_app_name, at 5240, is a separate constant.
     */
    @StringRes public static final int app_browser_name = 4956;

    @StringRes public static final int app_name = 4957;

    /**
     * appbar_scrolling_view_behavior is 4958. Other strings with behavior in their names are
     * scattered by name: 4993, 5034–5035, 5037, 5209, 5211 and 5238.
     */
    @StringRes public static final int appbar_scrolling_view_behavior = 4958;

    /**
     * Entries 4959–4986 repeat the four-suffix pattern for seven keys, 28 constants in all. Key 15
     * takes 4983–4986, after key 10101, so the order follows the name text, not the size of the
     * key.
     */
    @StringRes public static final int auth_sdk_message_10003_action = 4959;

    @StringRes public static final int auth_sdk_message_10003_message = 4960;

    @StringRes public static final int auth_sdk_message_10003_name = 4961;

    @StringRes public static final int auth_sdk_message_10003_type = 4962;

    @StringRes public static final int auth_sdk_message_10004_action = 4963;

    @StringRes public static final int auth_sdk_message_10004_message = 4964;

    @StringRes public static final int auth_sdk_message_10004_name = 4965;

    @StringRes public static final int auth_sdk_message_10004_type = 4966;

    @StringRes public static final int auth_sdk_message_10005_action = 4967;

    @StringRes public static final int auth_sdk_message_10005_message = 4968;

    @StringRes public static final int auth_sdk_message_10005_name = 4969;

    @StringRes public static final int auth_sdk_message_10005_type = 4970;

    @StringRes public static final int auth_sdk_message_10010_action = 4971;

    @StringRes public static final int auth_sdk_message_10010_message = 4972;

    @StringRes public static final int auth_sdk_message_10010_name = 4973;

    @StringRes public static final int auth_sdk_message_10010_type = 4974;

    @StringRes public static final int auth_sdk_message_10015_action = 4975;

    @StringRes public static final int auth_sdk_message_10015_message = 4976;

    @StringRes public static final int auth_sdk_message_10015_name = 4977;

    @StringRes public static final int auth_sdk_message_10015_type = 4978;

    @StringRes public static final int auth_sdk_message_10101_action = 4979;

    @StringRes public static final int auth_sdk_message_10101_message = 4980;

    @StringRes public static final int auth_sdk_message_10101_name = 4981;

    @StringRes public static final int auth_sdk_message_10101_type = 4982;

    @StringRes public static final int auth_sdk_message_15_action = 4983;

    @StringRes public static final int auth_sdk_message_15_message = 4984;

    @StringRes public static final int auth_sdk_message_15_name = 4985;

    @StringRes public static final int auth_sdk_message_15_type = 4986;

    /**
     * Six qr strings take 4987–4992.
     */
    @StringRes public static final int auth_sdk_message_qr_expired = 4987;

    @StringRes public static final int auth_sdk_message_qr_expired_sub = 4988;

    @StringRes public static final int auth_sdk_message_qr_login_success = 4989;

    @StringRes public static final int auth_sdk_message_qr_refresh = 4990;

    @StringRes public static final int auth_sdk_message_qr_scaned = 4991;

    @StringRes public static final int auth_sdk_message_qr_scaned_sub = 4992;

    @StringRes public static final int bottom_sheet_behavior = 4993;

    /**
     * Four brvah_ strings take 4994–4997.
     */
    @StringRes public static final int brvah_load_complete = 4994;

    @StringRes public static final int brvah_load_end = 4995;

    @StringRes public static final int brvah_load_failed = 4996;

    @StringRes public static final int brvah_loading = 4997;

    /**
     * cancel is 4998. Other cancel strings have their own constants: permission_cancel 5067,
     * picker_cancel 5074, pickerview_cancel 5082, picture_cancel 5097, versionchecklib_cancel
     * 5196, xui_lab_button_cancel 5213 and xui_picker_view_cancel 5218.
     */
    @StringRes public static final int cancel = 4998;

    /**
     * The character counter strings are 4999 and 5000.
     */
    @StringRes public static final int character_counter_content_description = 4999;

    @StringRes public static final int character_counter_pattern = 5000;

    /**
     * Entries 5001–5015 carry two vendor prefixes.
     */
    @StringRes public static final int com_alibc_auth_actiivty_auth_ok = 5001;

    @StringRes public static final int com_alibc_auth_actiivty_cancel = 5002;

    @StringRes public static final int com_alibc_auth_actiivty_get = 5003;

    @StringRes public static final int com_taobao_nb_sdk_loading_progress_message = 5004;

    @StringRes public static final int com_taobao_tae_sdk_alert_message = 5005;

    @StringRes public static final int com_taobao_tae_sdk_authorize_title = 5006;

    @StringRes public static final int com_taobao_tae_sdk_bind_title = 5007;

    @StringRes public static final int com_taobao_tae_sdk_confirm = 5008;

    @StringRes public static final int com_taobao_tae_sdk_confirm_cancel = 5009;

    @StringRes public static final int com_taobao_tae_sdk_loading_progress_message = 5010;

    @StringRes public static final int com_taobao_tae_sdk_logout_fail_message = 5011;

    @StringRes public static final int com_taobao_tae_sdk_network_not_available_message = 5012;

    @StringRes public static final int com_taobao_tae_sdk_ssl_error_info = 5013;

    @StringRes public static final int com_taobao_tae_sdk_ssl_error_title = 5014;

    @StringRes public static final int com_taobao_tae_sdk_system_exception = 5015;

    /**
     * The content_ strings are 5016 and 5017.
     */
    @StringRes public static final int content_privacy_explain_again = 5016;

    @StringRes public static final int content_think_about_it_again = 5017;

    /**
     * Seven create_gesture_ strings take 5018–5024.
     */
    @StringRes public static final int create_gesture_activity = 5018;

    @StringRes public static final int create_gesture_confirm_correct = 5019;

    @StringRes public static final int create_gesture_confirm_error = 5020;

    @StringRes public static final int create_gesture_correct = 5021;

    @StringRes public static final int create_gesture_default = 5022;

    @StringRes public static final int create_gesture_less_error = 5023;

    @StringRes public static final int create_gesture_reset = 5024;

    /**
     * default_app_font_path is 5025.
     */
    @StringRes public static final int default_app_font_path = 5025;

    /**
     * Eight dkplayer_ strings take 5026–5033.
     */
    @StringRes public static final int dkplayer_continue_play = 5026;

    @StringRes public static final int dkplayer_error_message = 5027;

    @StringRes public static final int dkplayer_lock_tip = 5028;

    @StringRes public static final int dkplayer_locked = 5029;

    @StringRes public static final int dkplayer_replay = 5030;

    @StringRes public static final int dkplayer_retry = 5031;

    @StringRes public static final int dkplayer_unlocked = 5032;

    @StringRes public static final int dkplayer_wifi_tip = 5033;

    /**
     * The two fab_transformation strings are 5034 and 5035.
     */
    @StringRes public static final int fab_transformation_scrim_behavior = 5034;

    @StringRes public static final int fab_transformation_sheet_behavior = 5035;

    /**
     * hello_world is 5036, hide_bottom_view_on_scroll_behavior 5037 and init_success 5038.
     */
    @StringRes public static final int hello_world = 5036;

    @StringRes public static final int hide_bottom_view_on_scroll_behavior = 5037;

    @StringRes public static final int init_success = 5038;

    /**
     * Ten lab_ strings take 5039–5048. lab_privacy_name (5045) and lab_privacy_name1 (5046) are
     * separate constants.
     */
    @StringRes public static final int lab_agree = 5039;

    @StringRes public static final int lab_disagree = 5040;

    @StringRes public static final int lab_exit_app = 5041;

    @StringRes public static final int lab_look_again = 5042;

    @StringRes public static final int lab_no = 5043;

    @StringRes public static final int lab_open_third_app = 5044;

    @StringRes public static final int lab_privacy_name = 5045;

    @StringRes public static final int lab_privacy_name1 = 5046;

    @StringRes public static final int lab_still_disagree = 5047;

    @StringRes public static final int lab_yes = 5048;

    /**
     * These menu_ entries (5049–5057) are string constants. The menu resource class holds
     * menu_drawer at 4862, so a string and a menu with similar names never share a number.
     */
    @StringRes public static final int menu_about = 5049;

    @StringRes public static final int menu_issues = 5050;

    @StringRes public static final int menu_news = 5051;

    @StringRes public static final int menu_notifications = 5052;

    @StringRes public static final int menu_profile = 5053;

    @StringRes public static final int menu_search = 5054;

    @StringRes public static final int menu_settings = 5055;

    @StringRes public static final int menu_starred = 5056;

    @StringRes public static final int menu_trending = 5057;

    /**
     * The chip close icon description is 5058.
     */
    @StringRes public static final int mtrl_chip_close_icon_content_description = 5058;

    /**
     * navigation_drawer_close is 5059 and navigation_drawer_open 5060.
     */
    @StringRes public static final int navigation_drawer_close = 5059;

    @StringRes public static final int navigation_drawer_open = 5060;

    /**
     * ok is 5061; ok-type strings for other features, such as zxing_button_ok at 5241, are
     * separate.
     */
    @StringRes public static final int ok = 5061;

    /**
     * password_toggle_content_description is 5062, and the four path_password strings take
     * 5063–5066.
     */
    @StringRes public static final int password_toggle_content_description = 5062;

    @StringRes public static final int path_password_eye = 5063;

    @StringRes public static final int path_password_eye_mask_strike_through = 5064;

    @StringRes public static final int path_password_eye_mask_visible = 5065;

    @StringRes public static final int path_password_strike_through = 5066;

    /**
     * Seven permission_ strings take 5067–5073. The style permission_PermissionActivity is 5889.
     */
    @StringRes public static final int permission_cancel = 5067;

    @StringRes public static final int permission_message_permission_failed = 5068;

    @StringRes public static final int permission_message_permission_rationale = 5069;

    @StringRes public static final int permission_resume = 5070;

    @StringRes public static final int permission_setting = 5071;

    @StringRes public static final int permission_title_permission_failed = 5072;

    @StringRes public static final int permission_title_permission_rationale = 5073;

    /**
     * Three parallel picker string sets exist: picker_ at 5074–5081, pickerview_ at 5082–5089 and
     * xui_picker_view_ at 5218–5225.
     */
    @StringRes public static final int picker_cancel = 5074;

    @StringRes public static final int picker_day = 5075;

    @StringRes public static final int picker_hour = 5076;

    @StringRes public static final int picker_minute = 5077;

    @StringRes public static final int picker_month = 5078;

    @StringRes public static final int picker_sure = 5079;

    @StringRes public static final int picker_title = 5080;

    @StringRes public static final int picker_year = 5081;

    /**
     * The pickerview_ set has eight entries in the same suffix order as xui_picker_view_: cancel,
     * day, hours, minutes, month, seconds, submit, year.
     */
    @StringRes public static final int pickerview_cancel = 5082;

    @StringRes public static final int pickerview_day = 5083;

    @StringRes public static final int pickerview_hours = 5084;

    @StringRes public static final int pickerview_minutes = 5085;

    @StringRes public static final int pickerview_month = 5086;

    @StringRes public static final int pickerview_seconds = 5087;

    @StringRes public static final int pickerview_submit = 5088;

    @StringRes public static final int pickerview_year = 5089;

    /**
     * Sixty-one picture_ strings run from 5090 to 5150.
     */
    @StringRes public static final int picture_all_audio = 5090;

    @StringRes public static final int picture_audio = 5091;

    @StringRes public static final int picture_audio_empty = 5092;

    @StringRes public static final int picture_audio_error = 5093;

    @StringRes public static final int picture_camera = 5094;

    @StringRes public static final int picture_camera_roll = 5095;

    @StringRes public static final int picture_camera_roll_num = 5096;

    @StringRes public static final int picture_cancel = 5097;

    @StringRes public static final int picture_choose_limit_seconds = 5098;

    @StringRes public static final int picture_choose_max_seconds = 5099;

    @StringRes public static final int picture_choose_min_seconds = 5100;

    @StringRes public static final int picture_completed = 5101;

    @StringRes public static final int picture_confirm = 5102;

    @StringRes public static final int picture_data_exception = 5103;

    @StringRes public static final int picture_data_null = 5104;

    @StringRes public static final int picture_done = 5105;

    @StringRes public static final int picture_done_front_num = 5106;

    @StringRes public static final int picture_empty = 5107;

    @StringRes public static final int picture_empty_audio_title = 5108;

    @StringRes public static final int picture_empty_title = 5109;

    @StringRes public static final int picture_error = 5110;

    @StringRes public static final int picture_gif_tag = 5111;

    @StringRes public static final int picture_go_setting = 5112;

    @StringRes public static final int picture_jurisdiction = 5113;

    @StringRes public static final int picture_know = 5114;


    /**
     * The annotation moves to its own line from here, but the numbering continues:
     * picture_long_chart is 5115, right after picture_know at 5114.
     */
    @StringRes
    public static final int picture_long_chart = 5115;
    @StringRes
    public static final int picture_message_audio_max_num = 5116;
    @StringRes
    public static final int picture_message_max_num = 5117;
    @StringRes
    public static final int picture_message_video_max_num = 5118;
    @StringRes
    public static final int picture_min_img_num = 5119;
    @StringRes
    public static final int picture_min_video_num = 5120;
    @StringRes
    public static final int picture_not_crop_data = 5121;
    @StringRes
    public static final int picture_original_image = 5122;
    @StringRes
    public static final int picture_pause_audio = 5123;
    @StringRes
    public static final int picture_photo_camera = 5124;
    @StringRes
    public static final int picture_photo_pictures = 5125;
    @StringRes
    public static final int picture_photo_recording = 5126;
    @StringRes
    public static final int picture_photograph = 5127;
    @StringRes
    public static final int picture_play_audio = 5128;
    @StringRes
    public static final int picture_please = 5129;
    @StringRes
    public static final int picture_please_select = 5130;
    @StringRes
    public static final int picture_preview = 5131;
    @StringRes
    public static final int picture_preview_image_num = 5132;
    @StringRes
    public static final int picture_preview_num = 5133;
    @StringRes
    public static final int picture_prompt = 5134;
    @StringRes
    public static final int picture_prompt_content = 5135;
    @StringRes
    public static final int picture_quit_audio = 5136;
    @StringRes
    public static final int picture_record_video = 5137;
    @StringRes
    public static final int picture_recording_time_is_short = 5138;
    @StringRes
    public static final int picture_rule = 5139;
    @StringRes
    public static final int picture_save_error = 5140;
    @StringRes
    public static final int picture_save_success = 5141;
    @StringRes
    public static final int picture_select = 5142;
    @StringRes
    public static final int picture_send = 5143;
    @StringRes
    public static final int picture_send_num = 5144;
    @StringRes
    public static final int picture_stop_audio = 5145;
    @StringRes
    public static final int picture_take_picture = 5146;
    @StringRes
    public static final int picture_tape = 5147;
    @StringRes
    public static final int picture_video_error = 5148;
    @StringRes
    public static final int picture_video_toast = 5149;
    @StringRes
    public static final int picture_warning = 5150;
    /**
     * regex_phone_number (5151) and regex_verify_code (5152) have matching tip_ strings at 5180
     * and 5181.
     */
    @StringRes
    public static final int regex_phone_number = 5151;
    @StringRes
    public static final int regex_verify_code = 5152;
    /**
     * save is 5153 and search_menu_title 5154.
     */
    @StringRes
    public static final int save = 5153;
    @StringRes
    public static final int search_menu_title = 5154;
    /**
     * Seventeen srl_ strings take 5155–5171: two general entries, then footer strings at 5157–5163
     * and header strings at 5164–5171.
     */
    @StringRes
    public static final int srl_component_falsify = 5155;
    @StringRes
    public static final int srl_content_empty = 5156;
    @StringRes
    public static final int srl_footer_failed = 5157;
    @StringRes
    public static final int srl_footer_finish = 5158;
    @StringRes
    public static final int srl_footer_loading = 5159;
    @StringRes
    public static final int srl_footer_nothing = 5160;
    @StringRes
    public static final int srl_footer_pulling = 5161;
    @StringRes
    public static final int srl_footer_refreshing = 5162;
    @StringRes
    public static final int srl_footer_release = 5163;
    @StringRes
    public static final int srl_header_failed = 5164;
    @StringRes
    public static final int srl_header_finish = 5165;
    @StringRes
    public static final int srl_header_loading = 5166;
    @StringRes
    public static final int srl_header_pulling = 5167;
    @StringRes
    public static final int srl_header_refreshing = 5168;
    @StringRes
    public static final int srl_header_release = 5169;
    @StringRes
    public static final int srl_header_secondary = 5170;
    @StringRes
    public static final int srl_header_update = 5171;
    /**
     * status_bar_notification_info_overflow is 5172.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 5172;
    /**
     * The stf strings take 5173–5179. stf_retry (5179) is a separate constant from
     * stfRetryButtonText (5178).
     */
    @StringRes
    public static final int stfEmptyMessage = 5173;
    @StringRes
    public static final int stfErrorMessage = 5174;
    @StringRes
    public static final int stfLoadingMessage = 5175;
    @StringRes
    public static final int stfLocationOffMessage = 5176;
    @StringRes
    public static final int stfOfflineMessage = 5177;
    @StringRes
    public static final int stfRetryButtonText = 5178;
    @StringRes
    public static final int stf_retry = 5179;
    /**
     * The two tip_ strings are 5180 and 5181.
     */
    @StringRes
    public static final int tip_phone_number_error = 5180;
    @StringRes
    public static final int tip_verify_code_error = 5181;
    /**
     * title_reminder is 5182.
     */
    @StringRes
    public static final int title_reminder = 5182;
    /**
     * Nine ucrop_ strings take 5183–5191.
     */
    @StringRes
    public static final int ucrop_crop = 5183;
    @StringRes
    public static final int ucrop_error_input_data_is_absent = 5184;
    @StringRes
    public static final int ucrop_gif_tag = 5185;
    @StringRes
    public static final int ucrop_label_edit_photo = 5186;
    @StringRes
    public static final int ucrop_label_original = 5187;
    @StringRes
    public static final int ucrop_menu_crop = 5188;
    @StringRes
    public static final int ucrop_mutate_exception_hint = 5189;
    @StringRes
    public static final int ucrop_rotate = 5190;
    @StringRes
    public static final int ucrop_scale = 5191;
    /**
     * The url_ strings take 5192–5195. The first three share their suffixes with about_item_
     * strings at 4892–4894, under different numbers.
     */
    @StringRes
    public static final int url_add_qq_group = 5192;
    @StringRes
    public static final int url_author_github = 5193;
    @StringRes
    public static final int url_donation_link = 5194;
    @StringRes
    public static final int url_project_github = 5195;
    /**
     * Thirteen versionchecklib_ strings take 5196–5208.
     */
    @StringRes
    public static final int versionchecklib_cancel = 5196;
    @StringRes
    public static final int versionchecklib_check_new_version = 5197;
    @StringRes
    public static final int versionchecklib_confirm = 5198;
    @StringRes
    public static final int versionchecklib_download_apkname = 5199;
    @StringRes
    public static final int versionchecklib_download_fail = 5200;
    @StringRes
    public static final int versionchecklib_download_fail_retry = 5201;
    @StringRes
    public static final int versionchecklib_download_finish = 5202;
    @StringRes
    public static final int versionchecklib_download_progress = 5203;
    @StringRes
    public static final int versionchecklib_downloading = 5204;
    @StringRes
    public static final int versionchecklib_progress = 5205;
    @StringRes
    public static final int versionchecklib_retry = 5206;
    @StringRes
    public static final int versionchecklib_version_service_runing = 5207;
    @StringRes
    public static final int versionchecklib_write_permission_deny = 5208;
    /**
     * Thirty-one xui_ strings take 5209–5239.
     */
    @StringRes
    public static final int xui_bottom_behavior = 5209;
    @StringRes
    public static final int xui_count_down_finish = 5210;
    @StringRes
    public static final int xui_float_behavior = 5211;
    @StringRes
    public static final int xui_jump = 5212;
    @StringRes
    public static final int xui_lab_button_cancel = 5213;
    @StringRes
    public static final int xui_lab_button_reset = 5214;
    @StringRes
    public static final int xui_lab_button_submit = 5215;
    @StringRes
    public static final int xui_met_input_error = 5216;
    @StringRes
    public static final int xui_met_not_allow_empty = 5217;
    /**
     * xui_picker_view_ (5218–5225) uses the same eight suffixes in the same order as pickerview_
     * (5082–5089); each xui_ entry is 136 higher than its twin.
     */
    @StringRes
    public static final int xui_picker_view_cancel = 5218;
    @StringRes
    public static final int xui_picker_view_day = 5219;
    @StringRes
    public static final int xui_picker_view_hours = 5220;
    @StringRes
    public static final int xui_picker_view_minutes = 5221;
    @StringRes
    public static final int xui_picker_view_month = 5222;
    @StringRes
    public static final int xui_picker_view_seconds = 5223;
    @StringRes
    public static final int xui_picker_view_submit = 5224;
    @StringRes
    public static final int xui_picker_view_year = 5225;
    @StringRes
    public static final int xui_preview_count_string = 5226;
    @StringRes
    public static final int xui_preview_play_failed = 5227;
    @StringRes
    public static final int xui_preview_video_path_error = 5228;
    @StringRes
    public static final int xui_search_hint = 5229;
    /**
     * The xui_tip_ strings take 5230–5237, with expand at 5232 and shrink at 5237.
     */
    @StringRes
    public static final int xui_tip_empty_message = 5230;
    @StringRes
    public static final int xui_tip_error_message = 5231;
    @StringRes
    public static final int xui_tip_expand = 5232;
    @StringRes
    public static final int xui_tip_loading_message = 5233;
    @StringRes
    public static final int xui_tip_no_network = 5234;
    @StringRes
    public static final int xui_tip_no_recognize_speech = 5235;
    @StringRes
    public static final int xui_tip_retry = 5236;
    @StringRes
    public static final int xui_tip_shrink = 5237;
    @StringRes
    public static final int xui_title_behavior = 5238;
    @StringRes
    public static final int xui_try_immediately = 5239;
    /**
     * The zxing_ strings take 5240–5243. 5243 is the last string, and the style range starts at
     * 5244.
     */
    @StringRes
    public static final int zxing_app_name = 5240;
    @StringRes
    public static final int zxing_button_ok = 5241;
    @StringRes
    public static final int zxing_msg_camera_framework_bug = 5242;
    @StringRes
    public static final int zxing_msg_default_status = 5243;
    }

  public static final class menu {
    @MenuRes
    public static final int menu_drawer = 4862;
    @MenuRes
    public static final int ucrop_menu_activity = 4863;
    }
	
    public static final class color {
		
        /**
         * stv_ colors are 2383–2384, and swb_md_ colors follow at 2385–2392.
         */
        public static final @ColorRes int stv_color_common_pressed=2383;
		
        public static final @ColorRes int stv_color_common_text=2384;
		
        public static final @ColorRes int swb_md_back_color=2385;
		
        public static final @ColorRes int swb_md_ripple_checked=2386;
		
        public static final @ColorRes int swb_md_ripple_normal=2387;
		
        public static final @ColorRes int swb_md_solid_checked=2388;
		
        public static final @ColorRes int swb_md_solid_checked_disable=2389;
		
        public static final @ColorRes int swb_md_solid_disable=2390;
		
        public static final @ColorRes int swb_md_solid_normal=2391;
		
        public static final @ColorRes int swb_md_solid_shadow=2392;
		
        /**
         * The switch_thumb_ colors take 2393–2398. From the next line the fields are packed one
         * per line without blank lines, with no effect on their values.
         */
        public static final @ColorRes int switch_thumb_disabled_material_dark=2393;
		public static final @ColorRes int switch_thumb_disabled_material_light=2394;
		public static final @ColorRes int switch_thumb_material_dark=2395;
		public static final @ColorRes int switch_thumb_material_light=2396;
		public static final @ColorRes int switch_thumb_normal_material_dark=2397;
		public static final @ColorRes int switch_thumb_normal_material_light=2398;
		/**
		 * text_black0 to text_black4 take 2399–2403 in order.
		 */
		public static final @ColorRes int text_black0=2399;
		public static final @ColorRes int text_black1=2400;
		public static final @ColorRes int text_black2=2401;
		public static final @ColorRes int text_black3=2402;
		public static final @ColorRes int text_black4=2403;
		/**
		 * The three timepicker_ colors take 2404–2406, and timetimepicker_default_text_color,
		 * named as it stands, is 2407.
		 */
		public static final @ColorRes int timepicker_dialog_bg=2404;
		public static final @ColorRes int timepicker_line=2405;
		public static final @ColorRes int timepicker_toolbar_bg=2406;
		public static final @ColorRes int timetimepicker_default_text_color=2407;
		public static final @ColorRes int title_color=2408;
		/**
		 * The six toast_ colors take 2409–2414.
		 */
		public static final @ColorRes int toast_default_text_color=2409;
		public static final @ColorRes int toast_error_color=2410;
		public static final @ColorRes int toast_info_color=2411;
		public static final @ColorRes int toast_normal_tint_color=2412;
		public static final @ColorRes int toast_success_color=2413;
		public static final @ColorRes int toast_warning_color=2414;
		public static final @ColorRes int tooltip_background_dark=2415;
		public static final @ColorRes int tooltip_background_light=2416;
		/**
		 * transparent is 2417. xui_config_color_transparent (2519), xui_transparent (2530) and
		 * zxing_transparent (2538) are separate constants.
		 */
		public static final @ColorRes int transparent=2417;
		/**
		 * Twenty-six ucrop_color_ entries take 2418–2443, then ucrop_scale_text_view_selector at
		 * 2444.
		 */
		public static final @ColorRes int ucrop_color_active_aspect_ratio=2418;
		public static final @ColorRes int ucrop_color_active_controls_color=2419;
		public static final @ColorRes int ucrop_color_ba3=2420;
		public static final @ColorRes int ucrop_color_black=2421;
		public static final @ColorRes int ucrop_color_blaze_orange=2422;
		public static final @ColorRes int ucrop_color_crop_background=2423;
		public static final @ColorRes int ucrop_color_default_crop_frame=2424;
		public static final @ColorRes int ucrop_color_default_crop_grid=2425;
		public static final @ColorRes int ucrop_color_default_dimmed=2426;
		public static final @ColorRes int ucrop_color_default_logo=2427;
		public static final @ColorRes int ucrop_color_ebony_clay=2428;
		public static final @ColorRes int ucrop_color_ec=2429;
		public static final @ColorRes int ucrop_color_heather=2430;
		public static final @ColorRes int ucrop_color_inactive_aspect_ratio=2431;
		public static final @ColorRes int ucrop_color_inactive_controls_color=2432;
		public static final @ColorRes int ucrop_color_progress_wheel_line=2433;
		public static final @ColorRes int ucrop_color_statusbar=2434;
		public static final @ColorRes int ucrop_color_toolbar=2435;
		public static final @ColorRes int ucrop_color_toolbar_widget=2436;
		public static final @ColorRes int ucrop_color_white=2437;
		public static final @ColorRes int ucrop_color_widget=2438;
		public static final @ColorRes int ucrop_color_widget_active=2439;
		public static final @ColorRes int ucrop_color_widget_background=2440;
		public static final @ColorRes int ucrop_color_widget_rotate_angle=2441;
		public static final @ColorRes int ucrop_color_widget_rotate_mid_line=2442;
		public static final @ColorRes int ucrop_color_widget_text=2443;
		public static final @ColorRes int ucrop_scale_text_view_selector=2444;
		public static final @ColorRes int versionchecklib_theme_color=2445;
		/**
		 * The viewfinder_ colors take 2446–2451. They differ from zxing_viewfinder_laser (2539)
		 * and zxing_viewfinder_mask (2540).
		 */
		public static final @ColorRes int viewfinder_corner=2446;
		public static final @ColorRes int viewfinder_frame=2447;
		public static final @ColorRes int viewfinder_laser=2448;
		public static final @ColorRes int viewfinder_mask=2449;
		public static final @ColorRes int viewfinder_result_point_color=2450;
		public static final @ColorRes int viewfinder_text_color=2451;
		/**
		 * waveColor is 2452 and waveColorBg 2453.
		 */
		public static final @ColorRes int waveColor=2452;
		public static final @ColorRes int waveColorBg=2453;
		/**
		 * white (2454) and wirte (2455) are adjacent, separate constants; xui_config_color_white
		 * is 2521.
		 */
		public static final @ColorRes int white=2454;
		public static final @ColorRes int wirte=2455;
		/**
		 * The xui_btn_ colors take 2456–2462.
		 */
		public static final @ColorRes int xui_btn_blue_normal_color=2456;
		public static final @ColorRes int xui_btn_blue_select_color=2457;
		public static final @ColorRes int xui_btn_disable_color=2458;
		public static final @ColorRes int xui_btn_gray_normal_color=2459;
		public static final @ColorRes int xui_btn_gray_select_color=2460;
		public static final @ColorRes int xui_btn_green_normal_color=2461;
		public static final @ColorRes int xui_btn_green_select_color=2462;
		/**
		 * Fifty-nine xui_config_color_ entries run from 2463 to 2521.
		 */
		public static final @ColorRes int xui_config_color_10_pure_black=2463;
		public static final @ColorRes int xui_config_color_10_white=2464;
		public static final @ColorRes int xui_config_color_15_pure_black=2465;
		public static final @ColorRes int xui_config_color_15_white=2466;
		public static final @ColorRes int xui_config_color_25_pure_black=2467;
		public static final @ColorRes int xui_config_color_25_white=2468;
		public static final @ColorRes int xui_config_color_50_blue=2469;
		public static final @ColorRes int xui_config_color_50_pure_black=2470;
		public static final @ColorRes int xui_config_color_50_white=2471;
		public static final @ColorRes int xui_config_color_60_pure_black=2472;
		public static final @ColorRes int xui_config_color_75_pure_black=2473;
		public static final @ColorRes int xui_config_color_75_white=2474;
		public static final @ColorRes int xui_config_color_background_phone=2475;
		public static final @ColorRes int xui_config_color_background_pressed=2476;
		public static final @ColorRes int xui_config_color_background_tablet=2477;
		public static final @ColorRes int xui_config_color_black=2478;
		public static final @ColorRes int xui_config_color_blue=2479;
		public static final @ColorRes int xui_config_color_content_text=2480;
		public static final @ColorRes int xui_config_color_control_normal=2481;
		public static final @ColorRes int xui_config_color_dark_blue_gray=2482;
		public static final @ColorRes int xui_config_color_dark_orange=2483;
		public static final @ColorRes int xui_config_color_edittext_disable=2484;
		public static final @ColorRes int xui_config_color_edittext_error_text=2485;
		public static final @ColorRes int xui_config_color_edittext_hint_text=2486;
		public static final @ColorRes int xui_config_color_edittext_input_text=2487;
		public static final @ColorRes int xui_config_color_edittext_stroke=2488;
		public static final @ColorRes int xui_config_color_edittext_textcolor=2489;
		public static final @ColorRes int xui_config_color_explain_text=2490;
		/**
		 * gray_1 to gray_9 take 2491–2499 in order.
		 */
		public static final @ColorRes int xui_config_color_gray_1=2491;
		public static final @ColorRes int xui_config_color_gray_2=2492;
		public static final @ColorRes int xui_config_color_gray_3=2493;
		public static final @ColorRes int xui_config_color_gray_4=2494;
		public static final @ColorRes int xui_config_color_gray_5=2495;
		public static final @ColorRes int xui_config_color_gray_6=2496;
		public static final @ColorRes int xui_config_color_gray_7=2497;
		public static final @ColorRes int xui_config_color_gray_8=2498;
		public static final @ColorRes int xui_config_color_gray_9=2499;
		public static final @ColorRes int xui_config_color_light_blue=2500;
		public static final @ColorRes int xui_config_color_light_blue_gray=2501;
		public static final @ColorRes int xui_config_color_light_orange=2502;
		public static final @ColorRes int xui_config_color_light_yellow=2503;
		public static final @ColorRes int xui_config_color_link=2504;
		public static final @ColorRes int xui_config_color_main_theme=2505;
		public static final @ColorRes int xui_config_color_middle_blue_gray=2506;
		public static final @ColorRes int xui_config_color_pressed=2507;
		public static final @ColorRes int xui_config_color_primary_text=2508;
		public static final @ColorRes int xui_config_color_pure_black=2509;
		public static final @ColorRes int xui_config_color_pure_blue=2510;
		public static final @ColorRes int xui_config_color_pure_yellow=2511;
		public static final @ColorRes int xui_config_color_red=2512;
		/**
		 * The four separator colors, one per dark or light and phone or tablet combination, take
		 * 2513–2516.
		 */
		public static final @ColorRes int xui_config_color_separator_dark_phone=2513;
		public static final @ColorRes int xui_config_color_separator_dark_tablet=2514;
		public static final @ColorRes int xui_config_color_separator_light_phone=2515;
		public static final @ColorRes int xui_config_color_separator_light_tablet=2516;
		public static final @ColorRes int xui_config_color_title_text=2517;
		public static final @ColorRes int xui_config_color_titlebar=2518;
		public static final @ColorRes int xui_config_color_transparent=2519;
		public static final @ColorRes int xui_config_color_waring=2520;
		public static final @ColorRes int xui_config_color_white=2521;
		/**
		 * The xui_default_ colors take 2522–2528.
		 */
		public static final @ColorRes int xui_default_flow_tag_selector_text_color=2522;
		public static final @ColorRes int xui_default_round_btn_blue_bg=2523;
		public static final @ColorRes int xui_default_round_btn_blue_border=2524;
		public static final @ColorRes int xui_default_round_btn_blue_text=2525;
		public static final @ColorRes int xui_default_round_btn_gray_bg=2526;
		public static final @ColorRes int xui_default_round_btn_green_bg=2527;
		public static final @ColorRes int xui_default_round_btn_white_text=2528;
		public static final @ColorRes int xui_selector_content_text_color=2529;
		public static final @ColorRes int xui_transparent=2530;
		/**
		 * The zxing_custom_ colors (2531–2534) come before the plain zxing_ colors (2535–2540).
		 * attr zxing_viewfinder_laser (2129) and the styleable zxing_finder_zxing_viewfinder_laser
		 * (8301) are other numbers again.
		 */
		public static final @ColorRes int zxing_custom_possible_result_points=2531;
		public static final @ColorRes int zxing_custom_result_view=2532;
		public static final @ColorRes int zxing_custom_viewfinder_laser=2533;
		public static final @ColorRes int zxing_custom_viewfinder_mask=2534;
		public static final @ColorRes int zxing_possible_result_points=2535;
		public static final @ColorRes int zxing_result_view=2536;
		public static final @ColorRes int zxing_status_text=2537;
		public static final @ColorRes int zxing_transparent=2538;
		public static final @ColorRes int zxing_viewfinder_laser=2539;
		/**
		 * 2540 is the last color constant.
		 */
		public static final @ColorRes int zxing_viewfinder_mask=2540;
    }
    public static final class bool {
		
        public static final @BoolRes int abc_action_bar_embed_tabs=2131;
		
        public static final @BoolRes int abc_allow_stacked_button_bar=2132;
		
        public static final @BoolRes int abc_config_actionMenuItemAllCaps=2133;
		/**
		 * mtrl_btn_textappearance_all_caps is 2134.
		 */
		public static final @BoolRes int mtrl_btn_textappearance_all_caps=2134;
    }

    public static final class attr {
		
        /**
         * Thirty-four attrs ending in Style take 109–142, numbered ahead of every lowercase-named
         * attr.
         */
        public static final @AttrRes int AutoFitTextViewStyle=109;
		
        public static final @AttrRes int BannerLayoutStyle=110;
		
        public static final @AttrRes int CircleProgressViewStyle=111;
		
        public static final @AttrRes int ClearEditTextStyle=112;
		
        public static final @AttrRes int CountDownButtonStyle=113;
		
        public static final @AttrRes int DropDownMenuStyle=114;
		
        public static final @AttrRes int EasyIndicatorStyle=115;
		
        public static final @AttrRes int EditSpinnerStyle=116;
		
        public static final @AttrRes int HorizontalProgressViewStyle=117;
		
        public static final @AttrRes int MaterialEditTextStyle=118;
		
        public static final @AttrRes int MaterialSpinnerStyle=119;
		
        public static final @AttrRes int MiniLoadingStyle=120;
		
        public static final @AttrRes int MultiLineEditTextStyle=121;
		
        public static final @AttrRes int MultipleStatusViewStyle=122;
		
        public static final @AttrRes int PasswordEditTextStyle=123;
		
        public static final @AttrRes int RadiusImageViewStyle=124;
		
        public static final @AttrRes int RippleViewStyle=125;
		
        public static final @AttrRes int RulerViewStyle=126;
		
        public static final @AttrRes int ShineButtonStyle=127;
		
        public static final @AttrRes int SmoothCheckBoxStyle=128;
		
        public static final @AttrRes int StatefulLayoutStyle=129;
		
        public static final @AttrRes int StatusViewStyle=130;
		
        public static final @AttrRes int SwitchIconViewStyle=131;
		
        public static final @AttrRes int TabSegmentStyle=132;
		
        public static final @AttrRes int TitleBarStyle=133;
		
        public static final @AttrRes int ValidatorEditTextStyle=134;
		
        public static final @AttrRes int VerifyCodeEditTextStyle=135;
		
        public static final @AttrRes int XRangeSliderStyle=136;
		
        public static final @AttrRes int XSeekBarStyle=137;
		
        public static final @AttrRes int XUICommonListItemViewStyle=138;
		
        public static final @AttrRes int XUIGroupListSectionViewStyle=139;
		
        public static final @AttrRes int XUIGroupListViewStyle=140;
		
        public static final @AttrRes int XUITipNewStyle=141;
		
        public static final @AttrRes int XUITipPointStyle=142;
		
        /**
         * The actionBar attrs take 143–153.
         */
        public static final @AttrRes int actionBarDivider=143;
		
        public static final @AttrRes int actionBarItemBackground=144;
		
        public static final @AttrRes int actionBarPopupTheme=145;
		
        public static final @AttrRes int actionBarSize=146;
		
        public static final @AttrRes int actionBarSplitStyle=147;
		
        public static final @AttrRes int actionBarStyle=148;
		
        public static final @AttrRes int actionBarTabBarStyle=149;
		
        public static final @AttrRes int actionBarTabStyle=150;
		
        public static final @AttrRes int actionBarTabTextStyle=151;
		
        public static final @AttrRes int actionBarTheme=152;
		
        public static final @AttrRes int actionBarWidgetTheme=153;
		
        /**
         * actionButtonStyle is 154; actionLayout (156), actionProviderClass (174) and
         * actionViewClass (175) have MenuItem_ styleable counterparts at 7031–7033.
         */
        public static final @AttrRes int actionButtonStyle=154;
		
        public static final @AttrRes int actionDropDownStyle=155;
		
        public static final @AttrRes int actionLayout=156;
		
        public static final @AttrRes int actionMenuTextAppearance=157;
		
        public static final @AttrRes int actionMenuTextColor=158;
		
        public static final @AttrRes int actionModeBackground=159;
		
        public static final @AttrRes int actionModeCloseButtonStyle=160;
		
        public static final @AttrRes int actionModeCloseDrawable=161;
		
        public static final @AttrRes int actionModeCopyDrawable=162;
		
        public static final @AttrRes int actionModeCutDrawable=163;
		
        public static final @AttrRes int actionModeFindDrawable=164;
		
        public static final @AttrRes int actionModePasteDrawable=165;
		
        public static final @AttrRes int actionModePopupWindowStyle=166;
		
        public static final @AttrRes int actionModeSelectAllDrawable=167;
		
        public static final @AttrRes int actionModeShareDrawable=168;
		
        public static final @AttrRes int actionModeSplitBackground=169;
		
        public static final @AttrRes int actionModeStyle=170;
		
        public static final @AttrRes int actionModeWebSearchDrawable=171;
		
        public static final @AttrRes int actionOverflowButtonStyle=172;
		
        public static final @AttrRes int actionOverflowMenuStyle=173;
		
        public static final @AttrRes int actionProviderClass=174;
		
        public static final @AttrRes int actionViewClass=175;
		
        public static final @AttrRes int activityChooserViewStyle=176;
		
        /**
         * actualImageScaleType is 177; GenericDraweeView_actualImageScaleType is 6787.
         */
        public static final @AttrRes int actualImageScaleType=177;
		
        /**
         * The three aftv_ attrs take 178–180.
         */
        public static final @AttrRes int aftv_enable=178;
		
        public static final @AttrRes int aftv_minTextSize=179;
		
        public static final @AttrRes int aftv_precision=180;
		
		/**
		 * The alertDialog attrs take 181–184. The tab indentation from here does not affect the
		 * numbers.
		 */
		public static final @AttrRes int alertDialogButtonGroupStyle=181;
		
        public static final @AttrRes int alertDialogCenterButtons=182;
		
        public static final @AttrRes int alertDialogStyle=183;
		
        public static final @AttrRes int alertDialogTheme=184;
		
        /**
         * allowHorizontalScroll is 185 and allowStacking 186, while ButtonBarLayout_allowStacking
         * is 6235.
         */
        public static final @AttrRes int allowHorizontalScroll=185;
		
        public static final @AttrRes int allowStacking=186;
		
        /**
         * alpha is 187. ColorStateListItem_ holds both an android_alpha (6392) and an alpha
         * (6393).
         */
        public static final @AttrRes int alpha=187;
		
        public static final @AttrRes int alphabeticModifiers=188;
		
        /**
         * arrowHeadLength is 189 and arrowShaftLength 190.
         */
        public static final @AttrRes int arrowHeadLength=189;
		
        public static final @AttrRes int arrowShaftLength=190;
		
        /**
         * assetName is 191.
         */
        public static final @AttrRes int assetName=191;
		
        /**
         * autoCompleteTextViewStyle is 192, and the five autoSize attrs take 193–197.
         */
        public static final @AttrRes int autoCompleteTextViewStyle=192;
		
        public static final @AttrRes int autoSizeMaxTextSize=193;
		
        public static final @AttrRes int autoSizeMinTextSize=194;
		
        public static final @AttrRes int autoSizePresetSizes=195;
		
        public static final @AttrRes int autoSizeStepGranularity=196;
		
        public static final @AttrRes int autoSizeTextType=197;
		
        /**
         * backColor is 198, background 199 and backgroundImage 200.
         */
        public static final @AttrRes int backColor=198;
		
        public static final @AttrRes int background=199;
		
        public static final @AttrRes int backgroundImage=200;
		
        public static final @AttrRes int backgroundSplit=201;
		
        public static final @AttrRes int backgroundStacked=202;
		
        /**
         * backgroundTint is 203 and backgroundTintMode 204.
         */
        public static final @AttrRes int backgroundTint=203;
		
        public static final @AttrRes int backgroundTintMode=204;
		
        /**
         * banner_default_image is 205 and banner_layout 206; their Banner_ styleable twins are
         * 6150 and 6151.
         */
        public static final @AttrRes int banner_default_image=205;
		
        public static final @AttrRes int banner_layout=206;
		
        /**
         * barLength is 207. barShowNumber is 208, while barCharts_barShowNumber is 8252.
         */
        public static final @AttrRes int barLength=207;
		
        public static final @AttrRes int barShowNumber=208;
		
        /**
         * The two barrier attrs are 209 and 210.
         */
        public static final @AttrRes int barrierAllowsGoneWidgets=209;
		
        public static final @AttrRes int barrierDirection=210;
		
        /**
         * Twenty-five bb_ attrs take 211–235. They interleave the names of two styleable groups.
         */
        public static final @AttrRes int bb_barColor=211;
		
        public static final @AttrRes int bb_barPaddingBottom=212;
		
        public static final @AttrRes int bb_barPaddingLeft=213;
		
        public static final @AttrRes int bb_barPaddingRight=214;
		/**
		 * From here the attrs are packed one per line; bb_barPaddingTop is 215, continuing the
		 * run.
		 */
		public static final @AttrRes int bb_barPaddingTop=215;
		public static final @AttrRes int bb_delay=216;
		/**
		 * bb_indicatorCornerRadius (217) belongs by name to BaseIndicatorBanner_, yet it sits
		 * between bb_delay (216) and bb_indicatorGravity (219), which belong to BaseBanner_.
		 */
		public static final @AttrRes int bb_indicatorCornerRadius=217;
		public static final @AttrRes int bb_indicatorGap=218;
		public static final @AttrRes int bb_indicatorGravity=219;
		public static final @AttrRes int bb_indicatorHeight=220;
		public static final @AttrRes int bb_indicatorSelectColor=221;
		public static final @AttrRes int bb_indicatorSelectRes=222;
		public static final @AttrRes int bb_indicatorStyle=223;
		public static final @AttrRes int bb_indicatorUnselectColor=224;
		public static final @AttrRes int bb_indicatorUnselectRes=225;
		public static final @AttrRes int bb_indicatorWidth=226;
		public static final @AttrRes int bb_isAutoScrollEnable=227;
		public static final @AttrRes int bb_isBarShowWhenLast=228;
		public static final @AttrRes int bb_isIndicatorShow=229;
		public static final @AttrRes int bb_isLoopEnable=230;
		public static final @AttrRes int bb_isTitleShow=231;
		public static final @AttrRes int bb_period=232;
		public static final @AttrRes int bb_scale=233;
		public static final @AttrRes int bb_textColor=234;
		public static final @AttrRes int bb_textSize=235;
		/**
		 * The five bbv_ attrs take 236–240.
		 */
		public static final @AttrRes int bbv_selectedColor=236;
		public static final @AttrRes int bbv_selectedRadius=237;
		public static final @AttrRes int bbv_spacing=238;
		public static final @AttrRes int bbv_unSelectedColor=239;
		public static final @AttrRes int bbv_unSelectedRadius=240;
		/**
		 * The behavior_ attrs take 241–246.
		 */
		public static final @AttrRes int behavior_autoHide=241;
		public static final @AttrRes int behavior_fitToContents=242;
		public static final @AttrRes int behavior_hideable=243;
		public static final @AttrRes int behavior_overlapTop=244;
		public static final @AttrRes int behavior_peekHeight=245;
		public static final @AttrRes int behavior_skipCollapsed=246;
		/**
		 * Seventeen bl_ attrs take 247–263.
		 */
		public static final @AttrRes int bl_autoPlaying=247;
		public static final @AttrRes int bl_centerScale=248;
		public static final @AttrRes int bl_indicatorGravity=249;
		public static final @AttrRes int bl_indicatorMarginBottom=250;
		public static final @AttrRes int bl_indicatorMarginLeft=251;
		public static final @AttrRes int bl_indicatorMarginRight=252;
		public static final @AttrRes int bl_indicatorSelectedColor=253;
		public static final @AttrRes int bl_indicatorSelectedSrc=254;
		public static final @AttrRes int bl_indicatorSize=255;
		public static final @AttrRes int bl_indicatorSpace=256;
		public static final @AttrRes int bl_indicatorUnselectedColor=257;
		public static final @AttrRes int bl_indicatorUnselectedSrc=258;
		public static final @AttrRes int bl_interval=259;
		public static final @AttrRes int bl_itemSpace=260;
		public static final @AttrRes int bl_moveSpeed=261;
		public static final @AttrRes int bl_orientation=262;
		public static final @AttrRes int bl_showIndicator=263;
		/**
		 * borderColor is 264, borderWidth 265 and borderlessButtonStyle 266.
		 */
		public static final @AttrRes int borderColor=264;
		public static final @AttrRes int borderWidth=265;
		public static final @AttrRes int borderlessButtonStyle=266;
		/**
		 * bottomAppBarStyle, at 267, is the top of the first attr stretch.
		 */
		public static final @AttrRes int bottomAppBarStyle=267;

    /**
     * The second stretch starts here at 1960, far above 267, with the annotation back on its own
     * line. xui_actionbar_ attrs take 1960–1962.
     */
    @AttrRes
    public static final int xui_actionbar_sub_text_size = 1960;

    @AttrRes
    public static final int xui_actionbar_text_color = 1961;

    @AttrRes
    public static final int xui_actionbar_title_text_size = 1962;

    /**
     * xui_alpha_disabled is 1963 and xui_alpha_pressed 1964.
     */
    @AttrRes
    public static final int xui_alpha_disabled = 1963;

    @AttrRes
    public static final int xui_alpha_pressed = 1964;

    /**
     * xui_borderColor is 1965; XUILayout_xui_borderColor is 8219.
     */
    @AttrRes
    public static final int xui_borderColor = 1965;

    @AttrRes
    public static final int xui_borderWidth = 1966;

    /**
     * The four xui_bottomDivider attrs take 1967–1970.
     */
    @AttrRes
    public static final int xui_bottomDividerColor = 1967;

    @AttrRes
    public static final int xui_bottomDividerHeight = 1968;

    @AttrRes
    public static final int xui_bottomDividerInsetLeft = 1969;

    @AttrRes
    public static final int xui_bottomDividerInsetRight = 1970;

    /**
     * Twenty-seven xui_bottom_sheet_ attrs take 1971–1997.
     */
    @AttrRes
    public static final int xui_bottom_sheet_button_background = 1971;

    @AttrRes
    public static final int xui_bottom_sheet_button_height = 1972;

    @AttrRes
    public static final int xui_bottom_sheet_button_text_color = 1973;

    @AttrRes
    public static final int xui_bottom_sheet_button_text_size = 1974;

    @AttrRes
    public static final int xui_bottom_sheet_grid_item_icon_marginBottom = 1975;

    @AttrRes
    public static final int xui_bottom_sheet_grid_item_icon_marginTop = 1976;

    @AttrRes
    public static final int xui_bottom_sheet_grid_item_icon_size = 1977;

    @AttrRes
    public static final int xui_bottom_sheet_grid_item_mini_width = 1978;

    @AttrRes
    public static final int xui_bottom_sheet_grid_item_paddingBottom = 1979;

    @AttrRes
    public static final int xui_bottom_sheet_grid_item_paddingTop = 1980;

    @AttrRes
    public static final int xui_bottom_sheet_grid_item_text_appearance = 1981;

    @AttrRes
    public static final int xui_bottom_sheet_grid_line_padding_horizontal = 1982;

    @AttrRes
    public static final int xui_bottom_sheet_grid_line_vertical_space = 1983;

    @AttrRes
    public static final int xui_bottom_sheet_grid_padding_vertical = 1984;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_bg = 1985;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_height = 1986;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_icon_margin_right = 1987;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_icon_size = 1988;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_mark_margin_left = 1989;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_padding_horizontal = 1990;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_text_appearance = 1991;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_text_style = 1992;

    @AttrRes
    public static final int xui_bottom_sheet_list_item_tip_point_margin_left = 1993;

    @AttrRes
    public static final int xui_bottom_sheet_title_appearance = 1994;

    @AttrRes
    public static final int xui_bottom_sheet_title_bg = 1995;

    @AttrRes
    public static final int xui_bottom_sheet_title_height = 1996;

    @AttrRes
    public static final int xui_bottom_sheet_title_style = 1997;

    /**
     * The six xui_btn_view_ attrs take 1998–2003.
     */
    @AttrRes
    public static final int xui_btn_view_border_width = 1998;

    @AttrRes
    public static final int xui_btn_view_disable_color = 1999;

    @AttrRes
    public static final int xui_btn_view_height = 2000;

    @AttrRes
    public static final int xui_btn_view_radius = 2001;

    @AttrRes
    public static final int xui_btn_view_text_size = 2002;

    @AttrRes
    public static final int xui_btn_view_width = 2003;

    /**
     * xui_commonList_detailColor (2004) and xui_commonList_titleColor (2005) come before the ten
     * xui_common_list_item_ attrs at 2006–2015.
     */
    @AttrRes
    public static final int xui_commonList_detailColor = 2004;

    @AttrRes
    public static final int xui_commonList_titleColor = 2005;

    @AttrRes
    public static final int xui_common_list_item_accessory_margin_left = 2006;

    @AttrRes
    public static final int xui_common_list_item_chevron = 2007;

    @AttrRes
    public static final int xui_common_list_item_detail_h_text_size = 2008;

    @AttrRes
    public static final int xui_common_list_item_detail_line_space = 2009;

    @AttrRes
    public static final int xui_common_list_item_detail_v_text_size = 2010;

    @AttrRes
    public static final int xui_common_list_item_h_space_min_width = 2011;

    @AttrRes
    public static final int xui_common_list_item_icon_margin_right = 2012;

    @AttrRes
    public static final int xui_common_list_item_switch = 2013;

    @AttrRes
    public static final int xui_common_list_item_title_h_text_size = 2014;

    @AttrRes
    public static final int xui_common_list_item_title_v_text_size = 2015;

    /**
     * Thirty-four xui_config_ attrs take 2016–2049.
     */
    @AttrRes
    public static final int xui_config_app_logo_bottom = 2016;

    /**
     * The attr xui_config_color_background is 2017, while the colors
     * xui_config_color_background_phone and _tablet are 2475 and 2477.
     */
    @AttrRes
    public static final int xui_config_color_background = 2017;

    @AttrRes
    public static final int xui_config_color_content_text = 2018;

    @AttrRes
    public static final int xui_config_color_disable = 2019;

    @AttrRes
    public static final int xui_config_color_error_text = 2020;

    @AttrRes
    public static final int xui_config_color_explain_text = 2021;

    @AttrRes
    public static final int xui_config_color_hint_text = 2022;

    @AttrRes
    public static final int xui_config_color_input_text = 2023;

    @AttrRes
    public static final int xui_config_color_pressed = 2024;

    @AttrRes
    public static final int xui_config_color_separator_dark = 2025;

    @AttrRes
    public static final int xui_config_color_separator_light = 2026;

    @AttrRes
    public static final int xui_config_color_splash_bg = 2027;

    @AttrRes
    public static final int xui_config_color_stroke = 2028;

    @AttrRes
    public static final int xui_config_color_title_text = 2029;

    @AttrRes
    public static final int xui_config_company_logo_bottom = 2030;

    @AttrRes
    public static final int xui_config_content_spacing_horizontal = 2031;

    @AttrRes
    public static final int xui_config_content_spacing_vertical = 2032;

    @AttrRes
    public static final int xui_config_divider_height = 2033;

    @AttrRes
    public static final int xui_config_icon_drawable_padding = 2034;

    @AttrRes
    public static final int xui_config_separator_height = 2035;

    @AttrRes
    public static final int xui_config_simple_list_icon_size = 2036;

    @AttrRes
    public static final int xui_config_simple_list_item_height = 2037;

    @AttrRes
    public static final int xui_config_size_content_text = 2038;

    @AttrRes
    public static final int xui_config_size_edittext_components_spacing = 2039;

    @AttrRes
    public static final int xui_config_size_edittext_height = 2040;

    @AttrRes
    public static final int xui_config_size_edittext_helper_text = 2041;

    @AttrRes
    public static final int xui_config_size_edittext_input_text = 2042;

    @AttrRes
    public static final int xui_config_size_edittext_left_padding = 2043;

    @AttrRes
    public static final int xui_config_size_edittext_radius = 2044;

    @AttrRes
    public static final int xui_config_size_explain_text = 2045;

    @AttrRes
    public static final int xui_config_size_spinner_text = 2046;

    @AttrRes
    public static final int xui_config_size_title_text = 2047;

    @AttrRes
    public static final int xui_config_splash_app_logo = 2048;

    @AttrRes
    public static final int xui_config_splash_company_logo = 2049;

    /**
     * The six xui_dialog_ attrs take 2050–2055.
     */
    @AttrRes
    public static final int xui_dialog_background_dim_amount = 2050;

    @AttrRes
    public static final int xui_dialog_loading_min_size = 2051;

    @AttrRes
    public static final int xui_dialog_loading_padding_size = 2052;

    @AttrRes
    public static final int xui_dialog_mini_loading_min_size = 2053;

    @AttrRes
    public static final int xui_dialog_mini_loading_padding_size = 2054;

    @AttrRes
    public static final int xui_dialog_radius_size = 2055;

    /**
     * xui_general_shadow_alpha is 2056 and xui_general_shadow_elevation 2057, separate from
     * xui_shadowAlpha (2108) and xui_shadowElevation (2109).
     */
    @AttrRes
    public static final int xui_general_shadow_alpha = 2056;

    @AttrRes
    public static final int xui_general_shadow_elevation = 2057;

    /**
     * The three xui_guide_btn_ attrs take 2058–2060.
     */
    @AttrRes
    public static final int xui_guide_btn_margin_bottom = 2058;

    @AttrRes
    public static final int xui_guide_btn_padding_horizontal = 2059;

    @AttrRes
    public static final int xui_guide_btn_padding_vertical = 2060;

    /**
     * xui_hideRadiusSide is 2061; XUILayout_xui_hideRadiusSide is 8225.
     */
    @AttrRes
    public static final int xui_hideRadiusSide = 2061;

    /**
     * xui_icon_check_mark is 2062 and xui_icon_checkbox 2063.
     */
    @AttrRes
    public static final int xui_icon_check_mark = 2062;

    @AttrRes
    public static final int xui_icon_checkbox = 2063;

    /**
     * The four xui_leftDivider attrs take 2064–2067.
     */
    @AttrRes
    public static final int xui_leftDividerColor = 2064;

    @AttrRes
    public static final int xui_leftDividerInsetBottom = 2065;

    @AttrRes
    public static final int xui_leftDividerInsetTop = 2066;

    @AttrRes
    public static final int xui_leftDividerWidth = 2067;

    /**
     * Ten list-item background attrs take 2068–2077: three for bottom, three for double, one for
     * none and three for top.
     */
    @AttrRes
    public static final int xui_list_item_bg_with_border_bottom = 2068;

    @AttrRes
    public static final int xui_list_item_bg_with_border_bottom_pressed = 2069;

    @AttrRes
    public static final int xui_list_item_bg_with_border_bottom_selector = 2070;

    @AttrRes
    public static final int xui_list_item_bg_with_border_double = 2071;

    @AttrRes
    public static final int xui_list_item_bg_with_border_double_pressed = 2072;

    @AttrRes
    public static final int xui_list_item_bg_with_border_double_selector = 2073;

    @AttrRes
    public static final int xui_list_item_bg_with_border_none_selector = 2074;

    @AttrRes
    public static final int xui_list_item_bg_with_border_top = 2075;

    @AttrRes
    public static final int xui_list_item_bg_with_border_top_pressed = 2076;

    @AttrRes
    public static final int xui_list_item_bg_with_border_top_selector = 2077;

    /**
     * xui_list_item_height is 2078 and xui_list_item_height_higher 2079.
     */
    @AttrRes
    public static final int xui_list_item_height = 2078;

    @AttrRes
    public static final int xui_list_item_height_higher = 2079;

    /**
     * The xui_loading_ attrs take 2080–2083 and the xui_mini_loading_ attrs 2084–2085.
     */
    @AttrRes
    public static final int xui_loading_margin_size = 2080;

    @AttrRes
    public static final int xui_loading_text_size = 2081;

    @AttrRes
    public static final int xui_loading_view_size = 2082;

    @AttrRes
    public static final int xui_loading_view_width = 2083;

    @AttrRes
    public static final int xui_mini_loading_margin_size = 2084;

    @AttrRes
    public static final int xui_mini_loading_view_size = 2085;

    /**
     * xui_orientation is 2086; XUICommonListItemView_xui_orientation is 8209.
     */
    @AttrRes
    public static final int xui_orientation = 2086;

    /**
     * xui_outerNormalColor is 2087, and the five outline attrs take 2088–2092.
     */
    @AttrRes
    public static final int xui_outerNormalColor = 2087;

    @AttrRes
    public static final int xui_outlineExcludePadding = 2088;

    @AttrRes
    public static final int xui_outlineInsetBottom = 2089;

    @AttrRes
    public static final int xui_outlineInsetLeft = 2090;

    @AttrRes
    public static final int xui_outlineInsetRight = 2091;

    @AttrRes
    public static final int xui_outlineInsetTop = 2092;

    /**
     * The six xui_popup_ attrs take 2093–2098.
     */
    @AttrRes
    public static final int xui_popup_arrow_down = 2093;

    @AttrRes
    public static final int xui_popup_arrow_down_margin_bottom = 2094;

    @AttrRes
    public static final int xui_popup_arrow_up = 2095;

    @AttrRes
    public static final int xui_popup_arrow_up_margin_top = 2096;

    @AttrRes
    public static final int xui_popup_bg = 2097;

    @AttrRes
    public static final int xui_popup_width = 2098;

    /**
     * xui_radius is 2099, and the four xui_rightDivider attrs take 2100–2103.
     */
    @AttrRes
    public static final int xui_radius = 2099;

    @AttrRes
    public static final int xui_rightDividerColor = 2100;

    @AttrRes
    public static final int xui_rightDividerInsetBottom = 2101;

    @AttrRes
    public static final int xui_rightDividerInsetTop = 2102;

    @AttrRes
    public static final int xui_rightDividerWidth = 2103;

    /**
     * The three xui_round_btn_ attrs take 2104–2106, separate from the xui_default_round_btn_
     * colors at 2523–2528.
     */
    @AttrRes
    public static final int xui_round_btn_bg_color = 2104;

    @AttrRes
    public static final int xui_round_btn_border_color = 2105;

    @AttrRes
    public static final int xui_round_btn_text_color = 2106;

    /**
     * xui_separatorStyle is 2107, and the three shadow and border attrs follow at 2108–2110.
     */
    @AttrRes
    public static final int xui_separatorStyle = 2107;

    @AttrRes
    public static final int xui_shadowAlpha = 2108;

    @AttrRes
    public static final int xui_shadowElevation = 2109;

    @AttrRes
    public static final int xui_showBorderOnlyBeforeL = 2110;

    /**
     * xui_switch_alpha_disabled (2111) and xui_switch_alpha_pressed (2112) differ from
     * xui_alpha_disabled (1963) and xui_alpha_pressed (1964).
     */
    @AttrRes
    public static final int xui_switch_alpha_disabled = 2111;

    @AttrRes
    public static final int xui_switch_alpha_pressed = 2112;

    /**
     * The five xui_tab_sign_count_view attrs take 2113–2117.
     */
    @AttrRes
    public static final int xui_tab_sign_count_view = 2113;

    @AttrRes
    public static final int xui_tab_sign_count_view_bg = 2114;

    @AttrRes
    public static final int xui_tab_sign_count_view_minSize = 2115;

    @AttrRes
    public static final int xui_tab_sign_count_view_minSize_with_text = 2116;

    @AttrRes
    public static final int xui_tab_sign_count_view_padding_horizontal = 2117;

    /**
     * The two xui_tip_popup_ padding attrs are 2118 and 2119.
     */
    @AttrRes
    public static final int xui_tip_popup_padding_left = 2118;

    @AttrRes
    public static final int xui_tip_popup_padding_top = 2119;

    /**
     * The four xui_topDivider attrs take 2120–2123, and xui_useThemeGeneralShadowElevation is
     * 2124.
     */
    @AttrRes
    public static final int xui_topDividerColor = 2120;

    @AttrRes
    public static final int xui_topDividerHeight = 2121;

    @AttrRes
    public static final int xui_topDividerInsetLeft = 2122;

    @AttrRes
    public static final int xui_topDividerInsetRight = 2123;

    @AttrRes
    public static final int xui_useThemeGeneralShadowElevation = 2124;

    /**
     * zoomEnabled is 2125; PictureLongScaleImageView_zoomEnabled is 7115.
     */
    @AttrRes
    public static final int zoomEnabled = 2125;

    /**
     * The five zxing_ attrs take 2126–2130, the highest attr values.
     */
    @AttrRes
    public static final int zxing_possible_result_points = 2126;

    @AttrRes
    public static final int zxing_result_view = 2127;

    @AttrRes
    public static final int zxing_scanner_layout = 2128;

    @AttrRes
    public static final int zxing_viewfinder_laser = 2129;

    @AttrRes
    public static final int zxing_viewfinder_mask = 2130;
    }

  public static final class anim {
    /**
     * Twelve abc_ animations take 1–12.
     */
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    /**
     * The btn_checkbox_ animations take 13–18 and the btn_radio_ animations 19–24.
     */
    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    /**
     * Six cookiebar_ animations take 25–30.
     */
    @AnimRes
    public static final int cookiebar_interpolator_slight_anticipate = 25;

    @AnimRes
    public static final int cookiebar_interpolator_slight_overshoot = 26;

    @AnimRes
    public static final int cookiebar_slide_in_from_bottom = 27;

    @AnimRes
    public static final int cookiebar_slide_in_from_top = 28;

    @AnimRes
    public static final int cookiebar_slide_out_to_bottom = 29;

    @AnimRes
    public static final int cookiebar_slide_out_to_top = 30;

    /**
     * The four ddm_ animations take 31–34.
     */
    @AnimRes
    public static final int ddm_mask_in = 31;

    @AnimRes
    public static final int ddm_mask_out = 32;

    @AnimRes
    public static final int ddm_menu_in = 33;

    @AnimRes
    public static final int ddm_menu_out = 34;

    /**
     * The design_ bottom sheet and snackbar animations take 35–38.
     */
    @AnimRes
    public static final int design_bottom_sheet_slide_in = 35;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 36;

    @AnimRes
    public static final int design_snackbar_in = 37;

    @AnimRes
    public static final int design_snackbar_out = 38;

    /**
     * gcv_fade_in is 39 and gcv_fade_out 40.
     */
    @AnimRes
    public static final int gcv_fade_in = 39;

    @AnimRes
    public static final int gcv_fade_out = 40;

    /**
     * Eight marquee_ animations take 41–48, an in and an out for bottom, left, right and top in
     * that order.
     */
    @AnimRes
    public static final int marquee_bottom_in = 41;

    @AnimRes
    public static final int marquee_bottom_out = 42;

    @AnimRes
    public static final int marquee_left_in = 43;

    @AnimRes
    public static final int marquee_left_out = 44;

    @AnimRes
    public static final int marquee_right_in = 45;

    @AnimRes
    public static final int marquee_right_out = 46;

    @AnimRes
    public static final int marquee_top_in = 47;

    @AnimRes
    public static final int marquee_top_out = 48;

    /**
     * The md_ animations take 49–51.
     */
    @AnimRes
    public static final int md_decelerate_cubic = 49;

    @AnimRes
    public static final int md_popup_enter = 50;

    @AnimRes
    public static final int md_popup_exit = 51;

    /**
     * picker_view_ animations take 52–55 and pickerview_ animations 56–59, two parallel sets with
     * distinct numbers.
     */
    @AnimRes
    public static final int picker_view_dialog_scale_in = 52;

    @AnimRes
    public static final int picker_view_dialog_scale_out = 53;

    @AnimRes
    public static final int picker_view_slide_in_bottom = 54;

    @AnimRes
    public static final int picker_view_slide_out_bottom = 55;

    @AnimRes
    public static final int pickerview_dialog_scale_in = 56;

    @AnimRes
    public static final int pickerview_dialog_scale_out = 57;

    @AnimRes
    public static final int pickerview_slide_in_bottom = 58;

    @AnimRes
    public static final int pickerview_slide_out_bottom = 59;

    /**
     * Twelve picture_anim_ entries take 60–71.
     */
    @AnimRes
    public static final int picture_anim_album_dismiss = 60;

    @AnimRes
    public static final int picture_anim_album_show = 61;

    @AnimRes
    public static final int picture_anim_anticipate_interpolator = 62;

    @AnimRes
    public static final int picture_anim_down_out = 63;

    @AnimRes
    public static final int picture_anim_enter = 64;

    @AnimRes
    public static final int picture_anim_exit = 65;

    @AnimRes
    public static final int picture_anim_fade_in = 66;

    @AnimRes
    public static final int picture_anim_fade_out = 67;

    @AnimRes
    public static final int picture_anim_modal_in = 68;

    @AnimRes
    public static final int picture_anim_modal_out = 69;

    @AnimRes
    public static final int picture_anim_overshoot_interpolator = 70;

    @AnimRes
    public static final int picture_anim_up_in = 71;

    /**
     * Six pop_grow_ animations take 72–77, and six pop_shrink_ animations take 78–83 with the same
     * direction suffixes in the same order. Each shrink entry is 6 above its grow twin:
     * pop_grow_from_top is 75 and pop_shrink_from_top 81.
     */
    @AnimRes
    public static final int pop_grow_from_bottom = 72;

    @AnimRes
    public static final int pop_grow_from_bottomleft_to_topright = 73;

    @AnimRes
    public static final int pop_grow_from_bottomright_to_topleft = 74;

    @AnimRes
    public static final int pop_grow_from_top = 75;

    @AnimRes
    public static final int pop_grow_from_topleft_to_bottomright = 76;

    @AnimRes
    public static final int pop_grow_from_topright_to_bottomleft = 77;

    @AnimRes
    public static final int pop_shrink_from_bottom = 78;

    @AnimRes
    public static final int pop_shrink_from_bottomleft_to_topright = 79;

    @AnimRes
    public static final int pop_shrink_from_bottomright_to_topleft = 80;

    @AnimRes
    public static final int pop_shrink_from_top = 81;

    @AnimRes
    public static final int pop_shrink_from_topleft_to_bottomright = 82;

    @AnimRes
    public static final int pop_shrink_from_topright_to_bottomleft = 83;

    /**
     * slide_in_bottom is 84 and slide_out_bottom 85.
     */
    @AnimRes
    public static final int slide_in_bottom = 84;

    @AnimRes
    public static final int slide_out_bottom = 85;

    /**
     * The three srb_ animations take 86–88.
     */
    @AnimRes
    public static final int srb_rotation = 86;

    @AnimRes
    public static final int srb_scale_down = 87;

    @AnimRes
    public static final int srb_scale_up = 88;

    /**
     * sv_slide_in is 89 and sv_slide_out 90.
     */
    @AnimRes
    public static final int sv_slide_in = 89;

    @AnimRes
    public static final int sv_slide_out = 90;

    /**
     * Six ucrop_ animations take 91–96, the top of the anim range.
     */
    @AnimRes
    public static final int ucrop_anim_fade_in = 91;

    @AnimRes
    public static final int ucrop_close = 92;

    @AnimRes
    public static final int ucrop_item_animation_fall_down = 93;

    @AnimRes
    public static final int ucrop_layout_animation_fall_down = 94;

    @AnimRes
    public static final int ucrop_loader_circle_path = 95;

    @AnimRes
    public static final int ucrop_loader_circle_scale = 96;
    }

  public static final class array {
    /**
     * adBlockUrl is 97.
     */
    @ArrayRes
    public static final int adBlockUrl = 97;

    /**
     * goods_option is 98 and goods_order 99.
     */
    @ArrayRes
    public static final int goods_option = 98;

    @ArrayRes
    public static final int goods_order = 99;

    /**
     * grid_icons_entry (100) and grid_titles_entry (103) have parallel names but separate numbers,
     * with grid_mine (101) and grid_order (102) between them.
     */
    @ArrayRes
    public static final int grid_icons_entry = 100;

    @ArrayRes
    public static final int grid_mine = 101;

    @ArrayRes
    public static final int grid_order = 102;

    @ArrayRes
    public static final int grid_titles_entry = 103;

    /**
     * home_titles is 104.
     */
    @ArrayRes
    public static final int home_titles = 104;

    /**
     * mine_icons is 105 and order_icons 106; grid_mine (101) and grid_order (102) are different
     * arrays.
     */
    @ArrayRes
    public static final int mine_icons = 105;

    @ArrayRes
    public static final int order_icons = 106;

    /**
     * photo_editor_emoji is 107.
     */
    @ArrayRes
    public static final int photo_editor_emoji = 107;

    /**
     * three_state_option is 108, the highest array value, one below the first attr.
     */
    @ArrayRes
    public static final int three_state_option = 108;
    }
}
