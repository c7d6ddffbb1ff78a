/*
 * Maps each name to one int id through public static fields. The class has no methods and holds no
 * other state. Every value has the same high half, 0x7f13. The low half rises strictly from 0x0000
 * to 0x0346 as the names rise in ASCII order, so no two names share an id. The 808 fields use 808
 * of the 839 values in that range; 31 values belong to no name. Callers read the fields directly,
 * and nothing must happen before those reads except normal class initialization.
 */
package app.resources;

/**
 * Final, with only static members, so no subclass can add to or shadow the table; callers always
 * write StringIds.name.
 */
public final class StringIds {
  /**
   * The private constructor keeps any instance from being made, since all data sits in static
   * fields set once during class initialization.
   */
  private StringIds() {
  }

  /**
   * Index 0x0000, the lowest id here. From this field on, each value is larger than the one before
   * it, so ordering by name (ASCII) and ordering by value give the same sequence.
   */
  public static int abc_action_bar_home_description = 0x7f130000;

  /**
   * These fields are public static but not final, so any code can assign them, and every later
   * read sees the new value. They are also not constant expressions, so javac cannot inline them
   * into other classes and a switch cannot use them as case labels. Code must compare them with
   * if/else instead.
   */
  public static int abc_action_bar_up_description = 0x7f130001;

  public static int abc_action_menu_overflow_description = 0x7f130002;

  public static int abc_action_mode_done = 0x7f130003;

  public static int abc_activity_chooser_view_see_all = 0x7f130004;

  /**
   * Comes right after abc_activity_chooser_view_see_all (0x04) because the names first differ
   * where '_' (0x5f) meets 'c' (0x63), and the smaller character sorts first.
   */
  public static int abc_activitychooserview_choose_application = 0x7f130005;

  public static int abc_capital_off = 0x7f130006;

  public static int abc_capital_on = 0x7f130007;

  public static int abc_menu_alt_shortcut_label = 0x7f130008;

  public static int abc_menu_ctrl_shortcut_label = 0x7f130009;

  public static int abc_menu_delete_shortcut_label = 0x7f13000a;

  public static int abc_menu_enter_shortcut_label = 0x7f13000b;

  public static int abc_menu_function_shortcut_label = 0x7f13000c;

  public static int abc_menu_meta_shortcut_label = 0x7f13000d;

  public static int abc_menu_shift_shortcut_label = 0x7f13000e;

  public static int abc_menu_space_shortcut_label = 0x7f13000f;

  public static int abc_menu_sym_shortcut_label = 0x7f130010;

  public static int abc_prepend_shortcut_label = 0x7f130011;

  public static int abc_search_hint = 0x7f130012;

  public static int abc_searchview_description_clear = 0x7f130013;

  public static int abc_searchview_description_query = 0x7f130014;

  public static int abc_searchview_description_search = 0x7f130015;

  public static int abc_searchview_description_submit = 0x7f130016;

  public static int abc_searchview_description_voice = 0x7f130017;

  public static int abc_shareactionprovider_share_with = 0x7f130018;

  public static int abc_shareactionprovider_share_with_application = 0x7f130019;

  public static int abc_toolbar_collapse_description = 0x7f13001a;

  /**
   * The 27 abc_ names take 0x00 through 0x1a; "about" follows at 0x1b because "abo" sorts after
   * "abc".
   */
  public static int about = 0x7f13001b;

  /**
   * Suffixes are ordered as text, not as numbers. action_result_1 is 0x1c, _11 is 0x1d and _12 is
   * 0x1e, and only then does _2 get 0x1f, because '1' < '2' at the first differing character. A
   * loop that builds ids from the suffix number would therefore pick the wrong field.
   */
  public static int action_result_1 = 0x7f13001c;

  public static int action_result_11 = 0x7f13001d;

  public static int action_result_12 = 0x7f13001e;

  public static int action_result_2 = 0x7f13001f;

  public static int action_result_3 = 0x7f130020;

  public static int action_result_4 = 0x7f130021;

  public static int action_result_5 = 0x7f130022;

  public static int action_result_6 = 0x7f130023;

  public static int action_result_7 = 0x7f130024;

  public static int action_result_8 = 0x7f130025;

  /**
   * From 0x26 here through 0x6c, 71 fields take 71 consecutive values, so within this run any id
   * equals the previous one plus one.
   */
  public static int adjust_app_token = 0x7f130026;

  public static int all_add_to_contacts = 0x7f130027;

  public static int all_address = 0x7f130028;

  public static int all_allow = 0x7f130029;

  public static int all_apply = 0x7f13002a;

  public static int all_barcode = 0x7f13002b;

  public static int all_bing = 0x7f13002c;

  public static int all_cancel = 0x7f13002d;

  public static int all_continuous = 0x7f13002e;

  public static int all_copied = 0x7f13002f;

  public static int all_copy = 0x7f130030;

  public static int all_create = 0x7f130031;

  public static int all_created = 0x7f130032;

  public static int all_custom = 0x7f130033;

  public static int all_default = 0x7f130034;

  public static int all_delete = 0x7f130035;

  public static int all_disco = 0x7f130036;

  public static int all_done = 0x7f130037;

  public static int all_duckduckgo = 0x7f130038;

  public static int all_ecosia = 0x7f130039;

  public static int all_email = 0x7f13003a;

  public static int all_error_format_create_barcode = 0x7f13003b;

  public static int all_event = 0x7f13003c;

  public static int all_exit = 0x7f13003d;

  public static int all_flash_off = 0x7f13003e;

  public static int all_flash_on = 0x7f13003f;

  public static int all_format_item_result = 0x7f130040;

  public static int all_generate_success = 0x7f130041;

  public static int all_get_started = 0x7f130042;

  public static int all_google = 0x7f130043;

  public static int all_got_it = 0x7f130044;

  public static int all_history = 0x7f130045;

  public static int all_language = 0x7f130046;

  public static int all_next = 0x7f130047;

  public static int all_not_allow = 0x7f130048;

  public static int all_note = 0x7f130049;

  /**
   * all_ok (0x4a) sorts before all_okey (0x4b) because a name that is a prefix of another always
   * comes first.
   */
  public static int all_ok = 0x7f13004a;

  public static int all_okey = 0x7f13004b;

  public static int all_open_setting = 0x7f13004c;

  public static int all_or = 0x7f13004d;

  public static int all_permission_not_granted = 0x7f13004e;

  public static int all_permission_not_granted_content = 0x7f13004f;

  public static int all_qr_code = 0x7f130050;

  public static int all_result = 0x7f130051;

  public static int all_retry = 0x7f130052;

  public static int all_rhythm = 0x7f130053;

  public static int all_save = 0x7f130054;

  public static int all_scan = 0x7f130055;

  public static int all_scan_using_image = 0x7f130056;

  public static int all_scanned = 0x7f130057;

  public static int all_setting = 0x7f130058;

  public static int all_share = 0x7f130059;

  public static int all_skip = 0x7f13005a;

