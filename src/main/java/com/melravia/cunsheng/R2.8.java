package com.melravia.cunsheng;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field is a static final int with a constant initializer, so the Java compiler copies the
 * number into each class that reads it. A changed value reaches those callers only after they are
 * recompiled. The three nested classes use separate, non-overlapping ranges (attr 109–267, bool
 * 2131–2134, color 2383–2540), so no number is shared between them.
 */
public final class R2 {
	
    /**
     * Values here run from 2383 to 2540 without gaps, one per name, and rise in the character-code
     * order of the names. An entry added or renumbered by hand that repeats a value would make two
     * colors indistinguishable wherever they are compared. If both were used as case labels in one
     * switch, that would be a compile error.
     */
    public static final class color {
		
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
		
        public static final @ColorRes int switch_thumb_disabled_material_dark=2393;
		public static final @ColorRes int switch_thumb_disabled_material_light=2394;
		public static final @ColorRes int switch_thumb_material_dark=2395;
		public static final @ColorRes int switch_thumb_material_light=2396;
		public static final @ColorRes int switch_thumb_normal_material_dark=2397;
		public static final @ColorRes int switch_thumb_normal_material_light=2398;
		public static final @ColorRes int text_black0=2399;
		public static final @ColorRes int text_black1=2400;
		public static final @ColorRes int text_black2=2401;
		public static final @ColorRes int text_black3=2402;
		public static final @ColorRes int text_black4=2403;
		public static final @ColorRes int timepicker_dialog_bg=2404;
		public static final @ColorRes int timepicker_line=2405;
		public static final @ColorRes int timepicker_toolbar_bg=2406;
		/**
		 * The name timetimepicker_default_text_color is used as it stands. Its position and value
		 * follow the character-code order after timepicker_toolbar_bg (2406), giving 2407.
		 */
		public static final @ColorRes int timetimepicker_default_text_color=2407;
		public static final @ColorRes int title_color=2408;
		public static final @ColorRes int toast_default_text_color=2409;
		public static final @ColorRes int toast_error_color=2410;
		public static final @ColorRes int toast_info_color=2411;
		public static final @ColorRes int toast_normal_tint_color=2412;
		public static final @ColorRes int toast_success_color=2413;
		public static final @ColorRes int toast_warning_color=2414;
		public static final @ColorRes int tooltip_background_dark=2415;
		public static final @ColorRes int tooltip_background_light=2416;
		public static final @ColorRes int transparent=2417;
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
		public static final @ColorRes int viewfinder_corner=2446;
		public static final @ColorRes int viewfinder_frame=2447;
		public static final @ColorRes int viewfinder_laser=2448;
		public static final @ColorRes int viewfinder_mask=2449;
		public static final @ColorRes int viewfinder_result_point_color=2450;
		public static final @ColorRes int viewfinder_text_color=2451;
		public static final @ColorRes int waveColor=2452;
		public static final @ColorRes int waveColorBg=2453;
		public static final @ColorRes int white=2454;
		/**
		 * Code refers to this field only by the name wirte exactly as written here. Renaming it
		 * means updating every reference, because callers hold the inlined number but the source
		 * still names the field.
		 */
		public static final @ColorRes int wirte=2455;
		public static final @ColorRes int xui_btn_blue_normal_color=2456;
		public static final @ColorRes int xui_btn_blue_select_color=2457;
		public static final @ColorRes int xui_btn_disable_color=2458;
		public static final @ColorRes int xui_btn_gray_normal_color=2459;
		public static final @ColorRes int xui_btn_gray_select_color=2460;
		public static final @ColorRes int xui_btn_green_normal_color=2461;
		public static final @ColorRes int xui_btn_green_select_color=2462;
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
		public static final @ColorRes int xui_config_color_separator_dark_phone=2513;
		public static final @ColorRes int xui_config_color_separator_dark_tablet=2514;
		public static final @ColorRes int xui_config_color_separator_light_phone=2515;
		public static final @ColorRes int xui_config_color_separator_light_tablet=2516;
		public static final @ColorRes int xui_config_color_title_text=2517;
		public static final @ColorRes int xui_config_color_titlebar=2518;
		public static final @ColorRes int xui_config_color_transparent=2519;
		public static final @ColorRes int xui_config_color_waring=2520;
		public static final @ColorRes int xui_config_color_white=2521;
		public static final @ColorRes int xui_default_flow_tag_selector_text_color=2522;
		public static final @ColorRes int xui_default_round_btn_blue_bg=2523;
		public static final @ColorRes int xui_default_round_btn_blue_border=2524;
		public static final @ColorRes int xui_default_round_btn_blue_text=2525;
		public static final @ColorRes int xui_default_round_btn_gray_bg=2526;
		public static final @ColorRes int xui_default_round_btn_green_bg=2527;
		public static final @ColorRes int xui_default_round_btn_white_text=2528;
		public static final @ColorRes int xui_selector_content_text_color=2529;
		public static final @ColorRes int xui_transparent=2530;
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
		 * This is the highest color value, 2540. Appending a color after it with 2541 keeps the
		 * run unbroken and avoids reusing a number already taken above.
		 */
		public static final @ColorRes int zxing_viewfinder_mask=2540;
    }
    /**
     * These are four boolean resource references, 2131 to 2134, consecutive and in character-code
     * order of the names. That is why the abc_ entries come before
     * mtrl_btn_textappearance_all_caps.
     */
    public static final class bool {
		
