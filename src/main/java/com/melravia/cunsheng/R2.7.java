package com.melravia.cunsheng;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;

/**
 * Resource identifier constants for string and menu entries.
 */
public final class R2 {

  /**
   * The two menu IDs are 4862 and 4863, well apart from the string range. Keep every value
   * distinct, because a switch over these constants cannot have two equal case labels and will not
   * compile.
   */
  public static final class menu {
    @MenuRes
    public static final int menu_drawer = 4862;
    @MenuRes
    public static final int ucrop_menu_activity = 4863;
  }

  /**
   * String IDs run from 5115 to 5243 with no gaps, one per field, 129 entries in all. Each field
   * is static final with a constant initializer, so javac copies the number into every class that
   * reads it. After changing a value, recompile those classes, or they keep using the old number.
   */
  public static final class string {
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
     * Only the ID is held here, not the text. Whatever a caller matches against comes from the
     * string resource carrying 5151 or 5152, so editing these numbers changes which text is read.
     */
    @StringRes
    public static final int regex_phone_number = 5151;
    @StringRes
    public static final int regex_verify_code = 5152;
    @StringRes
    public static final int save = 5153;
    @StringRes
    public static final int search_menu_title = 5154;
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
    @StringRes
    public static final int status_bar_notification_info_overflow = 5172;
    /**
     * stfEmptyMessage through stfRetryButtonText use camelCase, while the rest use snake_case.
     * Refer to them exactly as spelled here, because the field name is how callers reach each
     * number.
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
    /**
     * stf_retry (5179) and stfRetryButtonText (5178) are separate IDs. Text read through one is
     * not affected by the other.
     */
    @StringRes
    public static final int stf_retry = 5179;
    @StringRes
    public static final int tip_phone_number_error = 5180;
    @StringRes
    public static final int tip_verify_code_error = 5181;
    @StringRes
    public static final int title_reminder = 5182;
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
     * These four fields hold resource IDs, not addresses. The link text lives in the string
     * resource with the same number, so code must resolve the ID before using it as a link.
     */
    @StringRes
    public static final int url_add_qq_group = 5192;
    @StringRes
    public static final int url_author_github = 5193;
    @StringRes
    public static final int url_donation_link = 5194;
    @StringRes
    public static final int url_project_github = 5195;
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
    @StringRes
    public static final int zxing_app_name = 5240;
    @StringRes
    public static final int zxing_button_ok = 5241;
    @StringRes
    public static final int zxing_msg_camera_framework_bug = 5242;
    /**
     * This is the last string ID. An entry appended after it would take 5244 to keep the run
     * gapless.
     */
    @StringRes
    public static final int zxing_msg_default_status = 5243;
  }
}
