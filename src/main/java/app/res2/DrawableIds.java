/*
 * Holds a fixed table of named int values as public static fields, with a private constructor and
 * no methods, so callers only ever read fields by name. Each value comes from a literal
 * initializer and none reads another field, so the order in which they run does not affect any
 * result. Going down the list each value is larger than the one before, usually by one but with
 * fifteen jumps, giving 804 distinct values spread over a span of 828. The fields are not final,
 * so they are shared mutable state rather than compile-time constants: they cannot be switch case
 * labels and any code can overwrite them.
 */
package app.res2;

/**
 * The class is final and its single constructor private, so it can be neither extended nor
 * instantiated from outside; final applies to the class only, and every field below stays
 * assignable.
 */
public final class DrawableIds {

  /**
   * Nothing shown calls this constructor, so no instance is ever created here; there is no
   * instance state, and every use goes through the static fields by name.
   */
  private DrawableIds() {
  }

  /**
   * Smallest value in the table, 2131230810. It leaves 2147483647 - 2131230810 = 16252837 below
   * Integer.MAX_VALUE, so adding a small offset to one value stays in range, and since no field is
   * zero or negative, 0 or -1 can mark "no entry" without clashing with any field.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230810;
  /**
   * One more than the field above. Because the values sit close together, comparing two of them by
   * subtraction cannot overflow: the widest difference in the whole table is 2131231637 -
   * 2131230810 = 827.
   */
  public static int abc_action_bar_item_background_material = 2131230811;
  /**
   * Adding two of these values overflows int: 2131230810 + 2131230811 = 4262461621, which wraps to
   * -32505675, so any sum or average of two of them must be computed in long.
   */
  public static int abc_btn_borderless_material = 2131230812;
  /**
   * Converting to float loses distinctness: above 2^30 a float can only step by 128, so 2131230812
   * from the field above and 2131230813 here both become 2131230848.0f and compare equal; widening
   * to long or double keeps every value exact.
   */
  public static int abc_btn_check_material = 2131230813;
  public static int abc_btn_check_material_anim = 2131230814;
  /**
   * Reading any field, this one included, runs class initialization first if it has not run yet,
   * so all 804 initializers have completed before that first read returns and callers get the
   * assigned values rather than the default zero.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230815;
  public static int abc_btn_check_to_on_mtrl_015 = 2131230816;
  public static int abc_btn_colored_material = 2131230817;
  /**
   * Because the fields are not final they are not constant expressions, so a switch that uses
   * abc_btn_default_mtrl_shape as a case label does not compile; code that dispatches on these
   * values needs if/else chains or a map keyed by the value.
   */
  public static int abc_btn_default_mtrl_shape = 2131230818;
  public static int abc_btn_radio_material = 2131230819;
  public static int abc_btn_radio_material_anim = 2131230820;
  /**
   * Each value occurs only once in the table, since every field holds more than the one above it,
   * so a plain int == test against one field identifies exactly one name.
   */
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230821;
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230822;
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230823;
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230824;
  /**
   * Once boxed, Integer objects for values this large are not guaranteed to come from the shared
   * cache, so two boxed copies of 2131230825 compared with == on the objects can be false; compare
   * them with equals or unbox first.
   */
  public static int abc_cab_background_internal_bg = 2131230825;
  public static int abc_cab_background_top_material = 2131230826;
  public static int abc_cab_background_top_mtrl_alpha = 2131230827;
  public static int abc_control_background_material = 2131230828;
  /**
   * A reader in another class gets the value held at the moment of the read, not a copy fixed when
   * that class was compiled, because only final constant fields are inlined; a changed value here
   * therefore takes effect without recompiling the readers.
   */
  public static int abc_dialog_material_background = 2131230829;
  public static int abc_edit_text_material = 2131230830;
  /**
   * A value widened to long or double is kept exactly, and an int field compared with a long
   * holding the same number gives true, so mixed-type comparisons work as long as nothing passes
   * through float on the way.
   */
  public static int abc_ic_ab_back_material = 2131230831;
  public static int abc_ic_arrow_drop_right_black_24dp = 2131230832;
  public static int abc_ic_clear_material = 2131230833;
  /**
   * Assigning to any of these fields at runtime changes what every later reader sees, and a new
   * value can break the rule that each value is unique and larger than the one above, which the
   * lookups described further down rely on.
   */
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230834;
  public static int abc_ic_go_search_api_material = 2131230835;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230836;
  /**
   * Each class loader that loads this class gets its own copy of these static fields, so a write
   * made through one loader's copy is not seen through another's.
   */
  public static int abc_ic_menu_cut_mtrl_alpha = 2131230837;
  public static int abc_ic_menu_overflow_material = 2131230838;
  /**
   * Class initialization publishes the initial values to every thread, but a later write from one
   * thread has no volatile or lock behind it, so other threads may keep seeing the old value.
   */
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230839;
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230840;
  public static int abc_ic_menu_share_mtrl_alpha = 2131230841;
  public static int abc_ic_search_api_material = 2131230842;
  public static int abc_ic_voice_search_api_material = 2131230843;
  /**
   * Reflection can list these fields, yet Class.getDeclaredFields makes no promise about the order
   * of the array it returns, so code that needs the rising order must sort by value instead of
   * trusting that array.
   */
  public static int abc_item_background_holo_dark = 2131230844;
  public static int abc_item_background_holo_light = 2131230845;
  /**
   * Because the fields are public and not final, Field.setInt(null, v) succeeds on any of them
   * without setAccessible, and Modifier.isFinal reports false for every one.
   */
  public static int abc_list_divider_material = 2131230846;
  public static int abc_list_divider_mtrl_alpha = 2131230847;
  public static int abc_list_focused_holo = 2131230848;
  /**
   * Looking a field up by name through Class.getField throws NoSuchFieldException for a name not
   * declared here, and Field.getInt(null) then reads it without an instance because the fields are
   * static.
   */
  public static int abc_list_longpressed_holo = 2131230849;
  public static int abc_list_pressed_holo_dark = 2131230850;
  public static int abc_list_pressed_holo_light = 2131230851;
  public static int abc_list_selector_background_transition_holo_dark = 2131230852;
  public static int abc_list_selector_background_transition_holo_light = 2131230853;
  /**
   * There is no map from value back to name: 2131230854 can only be turned back into
   * abc_list_selector_disabled_holo_dark by scanning the fields, and a value inside one of the
   * jumps further down matches no field at all.
   */
  public static int abc_list_selector_disabled_holo_dark = 2131230854;
  public static int abc_list_selector_disabled_holo_light = 2131230855;
  public static int abc_list_selector_holo_dark = 2131230856;
  public static int abc_list_selector_holo_light = 2131230857;
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230858;
  /**
   * Since the values climb steadily, a sorted int[] of them supports Arrays.binarySearch; a
   * negative result means the value is not held by any field, for example anything below
   * 2131230810.
   */
  public static int abc_popup_background_mtrl_mult = 2131230859;
  public static int abc_ratingbar_indicator_material = 2131230860;
  /**
   * Putting all 804 values into an int[] and calling Arrays.sort gives them back in declaration
   * order, because each declaration holds a larger value than the one above it.
   */
  public static int abc_ratingbar_material = 2131230861;
  public static int abc_ratingbar_small_material = 2131230862;
  public static int abc_scrubber_control_off_mtrl_alpha = 2131230863;
  /**
   * String concatenation renders the value in decimal, so "" +
   * abc_scrubber_control_to_pressed_mtrl_000 gives "2131230864"; Integer.parseInt reads that text
   * back because the number fits in int.
   */
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230864;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230865;
  public static int abc_scrubber_primary_mtrl_alpha = 2131230866;
  /**
   * A hand-written binary search over these values should take the midpoint as lo + (hi - lo) / 2:
   * the plain (lo + hi) / 2 with lo = 2131230810 and hi = 2131231637 first forms 4262462447, which
   * wraps to -32504849.
   */
  public static int abc_scrubber_track_mtrl_alpha = 2131230867;
  public static int abc_seekbar_thumb_material = 2131230868;
  public static int abc_seekbar_tick_mark_material = 2131230869;
  public static int abc_seekbar_track_material = 2131230870;
  /**
   * A value v lies within the table's span exactly when 2131230810 <= v <= 2131231637, but passing
   * that check does not mean a field holds v, because 24 values inside the span belong to no
   * field.
   */
  public static int abc_spinner_mtrl_am_alpha = 2131230871;
  public static int abc_spinner_textfield_background_material = 2131230872;
  public static int abc_star_black_48dp = 2131230873;
  public static int abc_star_half_black_48dp = 2131230874;
  public static int abc_switch_thumb_material = 2131230875;
  public static int abc_switch_track_mtrl_alpha = 2131230876;
  public static int abc_tab_indicator_material = 2131230877;
  public static int abc_tab_indicator_mtrl_alpha = 2131230878;
  public static int abc_text_cursor_material = 2131230879;
  public static int abc_text_select_handle_left_mtrl = 2131230880;
  public static int abc_text_select_handle_middle_mtrl = 2131230881;
  public static int abc_text_select_handle_right_mtrl = 2131230882;
  public static int abc_textfield_activated_mtrl_alpha = 2131230883;
  public static int abc_textfield_default_mtrl_alpha = 2131230884;
  public static int abc_textfield_search_activated_mtrl_alpha = 2131230885;
  public static int abc_textfield_search_default_mtrl_alpha = 2131230886;
  public static int abc_textfield_search_material = 2131230887;
  /**
   * End of an unbroken run: from the first field down to this one the values go from 2131230810 to
   * 2131230888 one step at a time, 79 fields in all, so within this run a field's offset from the
   * first value equals its index in the list.
   */
  public static int abc_vector_test = 2131230888;
  /**
   * The step of one carries on across the change of name prefix here, 2131230888 to 2131230889, so
   * a new prefix does not start a new block of numbers.
   */
  public static int admob_close_button_black_circle_white_cross = 2131230889;
  public static int admob_close_button_white_circle_black_cross = 2131230890;
  public static int admob_close_button_white_cross = 2131230891;
  public static int ads_splash_icon_empty = 2131230892;
  public static int applovin_creative_debugger_report_ad_rounded_button = 2131230893;
  public static int applovin_ic_baseline_add_circle_outline = 2131230894;
  public static int applovin_ic_check_mark_bordered = 2131230895;
  public static int applovin_ic_check_mark_borderless = 2131230896;
  public static int applovin_ic_disclosure_arrow = 2131230897;
  public static int applovin_ic_mediation_adjoe = 2131230898;
  public static int applovin_ic_mediation_admob = 2131230899;
  public static int applovin_ic_mediation_amazon_marketplace = 2131230900;
  /**
   * As keys in a HashMap with Integer keys these values never clash, since each is distinct, and
   * Integer.hashCode returns the value itself, so this field hashes to 2131230901.
   */
  public static int applovin_ic_mediation_applovin = 2131230901;
  public static int applovin_ic_mediation_bidmachine = 2131230902;
  public static int applovin_ic_mediation_bigo = 2131230903;
  public static int applovin_ic_mediation_chartboost = 2131230904;
  public static int applovin_ic_mediation_facebook = 2131230905;
  public static int applovin_ic_mediation_fyber = 2131230906;
  public static int applovin_ic_mediation_google_ad_manager = 2131230907;
  public static int applovin_ic_mediation_inmobi = 2131230908;
  public static int applovin_ic_mediation_ironsource = 2131230909;
  public static int applovin_ic_mediation_line = 2131230910;
  public static int applovin_ic_mediation_mintegral = 2131230911;
  public static int applovin_ic_mediation_mobilefuse = 2131230912;
  public static int applovin_ic_mediation_moloco = 2131230913;
  public static int applovin_ic_mediation_mytarget = 2131230914;
  public static int applovin_ic_mediation_ogury_presage = 2131230915;
  public static int applovin_ic_mediation_pangle = 2131230916;
  public static int applovin_ic_mediation_placeholder = 2131230917;
  public static int applovin_ic_mediation_pubmatic = 2131230918;
  public static int applovin_ic_mediation_smaato = 2131230919;
  public static int applovin_ic_mediation_tiktok = 2131230920;
  /**
   * A set of these values fits a BitSet indexed by value minus 2131230810; this field lands at bit
   * 2131230921 - 2131230810 = 111.
   */
  public static int applovin_ic_mediation_unity = 2131230921;
  public static int applovin_ic_mediation_verve = 2131230922;
  public static int applovin_ic_mediation_vungle = 2131230923;
  public static int applovin_ic_mediation_yandex = 2131230924;
  public static int applovin_ic_mediation_yso = 2131230925;
  public static int applovin_ic_mute_to_unmute = 2131230926;
  public static int applovin_ic_pause_icon = 2131230927;
  public static int applovin_ic_play_icon = 2131230928;
  public static int applovin_ic_privacy_icon = 2131230929;
  public static int applovin_ic_privacy_icon_layered_list = 2131230930;
  public static int applovin_ic_replay_icon = 2131230931;
  public static int applovin_ic_unmute_to_mute = 2131230932;
  public static int applovin_ic_warning = 2131230933;
  public static int applovin_ic_warning_outline = 2131230934;
  public static int applovin_ic_white_small = 2131230935;
  public static int applovin_ic_x_mark = 2131230936;
  public static int applovin_mediation_debugger_switch_thumb = 2131230937;
  public static int applovin_mediation_debugger_switch_track = 2131230938;
  public static int applovin_rounded_black_background = 2131230939;
  public static int applovin_rounded_button = 2131230940;
  public static int applovin_rounded_text_view_border = 2131230941;
  /**
   * Still inside a run with no jumps, so offset and index agree: 2131230942 - 2131230810 = 132,
   * and this field has index 132 counting the first field as 0.
   */
  public static int avd_hide_password = 2131230942;
  public static int avd_show_password = 2131230943;
  public static int bg_action_home = 2131230944;
  public static int bg_action_radius_top_bot_left_100 = 2131230945;
  public static int bg_action_radius_top_bot_right_100 = 2131230946;
  public static int bg_all_radius_28 = 2131230947;
  public static int bg_all_ripple_common_r100 = 2131230948;
  public static int bg_all_ripple_common_r64 = 2131230949;
  public static int bg_all_ripple_primary_radius_64 = 2131230950;
  public static int bg_all_ripple_stroke_radius_64 = 2131230951;
  public static int bg_all_text_view_oval_gradient = 2131230952;
  /**
   * The first jump: the field above holds 2131230952 and this one 2131230954, so no field holds
   * 2131230953, and from here a field's offset from the first value, 144 for this one, is one more
   * than its index in the list, 143.
   */
  public static int bg_all_transparent = 2131230954;
  public static int bg_all_white_radius_8dps = 2131230955;
  public static int bg_bottom_sheet = 2131230956;
  public static int bg_bottom_sheet_drag = 2131230957;
  public static int bg_bt_create_selected = 2131230958;
  public static int bg_bt_create_selector = 2131230959;
  public static int bg_bt_create_unselected = 2131230960;
  /**
   * A second jump of two, from 2131230960 to 2131230962; from here on a field's offset from the
   * first value runs two ahead of its index in the list.
   */
  public static int bg_button_reactive = 2131230962;
  public static int bg_cancel = 2131230963;
  public static int bg_color_item_code_selected = 2131230964;
  public static int bg_color_item_code_selector = 2131230965;
  public static int bg_color_item_code_unselected = 2131230966;
  public static int bg_custom_dialog = 2131230967;
  public static int bg_default_toast = 2131230968;
  public static int bg_dialog_rate = 2131230969;
  public static int bg_dialog_white_border = 2131230970;
  public static int bg_dialog_white_border_top = 2131230971;
  /**
   * The step here is five, from 2131230971 to 2131230976, so four values in between belong to no
   * field; a lookup that assumed consecutive values would land on the wrong name or on none.
   */
  public static int bg_item_bottom_nav_selected = 2131230976;
  public static int bg_item_bottom_nav_selector = 2131230977;
  /**
   * Another jump of five, from 2131230977 to 2131230982, right after a step of one, so
   * neighbouring fields cannot be derived from each other by adding a fixed amount.
   */
  public static int bg_item_setting = 2131230982;
  public static int bg_neg_btn = 2131230983;
  public static int bg_negative_button = 2131230984;
  public static int bg_r100 = 2131230985;
  public static int bg_r100_bt_submit_src_feedback_selected = 2131230986;
  public static int bg_r100_bt_submit_src_feedback_selector = 2131230987;
  public static int bg_r100_bt_submit_src_feedback_unselected = 2131230988;
  public static int bg_r100_color_eba000 = 2131230989;
  public static int bg_r100_color_light_primary = 2131230990;
  public static int bg_r28_dialog = 2131230991;
  public static int bg_r28_dialog_guide = 2131230992;
  public static int bg_r8 = 2131230993;
  /**
   * The digits in a name carry no link to the value: the 12 ending this name has nothing to do
   * with 2131230994, so code must read the field rather than derive a number from its name.
   */
  public static int bg_radius_12 = 2131230994;
  public static int bg_radius_12_stroke_outline_variant = 2131230995;
  public static int bg_radius_16 = 2131230996;
  public static int bg_radius_20 = 2131230997;
  public static int bg_radius_24 = 2131230998;
  public static int bg_radius_8 = 2131230999;
  public static int bg_radius_max = 2131231000;
  public static int bg_radius_max_stroke = 2131231001;
  public static int bg_radius_top_8 = 2131231002;
  /**
   * Jump of two, from 2131231002 to 2131231004, so an array or BitSet built by offset from the
   * first value keeps an empty slot for 2131231003 here.
   */
  public static int bg_ripple_purple_50 = 2131231004;
  public static int bg_ripple_rate_app = 2131231005;
  public static int bg_ripple_transparent = 2131231006;
  public static int bg_service_guide_wallpaper_blur = 2131231007;
  public static int bg_service_guide_wallpaper_blur_haft = 2131231008;
  public static int bg_single_selected = 2131231009;
  public static int bg_single_selector = 2131231010;
  public static int bg_single_unselected = 2131231011;
  /**
   * Jump of two again, 2131231011 to 2131231013; after the jumps above, this field's offset from
   * the first value, 203, runs twelve ahead of its index in the list, 191.
   */
  public static int bg_stroke_primary = 2131231013;
  public static int bg_stroke_r100 = 2131231014;
  public static int bg_stroke_r100_common = 2131231015;
  public static int bg_stroke_r4_color_6f7976 = 2131231016;
  /**
   * Jump of two, 2131231016 to 2131231018; a loop that walks from one field's value to the next by
   * adding one would visit 2131231017 and find no field for it.
   */
  public static int bg_toolbar = 2131231018;
  public static int bg_top_left_right_r28_light_surface = 2131231019;
  public static int bg_top_left_right_r28_white = 2131231020;
  public static int bg_top_radius_16 = 2131231021;
  public static int bg_top_radius_24 = 2131231022;
  public static int bg_trans_black_corner_50 = 2131231023;
  /**
   * Jump of two, 2131231023 to 2131231025; after it the step stays at one for the next 104 fields,
   * up to 2131231129.
   */
  public static int bg_view_shimmer_circle = 2131231025;
  public static int bg_view_shimmer_media = 2131231026;
  public static int bottom_nav_item_background = 2131231027;
  public static int bottom_nav_item_selected_layer = 2131231028;
  public static int btn_checkbox_checked_mtrl = 2131231029;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231030;
  public static int btn_checkbox_unchecked_mtrl = 2131231031;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231032;
  public static int btn_radio_off_mtrl = 2131231033;
  public static int btn_radio_off_to_on_mtrl_animation = 2131231034;
  public static int btn_radio_on_mtrl = 2131231035;
  public static int btn_radio_on_to_off_mtrl_animation = 2131231036;
  /**
   * After eight jumps adding up to 14, this field's offset from the first value is 2131231037 -
   * 2131230810 = 227, while its index in the list is 213.
   */
  public static int common_full_open_on_phone = 2131231037;
  public static int common_google_signin_btn_icon_dark = 2131231038;
  public static int common_google_signin_btn_icon_dark_focused = 2131231039;
  public static int common_google_signin_btn_icon_dark_normal = 2131231040;
  public static int common_google_signin_btn_icon_dark_normal_background = 2131231041;
  public static int common_google_signin_btn_icon_disabled = 2131231042;
  public static int common_google_signin_btn_icon_light = 2131231043;
  public static int common_google_signin_btn_icon_light_focused = 2131231044;
  public static int common_google_signin_btn_icon_light_normal = 2131231045;
  public static int common_google_signin_btn_icon_light_normal_background = 2131231046;
  public static int common_google_signin_btn_text_dark = 2131231047;
  public static int common_google_signin_btn_text_dark_focused = 2131231048;
  public static int common_google_signin_btn_text_dark_normal = 2131231049;
  public static int common_google_signin_btn_text_dark_normal_background = 2131231050;
  public static int common_google_signin_btn_text_disabled = 2131231051;
  public static int common_google_signin_btn_text_light = 2131231052;
  public static int common_google_signin_btn_text_light_focused = 2131231053;
  public static int common_google_signin_btn_text_light_normal = 2131231054;
  public static int common_google_signin_btn_text_light_normal_background = 2131231055;
  public static int compat_splash_screen = 2131231056;
  public static int compat_splash_screen_no_icon_background = 2131231057;
  public static int design_fab_background = 2131231058;
  public static int design_ic_visibility = 2131231059;
  public static int design_ic_visibility_off = 2131231060;
  public static int design_password_eye = 2131231061;
  public static int design_snackbar_background = 2131231062;
  public static int dot_background = 2131231063;
  public static int dot_background_white = 2131231064;
  /**
   * Start of an unbroken run of 63 fields from 2131231065 to 2131231127; inside it the field n
   * places down from here, counting this one as 0, holds 2131231065 + n.
   */
  public static int flag_argentina = 2131231065;
  public static int flag_australia = 2131231066;
  public static int flag_azerbaijan = 2131231067;
  public static int flag_bangladesh = 2131231068;
  public static int flag_brazil = 2131231069;
  public static int flag_bulgaria = 2131231070;
  public static int flag_canada = 2131231071;
  public static int flag_china = 2131231072;
  public static int flag_croatia = 2131231073;
  public static int flag_czech_republic = 2131231074;
  public static int flag_democratic_republic_of_congo = 2131231075;
  public static int flag_denmark = 2131231076;
  public static int flag_estonia = 2131231077;
  public static int flag_finland = 2131231078;
  public static int flag_france = 2131231079;
  /**
   * With no jumps in the run, an int[] of length 63 indexed by value minus 2131231065 has one slot
   * per field and none left empty; this field, 2131231080, lands at slot 15.
   */
  public static int flag_germany = 2131231080;
  public static int flag_greece = 2131231081;
  public static int flag_group_chinese = 2131231082;
  public static int flag_group_english = 2131231083;
  public static int flag_group_france = 2131231084;
  public static int flag_group_portuguese = 2131231085;
  public static int flag_group_spanish = 2131231086;
  public static int flag_hong_kong = 2131231087;
  public static int flag_hungary = 2131231088;
  public static int flag_iceland = 2131231089;
  public static int flag_india = 2131231090;
  public static int flag_indonesia = 2131231091;
  public static int flag_iran = 2131231092;
  public static int flag_israel = 2131231093;
  public static int flag_italy = 2131231094;
  public static int flag_japan = 2131231095;
  public static int flag_kazakhstan = 2131231096;
  public static int flag_latvia = 2131231097;
  public static int flag_lithuania = 2131231098;
  public static int flag_malaysia = 2131231099;
  public static int flag_mexico = 2131231100;
  public static int flag_myanmar = 2131231101;
  public static int flag_netherlands = 2131231102;
  public static int flag_norway = 2131231103;
  public static int flag_pakistan = 2131231104;
  public static int flag_paraguay = 2131231105;
  public static int flag_philippines = 2131231106;
  public static int flag_poland = 2131231107;
  public static int flag_portugal = 2131231108;
  public static int flag_romania = 2131231109;
  public static int flag_russia = 2131231110;
  public static int flag_saudi_arabia = 2131231111;
  public static int flag_serbia = 2131231112;
  public static int flag_singapore = 2131231113;
  public static int flag_slovakia = 2131231114;
  public static int flag_slovenia = 2131231115;
  public static int flag_south_africa = 2131231116;
  public static int flag_south_korea = 2131231117;
  public static int flag_spain = 2131231118;
  public static int flag_sweden = 2131231119;
  public static int flag_taiwan = 2131231120;
  public static int flag_thailand = 2131231121;
  public static int flag_turkey = 2131231122;
  public static int flag_ukraine = 2131231123;
  public static int flag_united_kingdom = 2131231124;
  public static int flag_united_states = 2131231125;
  public static int flag_uzbekistan = 2131231126;
  /**
   * End of that run at 2131231127; the step to the next field is still one, so the run's edges are
   * not marked by any jump.
   */
  public static int flag_vietnam = 2131231127;
  public static int googleg_disabled_color_18 = 2131231128;
  public static int googleg_standard_color_18 = 2131231129;
  /**
   * Jump of two, 2131231129 to 2131231131; 2131231130 belongs to no field, so a lookup for it must
   * report a miss rather than fall back to a neighbour.
   */
  public static int ic_all_back = 2131231131;
  public static int ic_all_back_short = 2131231132;
  /**
   * Jump of four, 2131231132 to 2131231136: the three values between them belong to no field.
   */
  public static int ic_all_expand = 2131231136;
  /**
   * Jump of two, 2131231136 to 2131231138, directly after the jump of four, so over these two
   * steps the value rises by six while the list moves down by two places.
   */
  public static int ic_app_version = 2131231138;
  public static int ic_arrow_back_24 = 2131231139;
  public static int ic_arrow_back_black_24 = 2131231140;
  public static int ic_arrow_right = 2131231141;
  public static int ic_barcode = 2131231142;
  public static int ic_barcode_128 = 2131231143;
  public static int ic_barcode_39 = 2131231144;
  public static int ic_barcode_93 = 2131231145;
  public static int ic_barcode_codabar = 2131231146;
  public static int ic_barcode_ean_13 = 2131231147;
  public static int ic_barcode_ean_8 = 2131231148;
  public static int ic_barcode_isbn = 2131231149;
  public static int ic_barcode_itf = 2131231150;
  public static int ic_barcode_line = 2131231151;
  public static int ic_barcode_upc_a = 2131231152;
  public static int ic_barcode_upc_e = 2131231153;
  public static int ic_bath_scan_home = 2131231154;
  public static int ic_bath_scan_selected_home = 2131231155;
  public static int ic_bell = 2131231156;
  public static int ic_call_answer = 2131231157;
  public static int ic_call_answer_low = 2131231158;
  public static int ic_call_answer_video = 2131231159;
  public static int ic_call_answer_video_low = 2131231160;
  public static int ic_call_decline = 2131231161;
  public static int ic_call_decline_low = 2131231162;
  public static int ic_cb_help_feedback_selector = 2131231163;
  public static int ic_cb_square_no_selected = 2131231164;
  public static int ic_cb_square_selected = 2131231165;
  /**
   * Jump of two, 2131231165 to 2131231167, so 2131231166, the value just below this field's,
   * matches nothing here.
   */
  public static int ic_check_create = 2131231167;
  public static int ic_chrome = 2131231168;
  public static int ic_clear_black_24 = 2131231169;
  public static int ic_clock_black_24dp = 2131231170;
  public static int ic_close = 2131231171;
  public static int ic_contact = 2131231172;
  public static int ic_contact_24 = 2131231173;
  public static int ic_copy = 2131231174;
  public static int ic_create_home = 2131231175;
  public static int ic_create_wifi_add_name = 2131231176;
  public static int ic_delete = 2131231177;
  public static int ic_dialog_generate_wifi_close = 2131231178;
  public static int ic_down = 2131231179;
  public static int ic_download = 2131231180;
  public static int ic_drag_all_bottom_sheet = 2131231181;
  public static int ic_drawer_change_language = 2131231182;
  public static int ic_drawer_eu_consent = 2131231183;
  public static int ic_drawer_security_safe = 2131231184;
  public static int ic_drawer_share_app = 2131231185;
  public static int ic_dropbox = 2131231186;
  public static int ic_edge = 2131231187;
  public static int ic_email = 2131231188;
  public static int ic_emoji_1_star = 2131231189;
  public static int ic_emoji_2_star = 2131231190;
  public static int ic_emoji_3_star = 2131231191;
  public static int ic_emoji_4_star = 2131231192;
  public static int ic_emoji_5_star = 2131231193;
  public static int ic_emoji_default = 2131231194;
  public static int ic_empty_qr_code = 2131231195;
  public static int ic_event = 2131231196;
  public static int ic_expand_less_22px = 2131231197;
  public static int ic_expand_more_22px = 2131231198;
  public static int ic_eye_close = 2131231199;
  public static int ic_eye_open = 2131231200;
  public static int ic_facebook = 2131231201;
  public static int ic_filter = 2131231202;
  public static int ic_filter_active = 2131231203;
  public static int ic_flash = 2131231204;
  public static int ic_flash_home_24 = 2131231205;
  public static int ic_flash_home_selector = 2131231206;
  public static int ic_flip_24 = 2131231207;
  public static int ic_gallery = 2131231208;
  public static int ic_gmail = 2131231209;
  public static int ic_help_and_feedback = 2131231210;
  public static int ic_help_feedback = 2131231211;
  public static int ic_history_home = 2131231212;
  public static int ic_history_no_item = 2131231213;
  public static int ic_image = 2131231214;
  public static int ic_image_home = 2131231215;
  public static int ic_instagram = 2131231216;
  public static int ic_keyboard_black_24dp = 2131231217;
  public static int ic_language = 2131231218;
  public static int ic_left = 2131231219;
  public static int ic_location = 2131231220;
  public static int ic_location_create = 2131231221;
  public static int ic_location_maker = 2131231222;
  public static int ic_location_target = 2131231223;
  public static int ic_m3_chip_check = 2131231224;
  public static int ic_m3_chip_checked_circle = 2131231225;
  public static int ic_m3_chip_close = 2131231226;
  public static int ic_martrix = 2131231227;
  public static int ic_mtrl_arrow_circle = 2131231228;
  public static int ic_mtrl_checked_circle = 2131231229;
  public static int ic_mtrl_chip_checked_black = 2131231230;
  public static int ic_mtrl_chip_checked_circle = 2131231231;
  public static int ic_mtrl_chip_close_circle = 2131231232;
  /**
   * Jump of two, 2131231232 to 2131231234; counting this and every jump above, 21 values inside
   * the span now belong to no field.
   */
  public static int ic_notification_large = 2131231234;
  public static int ic_notification_small = 2131231235;
  public static int ic_open_gallery = 2131231236;
  public static int ic_open_setting = 2131231237;
  public static int ic_pause = 2131231238;
  public static int ic_pdf_417 = 2131231239;
  public static int ic_permission_shield = 2131231240;
  public static int ic_phone_call = 2131231241;
  public static int ic_play = 2131231242;
  public static int ic_play_pause_selector = 2131231243;
  public static int ic_policy = 2131231244;
  public static int ic_product = 2131231245;
  public static int ic_qr_err = 2131231246;
  public static int ic_qr_success = 2131231247;
  public static int ic_radio_button_language = 2131231248;
  public static int ic_radio_button_language_selected = 2131231249;
  public static int ic_radio_button_language_selector = 2131231250;
  /**
   * Jump of three, 2131231250 to 2131231253: the two values 2131231251 and 2131231252 are held by
   * no field.
   */
  public static int ic_result_scan_wifi = 2131231253;
  public static int ic_rotate_left_24 = 2131231254;
  public static int ic_rotate_right_24 = 2131231255;
  public static int ic_save_circle = 2131231256;
  public static int ic_save_language = 2131231257;
  public static int ic_scan_image_non_permission = 2131231258;
  public static int ic_scan_item_not_found = 2131231259;
  public static int ic_scan_zoom_in_camera = 2131231260;
  public static int ic_scan_zoom_out_camera = 2131231261;
  public static int ic_search = 2131231262;
  public static int ic_search_black_24 = 2131231263;
  public static int ic_select_full = 2131231264;
  public static int ic_select_partial = 2131231265;
  public static int ic_service_guide = 2131231266;
  public static int ic_service_guide_icon_app = 2131231267;
  public static int ic_service_guide_icon_app_circle = 2131231268;
  public static int ic_service_guide_icon_app_custom_round = 2131231269;
  public static int ic_setting = 2131231270;
  public static int ic_setting_home = 2131231271;
  public static int ic_share = 2131231272;
  public static int ic_share_result = 2131231273;
  public static int ic_shortcut_deactivate = 2131231274;
  public static int ic_sms = 2131231275;
  public static int ic_splash = 2131231276;
  public static int ic_star = 2131231277;
  public static int ic_star_item_code = 2131231278;
  public static int ic_star_rate_empty = 2131231279;
  public static int ic_star_rate_empty_yellow = 2131231280;
  public static int ic_star_rate_full = 2131231281;
  public static int ic_start_app = 2131231282;
  public static int ic_start_close = 2131231283;
  public static int ic_start_done = 2131231284;
  public static int ic_start_error = 2131231285;
  public static int ic_start_rate = 2131231286;
  public static int ic_start_report_problem = 2131231287;
  public static int ic_success = 2131231288;
  public static int ic_text = 2131231289;
  public static int ic_theme = 2131231290;
  public static int ic_twitter = 2131231291;
  public static int ic_uncheck = 2131231292;
  public static int ic_uninstall = 2131231293;
  /**
   * Final jump, 2131231293 to 2131231295; from here to the end every step is one, 343 fields
   * running from 2131231295 to 2131231637.
   */
  public static int ic_up = 2131231295;
  public static int ic_url = 2131231296;
  public static int ic_viber = 2131231297;
  public static int ic_vibrate = 2131231298;
  public static int ic_whatsapp = 2131231299;
  public static int ic_wifi = 2131231300;
  public static int ic_word = 2131231301;
  public static int ic_wrong = 2131231302;
  public static int ic_youtube = 2131231303;
  public static int icon_background = 2131231304;
  public static int img_drawer = 2131231305;
  public static int laser_shadow_down = 2131231306;
  public static int laser_shadow_up = 2131231307;
  public static int m3_avd_hide_password = 2131231308;
  public static int m3_avd_show_password = 2131231309;
  public static int m3_bottom_sheet_drag_handle = 2131231310;
  public static int m3_password_eye = 2131231311;
  public static int m3_popupmenu_background_overlay = 2131231312;
  public static int m3_radiobutton_ripple = 2131231313;
  public static int m3_selection_control_ripple = 2131231314;
  public static int m3_split_button_chevron_avd = 2131231315;
  public static int m3_tabs_background = 2131231316;
  public static int m3_tabs_line_indicator = 2131231317;
  public static int m3_tabs_rounded_line_indicator = 2131231318;
  public static int m3_tabs_transparent_background = 2131231319;
  public static int material_cursor_drawable = 2131231320;
  public static int material_ic_calendar_black_24dp = 2131231321;
  public static int material_ic_clear_black_24dp = 2131231322;
  public static int material_ic_edit_black_24dp = 2131231323;
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231324;
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231325;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231326;
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231327;
  public static int material_ic_menu_arrow_down_black_24dp = 2131231328;
  public static int material_ic_menu_arrow_up_black_24dp = 2131231329;
  /**
   * This field's offset from the first value is 2131231330 - 2131230810 = 520 against an index of
   * 496, a difference of 24 that stays fixed to the end because no further jumps follow.
   */
  public static int mbridge_arrow_down_white = 2131231330;
  public static int mbridge_arrow_down_white_blackbg = 2131231331;
  public static int mbridge_arrow_up_black = 2131231332;
  public static int mbridge_arrow_up_white = 2131231333;
  public static int mbridge_banner_close = 2131231334;
  public static int mbridge_bottom_media_control = 2131231335;
  public static int mbridge_cm_alertview_bg = 2131231336;
  public static int mbridge_cm_alertview_cancel_bg = 2131231337;
  public static int mbridge_cm_alertview_cancel_bg_nor = 2131231338;
  public static int mbridge_cm_alertview_cancel_bg_pressed = 2131231339;
  public static int mbridge_cm_alertview_confirm_bg = 2131231340;
  public static int mbridge_cm_alertview_confirm_bg_nor = 2131231341;
  public static int mbridge_cm_alertview_confirm_bg_pressed = 2131231342;
  public static int mbridge_cm_backward = 2131231343;
  public static int mbridge_cm_backward_disabled = 2131231344;
  public static int mbridge_cm_backward_nor = 2131231345;
  public static int mbridge_cm_backward_selected = 2131231346;
  public static int mbridge_cm_browser = 2131231347;
  public static int mbridge_cm_btn_shake = 2131231348;
  public static int mbridge_cm_circle_50black = 2131231349;
  public static int mbridge_cm_end_animation = 2131231350;
  public static int mbridge_cm_exits = 2131231351;
  public static int mbridge_cm_exits_nor = 2131231352;
  public static int mbridge_cm_exits_selected = 2131231353;
  public static int mbridge_cm_feedback_btn_bg = 2131231354;
  public static int mbridge_cm_feedback_choice_btn_bg = 2131231355;
  public static int mbridge_cm_feedback_choice_btn_bg_nor = 2131231356;
  public static int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231357;
  public static int mbridge_cm_feedback_dialog_view_bg = 2131231358;
  public static int mbridge_cm_feedback_dialog_view_btn_bg = 2131231359;
  public static int mbridge_cm_forward = 2131231360;
  public static int mbridge_cm_forward_disabled = 2131231361;
  public static int mbridge_cm_forward_nor = 2131231362;
  public static int mbridge_cm_forward_selected = 2131231363;
  public static int mbridge_cm_head = 2131231364;
  public static int mbridge_cm_highlight = 2131231365;
  public static int mbridge_cm_progress = 2131231366;
  public static int mbridge_cm_progress_drawable = 2131231367;
  public static int mbridge_cm_progress_icon = 2131231368;
  public static int mbridge_cm_refresh = 2131231369;
  public static int mbridge_cm_refresh_nor = 2131231370;
  public static int mbridge_cm_refresh_selected = 2131231371;
  public static int mbridge_cm_tail = 2131231372;
  public static int mbridge_cta_bg = 2131231373;
  public static int mbridge_demo_star_nor = 2131231374;
  public static int mbridge_demo_star_sel = 2131231375;
  public static int mbridge_finger_media_control = 2131231376;
  public static int mbridge_icon_click_circle = 2131231377;
  public static int mbridge_icon_click_hand = 2131231378;
  public static int mbridge_icon_play_bg = 2131231379;
  public static int mbridge_interstitial_close = 2131231380;
  public static int mbridge_interstitial_over = 2131231381;
  public static int mbridge_native_advanced_close_icon = 2131231382;
  public static int mbridge_native_bg_loading_camera = 2131231383;
  public static int mbridge_nativex_close = 2131231384;
  public static int mbridge_nativex_cta_land_nor = 2131231385;
  public static int mbridge_nativex_cta_land_pre = 2131231386;
  public static int mbridge_nativex_cta_por_nor = 2131231387;
  public static int mbridge_nativex_cta_por_pre = 2131231388;
  public static int mbridge_nativex_full_land_close = 2131231389;
  public static int mbridge_nativex_full_protial_close = 2131231390;
  public static int mbridge_nativex_fullview_background = 2131231391;
  public static int mbridge_nativex_pause = 2131231392;
  public static int mbridge_nativex_play = 2131231393;
  public static int mbridge_nativex_play_bg = 2131231394;
  public static int mbridge_nativex_play_progress = 2131231395;
  public static int mbridge_nativex_sound1 = 2131231396;
  public static int mbridge_nativex_sound2 = 2131231397;
  public static int mbridge_nativex_sound3 = 2131231398;
  public static int mbridge_nativex_sound4 = 2131231399;
  public static int mbridge_nativex_sound5 = 2131231400;
  public static int mbridge_nativex_sound6 = 2131231401;
  public static int mbridge_nativex_sound7 = 2131231402;
  public static int mbridge_nativex_sound8 = 2131231403;
  public static int mbridge_nativex_sound_animation = 2131231404;
  public static int mbridge_nativex_sound_bg = 2131231405;
  public static int mbridge_nativex_sound_close = 2131231406;
  public static int mbridge_nativex_sound_open = 2131231407;
  public static int mbridge_order_layout_list_bg = 2131231408;
  public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231409;
  public static int mbridge_reward_close = 2131231410;
  public static int mbridge_reward_close_ec = 2131231411;
  public static int mbridge_reward_end_card_shape_bg = 2131231412;
  public static int mbridge_reward_end_close_shape_oval = 2131231413;
  public static int mbridge_reward_end_land_shape = 2131231414;
  public static int mbridge_reward_end_pager_logo = 2131231415;
  public static int mbridge_reward_end_shape_oval = 2131231416;
  public static int mbridge_reward_flag_cn = 2131231417;
  public static int mbridge_reward_flag_en = 2131231418;
  public static int mbridge_reward_more_offer_default_bg = 2131231419;
  public static int mbridge_reward_notice = 2131231420;
  public static int mbridge_reward_popview_close = 2131231421;
  public static int mbridge_reward_shape_choice = 2131231422;
  public static int mbridge_reward_shape_choice_rl = 2131231423;
  public static int mbridge_reward_shape_end_pager = 2131231424;
  public static int mbridge_reward_shape_mf_selector = 2131231425;
  public static int mbridge_reward_shape_mof_like_normal = 2131231426;
  public static int mbridge_reward_shape_mof_like_pressed = 2131231427;
  public static int mbridge_reward_shape_order = 2131231428;
  public static int mbridge_reward_shape_order_history = 2131231429;
  public static int mbridge_reward_shape_progress = 2131231430;
  public static int mbridge_reward_shape_videoend_buttonbg = 2131231431;
  public static int mbridge_reward_sound_close = 2131231432;
  public static int mbridge_reward_sound_open = 2131231433;
  public static int mbridge_reward_two_title_arabia_land = 2131231434;
  public static int mbridge_reward_two_title_arabia_por = 2131231435;
  public static int mbridge_reward_two_title_en_land = 2131231436;
  public static int mbridge_reward_two_title_en_por = 2131231437;
  public static int mbridge_reward_two_title_france_land = 2131231438;
  public static int mbridge_reward_two_title_france_por = 2131231439;
  public static int mbridge_reward_two_title_germany_land = 2131231440;
  public static int mbridge_reward_two_title_germany_por = 2131231441;
  public static int mbridge_reward_two_title_japan_land = 2131231442;
  public static int mbridge_reward_two_title_japan_por = 2131231443;
  public static int mbridge_reward_two_title_korea_land = 2131231444;
  public static int mbridge_reward_two_title_korea_por = 2131231445;
  public static int mbridge_reward_two_title_russian_land = 2131231446;
  public static int mbridge_reward_two_title_russian_por = 2131231447;
  public static int mbridge_reward_two_title_zh = 2131231448;
  public static int mbridge_reward_two_title_zh_trad = 2131231449;
  public static int mbridge_reward_user = 2131231450;
  public static int mbridge_reward_vast_end_close = 2131231451;
  public static int mbridge_reward_vast_end_ok = 2131231452;
  public static int mbridge_reward_video_icon = 2131231453;
  public static int mbridge_reward_video_progress_bg = 2131231454;
  public static int mbridge_reward_video_progressbar_bg = 2131231455;
  public static int mbridge_reward_video_time_count_num_bg = 2131231456;
  public static int mbridge_shape_btn = 2131231457;
  public static int mbridge_shape_corners_bg = 2131231458;
  public static int mbridge_shape_line = 2131231459;
  public static int mbridge_shape_splash_circle_14 = 2131231460;
  public static int mbridge_shape_splash_corners_14 = 2131231461;
  public static int mbridge_shape_splash_rightbottom_corners_10 = 2131231462;
  public static int mbridge_slide_hand = 2131231463;
  public static int mbridge_slide_rightarrow = 2131231464;
  public static int mbridge_splash_ad_right_bottom_corner_en = 2131231465;
  public static int mbridge_splash_ad_right_bottom_corner_zh = 2131231466;
  public static int mbridge_splash_btn_arrow_right = 2131231467;
  public static int mbridge_splash_btn_circle = 2131231468;
  public static int mbridge_splash_btn_finger = 2131231469;
  public static int mbridge_splash_btn_go = 2131231470;
  public static int mbridge_splash_btn_light = 2131231471;
  public static int mbridge_splash_button_bg_gray = 2131231472;
  public static int mbridge_splash_button_bg_gray_55 = 2131231473;
  public static int mbridge_splash_button_bg_green = 2131231474;
  /**
   * An int[] of 343 entries covers every field from 2131231295 to the end with no empty slot; this
   * field, 2131231465, goes at index 2131231465 - 2131231295 = 170.
   */
  public static int mbridge_splash_close_bg = 2131231475;
  public static int mbridge_splash_m_circle = 2131231476;
  public static int mbridge_splash_notice = 2131231477;
  public static int mbridge_splash_pop_ad = 2131231478;
  public static int mbridge_splash_pop_ad_en = 2131231479;
  public static int mbridge_splash_popview_close = 2131231480;
  public static int mbridge_splash_popview_default = 2131231481;
  public static int mbridge_video_common_full_star = 2131231482;
  public static int mbridge_video_common_full_while_star = 2131231483;
  public static int mbridge_video_common_half_star = 2131231484;
  public static int mtrl_bottomsheet_drag_handle = 2131231485;
  public static int mtrl_checkbox_button = 2131231486;
  public static int mtrl_checkbox_button_checked_unchecked = 2131231487;
  public static int mtrl_checkbox_button_icon = 2131231488;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231489;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231490;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231491;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231492;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231493;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231494;
  public static int mtrl_checkbox_button_unchecked_checked = 2131231495;
  public static int mtrl_dialog_background = 2131231496;
  public static int mtrl_dropdown_arrow = 2131231497;
  public static int mtrl_ic_arrow_drop_down = 2131231498;
  public static int mtrl_ic_arrow_drop_up = 2131231499;
  public static int mtrl_ic_cancel = 2131231500;
  public static int mtrl_ic_check_mark = 2131231501;
  public static int mtrl_ic_checkbox_checked = 2131231502;
  public static int mtrl_ic_checkbox_unchecked = 2131231503;
  public static int mtrl_ic_error = 2131231504;
  public static int mtrl_ic_indeterminate = 2131231505;
  public static int mtrl_navigation_bar_item_background = 2131231506;
  public static int mtrl_popupmenu_background = 2131231507;
  public static int mtrl_popupmenu_background_overlay = 2131231508;
  public static int mtrl_switch_thumb = 2131231509;
  public static int mtrl_switch_thumb_checked = 2131231510;
  public static int mtrl_switch_thumb_checked_pressed = 2131231511;
  public static int mtrl_switch_thumb_checked_unchecked = 2131231512;
  public static int mtrl_switch_thumb_pressed = 2131231513;
  public static int mtrl_switch_thumb_pressed_checked = 2131231514;
  public static int mtrl_switch_thumb_pressed_unchecked = 2131231515;
  public static int mtrl_switch_thumb_unchecked = 2131231516;
  public static int mtrl_switch_thumb_unchecked_checked = 2131231517;
  public static int mtrl_switch_thumb_unchecked_pressed = 2131231518;
  public static int mtrl_switch_track = 2131231519;
  public static int mtrl_switch_track_decoration = 2131231520;
  public static int mtrl_tabs_default_indicator = 2131231521;
  public static int navigation_empty_icon = 2131231522;
  public static int notification_action_background = 2131231523;
  public static int notification_bg = 2131231524;
  /**
   * A value saved and read back later still names this same field only while the number assigned
   * here stays unchanged; storing the field name alongside the number lets saved data be checked
   * against the table.
   */
  public static int notification_bg_low = 2131231525;
  public static int notification_bg_low_normal = 2131231526;
  public static int notification_bg_low_pressed = 2131231527;
  public static int notification_bg_normal = 2131231528;
  public static int notification_bg_normal_pressed = 2131231529;
  public static int notification_icon_background = 2131231530;
  public static int notification_oversize_large_icon_bg = 2131231531;
  public static int notification_template_icon_bg = 2131231532;
  public static int notification_template_icon_low_bg = 2131231533;
  public static int notification_tile_bg = 2131231534;
  public static int notify_panel_notification_icon_bg = 2131231535;
  public static int offline_dialog_background = 2131231536;
  public static int offline_dialog_default_icon_42dp = 2131231537;
  public static int rectangle_arrow_bottom = 2131231538;
  public static int state_action_bath_scan_home = 2131231539;
  public static int state_action_filter_history = 2131231540;
  public static int state_action_select_bath_scan = 2131231541;
  public static int state_color_item_code = 2131231542;
  public static int tab_background_selector = 2131231543;
  public static int test_level_drawable = 2131231544;
  public static int thumb_selector = 2131231545;
  public static int toast_frame = 2131231546;
  public static int tooltip_frame_dark = 2131231547;
  public static int tooltip_frame_light = 2131231548;
  public static int track_selector = 2131231549;
  public static int tt_ad_arrow_backward = 2131231550;
  public static int tt_ad_arrow_forward = 2131231551;
  public static int tt_ad_arrow_right = 2131231552;
  public static int tt_ad_bg_header_gradient = 2131231553;
  public static int tt_ad_closed_background_300_250 = 2131231554;
  public static int tt_ad_closed_background_320_50 = 2131231555;
  public static int tt_ad_feedback = 2131231556;
  public static int tt_ad_feedback_new = 2131231557;
  public static int tt_ad_link = 2131231558;
  public static int tt_ad_logo = 2131231559;
  public static int tt_ad_refresh = 2131231560;
  public static int tt_ad_threedots = 2131231561;
  public static int tt_ad_xmark = 2131231562;
  public static int tt_ad_zoom_down = 2131231563;
  public static int tt_ad_zoom_up = 2131231564;
  public static int tt_app_open_top_bg = 2131231565;
  public static int tt_blue_hand = 2131231566;
  public static int tt_button_back = 2131231567;
  public static int tt_button_blue_back = 2131231568;
  public static int tt_close_btn = 2131231569;
  public static int tt_close_move_details_normal = 2131231570;
  public static int tt_close_move_details_pressed = 2131231571;
  public static int tt_dislike_icon = 2131231572;
  public static int tt_dislike_icon2 = 2131231573;
  public static int tt_dislike_toast = 2131231574;
  public static int tt_enlarge_video = 2131231575;
  public static int tt_item_background_material = 2131231576;
  public static int tt_lefterbackicon_titlebar = 2131231577;
  public static int tt_lefterbackicon_titlebar_for_dark = 2131231578;
  public static int tt_lefterbackicon_titlebar_press = 2131231579;
  public static int tt_lefterbackicon_titlebar_press_for_dark = 2131231580;
  public static int tt_mute = 2131231581;
  public static int tt_new_pause_video = 2131231582;
  public static int tt_new_pause_video_press = 2131231583;
  public static int tt_new_play_video = 2131231584;
  /**
   * A caller that needs a value to stay fixed for the length of an operation can copy it into a
   * local variable, since a later write to the static field does not change that copy.
   */
  public static int tt_normalscreen_loading = 2131231585;
  public static int tt_pangle_ad_close_drawable = 2131231586;
  public static int tt_refreshing_video_textpage_normal = 2131231587;
  public static int tt_refreshing_video_textpage_pressed = 2131231588;
  public static int tt_report_ad_arrow = 2131231589;
  public static int tt_reward_full_feedback = 2131231590;
  public static int tt_reward_full_mute = 2131231591;
  public static int tt_reward_full_unmute = 2131231592;
  public static int tt_shadow_fullscreen_top = 2131231593;
  public static int tt_shadow_lefterback_titlebar = 2131231594;
  public static int tt_shadow_lefterback_titlebar_press = 2131231595;
  public static int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231596;
  public static int tt_shadow_lefterback_titlebar_withoutnight = 2131231597;
  public static int tt_shrink_fullscreen = 2131231598;
  public static int tt_shrink_video = 2131231599;
  public static int tt_skip_btn = 2131231600;
  public static int tt_splash_hand = 2131231601;
  public static int tt_splash_hand2 = 2131231602;
  public static int tt_splash_rock = 2131231603;
  public static int tt_splash_shake_hand = 2131231604;
  public static int tt_splash_slide_right_bg = 2131231605;
  public static int tt_splash_slide_right_circle = 2131231606;
  public static int tt_splash_slide_up_10 = 2131231607;
  public static int tt_splash_slide_up_arrow = 2131231608;
  public static int tt_splash_slide_up_bg = 2131231609;
  public static int tt_splash_slide_up_circle = 2131231610;
  public static int tt_splash_slide_up_finger = 2131231611;
  public static int tt_splash_twist = 2131231612;
  public static int tt_splash_unlock_btn_bg = 2131231613;
  public static int tt_splash_unlock_icon_empty = 2131231614;
  public static int tt_splash_unlock_image_arrow = 2131231615;
  public static int tt_splash_unlock_image_go = 2131231616;
  public static int tt_star = 2131231617;
  public static int tt_star_thick = 2131231618;
  public static int tt_star_thick_dark = 2131231619;
  public static int tt_suggestion_logo = 2131231620;
  public static int tt_titlebar_close_drawable = 2131231621;
  public static int tt_titlebar_close_for_dark = 2131231622;
  public static int tt_titlebar_close_press = 2131231623;
  public static int tt_titlebar_close_press_for_dark = 2131231624;
  public static int tt_ugen_rating_star = 2131231625;
  public static int tt_unmute = 2131231626;
  public static int tt_up_slide = 2131231627;
  public static int tt_user = 2131231628;
  public static int tt_user_info = 2131231629;
  public static int tt_video_close_drawable = 2131231630;
  public static int tt_white_hand = 2131231631;
  public static int tt_white_lefterbackicon_titlebar = 2131231632;
  public static int tt_white_lefterbackicon_titlebar_press = 2131231633;
  public static int tt_white_righterbackicon_titlebar = 2131231634;
  public static int tt_white_slide_up = 2131231635;
  public static int tt_wriggle_union = 2131231636;
  /**
   * Largest value, 2131231637, which is 827 above the smallest; an array indexed by value minus
   * 2131230810 needs length 828, of which 24 slots match no field, and 16252010 still remain below
   * Integer.MAX_VALUE.
   */
  public static int tt_wriggle_union_white = 2131231637;
}
