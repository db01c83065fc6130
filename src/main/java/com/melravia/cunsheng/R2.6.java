package com.melravia.cunsheng;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field here is a compile-time constant, so javac copies its number into each class that
 * reads it rather than reading this class at run time. If a value changes here, those callers keep
 * the old number until they are recompiled too, and a stale caller passes the wrong id to the
 * resource lookup.
 */
public final class R2 {
  /**
   * String ids run from 4864 to 5114 and rise by exactly one per field, with the names in sorted
   * order. That gives 5114 - 4864 + 1 = 251 entries with no gaps, so for this group only, an id
   * minus 4864 is its position in the list.
   */
  public static final class string {
    /**
     * Because each value is a constant expression, these fields can be used as annotation
     * arguments and switch case labels. A field set at run time could not be used there. Two
     * fields with the same number would make a switch on them fail to compile with a duplicate
     * case label, so each number must stay unique within the class.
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

    @StringRes public static final int about_copyright = 4891;

    @StringRes public static final int about_item_add_qq_group = 4892;

    @StringRes public static final int about_item_author_github = 4893;

    @StringRes public static final int about_item_donation_link = 4894;

    @StringRes public static final int about_item_homepage = 4895;

    @StringRes public static final int action_settings = 4896;

    @StringRes public static final int ali_auth_sms_code_success_hint = 4897;

    @StringRes public static final int ali_auth_sms_veri_title = 4898;

    @StringRes public static final int ali_auth_verification_reGetCode = 4899;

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

    @StringRes public static final int aliuser_cancel = 4946;

    @StringRes public static final int aliuser_common_ok = 4947;

    @StringRes public static final int aliuser_network_error = 4948;

    @StringRes public static final int aliuser_param_invalid = 4949;

    @StringRes public static final int aliuser_ssl_error_info = 4950;

    @StringRes public static final int aliuser_ssl_error_title = 4951;

    @StringRes public static final int aliusersdk_api_unauthorized = 4952;

    @StringRes public static final int aliusersdk_network_error = 4953;

    @StringRes public static final int aliusersdk_session_error = 4954;

    @StringRes public static final int androidx_camera_default_config_provider = 4955;

    @StringRes public static final int app_browser_name = 4956;

    @StringRes public static final int app_name = 4957;

    @StringRes public static final int appbar_scrolling_view_behavior = 4958;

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

    @StringRes public static final int auth_sdk_message_qr_expired = 4987;

    @StringRes public static final int auth_sdk_message_qr_expired_sub = 4988;

    @StringRes public static final int auth_sdk_message_qr_login_success = 4989;

    @StringRes public static final int auth_sdk_message_qr_refresh = 4990;

    @StringRes public static final int auth_sdk_message_qr_scaned = 4991;

    @StringRes public static final int auth_sdk_message_qr_scaned_sub = 4992;

    @StringRes public static final int bottom_sheet_behavior = 4993;

    @StringRes public static final int brvah_load_complete = 4994;

    @StringRes public static final int brvah_load_end = 4995;

    @StringRes public static final int brvah_load_failed = 4996;

    @StringRes public static final int brvah_loading = 4997;

    /**
     * Short names such as cancel and ok sit in the same flat namespace as the prefixed ones. A new
     * entry with an identical name in this nested class would not compile, so each name can appear
     * only once per group.
     */
    @StringRes public static final int cancel = 4998;

    @StringRes public static final int character_counter_content_description = 4999;

    /**
     * This field holds 5000 only because of its place in the sequence. The number carries no
     * meaning of its own beyond being distinct from every other id here.
     */
    @StringRes public static final int character_counter_pattern = 5000;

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

    @StringRes public static final int content_privacy_explain_again = 5016;

    @StringRes public static final int content_think_about_it_again = 5017;

    @StringRes public static final int create_gesture_activity = 5018;

    @StringRes public static final int create_gesture_confirm_correct = 5019;

    @StringRes public static final int create_gesture_confirm_error = 5020;

    @StringRes public static final int create_gesture_correct = 5021;

    @StringRes public static final int create_gesture_default = 5022;

    @StringRes public static final int create_gesture_less_error = 5023;

