package com.melravia.cunsheng;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field here is a static final int with a constant initializer, so the compiler copies the
 * number into each class that reads it. Changing a value here does nothing to classes already
 * compiled against the old one until they are recompiled too.
 */
public final class R2 {

  /**
   * Animation keys run from 1 to 96 in alphabetical order of name, with no gaps. Inserting a name
   * in the middle means renumbering every later anim entry and every array entry that follows.
   */
  public static final class anim {
    /**
     * The annotation only tells lint which kind of resource is expected; at runtime the field is
     * an ordinary int and nothing checks its kind.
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

    @AnimRes
    public static final int ddm_mask_in = 31;

    @AnimRes
    public static final int ddm_mask_out = 32;

    @AnimRes
    public static final int ddm_menu_in = 33;

    @AnimRes
    public static final int ddm_menu_out = 34;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 35;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 36;

    @AnimRes
    public static final int design_snackbar_in = 37;

    @AnimRes
    public static final int design_snackbar_out = 38;

    @AnimRes
    public static final int gcv_fade_in = 39;

    @AnimRes
    public static final int gcv_fade_out = 40;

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

    @AnimRes
    public static final int md_decelerate_cubic = 49;

    @AnimRes
    public static final int md_popup_enter = 50;

    @AnimRes
    public static final int md_popup_exit = 51;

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

    @AnimRes
    public static final int slide_in_bottom = 84;

    @AnimRes
    public static final int slide_out_bottom = 85;

    @AnimRes
    public static final int srb_rotation = 86;

    @AnimRes
    public static final int srb_scale_down = 87;

    @AnimRes
    public static final int srb_scale_up = 88;

    @AnimRes
    public static final int sv_slide_in = 89;

    @AnimRes
    public static final int sv_slide_out = 90;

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

  /**
   * Array keys continue the count right after the last anim value, from 97 to 108. A new anim
   * entry would collide with the first array key unless the whole array block moves up.
   */
  public static final class array {
    /**
     * The names in this block stay exactly as declared, including mixed case such as adBlockUrl.
     * Code refers to these fields by name, so renaming one breaks every use site.
     */
    @ArrayRes
    public static final int adBlockUrl = 97;

    @ArrayRes
    public static final int goods_option = 98;

    @ArrayRes
    public static final int goods_order = 99;

    @ArrayRes
    public static final int grid_icons_entry = 100;

    @ArrayRes
    public static final int grid_mine = 101;

    @ArrayRes
    public static final int grid_order = 102;

    @ArrayRes
    public static final int grid_titles_entry = 103;

    @ArrayRes
    public static final int home_titles = 104;

    @ArrayRes
    public static final int mine_icons = 105;

    @ArrayRes
    public static final int order_icons = 106;

    @ArrayRes
    public static final int photo_editor_emoji = 107;

    @ArrayRes
    public static final int three_state_option = 108;
  }

  /**
   * Attribute keys start at 1960 and run without gaps to 2130, in alphabetical order of name. They
   * do not continue from the array block, so the numbers between 108 and 1960 are not used by
   * anything in this class.
   */
  public static final class attr {
    /**
     * Each attr value is only a key for the attribute name, not the attribute's value. Resolving
     * the actual dimension, color or drawable is done elsewhere through the theme.
     */
    @AttrRes
    public static final int xui_actionbar_sub_text_size = 1960;

    @AttrRes
    public static final int xui_actionbar_text_color = 1961;

    @AttrRes
    public static final int xui_actionbar_title_text_size = 1962;

    @AttrRes
    public static final int xui_alpha_disabled = 1963;

    @AttrRes
    public static final int xui_alpha_pressed = 1964;

    @AttrRes
    public static final int xui_borderColor = 1965;

    @AttrRes
    public static final int xui_borderWidth = 1966;

    @AttrRes
    public static final int xui_bottomDividerColor = 1967;

    @AttrRes
    public static final int xui_bottomDividerHeight = 1968;

    @AttrRes
    public static final int xui_bottomDividerInsetLeft = 1969;

    @AttrRes
    public static final int xui_bottomDividerInsetRight = 1970;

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

    @AttrRes
    public static final int xui_config_app_logo_bottom = 2016;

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

    @AttrRes
    public static final int xui_general_shadow_alpha = 2056;

    @AttrRes
    public static final int xui_general_shadow_elevation = 2057;

    @AttrRes
    public static final int xui_guide_btn_margin_bottom = 2058;

    @AttrRes
    public static final int xui_guide_btn_padding_horizontal = 2059;

    @AttrRes
    public static final int xui_guide_btn_padding_vertical = 2060;

    @AttrRes
    public static final int xui_hideRadiusSide = 2061;

    @AttrRes
    public static final int xui_icon_check_mark = 2062;

    @AttrRes
    public static final int xui_icon_checkbox = 2063;

    @AttrRes
    public static final int xui_leftDividerColor = 2064;

    @AttrRes
    public static final int xui_leftDividerInsetBottom = 2065;

    @AttrRes
    public static final int xui_leftDividerInsetTop = 2066;

    @AttrRes
    public static final int xui_leftDividerWidth = 2067;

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

    @AttrRes
    public static final int xui_list_item_height = 2078;

    @AttrRes
    public static final int xui_list_item_height_higher = 2079;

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

    @AttrRes
    public static final int xui_orientation = 2086;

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

    @AttrRes
    public static final int xui_round_btn_bg_color = 2104;

    @AttrRes
    public static final int xui_round_btn_border_color = 2105;

    @AttrRes
    public static final int xui_round_btn_text_color = 2106;

    @AttrRes
    public static final int xui_separatorStyle = 2107;

    @AttrRes
    public static final int xui_shadowAlpha = 2108;

    @AttrRes
    public static final int xui_shadowElevation = 2109;

    @AttrRes
    public static final int xui_showBorderOnlyBeforeL = 2110;

    @AttrRes
    public static final int xui_switch_alpha_disabled = 2111;

    @AttrRes
    public static final int xui_switch_alpha_pressed = 2112;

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

    @AttrRes
    public static final int xui_tip_popup_padding_left = 2118;

    @AttrRes
    public static final int xui_tip_popup_padding_top = 2119;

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
     * Entries without the xui_ prefix still follow the same alphabetical order and single
     * increment as the rest of the block.
     */
    @AttrRes
    public static final int zoomEnabled = 2125;

    /**
     * The last attr value is 2130. A new attribute added after this point would take 2131, and one
     * added earlier in the order would shift every later attr value by one.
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
}