  public static int all_sos = 0x7f13005b;

  public static int all_start = 0x7f13005c;

  public static int all_submit = 0x7f13005d;

  public static int all_to = 0x7f13005e;

  public static int all_uninstall = 0x7f13005f;

  /**
   * all_vibrate (0x60) sorts before all_vibration_mode (0x61) at the first differing character,
   * 'e' before 'i'. The two vibration_mode variants then follow at 0x62 and 0x63, after their
   * shared prefix.
   */
  public static int all_vibrate = 0x7f130060;

  public static int all_vibration_mode = 0x7f130061;

  public static int all_vibration_mode_heartbeat = 0x7f130062;

  public static int all_vibration_mode_ticktock = 0x7f130063;

  public static int all_website = 0x7f130064;

  public static int all_welcome_to_app = 0x7f130065;

  public static int all_yahoo = 0x7f130066;

  public static int all_yandex = 0x7f130067;

  public static int all_you_sure_delete = 0x7f130068;

  public static int androidx_startup = 0x7f130069;

  public static int app_name = 0x7f13006a;

  public static int app_not_installed = 0x7f13006b;

  /**
   * The next field takes 0x6e, not 0x6d. No name here holds 0x6d, so adding one to this value does
   * not give the next field's id.
   */
  public static int app_shortcut_deactivate = 0x7f13006c;

  public static int appbar_scrolling_view_behavior = 0x7f13006e;

  public static int applovin_agree_message = 0x7f13006f;

  public static int applovin_alt_privacy_policy_text = 0x7f130070;

  public static int applovin_continue_button_text = 0x7f130071;

  public static int applovin_creative_debugger_disabled_text = 0x7f130072;

  public static int applovin_creative_debugger_no_ads_text = 0x7f130073;

  public static int applovin_list_item_image_description = 0x7f130074;

  public static int applovin_pp_and_tos_title = 0x7f130075;

  public static int applovin_pp_title = 0x7f130076;

  public static int applovin_privacy_policy_text = 0x7f130077;

  public static int applovin_terms_of_service_text = 0x7f130078;

  public static int applovin_terms_of_use_text = 0x7f130079;

  public static int auto_search = 0x7f13007a;

  public static int bottom_sheet_behavior = 0x7f13007b;

  public static int bottomsheet_action_collapse = 0x7f13007c;

  public static int bottomsheet_action_expand = 0x7f13007d;

  public static int bottomsheet_action_expand_halfway = 0x7f13007e;

  public static int bottomsheet_drag_handle_content_description = 0x7f13007f;

  public static int call_notification_answer_action = 0x7f130080;

  public static int call_notification_answer_video_action = 0x7f130081;

  public static int call_notification_decline_action = 0x7f130082;

  public static int call_notification_hang_up_action = 0x7f130083;

  public static int call_notification_incoming_text = 0x7f130084;

  public static int call_notification_ongoing_text = 0x7f130085;

  public static int call_notification_screening_text = 0x7f130086;

  /**
   * The upper-case letters inside campaign_ names only matter where two names first differ. Here
   * appName comes before iconUrl and imageUrl because 'a' < 'i'.
   */
  public static int campaign_appName = 0x7f130087;

  public static int campaign_iconUrl = 0x7f130088;

  public static int campaign_imageUrl = 0x7f130089;

  public static int change_language_title = 0x7f13008a;

  public static int character_counter_content_description = 0x7f13008b;

  public static int character_counter_overflowed_content_description = 0x7f13008c;

  public static int character_counter_pattern = 0x7f13008d;

  /**
   * The next id is 0x91, so 0x8f and 0x90 belong to no field in this class.
   */
  public static int clear_text_end_icon_content_description = 0x7f13008e;

  public static int common_google_play_services_enable_button = 0x7f130091;

  public static int common_google_play_services_enable_text = 0x7f130092;

  public static int common_google_play_services_enable_title = 0x7f130093;

  public static int common_google_play_services_install_button = 0x7f130094;

  public static int common_google_play_services_install_text = 0x7f130095;

  public static int common_google_play_services_install_title = 0x7f130096;

  public static int common_google_play_services_notification_channel_name = 0x7f130097;

  public static int common_google_play_services_notification_ticker = 0x7f130098;

  public static int common_google_play_services_unknown_issue = 0x7f130099;

  public static int common_google_play_services_unsupported_text = 0x7f13009a;

  public static int common_google_play_services_update_button = 0x7f13009b;

  public static int common_google_play_services_update_text = 0x7f13009c;

  public static int common_google_play_services_update_title = 0x7f13009d;

  public static int common_google_play_services_updating_text = 0x7f13009e;

  public static int common_google_play_services_wear_update_text = 0x7f13009f;

  public static int common_open_on_phone = 0x7f1300a0;

  public static int common_signin_button_text = 0x7f1300a1;

  public static int common_signin_button_text_long = 0x7f1300a2;

  /**
   * Followed by 0xa5; 0xa4 is held by no name here.
   */
  public static int copy_toast_msg = 0x7f1300a3;

  public static int dark_theme = 0x7f1300a5;

  /**
   * Followed by 0xa8, leaving 0xa7 without a name.
   */
  public static int defaults = 0x7f1300a6;

  public static int dialog_request_permission_button_open_setting = 0x7f1300a8;

  public static int dialog_request_permission_microphone_step_3 = 0x7f1300a9;

  public static int dialog_request_permission_microphone_title = 0x7f1300aa;

  public static int dialog_request_permission_post_notification_step_2 = 0x7f1300ab;

  public static int dialog_request_permission_post_notification_step_3 = 0x7f1300ac;

  public static int dialog_request_permission_post_notification_title = 0x7f1300ad;

  public static int dialog_request_permission_step_1 = 0x7f1300ae;

  public static int dialog_request_permission_step_2 = 0x7f1300af;

  /**
   * The dy groups sort by the capital letter after "dy": Action (0xb0 to 0xb4), then Effect (0xb5
   * to 0xb8), then Strategy (0xb9 to 0xc0), because 'A' < 'E' < 'S'.
   */
  public static int dyAction_getClick = 0x7f1300b0;

  public static int dyAction_getLogicClick = 0x7f1300b1;

  public static int dyAction_getLongClick = 0x7f1300b2;

  public static int dyAction_getMove = 0x7f1300b3;

  public static int dyAction_getWobble = 0x7f1300b4;

  public static int dyEffect_getCountDown = 0x7f1300b5;

  public static int dyEffect_getVisible = 0x7f1300b6;

  public static int dyEffect_getVisibleParam = 0x7f1300b7;

  public static int dyEffect_getWobble = 0x7f1300b8;

  /**
   * Within dyStrategy_, the lower-case feedback (0xb9) comes before getActivity (0xba) because 'f'
   * < 'g'.
   */
  public static int dyStrategy_feedback = 0x7f1300b9;

  public static int dyStrategy_getActivity = 0x7f1300ba;

  public static int dyStrategy_getClose = 0x7f1300bb;

