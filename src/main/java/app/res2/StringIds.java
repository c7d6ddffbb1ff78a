/*
 * Maps names to integer IDs for string resources, one public static int per string, so callers can
 * refer to a string by field name instead of by its raw number. The class has no behavior: callers
 * read each value straight from a static field such as StringIds.app_name, and the 832 fields need
 * no set-up or call order. Down the list the values rise by one from field to field, except at
 * five gaps. The names follow character-code order, so neighbouring fields are related by
 * spelling, not by feature. No field is final, so every value is read from its field at run time
 * and can be reassigned by any code that reaches the class.
 */
package app.res2;

/**
 * String resource IDs used by the app and its bundled libraries.
 */
public final class StringIds {
    /**
     * Private so no instance can be made outside the class; all members are static, so an instance
     * would carry no state of its own.
     */
    private StringIds() {}

    /**
     * Lowest value in the table. Because the field is not final, Java does not treat it as a
     * constant expression: it cannot be used as a switch case label or an annotation value, and
     * each read fetches the current field value.
     */
    public static int abc_action_bar_home_description = 2131951616;
    /**
     * Before the first gap a field's value is 2131951616 plus its zero-based position in the list.
     * This field is at position 1, giving 2131951617. The rule holds through
     * clear_text_end_icon_content_description at position 142, which is 2131951758.
     */
    public static int abc_action_bar_up_description = 2131951617;
    public static int abc_action_menu_overflow_description = 2131951618;
    public static int abc_action_mode_done = 2131951619;
    public static int abc_activity_chooser_view_see_all = 2131951620;
    public static int abc_activitychooserview_choose_application = 2131951621;
    public static int abc_capital_off = 2131951622;
    public static int abc_capital_on = 2131951623;
    /**
     * The nine abc_menu_*_shortcut_label fields take the consecutive values 2131951624 to
     * 2131951632. abc_prepend_shortcut_label follows at 2131951633 because "p" sorts after "m",
     * even though its name also ends in shortcut_label.
     */
    public static int abc_menu_alt_shortcut_label = 2131951624;
    public static int abc_menu_ctrl_shortcut_label = 2131951625;
    public static int abc_menu_delete_shortcut_label = 2131951626;
    public static int abc_menu_enter_shortcut_label = 2131951627;
    public static int abc_menu_function_shortcut_label = 2131951628;
    public static int abc_menu_meta_shortcut_label = 2131951629;
    public static int abc_menu_shift_shortcut_label = 2131951630;
    public static int abc_menu_space_shortcut_label = 2131951631;
    public static int abc_menu_sym_shortcut_label = 2131951632;
    public static int abc_prepend_shortcut_label = 2131951633;
    public static int abc_search_hint = 2131951634;
    public static int abc_searchview_description_clear = 2131951635;
    public static int abc_searchview_description_query = 2131951636;
    public static int abc_searchview_description_search = 2131951637;
    public static int abc_searchview_description_submit = 2131951638;
    public static int abc_searchview_description_voice = 2131951639;
    public static int abc_shareactionprovider_share_with = 2131951640;
    public static int abc_shareactionprovider_share_with_application = 2131951641;
    public static int abc_toolbar_collapse_description = 2131951642;
    /**
     * A plain word sorts in among the prefixed names by character code. "abo" follows "abc", so
     * about (2131951643) comes directly after the last abc_ field (2131951642) and before
     * action_result_1.
     */
    public static int about = 2131951643;
    /**
     * The numeric suffixes sort as text, not as numbers, so _11 and _12 come before _2.
     * action_result_1 is 2131951644, _11 is 2131951645, _12 is 2131951646 and _2 is 2131951647. A
     * value cannot be computed from the suffix.
     */
    public static int action_result_1 = 2131951644;
    public static int action_result_11 = 2131951645;
    public static int action_result_12 = 2131951646;
    public static int action_result_2 = 2131951647;
    public static int action_result_3 = 2131951648;
    public static int action_result_4 = 2131951649;
    public static int action_result_5 = 2131951650;
    public static int action_result_6 = 2131951651;
    public static int action_result_7 = 2131951652;
    public static int action_result_8 = 2131951653;
    public static int adjust_app_token = 2131951654;
    /**
     * The all_ fields run from here to all_you_sure_delete: 66 fields on the consecutive values
     * 2131951655 to 2131951720.
     */
    public static int all_add_to_contacts = 2131951655;
    public static int all_address = 2131951656;
    public static int all_allow = 2131951657;
    public static int all_apply = 2131951658;
    public static int all_barcode = 2131951659;
    public static int all_bing = 2131951660;
    public static int all_cancel = 2131951661;
    public static int all_continuous = 2131951662;
    public static int all_copied = 2131951663;
    public static int all_copy = 2131951664;
    public static int all_create = 2131951665;
    public static int all_created = 2131951666;
    public static int all_custom = 2131951667;
    public static int all_default = 2131951668;
    public static int all_delete = 2131951669;
    public static int all_disco = 2131951670;
    public static int all_done = 2131951671;
    public static int all_duckduckgo = 2131951672;
    public static int all_ecosia = 2131951673;
    public static int all_email = 2131951674;
    /**
     * all_error_format_create_barcode (2131951675) and error_format_create_barcode (2131951810)
     * are separate fields with different values. Code must pick one by name, because the shared
     * ending does not make them equal.
     */
    public static int all_error_format_create_barcode = 2131951675;
    public static int all_event = 2131951676;
    public static int all_exit = 2131951677;
    public static int all_flash_off = 2131951678;
    public static int all_flash_on = 2131951679;
    public static int all_format_item_result = 2131951680;
    public static int all_generate_success = 2131951681;
    public static int all_get_started = 2131951682;
    public static int all_google = 2131951683;
    public static int all_got_it = 2131951684;
    public static int all_history = 2131951685;
    public static int all_language = 2131951686;
    public static int all_next = 2131951687;
    public static int all_not_allow = 2131951688;
    public static int all_note = 2131951689;
    /**
     * When one name is a prefix of another, the shorter one sorts first. all_ok is 2131951690 and
     * all_okey is 2131951691.
     */
    public static int all_ok = 2131951690;
    public static int all_okey = 2131951691;
    public static int all_open_setting = 2131951692;
    public static int all_or = 2131951693;
    public static int all_permission_not_granted = 2131951694;
    public static int all_permission_not_granted_content = 2131951695;
    public static int all_qr_code = 2131951696;
    public static int all_result = 2131951697;
    public static int all_retry = 2131951698;
    public static int all_rhythm = 2131951699;
    public static int all_save = 2131951700;
    public static int all_scan = 2131951701;
    public static int all_scan_using_image = 2131951702;
    public static int all_scanned = 2131951703;
    public static int all_setting = 2131951704;
    public static int all_share = 2131951705;
    public static int all_skip = 2131951706;
    public static int all_sos = 2131951707;
    public static int all_start = 2131951708;
    public static int all_submit = 2131951709;
    public static int all_to = 2131951710;
    public static int all_uninstall = 2131951711;
    public static int all_vibrate = 2131951712;
    public static int all_vibration_mode = 2131951713;
    public static int all_vibration_mode_heartbeat = 2131951714;
    public static int all_vibration_mode_ticktock = 2131951715;
    public static int all_website = 2131951716;
    public static int all_welcome_to_app = 2131951717;
    public static int all_yahoo = 2131951718;
    public static int all_yandex = 2131951719;
    public static int all_you_sure_delete = 2131951720;
    public static int androidx_startup = 2131951721;
    public static int app_name = 2131951722;
    public static int app_not_installed = 2131951723;
    public static int app_shortcut_deactivate = 2131951724;
    public static int app_version = 2131951725;
    public static int appbar_scrolling_view_behavior = 2131951726;
    public static int applovin_agree_message = 2131951727;
    public static int applovin_alt_privacy_policy_text = 2131951728;
    public static int applovin_continue_button_text = 2131951729;
    public static int applovin_creative_debugger_disabled_text = 2131951730;
    public static int applovin_creative_debugger_no_ads_text = 2131951731;
    public static int applovin_list_item_image_description = 2131951732;
    public static int applovin_pp_and_tos_title = 2131951733;
    public static int applovin_pp_title = 2131951734;
    public static int applovin_privacy_policy_text = 2131951735;
    public static int applovin_terms_of_service_text = 2131951736;
    public static int applovin_terms_of_use_text = 2131951737;
    public static int auto_search = 2131951738;
    public static int bottom_sheet_behavior = 2131951739;
    public static int bottomsheet_action_collapse = 2131951740;
    public static int bottomsheet_action_expand = 2131951741;
    public static int bottomsheet_action_expand_halfway = 2131951742;
    public static int bottomsheet_drag_handle_content_description = 2131951743;
    /**
     * The seven call_notification_ fields take 2131951744 to 2131951750. Their order is
     * alphabetical by action word, so answer, answer_video, decline and hang_up come before the
     * incoming, ongoing and screening texts.
     */
    public static int call_notification_answer_action = 2131951744;
    public static int call_notification_answer_video_action = 2131951745;
    public static int call_notification_decline_action = 2131951746;
    public static int call_notification_hang_up_action = 2131951747;
    public static int call_notification_incoming_text = 2131951748;
    public static int call_notification_ongoing_text = 2131951749;
    public static int call_notification_screening_text = 2131951750;
    public static int campaign_appName = 2131951751;
    public static int campaign_iconUrl = 2131951752;
    public static int campaign_imageUrl = 2131951753;
    public static int change_language_title = 2131951754;
    public static int character_counter_content_description = 2131951755;
    public static int character_counter_overflowed_content_description = 2131951756;
    public static int character_counter_pattern = 2131951757;
    public static int clear_text_end_icon_content_description = 2131951758;
    /**
     * First gap: the previous field holds 2131951758 and this one holds 2131951761. The two values
     * between them name no field in this class, so a value inside the table's overall range does
     * not always match a field here.
     */
    public static int common_google_play_services_enable_button = 2131951761;
    public static int common_google_play_services_enable_text = 2131951762;
    public static int common_google_play_services_enable_title = 2131951763;
    public static int common_google_play_services_install_button = 2131951764;
    public static int common_google_play_services_install_text = 2131951765;
    public static int common_google_play_services_install_title = 2131951766;
    public static int common_google_play_services_notification_channel_name = 2131951767;
    public static int common_google_play_services_notification_ticker = 2131951768;
    public static int common_google_play_services_unknown_issue = 2131951769;
    public static int common_google_play_services_unsupported_text = 2131951770;
    public static int common_google_play_services_update_button = 2131951771;
    public static int common_google_play_services_update_text = 2131951772;
    public static int common_google_play_services_update_title = 2131951773;
    public static int common_google_play_services_updating_text = 2131951774;
    public static int common_google_play_services_wear_update_text = 2131951775;
    public static int common_open_on_phone = 2131951776;
    public static int common_signin_button_text = 2131951777;
    public static int common_signin_button_text_long = 2131951778;
    public static int copy_toast_msg = 2131951779;
    public static int crop_image_menu_crop = 2131951780;
    public static int dark_theme = 2131951781;
    public static int defaults = 2131951782;
    public static int define_zxingandroidembedded = 2131951783;
    /**
     * Sorting splits the step-numbered fields. The microphone_step_3 and
     * post_notification_step_2/_3 fields (2131951785, 2131951787, 2131951788) come before
     * dialog_request_permission_step_1 (2131951790), because "m" and "p" sort before "s". Step
     * numbers say nothing about value order.
     */
    public static int dialog_request_permission_button_open_setting = 2131951784;
    public static int dialog_request_permission_microphone_step_3 = 2131951785;
    public static int dialog_request_permission_microphone_title = 2131951786;
    public static int dialog_request_permission_post_notification_step_2 = 2131951787;
    public static int dialog_request_permission_post_notification_step_3 = 2131951788;
    public static int dialog_request_permission_post_notification_title = 2131951789;
    public static int dialog_request_permission_step_1 = 2131951790;
    public static int dialog_request_permission_step_2 = 2131951791;
    /**
     * Mixed-case names are kept as they stand. Uppercase letters sort by their character codes, so
     * dyAction_ (from 2131951792) comes before dyEffect_ (from 2131951797), which comes before
     * dyStrategy_ (from 2131951801).
     */
    public static int dyAction_getClick = 2131951792;
    public static int dyAction_getLogicClick = 2131951793;
    public static int dyAction_getLongClick = 2131951794;
    public static int dyAction_getMove = 2131951795;
    public static int dyAction_getWobble = 2131951796;
    public static int dyEffect_getCountDown = 2131951797;
    public static int dyEffect_getVisible = 2131951798;
    public static int dyEffect_getVisibleParam = 2131951799;
    public static int dyEffect_getWobble = 2131951800;
    public static int dyStrategy_feedback = 2131951801;
    public static int dyStrategy_getActivity = 2131951802;
    public static int dyStrategy_getClose = 2131951803;
    public static int dyStrategy_getDeeplink = 2131951804;
    public static int dyStrategy_getDownload = 2131951805;
    public static int dyStrategy_notice = 2131951806;
    public static int dyStrategy_permissionInfo = 2131951807;
    public static int dyStrategy_privateAddress = 2131951808;
    public static int error_a11y_label = 2131951809;
    public static int error_format_create_barcode = 2131951810;
    public static int error_icon_content_description = 2131951811;
    public static int error_nothing_find = 2131951812;
    public static int exit_app_content = 2131951813;
    public static int exit_app_msg = 2131951814;
    public static int exit_app_title = 2131951815;
    public static int exposed_dropdown_menu_content_description = 2131951816;
    public static int fab_transformation_scrim_behavior = 2131951817;
    public static int fab_transformation_sheet_behavior = 2131951818;
    public static int facebook_app_id = 2131951819;
    public static int facebook_client_token = 2131951820;
    public static int fallback_menu_item_copy_link = 2131951821;
    public static int fallback_menu_item_open_in_browser = 2131951822;
    public static int fallback_menu_item_share_link = 2131951823;
    public static int feedback_note = 2131951824;
    /**
     * The five feedback_select_ fields are consecutive, so feedback_select_n equals 2131951824 + n
     * for n from 1 to 5. For example, _3 is 2131951827.
     */
    public static int feedback_select_1 = 2131951825;
    public static int feedback_select_2 = 2131951826;
    public static int feedback_select_3 = 2131951827;
    public static int feedback_select_4 = 2131951828;
    public static int feedback_select_5 = 2131951829;
    /**
     * feedback_thank (2131951830) sorts before feedback_thank_1 (2131951831) under the
     * shorter-prefix rule. They are two fields with adjacent values.
     */
    public static int feedback_thank = 2131951830;
    public static int feedback_thank_1 = 2131951831;
    public static int format_batch_scan_title = 2131951832;
    public static int format_batch_scan_title_plural = 2131951833;
    /**
     * Second gap: format_batch_scan_title_plural holds 2131951833 and this field holds 2131951835,
     * so 2131951834 names no field here.
     */
    public static int generate_edt_hint_code_email = 2131951835;
    public static int generate_edt_hint_code_email_subject = 2131951836;
    public static int generate_edt_hint_code_sms = 2131951837;
    public static int generate_not_enter_content = 2131951838;
    /**
     * The three gnt_ fields take 2131951839 to 2131951841, and the value after them is skipped.
     */
    public static int gnt_body = 2131951839;
    public static int gnt_cta = 2131951840;
    public static int gnt_primary = 2131951841;
    /**
     * Third gap, the widest in the table: four values, 2131951842 to 2131951845, fall between
     * gnt_primary and this field and name no field.
     */
    public static int guide_content_1 = 2131951846;
    public static int guide_content_2 = 2131951847;
    public static int guide_result_msg = 2131951848;
    public static int guide_result_title = 2131951849;
    public static int guide_title = 2131951850;
    public static int hide_bottom_view_on_scroll_behavior = 2131951851;
    public static int history_is_empty = 2131951852;
    public static int history_is_empty_content = 2131951853;
    public static int history_toast_format = 2131951854;
    public static int home_scan_camera_front = 2131951855;
    public static int home_scan_camera_permission = 2131951856;
    public static int home_scan_camera_rear = 2131951857;
    public static int home_scan_guide_info_1 = 2131951858;
    public static int home_scan_guide_info_2 = 2131951859;
    public static int home_scan_title_flash = 2131951860;
    public static int home_scan_title_load_image = 2131951861;
    /**
     * The iap_ fields sort as text. iap_month (2131951863) comes before iap_months (2131951864),
     * and the iap_v2_ pair sits before iap_year because "v" sorts before "y".
     */
    public static int iap_day = 2131951862;
    public static int iap_month = 2131951863;
    public static int iap_months = 2131951864;
    public static int iap_v2_monthly = 2131951865;
    public static int iap_v2_week = 2131951866;
    public static int iap_year = 2131951867;
    public static int iap_yearly = 2131951868;
    /**
     * ic_flip_24 (2131951869) comes before ic_flip_24_horizontally and ic_flip_24_vertically
     * (2131951870, 2131951871) because it is their common prefix. The rotate fields then follow at
     * 2131951872 and 2131951873.
     */
    public static int ic_flip_24 = 2131951869;
    public static int ic_flip_24_horizontally = 2131951870;
    public static int ic_flip_24_vertically = 2131951871;
    public static int ic_rotate_left_24 = 2131951872;
    public static int ic_rotate_right_24 = 2131951873;
    public static int icon_content_description = 2131951874;
    public static int in_app_update_message = 2131951875;
    public static int in_app_update_restart = 2131951876;
    /**
     * The page words sort alphabetically, not in page order. page_one is 2131951877, page_three is
     * 2131951878 and page_two is 2131951879, so the values do not follow the page sequence.
     */
    public static int intro_page_one_title = 2131951877;
    public static int intro_page_three_title = 2131951878;
    public static int intro_page_two_title = 2131951879;
    public static int intro_swipe_to_next = 2131951880;
    public static int item_view_role_description = 2131951881;
    public static int label_general = 2131951882;
    public static int language_apply_language = 2131951883;
    /**
     * The library_zxingandroidembedded_ fields keep camel-case suffixes. author (2131951884) comes
     * before authorWebsite (2131951885) as its prefix, and the nine fields end at licenseId and
     * repositoryLink (2131951891, 2131951892).
     */
    public static int library_zxingandroidembedded_author = 2131951884;
    public static int library_zxingandroidembedded_authorWebsite = 2131951885;
    public static int library_zxingandroidembedded_isOpenSource = 2131951886;
    public static int library_zxingandroidembedded_libraryDescription = 2131951887;
    public static int library_zxingandroidembedded_libraryName = 2131951888;
    public static int library_zxingandroidembedded_libraryVersion = 2131951889;
    public static int library_zxingandroidembedded_libraryWebsite = 2131951890;
    public static int library_zxingandroidembedded_licenseId = 2131951891;
    public static int library_zxingandroidembedded_repositoryLink = 2131951892;
    public static int light_theme = 2131951893;
    public static int link_policy = 2131951894;
    public static int link_terms_of_use = 2131951895;
    /**
     * The digit in m3_ sorts before every letter, so the m3_ fields (2131951896 to 2131951912)
     * come before both mSplashData_ and material_.
     */
    public static int m3_exceed_max_badge_text_suffix = 2131951896;
    public static int m3_loading_indicator_content_description = 2131951897;
    public static int m3_ref_typeface_brand_medium = 2131951898;
    public static int m3_ref_typeface_brand_regular = 2131951899;
    public static int m3_ref_typeface_plain_medium = 2131951900;
    public static int m3_ref_typeface_plain_regular = 2131951901;
    public static int m3_sys_motion_easing_emphasized = 2131951902;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131951903;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131951904;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131951905;
    public static int m3_sys_motion_easing_legacy = 2131951906;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131951907;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131951908;
    public static int m3_sys_motion_easing_linear = 2131951909;
    public static int m3_sys_motion_easing_standard = 2131951910;
    public static int m3_sys_motion_easing_standard_accelerate = 2131951911;
    public static int m3_sys_motion_easing_standard_decelerate = 2131951912;
    /**
     * The uppercase S in mSplashData_ sorts before any lowercase letter. Its six fields
     * (2131951913 to 2131951918) therefore sit between m3_ and material_ rather than after
     * mbridge_ or mtrl_.
     */
    public static int mSplashData_setAdClickText = 2131951913;
    public static int mSplashData_setAppInfo = 2131951914;
    public static int mSplashData_setCountDownText = 2131951915;
    public static int mSplashData_setLogoImage = 2131951916;
    public static int mSplashData_setLogoText = 2131951917;
    public static int mSplashData_setNoticeImage = 2131951918;
    /**
     * The material_ fields run 2131951919 to 2131951940. material_clock_, material_hour_ and
     * material_minute_ come before material_motion_, material_slider_ and material_timepicker_, in
     * plain alphabetical order.
     */
    public static int material_clock_display_divider = 2131951919;
    public static int material_clock_toggle_content_description = 2131951920;
    public static int material_hour_24h_suffix = 2131951921;
    public static int material_hour_selection = 2131951922;
    public static int material_hour_suffix = 2131951923;
    public static int material_minute_selection = 2131951924;
    public static int material_minute_suffix = 2131951925;
    public static int material_motion_easing_accelerated = 2131951926;
    public static int material_motion_easing_decelerated = 2131951927;
    public static int material_motion_easing_emphasized = 2131951928;
    public static int material_motion_easing_linear = 2131951929;
    public static int material_motion_easing_standard = 2131951930;
    public static int material_slider_range_end = 2131951931;
    public static int material_slider_range_start = 2131951932;
    public static int material_slider_value = 2131951933;
    public static int material_timepicker_am = 2131951934;
    public static int material_timepicker_clock_mode_description = 2131951935;
    public static int material_timepicker_hour = 2131951936;
    public static int material_timepicker_minute = 2131951937;
    public static int material_timepicker_pm = 2131951938;
    public static int material_timepicker_select_time = 2131951939;
    public static int material_timepicker_text_input_mode_description = 2131951940;
    /**
     * From here through mbridge_splash_count_time_can_skip_s, 47 fields share the mbridge_ prefix
     * on the consecutive values 2131951941 to 2131951987.
     */
    public static int mbridge_cm_feedback_btn_text = 2131951941;
    public static int mbridge_cm_feedback_dialog_close_close = 2131951942;
    public static int mbridge_cm_feedback_dialog_close_submit = 2131951943;
    public static int mbridge_cm_feedback_dialog_content_fraud = 2131951944;
    public static int mbridge_cm_feedback_dialog_content_misleading = 2131951945;
    public static int mbridge_cm_feedback_dialog_content_not_play = 2131951946;
    public static int mbridge_cm_feedback_dialog_content_other = 2131951947;
    public static int mbridge_cm_feedback_dialog_content_por_violence = 2131951948;
    public static int mbridge_cm_feedback_dialog_content_sound_problems = 2131951949;
    public static int mbridge_cm_feedback_dialog_privacy_des = 2131951950;
    public static int mbridge_cm_feedback_dialog_submit_notice = 2131951951;
    public static int mbridge_cm_feedback_dialog_title = 2131951952;
    public static int mbridge_download_notify_cancel = 2131951953;
    public static int mbridge_download_notify_continue = 2131951954;
    public static int mbridge_download_notify_download_failed = 2131951955;
    public static int mbridge_download_notify_download_finish_to_install = 2131951956;
    public static int mbridge_download_notify_download_interrupt = 2131951957;
    public static int mbridge_download_notify_downloading = 2131951958;
    public static int mbridge_download_notify_ins = 2131951959;
    public static int mbridge_download_notify_ins_progress_des = 2131951960;
    public static int mbridge_download_notify_network_error = 2131951961;
    public static int mbridge_download_notify_open = 2131951962;
    public static int mbridge_download_notify_open_progress_des = 2131951963;
    public static int mbridge_download_notify_pause = 2131951964;
    public static int mbridge_download_notify_prefix_download = 2131951965;
    public static int mbridge_download_notify_prefix_pause = 2131951966;
    public static int mbridge_download_notify_start_download = 2131951967;
    public static int mbridge_download_notify_update_finish_to_install = 2131951968;
    public static int mbridge_download_notify_update_package = 2131951969;
    public static int mbridge_reward_appdesc = 2131951970;
    public static int mbridge_reward_apptitle = 2131951971;
    public static int mbridge_reward_clickable_cta_btntext = 2131951972;
    public static int mbridge_reward_dialog_close = 2131951973;
    public static int mbridge_reward_dialog_content = 2131951974;
    public static int mbridge_reward_dialog_continue = 2131951975;
    public static int mbridge_reward_dialog_title = 2131951976;
    public static int mbridge_reward_endcard_ad = 2131951977;
    public static int mbridge_reward_endcard_vast_notice = 2131951978;
    public static int mbridge_reward_heat_count_unit = 2131951979;
    public static int mbridge_reward_install = 2131951980;
    public static int mbridge_reward_video_view_reward_time_complete = 2131951981;
    public static int mbridge_reward_video_view_reward_time_left = 2131951982;
    public static int mbridge_reward_video_view_reward_time_left_skip_time = 2131951983;
    public static int mbridge_reward_viewed_text_str = 2131951984;
    public static int mbridge_splash_count_time_can_skip = 2131951985;
    public static int mbridge_splash_count_time_can_skip_not = 2131951986;
    public static int mbridge_splash_count_time_can_skip_s = 2131951987;
    public static int menu_item_change_language = 2131951988;
    /**
     * The mtrl_ fields run from here through mtrl_timepicker_confirm: 66 fields on 2131951989 to
     * 2131952054. They sit after mbridge_ and menu_item_change_language because "t" sorts after
     * "b" and "e".
     */
    public static int mtrl_badge_numberless_content_description = 2131951989;
    public static int mtrl_button_collapsed_content_description = 2131951990;
    public static int mtrl_button_expanded_content_description = 2131951991;
    public static int mtrl_checkbox_button_icon_path_checked = 2131951992;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131951993;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131951994;
    public static int mtrl_checkbox_button_icon_path_name = 2131951995;
    public static int mtrl_checkbox_button_path_checked = 2131951996;
    public static int mtrl_checkbox_button_path_group_name = 2131951997;
    public static int mtrl_checkbox_button_path_name = 2131951998;
    public static int mtrl_checkbox_button_path_unchecked = 2131951999;
    public static int mtrl_checkbox_state_description_checked = 2131952000;
    public static int mtrl_checkbox_state_description_indeterminate = 2131952001;
    public static int mtrl_checkbox_state_description_unchecked = 2131952002;
    public static int mtrl_chip_close_icon_content_description = 2131952003;
    public static int mtrl_exceed_max_badge_number_content_description = 2131952004;
    public static int mtrl_exceed_max_badge_number_suffix = 2131952005;
    public static int mtrl_picker_a11y_next_month = 2131952006;
    public static int mtrl_picker_a11y_prev_month = 2131952007;
    public static int mtrl_picker_announce_current_range_selection = 2131952008;
    public static int mtrl_picker_announce_current_selection = 2131952009;
    public static int mtrl_picker_announce_current_selection_none = 2131952010;
    public static int mtrl_picker_cancel = 2131952011;
    public static int mtrl_picker_confirm = 2131952012;
    public static int mtrl_picker_date_header_selected = 2131952013;
    public static int mtrl_picker_date_header_title = 2131952014;
    public static int mtrl_picker_date_header_unselected = 2131952015;
    public static int mtrl_picker_day_of_week_column_header = 2131952016;
    public static int mtrl_picker_end_date_description = 2131952017;
    public static int mtrl_picker_invalid_format = 2131952018;
    public static int mtrl_picker_invalid_format_example = 2131952019;
    public static int mtrl_picker_invalid_format_use = 2131952020;
    public static int mtrl_picker_invalid_range = 2131952021;
    public static int mtrl_picker_navigate_to_current_year_description = 2131952022;
    public static int mtrl_picker_navigate_to_year_description = 2131952023;
    public static int mtrl_picker_out_of_range = 2131952024;
    public static int mtrl_picker_range_header_only_end_selected = 2131952025;
    public static int mtrl_picker_range_header_only_start_selected = 2131952026;
    public static int mtrl_picker_range_header_selected = 2131952027;
    public static int mtrl_picker_range_header_title = 2131952028;
    public static int mtrl_picker_range_header_unselected = 2131952029;
    public static int mtrl_picker_save = 2131952030;
    public static int mtrl_picker_start_date_description = 2131952031;
    public static int mtrl_picker_text_input_date_hint = 2131952032;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131952033;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131952034;
    public static int mtrl_picker_text_input_day_abbr = 2131952035;
    public static int mtrl_picker_text_input_month_abbr = 2131952036;
    public static int mtrl_picker_text_input_year_abbr = 2131952037;
    public static int mtrl_picker_today_description = 2131952038;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131952039;
    public static int mtrl_picker_toggle_to_day_selection = 2131952040;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131952041;
    public static int mtrl_picker_toggle_to_year_selection = 2131952042;
    public static int mtrl_picker_toggled_to_day_selection = 2131952043;
    public static int mtrl_picker_toggled_to_year_selection = 2131952044;
    public static int mtrl_switch_thumb_group_name = 2131952045;
    public static int mtrl_switch_thumb_path_checked = 2131952046;
    public static int mtrl_switch_thumb_path_morphing = 2131952047;
    public static int mtrl_switch_thumb_path_name = 2131952048;
    public static int mtrl_switch_thumb_path_pressed = 2131952049;
    public static int mtrl_switch_thumb_path_unchecked = 2131952050;
    public static int mtrl_switch_track_decoration_path = 2131952051;
    public static int mtrl_switch_track_path = 2131952052;
    public static int mtrl_timepicker_cancel = 2131952053;
    public static int mtrl_timepicker_confirm = 2131952054;
    /**
     * The native_ fields (2131952055 to 2131952057) come after the mtrl_ group because "n" follows
     * "m". nav_rail_ follows because "na" then "t" sorts before "v".
     */
    public static int native_body = 2131952055;
    public static int native_headline = 2131952056;
    public static int native_media_view = 2131952057;
    public static int nav_rail_collapsed_a11y_label = 2131952058;
    public static int nav_rail_expanded_a11y_label = 2131952059;
    public static int notification_channel_description = 2131952060;
    public static int notification_channel_name = 2131952061;
    public static int notification_feature_has_been_suspended_collapse = 2131952062;
    public static int notification_service_channel_description = 2131952063;
    public static int notification_service_channel_name = 2131952064;
    public static int notifications_permission_confirm = 2131952065;
    public static int notifications_permission_decline = 2131952066;
    public static int notifications_permission_title = 2131952067;
    public static int offline_dialog_image_description = 2131952068;
    public static int offline_dialog_text = 2131952069;
    public static int offline_notification_title = 2131952070;
    public static int offline_notification_title_with_advertiser = 2131952071;
    public static int offline_opt_in_confirm = 2131952072;
    public static int offline_opt_in_decline = 2131952073;
    public static int offline_opt_in_message = 2131952074;
    public static int offline_opt_in_title = 2131952075;
    public static int password_toggle_content_description = 2131952076;
    public static int path_password_eye = 2131952077;
    public static int path_password_eye_mask_strike_through = 2131952078;
    public static int path_password_eye_mask_visible = 2131952079;
    public static int path_password_strike_through = 2131952080;
    public static int permission_access_require = 2131952081;
    public static int permission_allow_using_camera = 2131952082;
    public static int permission_open_setting = 2131952083;
    public static int permission_scan_using_camera = 2131952084;
    public static int pick_image_camera = 2131952085;
    public static int pick_image_chooser_title = 2131952086;
    public static int pick_image_gallery = 2131952087;
    public static int play_sound = 2131952088;
    /**
     * Fourth gap: play_sound holds 2131952088 and this field holds 2131952090, so 2131952089 names
     * no field here.
     */
    public static int rating_best_rating_for_us = 2131952090;
    public static int rating_des_how_interesting = 2131952091;
    public static int rating_enjoy_app = 2131952092;
    public static int rating_enjoying_it = 2131952093;
    public static int rating_for_the_5_stars = 2131952094;
    public static int rating_great_to_hear = 2131952095;
    public static int rating_looking_to_improve = 2131952096;
    public static int rating_make_even_better = 2131952097;
    public static int rating_make_things_better = 2131952098;
    public static int rating_our_great_motivation_message = 2131952099;
    public static int rating_rating_action = 2131952100;
    public static int rating_rating_on_store = 2131952101;
    public static int rating_thank_you_for_your_feedback = 2131952102;
    public static int rating_thanks_for_feedback = 2131952103;
    public static int rating_working_on_improvements = 2131952104;
    public static int request_permission_open_gallery = 2131952105;
    public static int request_permission_phone_step_3 = 2131952106;
    public static int request_permission_phone_title = 2131952107;
    public static int request_permission_step_2 = 2131952108;
    public static int require_turn_on_network_title = 2131952109;
    /**
     * The result_ fields run from 2131952110 to 2131952126. The calendar entries, including the
     * _optional variant after its base name, come before result_format_value.
     */
    public static int result_barcode = 2131952110;
    public static int result_calendar_description_message = 2131952111;
    public static int result_calendar_description_message_optional = 2131952112;
    public static int result_calendar_end_date_message = 2131952113;
    public static int result_calendar_start_date_message = 2131952114;
    public static int result_format_value = 2131952115;
    public static int result_geo = 2131952116;
    public static int result_open_wifi_settings = 2131952117;
    public static int result_saved_to_gallery_success = 2131952118;
    public static int result_search_web_new = 2131952119;
    public static int result_send_email = 2131952120;
    public static int result_send_mms = 2131952121;
    public static int result_send_sms = 2131952122;
    public static int result_sms = 2131952123;
    public static int result_text = 2131952124;
    public static int result_vcard = 2131952125;
    public static int result_wifi = 2131952126;
    /**
     * The s1 to s7 fields take consecutive values: sN equals 2131952126 + N, so s1 is 2131952127
     * and s7 is 2131952133.
     */
    public static int s1 = 2131952127;
    public static int s2 = 2131952128;
    public static int s3 = 2131952129;
    public static int s4 = 2131952130;
    public static int s5 = 2131952131;
    public static int s6 = 2131952132;
    public static int s7 = 2131952133;
    /**
     * The suffix sorts as text, so _10 follows _1. description_1 is 2131952134, _10 is 2131952135
     * and _2 is 2131952136, which puts _9 last at 2131952143.
     */
    public static int schedule_daily_scenario_description_1 = 2131952134;
    public static int schedule_daily_scenario_description_10 = 2131952135;
    public static int schedule_daily_scenario_description_2 = 2131952136;
    public static int schedule_daily_scenario_description_3 = 2131952137;
    public static int schedule_daily_scenario_description_4 = 2131952138;
    public static int schedule_daily_scenario_description_5 = 2131952139;
    public static int schedule_daily_scenario_description_6 = 2131952140;
    public static int schedule_daily_scenario_description_7 = 2131952141;
    public static int schedule_daily_scenario_description_8 = 2131952142;
    public static int schedule_daily_scenario_description_9 = 2131952143;
    /**
     * Each title_ field is ten above the description_ field with the same suffix, because both
     * groups hold ten fields in the same text order. For example, title_1 is 2131952144 against
     * 2131952134, and title_9 is 2131952153 against 2131952143.
     */
    public static int schedule_daily_scenario_title_1 = 2131952144;
    public static int schedule_daily_scenario_title_10 = 2131952145;
    public static int schedule_daily_scenario_title_2 = 2131952146;
    public static int schedule_daily_scenario_title_3 = 2131952147;
    public static int schedule_daily_scenario_title_4 = 2131952148;
    public static int schedule_daily_scenario_title_5 = 2131952149;
    public static int schedule_daily_scenario_title_6 = 2131952150;
    public static int schedule_daily_scenario_title_7 = 2131952151;
    public static int schedule_daily_scenario_title_8 = 2131952152;
    public static int schedule_daily_scenario_title_9 = 2131952153;
    public static int search_amazon_geo = 2131952154;
    public static int search_by_ebay = 2131952155;
    public static int search_menu_title = 2131952156;
    public static int searchbar_scrolling_view_behavior = 2131952157;
    public static int searchview_clear_text_content_description = 2131952158;
    public static int searchview_navigation_content_description = 2131952159;
    public static int send_email_err = 2131952160;
    public static int setting_amazon_geo_us = 2131952161;
    public static int setting_batch_scan = 2131952162;
    public static int setting_multipe_scan = 2131952163;
    public static int setting_single_scan = 2131952164;
    public static int side_sheet_accessibility_pane_title = 2131952165;
    public static int side_sheet_behavior = 2131952166;
    /**
     * Fifth and last gap: side_sheet_behavior holds 2131952166 and this field holds 2131952170, so
     * three values, 2131952167 to 2131952169, name no field here.
     */
    public static int status_bar_notification_info_overflow = 2131952170;
    public static int system_default = 2131952171;
    public static int text_theme = 2131952172;
    /**
     * Digits sort before letters, so tt_00_00 opens the tt_ group. That group runs to
     * tt_web_title_default: 126 fields on 2131952173 to 2131952298.
     */
    public static int tt_00_00 = 2131952173;
    public static int tt_ad_close_text = 2131952174;
    public static int tt_ad_data_error = 2131952175;
    public static int tt_ad_is_closed = 2131952176;
    public static int tt_ad_logo_txt = 2131952177;
    public static int tt_add_bad_reason = 2131952178;
    public static int tt_adslot_empty = 2131952179;
    public static int tt_adslot_id_error = 2131952180;
    public static int tt_adslot_size_empty = 2131952181;
    public static int tt_app_empty = 2131952182;
    public static int tt_bad = 2131952183;
    public static int tt_banner_ad_load_image_error = 2131952184;
    public static int tt_choose_language = 2131952185;
    public static int tt_comment_num = 2131952186;
    public static int tt_content_type = 2131952187;
    public static int tt_count_down_view = 2131952188;
    public static int tt_dislike_header_tv_back = 2131952189;
    public static int tt_dislike_header_tv_title = 2131952190;
    public static int tt_display_error = 2131952191;
    public static int tt_done = 2131952192;
    public static int tt_error_access_method_pass = 2131952193;
    public static int tt_error_ad_able_false_msg = 2131952194;
    public static int tt_error_ad_type = 2131952195;
    public static int tt_error_adtype_differ = 2131952196;
    public static int tt_error_apk_sign_check_error = 2131952197;
    public static int tt_error_bidding_type = 2131952198;
    public static int tt_error_code_adcount_error = 2131952199;
    public static int tt_error_code_click_event_error = 2131952200;
    public static int tt_error_device_ip = 2131952201;
    public static int tt_error_empty_content = 2131952202;
    public static int tt_error_image_size = 2131952203;
    public static int tt_error_interstitial_version = 2131952204;
    public static int tt_error_media_id = 2131952205;
    public static int tt_error_media_type = 2131952206;
    public static int tt_error_new_register_limit = 2131952207;
    public static int tt_error_origin_ad_error = 2131952208;
    public static int tt_error_package_name = 2131952209;
    public static int tt_error_redirect = 2131952210;
    public static int tt_error_request_invalid = 2131952211;
    public static int tt_error_slot_id_app_id_differ = 2131952212;
    public static int tt_error_splash_ad_type = 2131952213;
    public static int tt_error_union_os_error = 2131952214;
    public static int tt_error_union_sdk_too_old = 2131952215;
    public static int tt_error_unknow = 2131952216;
    public static int tt_error_update_version = 2131952217;
    public static int tt_error_verify_reward = 2131952218;
    public static int tt_feedback_experience_text = 2131952219;
    public static int tt_feedback_submit_text = 2131952220;
    public static int tt_feedback_thank_text = 2131952221;
    public static int tt_feel_hint = 2131952222;
    public static int tt_frequent_call_erroe = 2131952223;
    public static int tt_full_screen_skip_tx = 2131952224;
    public static int tt_good = 2131952225;
    public static int tt_init_setting_config_not_complete = 2131952226;
    public static int tt_insert_ad_load_image_error = 2131952227;
    public static int tt_lack_android_manifest_configuration = 2131952228;
    public static int tt_like_this_ad = 2131952229;
    public static int tt_list_end_tip = 2131952230;
    public static int tt_load_creative_icon_error = 2131952231;
    public static int tt_load_creative_icon_response_error = 2131952232;
    public static int tt_loading_language = 2131952233;
    public static int tt_loading_more = 2131952234;
    public static int tt_logo_cn = 2131952235;
    public static int tt_logo_en = 2131952236;
    public static int tt_msgPlayable = 2131952237;
    public static int tt_multiple_ad_indicator = 2131952238;
    public static int tt_multiple_playable_next_ad_tips = 2131952239;
    public static int tt_multiple_playable_wait_tips = 2131952240;
    public static int tt_negtiveBtnBtnText = 2131952241;
    public static int tt_negtive_txt = 2131952242;
    public static int tt_net_error = 2131952243;
    public static int tt_no_ad = 2131952244;
    public static int tt_no_ad_parse = 2131952245;
    public static int tt_no_network = 2131952246;
    public static int tt_not_bad = 2131952247;
    public static int tt_other_reason = 2131952248;
    public static int tt_parse_fail = 2131952249;
    public static int tt_postiveBtnText = 2131952250;
    public static int tt_postiveBtnTextPlayable = 2131952251;
    public static int tt_postive_txt = 2131952252;
    public static int tt_privacy_title = 2131952253;
    public static int tt_reder_ad_load_timeout = 2131952254;
    public static int tt_render_diff_template_invalid = 2131952255;
    public static int tt_render_fail_meta_invalid = 2131952256;
    public static int tt_render_fail_template_parse_error = 2131952257;
    public static int tt_render_fail_timeout = 2131952258;
    public static int tt_render_fail_unknown = 2131952259;
    public static int tt_render_main_template_invalid = 2131952260;
    public static int tt_render_render_parse_error = 2131952261;
    public static int tt_report_this_ad = 2131952262;
    public static int tt_request_body_error = 2131952263;
    public static int tt_request_pb_error = 2131952264;
    public static int tt_reward_feedback = 2131952265;
    public static int tt_reward_full_skip = 2131952266;
    public static int tt_reward_msg = 2131952267;
    public static int tt_reward_screen_skip_tx = 2131952268;
    public static int tt_ror_code_show_event_error = 2131952269;
    public static int tt_select_reason = 2131952270;
    public static int tt_skip_ad_time_text = 2131952271;
    public static int tt_slide_up_3d = 2131952272;
    public static int tt_splash_ad_load_image_error = 2131952273;
    public static int tt_splash_brush_mask_hint = 2131952274;
    public static int tt_splash_brush_mask_title = 2131952275;
    public static int tt_splash_cache_expired_error = 2131952276;
    public static int tt_splash_cache_parse_error = 2131952277;
    public static int tt_splash_default_click_shake = 2131952278;
    public static int tt_splash_not_have_cache_error = 2131952279;
    public static int tt_splash_rock_text = 2131952280;
    public static int tt_splash_rock_top_text = 2131952281;
    public static int tt_splash_wriggle_text = 2131952282;
    public static int tt_splash_wriggle_top_text = 2131952283;
    public static int tt_splash_wriggle_top_text_style_17 = 2131952284;
    public static int tt_suggestion_commit = 2131952285;
    public static int tt_sys_error = 2131952286;
    public static int tt_template_load_fail = 2131952287;
    public static int tt_text_privacy_app_version = 2131952288;
    public static int tt_text_privacy_development = 2131952289;
    public static int tt_try_now = 2131952290;
    public static int tt_video_bytesize = 2131952291;
    public static int tt_video_dial_phone = 2131952292;
    public static int tt_video_download_apk = 2131952293;
    public static int tt_video_mobile_go_detail = 2131952294;
    public static int tt_video_retry_des_txt = 2131952295;
    public static int tt_video_without_wifi_tips = 2131952296;
    public static int tt_wap_empty = 2131952297;
    public static int tt_web_title_default = 2131952298;
    /**
     * The uppercase Q sorts before every lowercase letter, so tv_QR_code comes first among the tv_
     * fields. The tv_ group runs to tv_youtube_url: 140 fields on 2131952299 to 2131952438.
     */
    public static int tv_QR_code = 2131952299;
    public static int tv_add_credit = 2131952300;
    public static int tv_add_momo = 2131952301;
    public static int tv_all_day = 2131952302;
    public static int tv_all_off = 2131952303;
    public static int tv_all_on = 2131952304;
    public static int tv_app_version = 2131952305;
    public static int tv_aztec = 2131952306;
    public static int tv_barcode = 2131952307;
    public static int tv_barcode_preview = 2131952308;
    public static int tv_book_code = 2131952309;
    public static int tv_book_name = 2131952310;
    public static int tv_book_price = 2131952311;
    public static int tv_cannot_detect = 2131952312;
    public static int tv_cannot_detect_anvi = 2131952313;
    public static int tv_cannot_detect_message = 2131952314;
    public static int tv_chrome = 2131952315;
    public static int tv_clipboard = 2131952316;
    public static int tv_codabar = 2131952317;
    public static int tv_code_128 = 2131952318;
    public static int tv_code_39 = 2131952319;
    public static int tv_code_93 = 2131952320;
    public static int tv_connection_guide_title = 2131952321;
    public static int tv_contact = 2131952322;
    public static int tv_content = 2131952323;
    public static int tv_content_optional = 2131952324;
    public static int tv_des_src_purchase = 2131952325;
    public static int tv_disable = 2131952326;
    public static int tv_download = 2131952327;
    public static int tv_dropbox = 2131952328;
    public static int tv_ean_13 = 2131952329;
    public static int tv_ean_8 = 2131952330;
    public static int tv_edge = 2131952331;
    public static int tv_email = 2131952332;
    public static int tv_error_form = 2131952333;
    public static int tv_error_form_phone = 2131952334;
    public static int tv_event = 2131952335;
    public static int tv_evernote = 2131952336;
    public static int tv_facebook = 2131952337;
    public static int tv_facebook_url = 2131952338;
    public static int tv_feedback_title = 2131952339;
    public static int tv_first_name = 2131952340;
    public static int tv_format_time = 2131952341;
    public static int tv_gallery = 2131952342;
    public static int tv_gmail = 2131952343;
    public static int tv_gmail_example = 2131952344;
    public static int tv_go_setting = 2131952345;
    public static int tv_google_play = 2131952346;
    public static int tv_help_feedback = 2131952347;
    public static int tv_hide_barcode = 2131952348;
    public static int tv_hide_image = 2131952349;
    public static int tv_hide_qrcode = 2131952350;
    public static int tv_hint_codabar = 2131952351;
    public static int tv_hint_ean_13 = 2131952352;
    public static int tv_hint_ean_8 = 2131952353;
    public static int tv_hint_itf = 2131952354;
    public static int tv_hint_upc_a = 2131952355;
    public static int tv_image_scan = 2131952356;
    public static int tv_instagram = 2131952357;
    public static int tv_isbn = 2131952358;
    public static int tv_isbn_code = 2131952359;
    public static int tv_isbn_name = 2131952360;
    public static int tv_isbn_price = 2131952361;
    public static int tv_itf = 2131952362;
    public static int tv_job_title = 2131952363;
    public static int tv_last_name = 2131952364;
    public static int tv_latitude = 2131952365;
    public static int tv_location = 2131952366;
    public static int tv_location_access = 2131952367;
    public static int tv_longitude = 2131952368;
    public static int tv_matrix = 2131952369;
    public static int tv_menu = 2131952370;
    public static int tv_msg_open_setting = 2131952371;
    public static int tv_multiple = 2131952372;
    public static int tv_my_card = 2131952373;
    public static int tv_name = 2131952374;
    public static int tv_name_optional = 2131952375;
    public static int tv_need_access = 2131952376;
    public static int tv_need_access_des = 2131952377;
    public static int tv_need_goto_setting = 2131952378;
    public static int tv_need_more_infor = 2131952379;
    public static int tv_network_type = 2131952380;
    public static int tv_no_history_yet = 2131952381;
    public static int tv_no_history_yet_sub = 2131952382;
    public static int tv_not_app_instagram = 2131952383;
    public static int tv_not_app_twitter = 2131952384;
    public static int tv_notification_pass_length = 2131952385;
    public static int tv_open_instagram = 2131952386;
    public static int tv_open_twitter = 2131952387;
    public static int tv_other = 2131952388;
    public static int tv_pdf_417 = 2131952389;
    public static int tv_percent_sale_off = 2131952390;
    public static int tv_permission = 2131952391;
    public static int tv_permission_contact = 2131952392;
    public static int tv_phone = 2131952393;
    public static int tv_please_select_start_date = 2131952394;
    public static int tv_policy = 2131952395;
    public static int tv_product = 2131952396;
    public static int tv_product_code = 2131952397;
    public static int tv_product_name = 2131952398;
    public static int tv_product_price = 2131952399;
    public static int tv_qr_code_preview = 2131952400;
    public static int tv_rate_us = 2131952401;
    public static int tv_rating = 2131952402;
    public static int tv_redeem_code = 2131952403;
    public static int tv_remove_ad = 2131952404;
    public static int tv_remove_ads = 2131952405;
    public static int tv_scan_not_work = 2131952406;
    public static int tv_select_date = 2131952407;
    public static int tv_select_time = 2131952408;
    public static int tv_share_app = 2131952409;
    public static int tv_share_qr_Scanner = 2131952410;
    public static int tv_show_barcode = 2131952411;
    public static int tv_show_image = 2131952412;
    public static int tv_show_qrcode = 2131952413;
    public static int tv_single = 2131952414;
    public static int tv_sms = 2131952415;
    public static int tv_social_media = 2131952416;
    public static int tv_ssid = 2131952417;
    public static int tv_subject = 2131952418;
    public static int tv_subject_optional = 2131952419;
    public static int tv_tell_us_more_details = 2131952420;
    public static int tv_text = 2131952421;
    public static int tv_text_without = 2131952422;
    public static int tv_title_open_setting = 2131952423;
    public static int tv_too_much_ads = 2131952424;
    public static int tv_twitter = 2131952425;
    public static int tv_upc_a = 2131952426;
    public static int tv_upc_e = 2131952427;
    public static int tv_url = 2131952428;
    public static int tv_username = 2131952429;
    public static int tv_version = 2131952430;
    public static int tv_viber = 2131952431;
    public static int tv_whatsapp = 2131952432;
    public static int tv_wifi = 2131952433;
    public static int tv_wifi_manual_setup = 2131952434;
    public static int tv_word = 2131952435;
    /**
     * tv_x (2131952436) comes before tv_youtube and tv_youtube_url (2131952437, 2131952438)
     * because "x" sorts before "y".
     */
    public static int tv_x = 2131952436;
    public static int tv_youtube = 2131952437;
    public static int tv_youtube_url = 2131952438;
    /**
     * The txt_note_ fields follow the tv_ group because "tx" sorts after "tv". Their eight values
     * run 2131952439 to 2131952446.
     */
    public static int txt_note_document = 2131952439;
    public static int txt_note_email_subject = 2131952440;
    public static int txt_note_email_subject_optional = 2131952441;
    public static int txt_note_name = 2131952442;
    public static int txt_note_phone = 2131952443;
    public static int txt_note_wifi_password = 2131952444;
    public static int txt_note_wifi_ssid = 2131952445;
    public static int txt_note_work = 2131952446;
    public static int uninstall_button_do_not_uninstall_yet = 2131952447;
    public static int uninstall_button_still_want_to_uninstall = 2131952448;
    public static int uninstall_message_note = 2131952449;
    /**
     * The three uninstall_reason_ fields are consecutive, so uninstall_reason_n equals 2131952449
     * + n. They fall between uninstall_message_note and uninstall_title_issue_use_process.
     */
    public static int uninstall_reason_1 = 2131952450;
    public static int uninstall_reason_2 = 2131952451;
    public static int uninstall_reason_3 = 2131952452;
    public static int uninstall_title_issue_use_process = 2131952453;
    public static int watermark_label_prefix = 2131952454;
    /**
     * The zxing_ fields close the list because "z" is the last leading letter. Their four values
     * run 2131952455 to 2131952458.
     */
    public static int zxing_app_name = 2131952455;
    public static int zxing_button_ok = 2131952456;
    public static int zxing_msg_camera_framework_bug = 2131952457;
    /**
     * Highest value in the table. 2131952458 minus 2131951616 is 842, so the table spans 843
     * values; the five gaps leave 11 of them without a field, and the other 832 each have one.
     */
    public static int zxing_msg_default_status = 2131952458;
}