    @StringRes public static final int create_gesture_reset = 5024;

    @StringRes public static final int default_app_font_path = 5025;

    @StringRes public static final int dkplayer_continue_play = 5026;

    @StringRes public static final int dkplayer_error_message = 5027;

    @StringRes public static final int dkplayer_lock_tip = 5028;

    @StringRes public static final int dkplayer_locked = 5029;

    @StringRes public static final int dkplayer_replay = 5030;

    @StringRes public static final int dkplayer_retry = 5031;

    @StringRes public static final int dkplayer_unlocked = 5032;

    @StringRes public static final int dkplayer_wifi_tip = 5033;

    @StringRes public static final int fab_transformation_scrim_behavior = 5034;

    @StringRes public static final int fab_transformation_sheet_behavior = 5035;

    @StringRes public static final int hello_world = 5036;

    @StringRes public static final int hide_bottom_view_on_scroll_behavior = 5037;

    @StringRes public static final int init_success = 5038;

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

    @StringRes public static final int menu_about = 5049;

    @StringRes public static final int menu_issues = 5050;

    @StringRes public static final int menu_news = 5051;

    @StringRes public static final int menu_notifications = 5052;

    @StringRes public static final int menu_profile = 5053;

    @StringRes public static final int menu_search = 5054;

    @StringRes public static final int menu_settings = 5055;

    @StringRes public static final int menu_starred = 5056;

    @StringRes public static final int menu_trending = 5057;

    @StringRes public static final int mtrl_chip_close_icon_content_description = 5058;

    @StringRes public static final int navigation_drawer_close = 5059;

    @StringRes public static final int navigation_drawer_open = 5060;

    @StringRes public static final int ok = 5061;

    @StringRes public static final int password_toggle_content_description = 5062;

    @StringRes public static final int path_password_eye = 5063;

    @StringRes public static final int path_password_eye_mask_strike_through = 5064;

    @StringRes public static final int path_password_eye_mask_visible = 5065;

    @StringRes public static final int path_password_strike_through = 5066;

    @StringRes public static final int permission_cancel = 5067;

    @StringRes public static final int permission_message_permission_failed = 5068;

    @StringRes public static final int permission_message_permission_rationale = 5069;

    @StringRes public static final int permission_resume = 5070;

    @StringRes public static final int permission_setting = 5071;

    @StringRes public static final int permission_title_permission_failed = 5072;

    @StringRes public static final int permission_title_permission_rationale = 5073;

    @StringRes public static final int picker_cancel = 5074;

    @StringRes public static final int picker_day = 5075;

    @StringRes public static final int picker_hour = 5076;

    @StringRes public static final int picker_minute = 5077;

    @StringRes public static final int picker_month = 5078;

    @StringRes public static final int picker_sure = 5079;

    @StringRes public static final int picker_title = 5080;

    @StringRes public static final int picker_year = 5081;

    @StringRes public static final int pickerview_cancel = 5082;

    @StringRes public static final int pickerview_day = 5083;

    @StringRes public static final int pickerview_hours = 5084;

    @StringRes public static final int pickerview_minutes = 5085;

    @StringRes public static final int pickerview_month = 5086;

    @StringRes public static final int pickerview_seconds = 5087;

    @StringRes public static final int pickerview_submit = 5088;

    @StringRes public static final int pickerview_year = 5089;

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

  }

  public static final class style {
    /**
     * Within this group the values rise by one in the order listed, apart from the single gap
     * noted below. Adding an entry means choosing a number that no other field in either group
     * already uses.
     */
    @StyleRes public static final int Widget_MaterialComponents_Chip_Action = 5838;

    @StyleRes public static final int Widget_MaterialComponents_Chip_Choice = 5839;

    @StyleRes public static final int Widget_MaterialComponents_Chip_Entry = 5840;

    @StyleRes public static final int Widget_MaterialComponents_Chip_Filter = 5841;

    /**
     * The style numbers skip 5842, so the offset from the first style no longer matches the
     * position in the list. FloatingActionButton is the fifth entry, but 5843 - 5838 = 5. Code
     * that assumes a contiguous range would hit the unused 5842 slot.
     */
    @StyleRes public static final int Widget_MaterialComponents_FloatingActionButton = 5843;