  public static int dyStrategy_getDeeplink = 0x7f1300bc;

  public static int dyStrategy_getDownload = 0x7f1300bd;

  public static int dyStrategy_notice = 0x7f1300be;

  public static int dyStrategy_permissionInfo = 0x7f1300bf;

  public static int dyStrategy_privateAddress = 0x7f1300c0;

  public static int error_a11y_label = 0x7f1300c1;

  public static int error_format_create_barcode = 0x7f1300c2;

  public static int error_icon_content_description = 0x7f1300c3;

  public static int error_nothing_find = 0x7f1300c4;

  public static int exit_app_content = 0x7f1300c5;

  public static int exit_app_msg = 0x7f1300c6;

  public static int exit_app_title = 0x7f1300c7;

  public static int exposed_dropdown_menu_content_description = 0x7f1300c8;

  public static int fab_transformation_scrim_behavior = 0x7f1300c9;

  public static int fab_transformation_sheet_behavior = 0x7f1300ca;

  public static int facebook_app_id = 0x7f1300cb;

  public static int facebook_client_token = 0x7f1300cc;

  public static int fallback_menu_item_copy_link = 0x7f1300cd;

  public static int fallback_menu_item_open_in_browser = 0x7f1300ce;

  public static int fallback_menu_item_share_link = 0x7f1300cf;

  public static int feedback_note = 0x7f1300d0;

  /**
   * The five feedback_select_N names take consecutive ids, so for N from 1 to 5 the id is
   * 0x7f1300d0 + N; for example, _3 is 0x7f1300d3. The rule only holds for these five.
   */
  public static int feedback_select_1 = 0x7f1300d1;

  public static int feedback_select_2 = 0x7f1300d2;

  public static int feedback_select_3 = 0x7f1300d3;

  public static int feedback_select_4 = 0x7f1300d4;

  public static int feedback_select_5 = 0x7f1300d5;

  public static int feedback_thank = 0x7f1300d6;

  /**
   * Sorts after feedback_thank (0xd6) because that name is its prefix.
   */
  public static int feedback_thank_1 = 0x7f1300d7;

  public static int format_batch_scan_title = 0x7f1300d8;

  /**
   * Followed by 0xdb; 0xda has no name here.
   */
  public static int format_batch_scan_title_plural = 0x7f1300d9;

  public static int generate_edt_hint_code_email = 0x7f1300db;

  public static int generate_edt_hint_code_email_subject = 0x7f1300dc;

  public static int generate_edt_hint_code_sms = 0x7f1300dd;

  public static int generate_not_enter_content = 0x7f1300de;

  public static int gnt_body = 0x7f1300df;

  public static int gnt_cta = 0x7f1300e0;

  /**
   * The next id jumps to 0xe6, so the four values 0xe2 through 0xe5 belong to no field.
   */
  public static int gnt_primary = 0x7f1300e1;

  public static int guide_content_1 = 0x7f1300e6;

  public static int guide_content_2 = 0x7f1300e7;

  public static int guide_result_msg = 0x7f1300e8;

  public static int guide_result_title = 0x7f1300e9;

  public static int guide_title = 0x7f1300ea;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f1300eb;

  public static int history_is_empty = 0x7f1300ec;

  public static int history_is_empty_content = 0x7f1300ed;

  public static int history_toast_format = 0x7f1300ee;

  public static int home_scan_camera_front = 0x7f1300ef;

  public static int home_scan_camera_permission = 0x7f1300f0;

  public static int home_scan_camera_rear = 0x7f1300f1;

  public static int home_scan_guide_info_1 = 0x7f1300f2;

  public static int home_scan_guide_info_2 = 0x7f1300f3;

  public static int home_scan_title_flash = 0x7f1300f4;

  public static int home_scan_title_load_image = 0x7f1300f5;

  public static int iap_day = 0x7f1300f6;

  /**
   * iap_month (0xf7) precedes iap_months (0xf8) by the prefix rule, and both sort after iap_day
   * (0xf6).
   */
  public static int iap_month = 0x7f1300f7;

  public static int iap_months = 0x7f1300f8;

  public static int iap_v2_monthly = 0x7f1300f9;

  public static int iap_v2_week = 0x7f1300fa;

  public static int iap_year = 0x7f1300fb;

  /**
   * The next field is 0x102, so the five values 0xfd through 0x101 have no name here.
   */
  public static int iap_yearly = 0x7f1300fc;

  public static int icon_content_description = 0x7f130102;

  public static int in_app_update_message = 0x7f130103;

  public static int in_app_update_restart = 0x7f130104;

  public static int intro_page_one_title = 0x7f130105;

  public static int intro_page_three_title = 0x7f130106;

  public static int intro_page_two_title = 0x7f130107;

  public static int intro_swipe_to_next = 0x7f130108;

  public static int item_view_role_description = 0x7f130109;

  public static int label_general = 0x7f13010a;

  /**
   * The largest jump in the table follows: the next id is 0x115, leaving the nine values 0x10c
   * through 0x114 without a name.
   */
  public static int language_apply_language = 0x7f13010b;

  public static int light_theme = 0x7f130115;

  public static int link_policy = 0x7f130116;

  public static int link_terms_of_use = 0x7f130117;

  /**
   * The m3_ names (0x118 to 0x128) sort before every other name that starts with 'm', because '3'
   * (0x33) is below any letter.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f130118;

  public static int m3_loading_indicator_content_description = 0x7f130119;

  public static int m3_ref_typeface_brand_medium = 0x7f13011a;

  public static int m3_ref_typeface_brand_regular = 0x7f13011b;

  public static int m3_ref_typeface_plain_medium = 0x7f13011c;

  public static int m3_ref_typeface_plain_regular = 0x7f13011d;

  public static int m3_sys_motion_easing_emphasized = 0x7f13011e;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f13011f;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f130120;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f130121;

  public static int m3_sys_motion_easing_legacy = 0x7f130122;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f130123;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f130124;

  public static int m3_sys_motion_easing_linear = 0x7f130125;

  public static int m3_sys_motion_easing_standard = 0x7f130126;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f130127;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f130128;

  /**
   * The mSplashData_ names (0x129 to 0x12e) fall between m3_ and material_ because 'S' (0x53) is
   * above '3' but below 'a' (0x61).
   */
  public static int mSplashData_setAdClickText = 0x7f130129;

  public static int mSplashData_setAppInfo = 0x7f13012a;

  public static int mSplashData_setCountDownText = 0x7f13012b;

  public static int mSplashData_setLogoImage = 0x7f13012c;

  public static int mSplashData_setLogoText = 0x7f13012d;

  public static int mSplashData_setNoticeImage = 0x7f13012e;

  /**
   * material_ starts at 0x12f, right after the last mSplashData_ field, so this stretch of values
   * has no break.
   */
  public static int material_clock_display_divider = 0x7f13012f;

  public static int material_clock_toggle_content_description = 0x7f130130;

  public static int material_hour_24h_suffix = 0x7f130131;

