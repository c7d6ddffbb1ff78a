/*
 * Maps each layout name to a fixed int id through public static fields, with no methods and no
 * instances. Fields are sorted by name, with the underscore ordering before letters, and their
 * values rise in the same order from 2131558400 to 2131558746. That span holds 347 values for 269
 * fields, so 78 values have no field, all of them in gaps among the earlier entries.
 */
package app.resources2;

/**
 * Final blocks subclassing; every member is static, so no object carries state.
 */
public final class LayoutIds {
    /**
     * Private so no instance can be made outside this class; ids are read as LayoutIds.name.
     */
    private LayoutIds() {}

    /**
     * Static but not final, so these are not constant expressions: javac does not inline them,
     * they cannot be switch case labels, and each read sees the current value. The 28 abc_ entries
     * run from 2131558400 to 2131558427 without gaps.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The three activity_intro ids take consecutive values, 2131558428 to 2131558430, in suffix
     * order.
     */
    public static int activity_intro = 2131558428;
    public static int activity_intro_v2 = 2131558429;
    public static int activity_intro_v3 = 2131558430;
    /**
     * The sequence skips 2131558431, so ids are not dense and one cannot be derived from a
     * neighbour by adding one.
     */
    public static int activity_reason_uninstall = 2131558432;
    public static int activity_uninstall = 2131558433;
    public static int admob_empty_layout = 2131558434;
    public static int applovin_debugger_list_item_detail = 2131558435;
    public static int applovin_native_ad_media_view = 2131558436;
    /**
     * Three values, 2131558437 to 2131558439, have no field before this one; the run then
     * continues unbroken to 2131558445.
     */
    public static int bottom_sheet_rate_star = 2131558440;
    public static int bottom_sheet_require_turn_on_network = 2131558441;
    public static int browser_actions_context_menu_page = 2131558442;
    public static int browser_actions_context_menu_row = 2131558443;
    public static int common_dialog = 2131558444;
    public static int creative_debugger_displayed_ad_detail_activity = 2131558445;
    /**
     * Comes after 2131558445, leaving 2131558446 and 2131558447 without a field.
     */
    public static int custom_dialog = 2131558448;
    public static int custom_toast = 2131558449;
    /**
     * The 15 design_ entries run consecutively from 2131558450 to 2131558464.
     */
    public static int design_bottom_navigation_item = 2131558450;
    public static int design_bottom_sheet_dialog = 2131558451;
    public static int design_layout_snackbar = 2131558452;
    public static int design_layout_snackbar_include = 2131558453;
    public static int design_layout_tab_icon = 2131558454;
    public static int design_layout_tab_text = 2131558455;
    public static int design_menu_item_action_area = 2131558456;
    public static int design_navigation_item = 2131558457;
    public static int design_navigation_item_header = 2131558458;
    public static int design_navigation_item_separator = 2131558459;
    public static int design_navigation_item_subheader = 2131558460;
    public static int design_navigation_menu = 2131558461;
    public static int design_navigation_menu_item = 2131558462;
    public static int design_text_input_end_icon = 2131558463;
    public static int design_text_input_start_icon = 2131558464;
    public static int dialog_app_suspended = 2131558465;
    /**
     * Four values, 2131558466 to 2131558469, are skipped, so this id and dialog_app_suspended
     * differ by 5.
     */
    public static int dialog_open_setting_request_permission = 2131558470;
    /**
     * Another four-value gap, 2131558471 to 2131558474, comes first; the two dot_ ids are then
     * adjacent.
     */
    public static int dot_layout = 2131558475;
    public static int dot_layout_white = 2131558476;
    /**
     * Only 2131558477 is skipped before this id, but nine values, 2131558479 to 2131558487, follow
     * it.
     */
    public static int fragment_base_qr_code = 2131558478;
    /**
     * The intro fragments form one block of 11 consecutive values, 2131558488 to 2131558498: three
     * unversioned pages, then for v2 and for v3 a native_full_ad entry ahead of pages 1 to 3.
     */
    public static int fragment_intro_page_1 = 2131558488;
    public static int fragment_intro_page_2 = 2131558489;
    public static int fragment_intro_page_3 = 2131558490;
    public static int fragment_intro_v2_native_full_ad = 2131558491;
    public static int fragment_intro_v2_page_1 = 2131558492;
    public static int fragment_intro_v2_page_2 = 2131558493;
    public static int fragment_intro_v2_page_3 = 2131558494;
    public static int fragment_intro_v3_native_full_ad = 2131558495;
    public static int fragment_intro_v3_page_1 = 2131558496;
    public static int fragment_intro_v3_page_2 = 2131558497;
    public static int fragment_intro_v3_page_3 = 2131558498;
    public static int fragment_language = 2131558499;
    /**
     * Seven values, 2131558500 to 2131558506, lie unused between fragment_language and this id.
     */
    public static int fragment_splash = 2131558507;
    /**
     * The 22 gnt_ ids, 2131558508 to 2131558529, are in the same order as the 22 layout_shimmer_
     * ids with the same suffixes, so each pair differs by 81: gnt_small is 2131558525,
     * layout_shimmer_small is 2131558606, and the difference is 81.
     */
    public static int gnt_full = 2131558508;
    public static int gnt_full_cta_right = 2131558509;
    public static int gnt_full_cta_right_top = 2131558510;
    public static int gnt_full_cta_top = 2131558511;
    public static int gnt_medium = 2131558512;
    public static int gnt_medium_cta_middle = 2131558513;
    public static int gnt_medium_cta_right = 2131558514;
    public static int gnt_medium_cta_right_top = 2131558515;
    public static int gnt_medium_cta_top = 2131558516;
    public static int gnt_medium_media_bottom = 2131558517;
    public static int gnt_medium_media_left = 2131558518;
    public static int gnt_medium_media_left_cta_bottom = 2131558519;
    public static int gnt_medium_media_left_cta_top = 2131558520;
    public static int gnt_medium_media_right = 2131558521;
    public static int gnt_medium_media_right_cta_bottom = 2131558522;
    public static int gnt_medium_media_right_cta_top = 2131558523;
    public static int gnt_medium_media_top = 2131558524;
    public static int gnt_small = 2131558525;
    public static int gnt_small_cta_right = 2131558526;
    public static int gnt_small_cta_top = 2131558527;
    public static int gnt_small_icon_left = 2131558528;
    public static int gnt_small_icon_right = 2131558529;
    /**
     * The two ime_ entries continue directly at 2131558530 and 2131558531.
     */
    public static int ime_base_split_test_activity = 2131558530;
    public static int ime_secondary_split_test_activity = 2131558531;
    /**
     * The widest gaps follow: 21 values, 2131558533 to 2131558553, have no field.
     */
    public static int info = 2131558532;
    /**
     * The three item_language_ ids take 2131558554 to 2131558556; another 21-value gap, 2131558557
     * to 2131558577, precedes item_supported_language_v2.
     */
    public static int item_language_group = 2131558554;
    public static int item_language_v2 = 2131558555;
    public static int item_language_v2_child = 2131558556;
    public static int item_supported_language_v2 = 2131558578;
    /**
     * Three values, 2131558579 to 2131558581, are skipped before this adjacent pair at 2131558582
     * and 2131558583.
     */
    public static int layout_loading_view_second = 2131558582;
    public static int layout_loading_view_transparent = 2131558583;
    /**
     * After the last gap, 2131558584 and 2131558585, every id to the end is consecutive: 161
     * fields cover 2131558586 to 2131558746. The three banner entries have no gnt_ counterpart.
     */
    public static int layout_shimmer_banner_anchored = 2131558586;
    public static int layout_shimmer_banner_standard_large = 2131558587;
    public static int layout_shimmer_banner_standard_medium = 2131558588;
    /**
     * Starts the 22 entries mirrored by gnt_ in the same full, medium, small order; gnt_full is
     * 2131558508, which is 81 lower.
     */
    public static int layout_shimmer_full = 2131558589;
    public static int layout_shimmer_full_cta_right = 2131558590;
    public static int layout_shimmer_full_cta_right_top = 2131558591;
    public static int layout_shimmer_full_cta_top = 2131558592;
    public static int layout_shimmer_medium = 2131558593;
    public static int layout_shimmer_medium_cta_middle = 2131558594;
    public static int layout_shimmer_medium_cta_right = 2131558595;
    public static int layout_shimmer_medium_cta_right_top = 2131558596;
    public static int layout_shimmer_medium_cta_top = 2131558597;
    public static int layout_shimmer_medium_media_bottom = 2131558598;
    public static int layout_shimmer_medium_media_left = 2131558599;
    public static int layout_shimmer_medium_media_left_cta_bottom = 2131558600;
    public static int layout_shimmer_medium_media_left_cta_top = 2131558601;
    public static int layout_shimmer_medium_media_right = 2131558602;
    public static int layout_shimmer_medium_media_right_cta_bottom = 2131558603;
    public static int layout_shimmer_medium_media_right_cta_top = 2131558604;
    public static int layout_shimmer_medium_media_top = 2131558605;
    /**
     * The small variants, 2131558606 to 2131558610, end the mirrored block, matching gnt_small to
     * gnt_small_icon_right.
     */
    public static int layout_shimmer_small = 2131558606;
    public static int layout_shimmer_small_cta_right = 2131558607;
    public static int layout_shimmer_small_cta_top = 2131558608;
    public static int layout_shimmer_small_icon_left = 2131558609;
    public static int layout_shimmer_small_icon_right = 2131558610;
    /**
     * Follows the shimmer block directly, as do loading_alert and loading_view at 2131558612 and
     * 2131558613.
     */
    public static int layout_toolbar = 2131558611;
    public static int loading_alert = 2131558612;
    public static int loading_view = 2131558613;
    /**
     * The seven m3_ ids take 2131558614 to 2131558620; mainlayout sorts after them because the
     * digit 3 comes before the letter a.
     */
    public static int m3_alert_dialog = 2131558614;
    public static int m3_alert_dialog_actions = 2131558615;
    public static int m3_alert_dialog_title = 2131558616;
    public static int m3_auto_complete_simple_item = 2131558617;
    public static int m3_navigation_menu_divider = 2131558618;
    public static int m3_navigation_menu_subheader = 2131558619;
    public static int m3_side_sheet_dialog = 2131558620;
    public static int mainlayout = 2131558621;
    /**
     * The 14 material_ entries cover 2131558622 to 2131558635.
     */
    public static int material_chip_input_combo = 2131558622;
    public static int material_clock_display = 2131558623;
    public static int material_clock_display_divider = 2131558624;
    public static int material_clock_period_toggle = 2131558625;
    public static int material_clock_period_toggle_land = 2131558626;
    public static int material_clockface_textview = 2131558627;
    public static int material_clockface_view = 2131558628;
    public static int material_radial_view_group = 2131558629;
    public static int material_textinput_timepicker = 2131558630;
    public static int material_time_chip = 2131558631;
    public static int material_time_input = 2131558632;
    public static int material_timepicker = 2131558633;
    public static int material_timepicker_dialog = 2131558634;
    public static int material_timepicker_textinput_display = 2131558635;
    /**
     * The ten max_native_ad_ ids take 2131558636 to 2131558645 and sort before mbridge_ because a
     * comes before b.
     */
    public static int max_native_ad_banner_icon_and_text_layout = 2131558636;
    public static int max_native_ad_banner_view = 2131558637;
    public static int max_native_ad_leader_view = 2131558638;
    public static int max_native_ad_media_banner_view = 2131558639;
    public static int max_native_ad_mrec_view = 2131558640;
    public static int max_native_ad_recycler_view_item = 2131558641;
    public static int max_native_ad_template_1 = 2131558642;
    public static int max_native_ad_vertical_banner_view = 2131558643;
    public static int max_native_ad_vertical_leader_view = 2131558644;
    public static int max_native_ad_vertical_media_banner_view = 2131558645;
    /**
     * The largest group: 47 mbridge_ ids from 2131558646 to 2131558692. Numeric suffixes sort as
     * text, so a _1302 name directly follows the plain name it extends.
     */
    public static int mbridge_activity = 2131558646;
    public static int mbridge_alertview_layout = 2131558647;
    public static int mbridge_bt_container = 2131558648;
    public static int mbridge_cm_alertview = 2131558649;
    public static int mbridge_cm_feedback_notice_layout = 2131558650;
    public static int mbridge_cm_feedbackview = 2131558651;
    public static int mbridge_cm_loading_layout = 2131558652;
    public static int mbridge_interstitial_activity = 2131558653;
    public static int mbridge_more_offer_activity = 2131558654;
    public static int mbridge_nativex_fullbasescreen = 2131558655;
    public static int mbridge_nativex_fullscreen_top = 2131558656;
    public static int mbridge_nativex_mbmediaview = 2131558657;
    public static int mbridge_nativex_playerview = 2131558658;
    public static int mbridge_order_layout_item = 2131558659;
    public static int mbridge_order_layout_list_landscape = 2131558660;
    public static int mbridge_order_layout_list_portrait = 2131558661;
    public static int mbridge_playercommon_player_view = 2131558662;
    public static int mbridge_reward_activity_video_templete = 2131558663;
    public static int mbridge_reward_activity_video_templete_transparent = 2131558664;
    public static int mbridge_reward_clickable_cta = 2131558665;
    public static int mbridge_reward_end_card_layout_landscape = 2131558666;
    public static int mbridge_reward_end_card_layout_landscape_1302 = 2131558667;
    public static int mbridge_reward_end_card_layout_portrait = 2131558668;
    public static int mbridge_reward_end_card_layout_portrait_1302 = 2131558669;
    public static int mbridge_reward_end_card_more_offer_item = 2131558670;
    public static int mbridge_reward_endcard_h5 = 2131558671;
    public static int mbridge_reward_endcard_native_half_landscape = 2131558672;
    public static int mbridge_reward_endcard_native_half_portrait = 2131558673;
    public static int mbridge_reward_endcard_native_hor = 2131558674;
    public static int mbridge_reward_endcard_native_land = 2131558675;
    public static int mbridge_reward_endcard_vast = 2131558676;
    public static int mbridge_reward_layer_floor = 2131558677;
    public static int mbridge_reward_layer_floor_302 = 2131558678;
    /**
     * Names compare character by character, so _5002010 comes before _802 and _902 although it is
     * numerically larger, and the values follow that text order.
     */
    public static int mbridge_reward_layer_floor_5002010 = 2131558679;
    public static int mbridge_reward_layer_floor_802 = 2131558680;
    public static int mbridge_reward_layer_floor_902 = 2131558681;
    public static int mbridge_reward_layer_floor_904 = 2131558682;
    public static int mbridge_reward_layer_floor_bottom = 2131558683;
    public static int mbridge_reward_layer_floor_half_portrait = 2131558684;
    public static int mbridge_reward_more_offer_view = 2131558685;
    public static int mbridge_reward_videoend_cover = 2131558686;
    public static int mbridge_reward_videoview_item = 2131558687;
    public static int mbridge_reward_view_tag_item = 2131558688;
    public static int mbridge_same_choice_one_layout_landscape = 2131558689;
    public static int mbridge_same_choice_one_layout_portrait = 2131558690;
    public static int mbridge_splash_landscape = 2131558691;
    public static int mbridge_splash_portrait = 2131558692;
    /**
     * The seven mediation_debugger_ ids take 2131558693 to 2131558699.
     */
    public static int mediation_debugger_ad_unit_detail_activity = 2131558693;
    public static int mediation_debugger_list_item_right_detail = 2131558694;
    public static int mediation_debugger_list_section = 2131558695;
    public static int mediation_debugger_list_section_centered = 2131558696;
    public static int mediation_debugger_list_view = 2131558697;
    public static int mediation_debugger_multi_ad_activity = 2131558698;
    public static int mediation_debugger_text_view_activity = 2131558699;
    /**
     * The 32 mtrl_ ids, 2131558700 to 2131558731, sort after mbridge_ and mediation_ because t
     * follows b and e.
     */
    public static int mtrl_alert_dialog = 2131558700;
    public static int mtrl_alert_dialog_actions = 2131558701;
    public static int mtrl_alert_dialog_title = 2131558702;
    public static int mtrl_alert_select_dialog_item = 2131558703;
    public static int mtrl_alert_select_dialog_multichoice = 2131558704;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558705;
    public static int mtrl_auto_complete_simple_item = 2131558706;
    public static int mtrl_calendar_day = 2131558707;
    public static int mtrl_calendar_day_of_week = 2131558708;
    public static int mtrl_calendar_days_of_week = 2131558709;
    public static int mtrl_calendar_horizontal = 2131558710;
    public static int mtrl_calendar_month = 2131558711;
    public static int mtrl_calendar_month_labeled = 2131558712;
    public static int mtrl_calendar_month_navigation = 2131558713;
    public static int mtrl_calendar_months = 2131558714;
    public static int mtrl_calendar_vertical = 2131558715;
    public static int mtrl_calendar_year = 2131558716;
    public static int mtrl_layout_snackbar = 2131558717;
    public static int mtrl_layout_snackbar_include = 2131558718;
    public static int mtrl_navigation_rail_item = 2131558719;
    public static int mtrl_picker_actions = 2131558720;
    public static int mtrl_picker_dialog = 2131558721;
    public static int mtrl_picker_fullscreen = 2131558722;
    public static int mtrl_picker_header_dialog = 2131558723;
    public static int mtrl_picker_header_fullscreen = 2131558724;
    public static int mtrl_picker_header_selection_text = 2131558725;
    public static int mtrl_picker_header_title_text = 2131558726;
    public static int mtrl_picker_header_toggle = 2131558727;
    public static int mtrl_picker_text_input_date = 2131558728;
    public static int mtrl_picker_text_input_date_range = 2131558729;
    public static int mtrl_search_bar = 2131558730;
    public static int mtrl_search_view = 2131558731;
    /**
     * The six notification_ ids occupy 2131558732 to 2131558737.
     */
    public static int notification_action = 2131558732;
    public static int notification_action_tombstone = 2131558733;
    public static int notification_template_custom_big = 2131558734;
    public static int notification_template_icon_group = 2131558735;
    public static int notification_template_part_chronometer = 2131558736;
    public static int notification_template_part_time = 2131558737;
    /**
     * This id and the three select_dialog_ ids at 2131558739 to 2131558741 continue without gaps.
     */
    public static int offline_ads_dialog = 2131558738;
    public static int select_dialog_item_material = 2131558739;
    public static int select_dialog_multichoice_material = 2131558740;
    public static int select_dialog_singlechoice_material = 2131558741;
    public static int splash_screen_view = 2131558742;
    /**
     * splash sorts before success because p precedes u, and success before support because c
     * precedes p.
     */
    public static int success = 2131558743;
    public static int support_simple_spinner_dropdown_item = 2131558744;
    public static int toast_layout = 2131558745;
    /**
     * Holds the highest id, 2131558746, which closes the unbroken 161-value stretch that began at
     * 2131558586.
     */
    public static int warning = 2131558746;
}