        public static final @BoolRes int abc_action_bar_embed_tabs=2131;
		
        public static final @BoolRes int abc_allow_stacked_button_bar=2132;
		
        public static final @BoolRes int abc_config_actionMenuItemAllCaps=2133;
		public static final @BoolRes int mtrl_btn_textappearance_all_caps=2134;
    }

    /**
     * Attribute references run from 109 to 267. The order is by character code, so every name
     * starting with an uppercase letter (AutoFitTextViewStyle through XUITipPointStyle, 109 to
     * 142) comes before all the lowercase ones. That is not case-insensitive alphabetical order,
     * so a new entry has to be placed by the same rule to keep its neighbours' numbers
     * consecutive.
     */
    public static final class attr {
		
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
         * This is the first lowercase name. Its value 143 directly follows XUITipPointStyle at
         * 142, so the move from uppercase to lowercase names leaves no gap in the numbering.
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
		
        public static final @AttrRes int actualImageScaleType=177;
		
        public static final @AttrRes int aftv_enable=178;
		
        public static final @AttrRes int aftv_minTextSize=179;
		
        public static final @AttrRes int aftv_precision=180;
		
		public static final @AttrRes int alertDialogButtonGroupStyle=181;
		
        public static final @AttrRes int alertDialogCenterButtons=182;
		
        public static final @AttrRes int alertDialogStyle=183;
		
        public static final @AttrRes int alertDialogTheme=184;
		
        public static final @AttrRes int allowHorizontalScroll=185;
		
        public static final @AttrRes int allowStacking=186;
		
        public static final @AttrRes int alpha=187;
		
        public static final @AttrRes int alphabeticModifiers=188;
		
        public static final @AttrRes int arrowHeadLength=189;
		
        public static final @AttrRes int arrowShaftLength=190;
		
        public static final @AttrRes int assetName=191;
		
        public static final @AttrRes int autoCompleteTextViewStyle=192;
		
        public static final @AttrRes int autoSizeMaxTextSize=193;
		
        public static final @AttrRes int autoSizeMinTextSize=194;
		
        public static final @AttrRes int autoSizePresetSizes=195;
		
        public static final @AttrRes int autoSizeStepGranularity=196;
		
        public static final @AttrRes int autoSizeTextType=197;
		
        public static final @AttrRes int backColor=198;
		
        public static final @AttrRes int background=199;
		
        public static final @AttrRes int backgroundImage=200;
		
        public static final @AttrRes int backgroundSplit=201;
		
        public static final @AttrRes int backgroundStacked=202;
		
        public static final @AttrRes int backgroundTint=203;
		
        public static final @AttrRes int backgroundTintMode=204;
		
        public static final @AttrRes int banner_default_image=205;
		
        public static final @AttrRes int banner_layout=206;
		
        public static final @AttrRes int barLength=207;
		
        public static final @AttrRes int barShowNumber=208;
		
        public static final @AttrRes int barrierAllowsGoneWidgets=209;
		
        public static final @AttrRes int barrierDirection=210;
		
        public static final @AttrRes int bb_barColor=211;
		
        public static final @AttrRes int bb_barPaddingBottom=212;
		
        public static final @AttrRes int bb_barPaddingLeft=213;
		
        public static final @AttrRes int bb_barPaddingRight=214;
		public static final @AttrRes int bb_barPaddingTop=215;
		public static final @AttrRes int bb_delay=216;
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
		public static final @AttrRes int bbv_selectedColor=236;
		public static final @AttrRes int bbv_selectedRadius=237;
		public static final @AttrRes int bbv_spacing=238;
		public static final @AttrRes int bbv_unSelectedColor=239;
		public static final @AttrRes int bbv_unSelectedRadius=240;
		public static final @AttrRes int behavior_autoHide=241;
		public static final @AttrRes int behavior_fitToContents=242;
		public static final @AttrRes int behavior_hideable=243;
		public static final @AttrRes int behavior_overlapTop=244;
		public static final @AttrRes int behavior_peekHeight=245;
		public static final @AttrRes int behavior_skipCollapsed=246;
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
		public static final @AttrRes int borderColor=264;
		public static final @AttrRes int borderWidth=265;
		public static final @AttrRes int borderlessButtonStyle=266;
		/**
		 * This is the highest attribute value shown, 267. The next attribute in order would take
		 * 268 to keep the sequence contiguous.
		 */
		public static final @AttrRes int bottomAppBarStyle=267;
    }

}