  public static int material_hour_selection = 0x7f130132;

  public static int material_hour_suffix = 0x7f130133;

  public static int material_minute_selection = 0x7f130134;

  public static int material_minute_suffix = 0x7f130135;

  public static int material_motion_easing_accelerated = 0x7f130136;

  public static int material_motion_easing_decelerated = 0x7f130137;

  public static int material_motion_easing_emphasized = 0x7f130138;

  public static int material_motion_easing_linear = 0x7f130139;

  public static int material_motion_easing_standard = 0x7f13013a;

  public static int material_slider_range_end = 0x7f13013b;

  public static int material_slider_range_start = 0x7f13013c;

  public static int material_slider_value = 0x7f13013d;

  public static int material_timepicker_am = 0x7f13013e;

  public static int material_timepicker_clock_mode_description = 0x7f13013f;

  public static int material_timepicker_hour = 0x7f130140;

  public static int material_timepicker_minute = 0x7f130141;

  public static int material_timepicker_pm = 0x7f130142;

  public static int material_timepicker_select_time = 0x7f130143;

  public static int material_timepicker_text_input_mode_description = 0x7f130144;

  public static int mbridge_cm_feedback_btn_text = 0x7f130145;

  public static int mbridge_cm_feedback_dialog_close_close = 0x7f130146;

  public static int mbridge_cm_feedback_dialog_close_submit = 0x7f130147;

  public static int mbridge_cm_feedback_dialog_content_fraud = 0x7f130148;

  public static int mbridge_cm_feedback_dialog_content_misleading = 0x7f130149;

  public static int mbridge_cm_feedback_dialog_content_not_play = 0x7f13014a;

  public static int mbridge_cm_feedback_dialog_content_other = 0x7f13014b;

  public static int mbridge_cm_feedback_dialog_content_por_violence = 0x7f13014c;

  public static int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f13014d;

  public static int mbridge_cm_feedback_dialog_privacy_des = 0x7f13014e;

  public static int mbridge_cm_feedback_dialog_submit_notice = 0x7f13014f;

  public static int mbridge_cm_feedback_dialog_title = 0x7f130150;

  public static int mbridge_download_notify_cancel = 0x7f130151;

  public static int mbridge_download_notify_continue = 0x7f130152;

  public static int mbridge_download_notify_download_failed = 0x7f130153;

  public static int mbridge_download_notify_download_finish_to_install = 0x7f130154;

  public static int mbridge_download_notify_download_interrupt = 0x7f130155;

  public static int mbridge_download_notify_downloading = 0x7f130156;

  public static int mbridge_download_notify_ins = 0x7f130157;

  public static int mbridge_download_notify_ins_progress_des = 0x7f130158;

  public static int mbridge_download_notify_network_error = 0x7f130159;

  public static int mbridge_download_notify_open = 0x7f13015a;

  public static int mbridge_download_notify_open_progress_des = 0x7f13015b;

  public static int mbridge_download_notify_pause = 0x7f13015c;

  public static int mbridge_download_notify_prefix_download = 0x7f13015d;

  public static int mbridge_download_notify_prefix_pause = 0x7f13015e;

  public static int mbridge_download_notify_start_download = 0x7f13015f;

  public static int mbridge_download_notify_update_finish_to_install = 0x7f130160;

  public static int mbridge_download_notify_update_package = 0x7f130161;

  public static int mbridge_reward_appdesc = 0x7f130162;

  public static int mbridge_reward_apptitle = 0x7f130163;

  public static int mbridge_reward_clickable_cta_btntext = 0x7f130164;

  public static int mbridge_reward_dialog_close = 0x7f130165;

  public static int mbridge_reward_dialog_content = 0x7f130166;

  public static int mbridge_reward_dialog_continue = 0x7f130167;

  public static int mbridge_reward_dialog_title = 0x7f130168;

  public static int mbridge_reward_endcard_ad = 0x7f130169;

  public static int mbridge_reward_endcard_vast_notice = 0x7f13016a;

  public static int mbridge_reward_heat_count_unit = 0x7f13016b;

  public static int mbridge_reward_install = 0x7f13016c;

  public static int mbridge_reward_video_view_reward_time_complete = 0x7f13016d;

  public static int mbridge_reward_video_view_reward_time_left = 0x7f13016e;

  public static int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f13016f;

  public static int mbridge_reward_viewed_text_str = 0x7f130170;

  public static int mbridge_splash_count_time_can_skip = 0x7f130171;

  public static int mbridge_splash_count_time_can_skip_not = 0x7f130172;

  public static int mbridge_splash_count_time_can_skip_s = 0x7f130173;

  public static int menu_item_change_language = 0x7f130174;

  public static int mtrl_badge_numberless_content_description = 0x7f130175;

  public static int mtrl_button_collapsed_content_description = 0x7f130176;

  public static int mtrl_button_expanded_content_description = 0x7f130177;

  /**
   * Within mtrl_checkbox_button_, the icon_path names (0x178 to 0x17b) come before the path names
   * (0x17c to 0x17f) because 'i' < 'p'.
   */
  public static int mtrl_checkbox_button_icon_path_checked = 0x7f130178;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f130179;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f13017a;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f13017b;

  public static int mtrl_checkbox_button_path_checked = 0x7f13017c;

  public static int mtrl_checkbox_button_path_group_name = 0x7f13017d;

  public static int mtrl_checkbox_button_path_name = 0x7f13017e;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f13017f;

  public static int mtrl_checkbox_state_description_checked = 0x7f130180;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f130181;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f130182;

  public static int mtrl_chip_close_icon_content_description = 0x7f130183;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f130184;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f130185;

  public static int mtrl_picker_a11y_next_month = 0x7f130186;

  public static int mtrl_picker_a11y_prev_month = 0x7f130187;

  public static int mtrl_picker_announce_current_range_selection = 0x7f130188;

  public static int mtrl_picker_announce_current_selection = 0x7f130189;

  public static int mtrl_picker_announce_current_selection_none = 0x7f13018a;

  public static int mtrl_picker_cancel = 0x7f13018b;

  public static int mtrl_picker_confirm = 0x7f13018c;

  public static int mtrl_picker_date_header_selected = 0x7f13018d;

  public static int mtrl_picker_date_header_title = 0x7f13018e;

  public static int mtrl_picker_date_header_unselected = 0x7f13018f;

  public static int mtrl_picker_day_of_week_column_header = 0x7f130190;

  public static int mtrl_picker_end_date_description = 0x7f130191;

  public static int mtrl_picker_invalid_format = 0x7f130192;

  public static int mtrl_picker_invalid_format_example = 0x7f130193;

  public static int mtrl_picker_invalid_format_use = 0x7f130194;

  public static int mtrl_picker_invalid_range = 0x7f130195;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f130196;

  public static int mtrl_picker_navigate_to_year_description = 0x7f130197;

  public static int mtrl_picker_out_of_range = 0x7f130198;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f130199;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f13019a;

  public static int mtrl_picker_range_header_selected = 0x7f13019b;