    @StyleRes public static final int Widget_MaterialComponents_NavigationView = 5844;

    @StyleRes public static final int Widget_MaterialComponents_Snackbar = 5845;

    @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5846;

    @StyleRes public static final int Widget_MaterialComponents_TabLayout = 5847;

    @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 5848;

    @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5849;

    @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5850;

    @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5851;

    @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5852;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5853;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5854;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5855;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5856;

    @StyleRes public static final int Widget_MaterialComponents_Toolbar = 5857;

    @StyleRes public static final int Widget_Support_CoordinatorLayout = 5858;

    @StyleRes public static final int XPopupTitle = 5859;

    @StyleRes public static final int XUI_Animation = 5860;

    @StyleRes public static final int XUI_Animation_PopDownMenu = 5861;

    @StyleRes public static final int XUI_Animation_PopDownMenu_Center = 5862;

    @StyleRes public static final int XUI_Animation_PopDownMenu_Left = 5863;

    @StyleRes public static final int XUI_Animation_PopDownMenu_Right = 5864;

    @StyleRes public static final int XUI_Animation_PopUpMenu = 5865;

    @StyleRes public static final int XUI_Animation_PopUpMenu_Center = 5866;

    @StyleRes public static final int XUI_Animation_PopUpMenu_Left = 5867;

    @StyleRes public static final int XUI_Animation_PopUpMenu_Right = 5868;

    @StyleRes public static final int XUIBaseTheme = 5869;

    @StyleRes public static final int XUICommonListItemView = 5870;

    @StyleRes public static final int XUIDialog = 5871;

    @StyleRes public static final int XUIDialog_Custom = 5872;

    @StyleRes public static final int XUIDialog_Custom_MiniLoading = 5873;

    @StyleRes public static final int XUIGroupListSectionView = 5874;

    @StyleRes public static final int XUIGroupListView = 5875;

    @StyleRes public static final int XUIRootTheme = 5876;

    @StyleRes public static final int XUITheme = 5877;

    @StyleRes public static final int XUITheme_Launch = 5878;

    @StyleRes public static final int XUITheme_Phone = 5879;

    @StyleRes public static final int XUITheme_Tablet = 5880;

    @StyleRes public static final int XUITheme_Tablet_Big = 5881;

    @StyleRes public static final int XUITheme_Tablet_Small = 5882;

    @StyleRes public static final int XUITipNew = 5883;

    @StyleRes public static final int XUITipPoint = 5884;

    @StyleRes public static final int ali_auth_qr_activity_style = 5885;

    @StyleRes public static final int alibc_auth_dialog = 5886;

    @StyleRes public static final int baseDialog = 5887;

    @StyleRes public static final int custom_dialog2 = 5888;

    @StyleRes public static final int permission_PermissionActivity = 5889;

    @StyleRes public static final int picker_view_scale_anim = 5890;

    @StyleRes public static final int picker_view_slide_anim = 5891;

    @StyleRes public static final int pickerview_dialogAnim = 5892;

    @StyleRes public static final int picture_WeChat_style = 5893;

    @StyleRes public static final int picture_default_style = 5894;

    @StyleRes public static final int ucrop_ImageViewWidgetIcon = 5895;

    @StyleRes public static final int ucrop_TextViewCropAspectRatio = 5896;

    @StyleRes public static final int ucrop_TextViewWidget = 5897;

    @StyleRes public static final int ucrop_TextViewWidgetText = 5898;

    @StyleRes public static final int ucrop_WrapperIconState = 5899;

    @StyleRes public static final int ucrop_WrapperRotateButton = 5900;

    @StyleRes public static final int versionCheckLibvtransparentTheme = 5901;

    @StyleRes public static final int versioncheckLibAppTheme = 5902;

    /**
     * This is the highest style id in the class, and nothing in the string group comes near it, so
     * the two groups are separated by a band of unused numbers between 5114 and 5838.
     */
    @StyleRes public static final int zxing_CaptureTheme = 5903;

  }
}
