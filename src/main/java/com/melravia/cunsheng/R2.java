package com.melravia.cunsheng;

import androidx.annotation.StyleableRes;

/**
 * Holds the styleable attribute constants as static final ints with literal values. That makes
 * each one a compile-time constant, so javac copies the number into every class that reads it.
 * Those uses can sit in annotation arguments and switch case labels. If a value changes here,
 * every class that reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Each name is the group name, an underscore, then the attribute name, as in
     * Banner_delay_time. Numbers keep counting across groups instead of restarting at zero per
     * group. So every value in this class is distinct, and a constant alone is enough to tell
     * which group and attribute it belongs to.
     */
    public static final class styleable {
        /**
         * The annotation lets Android lint flag an int of another resource kind passed where a
         * styleable value is expected. It does not change the value or how it is compiled.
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
         * The numbers jump from 6164 (Banner_title_textsize) to 6167, so 6165 and 6166 are skipped
         * here. Any constant added to this class must take a number no other constant in the class
         * already uses. Otherwise two switch case labels built from them would clash and fail to
         * compile.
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
         * BaseBanner holds 6182 to 6197, and BaseIndicatorBanner picks up at 6198 with no gap. The
         * two prefixes are distinct groups even though the numbers are contiguous.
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
         * srlAccentColor also appears under ClassicsFooter (6331) and ClassicsHeader (6349), each
         * with its own number. The group prefix is what keeps the same attribute name apart across
         * groups.
         */
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 6212;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6213;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 6214;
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
         * This group's numbers continue straight on from BottomNavigationView_menu at 6230, with
         * no gap. behavior_fitToContents takes 6231 and behavior_skipCollapsed takes 6234.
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
         * This single-entry group sits at 6235, between the bottom sheet group (ending 6234) and
         * ButtonView (starting 6236).
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6235;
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
         * CameraView takes 6248 to 6252, which is five constants. CardView then starts at 6253
         * with its android_ entries.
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
         * Here the listing order and the numbers disagree: minHeight is 6254 while minWidth,
         * listed after it, is 6253. Code must match on the name or the value, never on the
         * position in this file. Moving lines is harmless, but renumbering to follow the listing
         * would change what existing uses mean.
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
         * The five android_ entries of Chip hold 6266 to 6270, but not in listing order:
         * textAppearance is 6266 and checkable is 6270. The Chip-specific attributes then run from
         * 6271 (checkedIcon) to 6299 (textStartPadding). That gives 34 Chip constants in all, 6299
         * minus 6266 plus 1.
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
         * ChipGroup continues from Chip's last value, 6299, starting at 6300 and ending at
         * singleSelection with 6305.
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
         * The CircleImageView constants run 6306 to 6310 in alphabetical order of attribute name,
         * which is also their numeric order.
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
         * CircleProgressView covers 6311 to 6330 with no gaps, which is 20 constants.
         * cpv_start_progress (6328) and cpv_end_progress (6314) are separate entries despite the
         * paired names.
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
        /**
         * srlPrimaryColor is 6340 for ClassicsFooter and 6359 for ClassicsHeader. A switch over
         * both needs both labels, because one value never stands for the other.
         */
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
         * ClassicsHeader shares many attribute names with ClassicsFooter, such as srlTextFailed at
         * 6360 here and 6341 there. Constants from the two groups are not interchangeable even
         * when the suffixes match.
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
         * ClearEditText has two constants, 6371 and 6372. CollapsingToolbarLayout follows at 6373.
         */
        @StyleableRes
        public static final int ClearEditText_cet_clearIcon = 6371;
        @StyleableRes
        public static final int ClearEditText_cet_clearIconSize = 6372;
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
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6386;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6387;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6388;
        /**
         * The _Layout group starts right after CollapsingToolbarLayout_toolbarId (6388), at 6389.
         * It is numbered as a separate group with its own prefix, not as extra members of the
         * group above.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6389;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6390;
        /**
         * Two alpha constants live in this group: android_alpha at 6392 and alpha at 6393. They
         * have different names and different numbers, so code must not treat them as one entry.
         */
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6391;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6392;
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6393;
        /**
         * The CommonTabLayout run starts at 6394 and, as shown, ends at tl_indicator_margin_bottom
         * with 6409. That is 16 constants, 6409 minus 6394 plus 1.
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
    }
}