  public static int mtrl_picker_range_header_title = 0x7f13019c;

  public static int mtrl_picker_range_header_unselected = 0x7f13019d;

  public static int mtrl_picker_save = 0x7f13019e;

  public static int mtrl_picker_start_date_description = 0x7f13019f;

  public static int mtrl_picker_text_input_date_hint = 0x7f1301a0;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1301a1;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1301a2;

  public static int mtrl_picker_text_input_day_abbr = 0x7f1301a3;

  public static int mtrl_picker_text_input_month_abbr = 0x7f1301a4;

  public static int mtrl_picker_text_input_year_abbr = 0x7f1301a5;

  public static int mtrl_picker_today_description = 0x7f1301a6;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301a7;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f1301a8;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1301a9;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f1301aa;

  public static int mtrl_picker_toggled_to_day_selection = 0x7f1301ab;

  public static int mtrl_picker_toggled_to_year_selection = 0x7f1301ac;

  public static int mtrl_switch_thumb_group_name = 0x7f1301ad;

  public static int mtrl_switch_thumb_path_checked = 0x7f1301ae;

  public static int mtrl_switch_thumb_path_morphing = 0x7f1301af;

  public static int mtrl_switch_thumb_path_name = 0x7f1301b0;

  public static int mtrl_switch_thumb_path_pressed = 0x7f1301b1;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f1301b2;

  public static int mtrl_switch_track_decoration_path = 0x7f1301b3;

  public static int mtrl_switch_track_path = 0x7f1301b4;

  public static int mtrl_timepicker_cancel = 0x7f1301b5;

  public static int mtrl_timepicker_confirm = 0x7f1301b6;

  public static int native_body = 0x7f1301b7;

  public static int native_headline = 0x7f1301b8;

  public static int native_media_view = 0x7f1301b9;

  public static int nav_rail_collapsed_a11y_label = 0x7f1301ba;

  public static int nav_rail_expanded_a11y_label = 0x7f1301bb;

  public static int notification_channel_description = 0x7f1301bc;

  public static int notification_channel_name = 0x7f1301bd;

  public static int notification_feature_has_been_suspended_collapse = 0x7f1301be;

  public static int notification_service_channel_description = 0x7f1301bf;

  public static int notification_service_channel_name = 0x7f1301c0;

  public static int notifications_permission_confirm = 0x7f1301c1;

  public static int notifications_permission_decline = 0x7f1301c2;

  public static int notifications_permission_title = 0x7f1301c3;

  public static int offline_dialog_image_description = 0x7f1301c4;

  public static int offline_dialog_text = 0x7f1301c5;

  public static int offline_notification_title = 0x7f1301c6;

  public static int offline_notification_title_with_advertiser = 0x7f1301c7;

  public static int offline_opt_in_confirm = 0x7f1301c8;

  public static int offline_opt_in_decline = 0x7f1301c9;

  public static int offline_opt_in_message = 0x7f1301ca;

  public static int offline_opt_in_title = 0x7f1301cb;

  public static int password_toggle_content_description = 0x7f1301cc;

  public static int path_password_eye = 0x7f1301cd;

  public static int path_password_eye_mask_strike_through = 0x7f1301ce;

  public static int path_password_eye_mask_visible = 0x7f1301cf;

  public static int path_password_strike_through = 0x7f1301d0;

  public static int permission_access_require = 0x7f1301d1;

  public static int permission_allow_using_camera = 0x7f1301d2;

  public static int permission_open_setting = 0x7f1301d3;

  /**
   * The next field is 0x1d8, so 0x1d5, 0x1d6 and 0x1d7 belong to no name.
   */
  public static int permission_scan_using_camera = 0x7f1301d4;

  /**
   * Followed by 0x1da; 0x1d9 has no name here.
   */
  public static int play_sound = 0x7f1301d8;

  public static int rating_best_rating_for_us = 0x7f1301da;

  public static int rating_des_how_interesting = 0x7f1301db;

  public static int rating_enjoy_app = 0x7f1301dc;

  public static int rating_enjoying_it = 0x7f1301dd;

  public static int rating_for_the_5_stars = 0x7f1301de;

  public static int rating_great_to_hear = 0x7f1301df;

  public static int rating_looking_to_improve = 0x7f1301e0;

  public static int rating_make_even_better = 0x7f1301e1;

  public static int rating_make_things_better = 0x7f1301e2;

  public static int rating_our_great_motivation_message = 0x7f1301e3;

  public static int rating_rating_action = 0x7f1301e4;

  public static int rating_rating_on_store = 0x7f1301e5;

  public static int rating_thank_you_for_your_feedback = 0x7f1301e6;

  public static int rating_thanks_for_feedback = 0x7f1301e7;

  public static int rating_working_on_improvements = 0x7f1301e8;

  public static int request_permission_open_gallery = 0x7f1301e9;

  public static int request_permission_phone_step_3 = 0x7f1301ea;

  public static int request_permission_phone_title = 0x7f1301eb;

  public static int request_permission_step_2 = 0x7f1301ec;

  public static int require_turn_on_network_title = 0x7f1301ed;

  public static int result_barcode = 0x7f1301ee;

  public static int result_calendar_description_message = 0x7f1301ef;

  public static int result_calendar_description_message_optional = 0x7f1301f0;

  public static int result_calendar_end_date_message = 0x7f1301f1;

  public static int result_calendar_start_date_message = 0x7f1301f2;

  public static int result_format_value = 0x7f1301f3;

  public static int result_geo = 0x7f1301f4;

  public static int result_open_wifi_settings = 0x7f1301f5;

  public static int result_saved_to_gallery_success = 0x7f1301f6;

  public static int result_search_web_new = 0x7f1301f7;

  public static int result_send_email = 0x7f1301f8;

  public static int result_send_mms = 0x7f1301f9;

  public static int result_send_sms = 0x7f1301fa;

  public static int result_sms = 0x7f1301fb;

  public static int result_text = 0x7f1301fc;

  public static int result_vcard = 0x7f1301fd;

  public static int result_wifi = 0x7f1301fe;

  /**
   * s1 through s7 take the consecutive values 0x1ff to 0x205. The run crosses 0x200 and the low
   * byte wraps from 0xff to 0x00, but the ordering still holds because the full low half keeps
   * rising.
   */
  public static int s1 = 0x7f1301ff;

  public static int s2 = 0x7f130200;

  public static int s3 = 0x7f130201;

  public static int s4 = 0x7f130202;

  public static int s5 = 0x7f130203;

  public static int s6 = 0x7f130204;

  public static int s7 = 0x7f130205;

  public static int schedule_daily_scenario_description_1 = 0x7f130206;

  /**
   * The _10 suffix sorts between _1 and _2: description_1 is 0x206, _10 is 0x207 and _2 is 0x208.
   * All ten descriptions (0x206 to 0x20f) come before the ten titles (0x210 to 0x219) because 'd'
   * < 't'.
   */
  public static int schedule_daily_scenario_description_10 = 0x7f130207;

  public static int schedule_daily_scenario_description_2 = 0x7f130208;

  public static int schedule_daily_scenario_description_3 = 0x7f130209;

  public static int schedule_daily_scenario_description_4 = 0x7f13020a;

  public static int schedule_daily_scenario_description_5 = 0x7f13020b;

  public static int schedule_daily_scenario_description_6 = 0x7f13020c;

  public static int schedule_daily_scenario_description_7 = 0x7f13020d;

  public static int schedule_daily_scenario_description_8 = 0x7f13020e;

  public static int schedule_daily_scenario_description_9 = 0x7f13020f;

  /**
   * The titles use the same text ordering, so title_10 is 0x211, not the last value of the group;
   * the last is title_9 at 0x219.
   */
  public static int schedule_daily_scenario_title_1 = 0x7f130210;

  public static int schedule_daily_scenario_title_10 = 0x7f130211;

  public static int schedule_daily_scenario_title_2 = 0x7f130212;

  public static int schedule_daily_scenario_title_3 = 0x7f130213;

  public static int schedule_daily_scenario_title_4 = 0x7f130214;

  public static int schedule_daily_scenario_title_5 = 0x7f130215;

  public static int schedule_daily_scenario_title_6 = 0x7f130216;

  public static int schedule_daily_scenario_title_7 = 0x7f130217;

  public static int schedule_daily_scenario_title_8 = 0x7f130218;

  public static int schedule_daily_scenario_title_9 = 0x7f130219;

  public static int search_amazon_geo = 0x7f13021a;

  public static int search_by_ebay = 0x7f13021b;

  public static int search_menu_title = 0x7f13021c;

  public static int searchbar_scrolling_view_behavior = 0x7f13021d;

  public static int searchview_clear_text_content_description = 0x7f13021e;

  public static int searchview_navigation_content_description = 0x7f13021f;

  public static int send_email_err = 0x7f130220;

  public static int setting_amazon_geo_us = 0x7f130221;

  public static int setting_batch_scan = 0x7f130222;

  public static int setting_multipe_scan = 0x7f130223;

  public static int setting_single_scan = 0x7f130224;

  public static int side_sheet_accessibility_pane_title = 0x7f130225;

  /**
   * The next id is 0x22a, so 0x227, 0x228 and 0x229 belong to no field.
   */
  public static int side_sheet_behavior = 0x7f130226;

  public static int status_bar_notification_info_overflow = 0x7f13022a;

  public static int system_default = 0x7f13022b;

  public static int text_theme = 0x7f13022c;

  /**
   * First of the tt_ names at 0x22d, because the digit '0' (0x30) sorts below every letter.
   */
  public static int tt_00_00 = 0x7f13022d;

  public static int tt_ad_close_text = 0x7f13022e;

  public static int tt_ad_data_error = 0x7f13022f;

  public static int tt_ad_is_closed = 0x7f130230;

  public static int tt_ad_logo_txt = 0x7f130231;

  public static int tt_add_bad_reason = 0x7f130232;

  public static int tt_adslot_empty = 0x7f130233;

  public static int tt_adslot_id_error = 0x7f130234;

  public static int tt_adslot_size_empty = 0x7f130235;

  public static int tt_app_empty = 0x7f130236;

  public static int tt_bad = 0x7f130237;

  public static int tt_banner_ad_load_image_error = 0x7f130238;

  public static int tt_choose_language = 0x7f130239;

  public static int tt_comment_num = 0x7f13023a;

  public static int tt_content_type = 0x7f13023b;

  public static int tt_count_down_view = 0x7f13023c;

  public static int tt_dislike_header_tv_back = 0x7f13023d;

  public static int tt_dislike_header_tv_title = 0x7f13023e;

  public static int tt_display_error = 0x7f13023f;

  public static int tt_done = 0x7f130240;

  public static int tt_error_access_method_pass = 0x7f130241;

  public static int tt_error_ad_able_false_msg = 0x7f130242;

  public static int tt_error_ad_type = 0x7f130243;

  public static int tt_error_adtype_differ = 0x7f130244;

  public static int tt_error_apk_sign_check_error = 0x7f130245;

  public static int tt_error_bidding_type = 0x7f130246;

  public static int tt_error_code_adcount_error = 0x7f130247;

  public static int tt_error_code_click_event_error = 0x7f130248;

  public static int tt_error_device_ip = 0x7f130249;

  public static int tt_error_empty_content = 0x7f13024a;

  public static int tt_error_image_size = 0x7f13024b;

  public static int tt_error_interstitial_version = 0x7f13024c;

  public static int tt_error_media_id = 0x7f13024d;

  public static int tt_error_media_type = 0x7f13024e;

  public static int tt_error_new_register_limit = 0x7f13024f;

  public static int tt_error_origin_ad_error = 0x7f130250;

  public static int tt_error_package_name = 0x7f130251;

  public static int tt_error_redirect = 0x7f130252;

  public static int tt_error_request_invalid = 0x7f130253;

  public static int tt_error_slot_id_app_id_differ = 0x7f130254;

  public static int tt_error_splash_ad_type = 0x7f130255;

  public static int tt_error_union_os_error = 0x7f130256;

  public static int tt_error_union_sdk_too_old = 0x7f130257;

  public static int tt_error_unknow = 0x7f130258;

  public static int tt_error_update_version = 0x7f130259;

  public static int tt_error_verify_reward = 0x7f13025a;

  public static int tt_feedback_experience_text = 0x7f13025b;

  public static int tt_feedback_submit_text = 0x7f13025c;

  public static int tt_feedback_thank_text = 0x7f13025d;

  public static int tt_feel_hint = 0x7f13025e;

  public static int tt_frequent_call_erroe = 0x7f13025f;

  public static int tt_full_screen_skip_tx = 0x7f130260;

  public static int tt_good = 0x7f130261;

  public static int tt_init_setting_config_not_complete = 0x7f130262;

  public static int tt_insert_ad_load_image_error = 0x7f130263;

  public static int tt_lack_android_manifest_configuration = 0x7f130264;

  public static int tt_like_this_ad = 0x7f130265;

  public static int tt_list_end_tip = 0x7f130266;

  public static int tt_load_creative_icon_error = 0x7f130267;

  public static int tt_load_creative_icon_response_error = 0x7f130268;

  public static int tt_loading_language = 0x7f130269;

  public static int tt_loading_more = 0x7f13026a;

  public static int tt_logo_cn = 0x7f13026b;

  public static int tt_logo_en = 0x7f13026c;

  /**
   * tt_msgPlayable (0x26d) comes before tt_multiple_ad_indicator (0x26e) because 's' < 'u' at the
   * second character after "tt_m".
   */
  public static int tt_msgPlayable = 0x7f13026d;

  public static int tt_multiple_ad_indicator = 0x7f13026e;

  public static int tt_multiple_playable_next_ad_tips = 0x7f13026f;

  public static int tt_multiple_playable_wait_tips = 0x7f130270;

  /**
   * tt_negtiveBtnBtnText (0x271) sorts before tt_negtive_txt (0x272) because upper-case 'B' (0x42)
   * is below '_' (0x5f).
   */
  public static int tt_negtiveBtnBtnText = 0x7f130271;

  public static int tt_negtive_txt = 0x7f130272;

  public static int tt_net_error = 0x7f130273;

  public static int tt_no_ad = 0x7f130274;

  public static int tt_no_ad_parse = 0x7f130275;

  public static int tt_no_network = 0x7f130276;

  public static int tt_not_bad = 0x7f130277;

  public static int tt_other_reason = 0x7f130278;

  public static int tt_parse_fail = 0x7f130279;

  /**
   * The same rule orders the next three: tt_postiveBtnText (0x27a), then tt_postiveBtnTextPlayable
   * (0x27b), which extends it, then tt_postive_txt (0x27c).
   */
  public static int tt_postiveBtnText = 0x7f13027a;

  public static int tt_postiveBtnTextPlayable = 0x7f13027b;

  public static int tt_postive_txt = 0x7f13027c;

  public static int tt_privacy_title = 0x7f13027d;

  public static int tt_reder_ad_load_timeout = 0x7f13027e;

  public static int tt_render_diff_template_invalid = 0x7f13027f;

  public static int tt_render_fail_meta_invalid = 0x7f130280;

  public static int tt_render_fail_template_parse_error = 0x7f130281;

  public static int tt_render_fail_timeout = 0x7f130282;

  public static int tt_render_fail_unknown = 0x7f130283;

  public static int tt_render_main_template_invalid = 0x7f130284;

  public static int tt_render_render_parse_error = 0x7f130285;

  public static int tt_report_this_ad = 0x7f130286;

  public static int tt_request_body_error = 0x7f130287;

  public static int tt_request_pb_error = 0x7f130288;

  public static int tt_reward_feedback = 0x7f130289;

  public static int tt_reward_full_skip = 0x7f13028a;

  public static int tt_reward_msg = 0x7f13028b;

  public static int tt_reward_screen_skip_tx = 0x7f13028c;

  public static int tt_ror_code_show_event_error = 0x7f13028d;

  public static int tt_select_reason = 0x7f13028e;

  public static int tt_skip_ad_time_text = 0x7f13028f;

  public static int tt_slide_up_3d = 0x7f130290;

  public static int tt_splash_ad_load_image_error = 0x7f130291;

  public static int tt_splash_brush_mask_hint = 0x7f130292;

  public static int tt_splash_brush_mask_title = 0x7f130293;

  public static int tt_splash_cache_expired_error = 0x7f130294;

  public static int tt_splash_cache_parse_error = 0x7f130295;

  public static int tt_splash_default_click_shake = 0x7f130296;

  public static int tt_splash_not_have_cache_error = 0x7f130297;

  public static int tt_splash_rock_text = 0x7f130298;

  public static int tt_splash_rock_top_text = 0x7f130299;

  public static int tt_splash_wriggle_text = 0x7f13029a;

  public static int tt_splash_wriggle_top_text = 0x7f13029b;

  public static int tt_splash_wriggle_top_text_style_17 = 0x7f13029c;

  public static int tt_suggestion_commit = 0x7f13029d;

  public static int tt_sys_error = 0x7f13029e;

  public static int tt_template_load_fail = 0x7f13029f;

  public static int tt_text_privacy_app_version = 0x7f1302a0;

  public static int tt_text_privacy_development = 0x7f1302a1;

  public static int tt_try_now = 0x7f1302a2;

  public static int tt_video_bytesize = 0x7f1302a3;

  public static int tt_video_dial_phone = 0x7f1302a4;

  public static int tt_video_download_apk = 0x7f1302a5;

  public static int tt_video_mobile_go_detail = 0x7f1302a6;

  public static int tt_video_retry_des_txt = 0x7f1302a7;

  public static int tt_video_without_wifi_tips = 0x7f1302a8;

  public static int tt_wap_empty = 0x7f1302a9;

  public static int tt_web_title_default = 0x7f1302aa;

  /**
   * tv_QR_code is the first tv_ name (0x2ab), ahead of tv_add_credit (0x2ac), because 'Q' (0x51)
   * is below 'a' (0x61).
   */
  public static int tv_QR_code = 0x7f1302ab;

  public static int tv_add_credit = 0x7f1302ac;

  public static int tv_add_momo = 0x7f1302ad;

  public static int tv_all_day = 0x7f1302ae;

  public static int tv_all_off = 0x7f1302af;

  public static int tv_all_on = 0x7f1302b0;

  public static int tv_app_version = 0x7f1302b1;

  public static int tv_aztec = 0x7f1302b2;

  public static int tv_barcode = 0x7f1302b3;

  public static int tv_barcode_preview = 0x7f1302b4;

  public static int tv_book_code = 0x7f1302b5;

  public static int tv_book_name = 0x7f1302b6;

  public static int tv_book_price = 0x7f1302b7;

  public static int tv_cannot_detect = 0x7f1302b8;

  public static int tv_cannot_detect_anvi = 0x7f1302b9;

  public static int tv_cannot_detect_message = 0x7f1302ba;

  public static int tv_chrome = 0x7f1302bb;

  public static int tv_clipboard = 0x7f1302bc;

  public static int tv_codabar = 0x7f1302bd;

  /**
   * The numbers sort as text: tv_code_128 is 0x2be, tv_code_39 is 0x2bf and tv_code_93 is 0x2c0,
   * because the first digits compare as '1' < '3' < '9'.
   */
  public static int tv_code_128 = 0x7f1302be;

  public static int tv_code_39 = 0x7f1302bf;

  public static int tv_code_93 = 0x7f1302c0;

  public static int tv_connection_guide_title = 0x7f1302c1;

  public static int tv_contact = 0x7f1302c2;

  public static int tv_content = 0x7f1302c3;

  public static int tv_content_optional = 0x7f1302c4;

  public static int tv_des_src_purchase = 0x7f1302c5;

  public static int tv_disable = 0x7f1302c6;

  public static int tv_download = 0x7f1302c7;

  public static int tv_dropbox = 0x7f1302c8;

  /**
   * tv_ean_13 (0x2c9) precedes tv_ean_8 (0x2ca) even though 13 > 8, for the same text-ordering
   * reason.
   */
  public static int tv_ean_13 = 0x7f1302c9;

  public static int tv_ean_8 = 0x7f1302ca;

  public static int tv_edge = 0x7f1302cb;

  public static int tv_email = 0x7f1302cc;

  public static int tv_error_form = 0x7f1302cd;

  public static int tv_error_form_phone = 0x7f1302ce;

  public static int tv_event = 0x7f1302cf;

  public static int tv_evernote = 0x7f1302d0;

  public static int tv_facebook = 0x7f1302d1;

  public static int tv_facebook_url = 0x7f1302d2;

  public static int tv_feedback_title = 0x7f1302d3;

  public static int tv_first_name = 0x7f1302d4;

  public static int tv_format_time = 0x7f1302d5;

  public static int tv_gallery = 0x7f1302d6;

  public static int tv_gmail = 0x7f1302d7;

  public static int tv_gmail_example = 0x7f1302d8;

  public static int tv_go_setting = 0x7f1302d9;

  public static int tv_google_play = 0x7f1302da;

  public static int tv_help_feedback = 0x7f1302db;

  public static int tv_hide_barcode = 0x7f1302dc;

  public static int tv_hide_image = 0x7f1302dd;

  public static int tv_hide_qrcode = 0x7f1302de;

  public static int tv_hint_codabar = 0x7f1302df;

  public static int tv_hint_ean_13 = 0x7f1302e0;

  public static int tv_hint_ean_8 = 0x7f1302e1;

  public static int tv_hint_itf = 0x7f1302e2;

  public static int tv_hint_upc_a = 0x7f1302e3;

  public static int tv_image_scan = 0x7f1302e4;

  public static int tv_instagram = 0x7f1302e5;

  public static int tv_isbn = 0x7f1302e6;

  public static int tv_isbn_code = 0x7f1302e7;

  public static int tv_isbn_name = 0x7f1302e8;

  public static int tv_isbn_price = 0x7f1302e9;

  public static int tv_itf = 0x7f1302ea;

  public static int tv_job_title = 0x7f1302eb;

  public static int tv_last_name = 0x7f1302ec;

  public static int tv_latitude = 0x7f1302ed;

  public static int tv_location = 0x7f1302ee;

  public static int tv_location_access = 0x7f1302ef;

  public static int tv_longitude = 0x7f1302f0;

  public static int tv_matrix = 0x7f1302f1;

  public static int tv_menu = 0x7f1302f2;

  public static int tv_msg_open_setting = 0x7f1302f3;

  public static int tv_multiple = 0x7f1302f4;

  public static int tv_my_card = 0x7f1302f5;

  public static int tv_name = 0x7f1302f6;

  public static int tv_name_optional = 0x7f1302f7;

  public static int tv_need_access = 0x7f1302f8;

  public static int tv_need_access_des = 0x7f1302f9;

  public static int tv_need_goto_setting = 0x7f1302fa;

  public static int tv_need_more_infor = 0x7f1302fb;

  public static int tv_network_type = 0x7f1302fc;

  public static int tv_no_history_yet = 0x7f1302fd;

  public static int tv_no_history_yet_sub = 0x7f1302fe;

  public static int tv_not_app_instagram = 0x7f1302ff;

  public static int tv_not_app_twitter = 0x7f130300;

  public static int tv_notification_pass_length = 0x7f130301;

  public static int tv_open_instagram = 0x7f130302;

  public static int tv_open_twitter = 0x7f130303;

  public static int tv_other = 0x7f130304;

  public static int tv_pdf_417 = 0x7f130305;

  public static int tv_percent_sale_off = 0x7f130306;

  public static int tv_permission = 0x7f130307;

  public static int tv_permission_contact = 0x7f130308;

  public static int tv_phone = 0x7f130309;

  public static int tv_please_select_start_date = 0x7f13030a;

  public static int tv_policy = 0x7f13030b;

  public static int tv_product = 0x7f13030c;

  public static int tv_product_code = 0x7f13030d;

  public static int tv_product_name = 0x7f13030e;

  public static int tv_product_price = 0x7f13030f;

  public static int tv_qr_code_preview = 0x7f130310;

  public static int tv_rate_us = 0x7f130311;

  public static int tv_rating = 0x7f130312;

  public static int tv_redeem_code = 0x7f130313;

  public static int tv_remove_ad = 0x7f130314;

  public static int tv_remove_ads = 0x7f130315;

  public static int tv_scan_not_work = 0x7f130316;

  public static int tv_select_date = 0x7f130317;

  public static int tv_select_time = 0x7f130318;

  public static int tv_share_app = 0x7f130319;

  /**
   * Follows tv_share_app (0x319) because 'a' < 'q'; its inner capital does not affect the order,
   * since the names already differ earlier.
   */
  public static int tv_share_qr_Scanner = 0x7f13031a;

  public static int tv_show_barcode = 0x7f13031b;

  public static int tv_show_image = 0x7f13031c;

  public static int tv_show_qrcode = 0x7f13031d;

  public static int tv_single = 0x7f13031e;

  public static int tv_sms = 0x7f13031f;

  public static int tv_social_media = 0x7f130320;

  public static int tv_ssid = 0x7f130321;

  public static int tv_subject = 0x7f130322;

  public static int tv_subject_optional = 0x7f130323;

  public static int tv_tell_us_more_details = 0x7f130324;

  public static int tv_text = 0x7f130325;

  public static int tv_text_without = 0x7f130326;

  public static int tv_title_open_setting = 0x7f130327;

  public static int tv_too_much_ads = 0x7f130328;

  public static int tv_twitter = 0x7f130329;

  public static int tv_upc_a = 0x7f13032a;

  public static int tv_upc_e = 0x7f13032b;

  public static int tv_url = 0x7f13032c;

  public static int tv_username = 0x7f13032d;

  public static int tv_version = 0x7f13032e;

  public static int tv_viber = 0x7f13032f;

  public static int tv_whatsapp = 0x7f130330;

  public static int tv_wifi = 0x7f130331;

  public static int tv_wifi_manual_setup = 0x7f130332;

  public static int tv_word = 0x7f130333;

  /**
   * Sits at 0x334 between tv_word (0x333) and the tv_y names (0x335 onward), in plain letter
   * order.
   */
  public static int tv_x = 0x7f130334;

  public static int tv_youtube = 0x7f130335;

  public static int tv_youtube_url = 0x7f130336;

  public static int txt_note_document = 0x7f130337;

  public static int txt_note_email_subject = 0x7f130338;

  public static int txt_note_email_subject_optional = 0x7f130339;

  public static int txt_note_name = 0x7f13033a;

  public static int txt_note_phone = 0x7f13033b;

  public static int txt_note_wifi_password = 0x7f13033c;

  public static int txt_note_wifi_ssid = 0x7f13033d;

  public static int txt_note_work = 0x7f13033e;

  public static int uninstall_button_do_not_uninstall_yet = 0x7f13033f;

  public static int uninstall_button_still_want_to_uninstall = 0x7f130340;

  public static int uninstall_message_note = 0x7f130341;

  public static int uninstall_reason_1 = 0x7f130342;

  public static int uninstall_reason_2 = 0x7f130343;

  public static int uninstall_reason_3 = 0x7f130344;

  public static int uninstall_title_issue_use_process = 0x7f130345;

  /**
   * The highest id, index 0x346 (838). The 808 fields plus the 31 values with no name fill exactly
   * 0x000 to 0x346, so every id in that range is either one field's value or has no name here. A
   * new field must take a value outside the 808 already used, or two names would map to the same
   * id.
   */
  public static int watermark_label_prefix = 0x7f130346;
}
