/*
 * Holds 844 named int values as public static fields of a final class that cannot be instantiated,
 * with no methods and no logic. Fields are declared in character-code order of their names, and
 * their values rise strictly with that order from 2131361793 to 2131362929. Every value is
 * therefore distinct and positive, but consecutive names do not always differ by one. Callers read
 * a value by name; none can be derived from a neighbour or from a digit in the name. The fields
 * are not final, so each read goes to the field at run time, and any class that can see them may
 * reassign one, changing it for every later reader.
 */
package app.resources2;

/**
 * Being final, the class cannot be subclassed, and it has no instance members. Every member is
 * reached as ViewIds.name. Because none of the fields is a compile-time constant, the first such
 * read from another class triggers this class's initialization, and that is when all 844
 * assignments run.
 */
public final class ViewIds {
    /**
     * Upper-case names come first because upper-case letters precede lower-case letters and the
     * underscore in character order. This field holds the smallest value declared, 2131361793, and
     * BOTTOM_START follows at 2131361794. Since the field is not final, it cannot appear as a case
     * label in a switch; compare it with == instead.
     */
    public static int BOTTOM_END = 2131361793;
    public static int BOTTOM_START = 2131361794;
    /**
     * The step from BOTTOM_START (2131361794) to this field is 7, not 1. Values rise with the
     * names but skip numbers, so no field may be computed by adding an offset to a neighbour.
     */
    public static int NO_DEBUG = 2131361801;
    public static int SHOW_ALL = 2131361803;
    public static int SHOW_PATH = 2131361804;
    public static int SHOW_PROGRESS = 2131361805;
    public static int TOP_END = 2131361807;
    public static int TOP_START = 2131361808;
    /**
     * This is the first lower-case name. Its value, 2131361809, is exactly one above TOP_START
     * (2131361808), so the switch from upper-case to lower-case names continues the same rising
     * sequence rather than starting a new one.
     */
    public static int accelerate = 2131361809;
    public static int accessibility_action_clickable_span = 2131361810;
    /**
     * The thirty-two numbered names that follow are ordered as text, not as numbers: _1 is
     * 2131361812, _10 is 2131361813 and _2 is only 2131361823. Adding n to this field's value
     * 2131361811 yields the field ending in n only when n is 0 or 1. For n of 2, the sum
     * 2131361813 belongs to _10.
     */
    public static int accessibility_custom_action_0 = 2131361811;
    public static int accessibility_custom_action_1 = 2131361812;
    public static int accessibility_custom_action_10 = 2131361813;
    public static int accessibility_custom_action_11 = 2131361814;
    public static int accessibility_custom_action_12 = 2131361815;
    public static int accessibility_custom_action_13 = 2131361816;
    public static int accessibility_custom_action_14 = 2131361817;
    public static int accessibility_custom_action_15 = 2131361818;
    public static int accessibility_custom_action_16 = 2131361819;
    public static int accessibility_custom_action_17 = 2131361820;
    public static int accessibility_custom_action_18 = 2131361821;
    public static int accessibility_custom_action_19 = 2131361822;
    /**
     * This field sits twelve places after _1 because the ten names _10 through _19 sort between
     * them. Choosing one of these fields from a number therefore needs an explicit mapping from
     * number to field, not arithmetic on values.
     */
    public static int accessibility_custom_action_2 = 2131361823;
    public static int accessibility_custom_action_20 = 2131361824;
    public static int accessibility_custom_action_21 = 2131361825;
    public static int accessibility_custom_action_22 = 2131361826;
    public static int accessibility_custom_action_23 = 2131361827;
    public static int accessibility_custom_action_24 = 2131361828;
    public static int accessibility_custom_action_25 = 2131361829;
    public static int accessibility_custom_action_26 = 2131361830;
    public static int accessibility_custom_action_27 = 2131361831;
    public static int accessibility_custom_action_28 = 2131361832;
    public static int accessibility_custom_action_29 = 2131361833;
    public static int accessibility_custom_action_3 = 2131361834;
    public static int accessibility_custom_action_30 = 2131361835;
    public static int accessibility_custom_action_31 = 2131361836;
    /**
     * Together with the names above it, _0 through _31 cover every value from 2131361811 to
     * 2131361842 with no gap: 32 values for 32 names. The block is complete, but its order is
     * permuted relative to the numeric suffix.
     */
    public static int accessibility_custom_action_4 = 2131361837;
    public static int accessibility_custom_action_5 = 2131361838;
    public static int accessibility_custom_action_6 = 2131361839;
    public static int accessibility_custom_action_7 = 2131361840;
    public static int accessibility_custom_action_8 = 2131361841;
    public static int accessibility_custom_action_9 = 2131361842;
    /**
     * actionDown (2131361843) sorts ahead of action_bar (2131361846) because 'D' is code point 68
     * and '_' is 95. Camel-case names therefore precede their underscore siblings that share the
     * same stem.
     */
    public static int actionDown = 2131361843;
    public static int actionDownUp = 2131361844;
    public static int actionUp = 2131361845;
    /**
     * The names starting with action_ run from 2131361846 to 2131361863 with no gap, eighteen
     * values in all. Each is a separate field, and none is related to actionDown, actionDownUp or
     * actionUp except by sort position.
     */
    public static int action_bar = 2131361846;
    public static int action_bar_activity_content = 2131361847;
    public static int action_bar_container = 2131361848;
    public static int action_bar_root = 2131361849;
    public static int action_bar_spinner = 2131361850;
    public static int action_bar_subtitle = 2131361851;
    public static int action_bar_title = 2131361852;
    public static int action_container = 2131361853;
    public static int action_context_bar = 2131361854;
    public static int action_divider = 2131361855;
    public static int action_image = 2131361856;
    public static int action_menu_divider = 2131361857;
    public static int action_menu_presenter = 2131361858;
    public static int action_mode_bar = 2131361859;
    public static int action_mode_bar_stub = 2131361860;
    public static int action_mode_close_button = 2131361861;
    public static int action_share = 2131361862;
    public static int action_text = 2131361863;
    /**
     * actions (2131361864) follows every action_ name because 's' (115) comes after '_' (95). It
     * is one past action_text, yet an unrelated field.
     */
    public static int actions = 2131361864;
    public static int activity_chooser_view_content = 2131361865;
    public static int ad_badge = 2131361866;
    public static int ad_control_button = 2131361867;
    public static int ad_controls_view = 2131361868;
    public static int ad_presenter_view = 2131361869;
    public static int ad_view_container = 2131361870;
    public static int add = 2131361871;
    public static int adjacent = 2131361872;
    public static int adjust_height = 2131361873;
    public static int adjust_width = 2131361874;
    public static int advance = 2131361875;
    public static int alertTitle = 2131361876;
    public static int aligned = 2131361877;
    /**
     * aligned just above holds 2131361877 and this field holds 2131361879, a step of two. This is
     * another spot where reading a value as "previous plus one" would land on a number no field
     * here holds.
     */
    public static int allStates = 2131361879;
    public static int always = 2131361880;
    public static int alwaysAllow = 2131361881;
    public static int alwaysDisallow = 2131361882;
    public static int androidx_window_activity_scope = 2131361883;
    public static int animateToEnd = 2131361884;
    public static int animateToStart = 2131361885;
    public static int antiClockwise = 2131361886;
    public static int anticipate = 2131361887;
    /**
     * The step here is three, from anticipate (2131361887) to 2131361890.
     */
    public static int app_open_ad_control_button = 2131361890;
    public static int app_open_ad_control_view = 2131361891;
    /**
     * The sixteen names sharing this prefix hold consecutive values from 2131361892 to 2131361907.
     * The run continues without a break into arc at 2131361908.
     */
    public static int applovin_native_ad_content_linear_layout = 2131361892;
    public static int applovin_native_ad_view_container = 2131361893;
    public static int applovin_native_advertiser_text_view = 2131361894;
    public static int applovin_native_badge_text_view = 2131361895;
    public static int applovin_native_body_text_view = 2131361896;
    public static int applovin_native_cta_button = 2131361897;
    public static int applovin_native_icon_and_text_layout = 2131361898;
    public static int applovin_native_icon_image_view = 2131361899;
    public static int applovin_native_icon_view = 2131361900;
    public static int applovin_native_inner_linear_layout = 2131361901;
    public static int applovin_native_inner_parent_layout = 2131361902;
    public static int applovin_native_leader_icon_and_text_layout = 2131361903;
    public static int applovin_native_media_content_view = 2131361904;
    public static int applovin_native_options_view = 2131361905;
    public static int applovin_native_star_rating_view = 2131361906;
    public static int applovin_native_title_text_view = 2131361907;
    public static int arc = 2131361908;
    public static int asConfigured = 2131361909;
    public static int async = 2131361910;
    public static int auto = 2131361911;
    public static int autoComplete = 2131361912;
    public static int autoCompleteToEnd = 2131361913;
    public static int autoCompleteToStart = 2131361914;
    public static int autoHide = 2131361915;
    public static int autoLimit = 2131361916;
    public static int automatic = 2131361917;
    public static int availableSpace = 2131361918;
    /**
     * The banner_ names run from 2131361919 to 2131361922. They are independent of
     * layoutBannerNative (2131362211) and layout_banner_native (2131362236) further down, despite
     * the shared word.
     */
    public static int banner_ad_view_container = 2131361919;
    public static int banner_control_button = 2131361920;
    public static int banner_control_view = 2131361921;
    public static int banner_label = 2131361922;
    public static int barrier = 2131361923;
    public static int baseline = 2131361924;
    /**
     * Between baseline (2131361924) and this field the step is three.
     */
    public static int bestChoice = 2131361927;
    public static int bg = 2131361928;
    public static int bg_status_bar = 2131361929;
    public static int blocking = 2131361930;
    public static int body = 2131361931;
    public static int bottom = 2131361932;
    /**
     * bottomToTop (2131361933) and bottom_to_top (2131361934) differ only in spelling style, yet
     * they hold different values. Code holding one will never compare equal to the other. The same
     * holds for leftToRight and left_to_right, rightToLeft and right_to_left, and topToBottom and
     * top_to_bottom.
     */
    public static int bottomToTop = 2131361933;
    public static int bottom_to_top = 2131361934;
    public static int bounce = 2131361935;
    /**
     * The step from bounce (2131361935) to this field is four. The five browser_actions_ names
     * then run consecutively up to 2131361943.
     */
    public static int browser_actions_header_text = 2131361939;
    public static int browser_actions_menu_item_icon = 2131361940;
    public static int browser_actions_menu_item_text = 2131361941;
    public static int browser_actions_menu_items = 2131361942;
    public static int browser_actions_menu_view = 2131361943;
    public static int bt_get_new_app = 2131361946;
    public static int bt_save_backup = 2131361947;
    /**
     * btnCancel (2131361948), cancel_button (2131361961), rlCancel (2131362640), tvCancel
     * (2131362799) and tv_cancel (2131362872) are five distinct values. Matching on any one of
     * them never matches the others.
     */
    public static int btnCancel = 2131361948;
    public static int btnDontUninstall = 2131361949;
    public static int btnStillUninstall = 2131361952;
    public static int btnUninstall = 2131361953;
    public static int btn_open_setting = 2131361956;
    public static int btn_rate_action = 2131361957;
    public static int buttonPanel = 2131361958;
    public static int cancel_button = 2131361961;
    public static int carryVelocity = 2131361962;
    /**
     * After carryVelocity (2131361962) the sequence steps by seven to 2131361969. The three cb_
     * names are then consecutive.
     */
    public static int cb_difficult_use = 2131361969;
    public static int cb_many_ads = 2131361970;
    public static int cb_no_need = 2131361971;
    /**
     * center (2131361975) precedes centerCrop (2131361976) and centerInside (2131361977) because a
     * name that is a prefix of another always sorts first. The same rule places line before line1
     * and text before text2.
     */
    public static int center = 2131361975;
    public static int centerCrop = 2131361976;
    public static int centerInside = 2131361977;
    public static int chain = 2131361980;
    public static int checkbox = 2131361982;
    public static int checked = 2131361983;
    public static int chronometer = 2131361984;
    public static int circle_center = 2131361985;
    public static int clear_text = 2131361986;
    /**
     * clockwise (2131361989), antiClockwise (2131361886), counterclockwise (2131362004),
     * dragAnticlockwise (2131362040) and dragClockwise (2131362041) are five unrelated values.
     * Their positions follow spelling, not meaning.
     */
    public static int clockwise = 2131361989;
    public static int closest = 2131361990;
    public static int compress = 2131361993;
    public static int confirm_button = 2131361994;
    public static int constraint = 2131361995;
    public static int container = 2131361996;
    public static int container_transparent = 2131361997;
    public static int content = 2131361998;
    public static int contentPanel = 2131361999;
    public static int contiguous = 2131362000;
    public static int continuousVelocity = 2131362001;
    public static int coordinator = 2131362002;
    public static int cos = 2131362003;
    public static int counterclockwise = 2131362004;
    public static int cradle = 2131362005;
    public static int cta = 2131362008;
    public static int currentState = 2131362009;
    public static int custom = 2131362010;
    public static int customPanel = 2131362011;
    public static int cut = 2131362012;
    public static int cv_ad_badge = 2131362013;
    public static int cv_media_view = 2131362014;
    public static int dark = 2131362015;
    public static int date_picker_actions = 2131362016;
    public static int decelerate = 2131362017;
    public static int decelerateAndComplete = 2131362018;
    public static int decor_content_parent = 2131362019;
    public static int default_activity_button = 2131362020;
    public static int deltaRelative = 2131362021;
    public static int design_bottom_sheet = 2131362023;
    public static int design_menu_item_action_area = 2131362024;
    public static int design_menu_item_action_area_stub = 2131362025;
    public static int design_menu_item_text = 2131362026;
    public static int design_navigation_view = 2131362027;
    public static int detailImageView = 2131362028;
    public static int dialog_button = 2131362029;
    /**
     * This field is seven above dialog_button (2131362029), another step larger than one.
     */
    public static int disabled = 2131362036;
    public static int disjoint = 2131362037;
    public static int dot = 2131362038;
    public static int dots_indicator = 2131362039;
    /**
     * The eight drag names occupy 2131362040 to 2131362047 with no gap. Their order follows the
     * suffix text: Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up.
     */
    public static int dragAnticlockwise = 2131362040;
    public static int dragClockwise = 2131362041;
    public static int dragDown = 2131362042;
    public static int dragEnd = 2131362043;
    public static int dragLeft = 2131362044;
    public static int dragRight = 2131362045;
    public static int dragStart = 2131362046;
    public static int dragUp = 2131362047;
    public static int draggable = 2131362048;
    public static int dropdown_menu = 2131362049;
    public static int easeIn = 2131362050;
    public static int easeInOut = 2131362051;
    public static int easeOut = 2131362052;
    public static int east = 2131362053;
    /**
     * This value, 2131362087, is 34 above east (2131362053). That is the second-largest step
     * between adjacent fields here; only the 44 before tvStep1 is larger.
     */
    public static int edge = 2131362087;
    public static int edit_query = 2131362088;
    public static int edit_text_id = 2131362089;
    public static int elastic = 2131362092;
    public static int email_report_tv = 2131362093;
    public static int embed = 2131362094;
    public static int enabled = 2131362095;
    public static int end = 2131362096;
    public static int endToStart = 2131362097;
    public static int entireSpace = 2131362100;
    public static int escape = 2131362101;
    public static int expand_activities_button = 2131362103;
    public static int expanded_menu = 2131362104;
    public static int fade = 2131362105;
    public static int fill = 2131362106;
    public static int filled = 2131362112;
    public static int fitCenter = 2131362113;
    public static int fitEnd = 2131362114;
    public static int fitStart = 2131362115;
    /**
     * fitXY (2131362117) is two above fitStart (2131362115), while fitCenter, fitEnd and fitStart
     * are consecutive.
     */
    public static int fitXY = 2131362117;
    public static int fixed = 2131362118;
    public static int flip = 2131362119;
    public static int floating = 2131362120;
    public static int forever = 2131362122;
    public static int fragment_container_view_tag = 2131362123;
    public static int frost = 2131362124;
    public static int fullscreen_header = 2131362125;
    public static int ghost_view = 2131362126;
    public static int ghost_view_holder = 2131362127;
    public static int glide_custom_view_target_tag = 2131362128;
    public static int gone = 2131362129;
    public static int group_divider = 2131362132;
    public static int hardware = 2131362135;
    public static int header_title = 2131362136;
    public static int hidden = 2131362137;
    public static int hide_ime_id = 2131362138;
    public static int home = 2131362140;
    public static int honorRequest = 2131362142;
    public static int horizontal = 2131362143;
    public static int horizontal_only = 2131362144;
    public static int icon = 2131362152;
    public static int icon_group = 2131362153;
    public static int icon_only = 2131362154;
    public static int ignore = 2131362156;
    public static int ignoreRequest = 2131362157;
    /**
     * image (2131362159), imageView (2131362161) and image_view (2131362162) are three different
     * values. Picking the wrong spelling targets a different number, not an alias.
     */
    public static int image = 2131362159;
    public static int imageView = 2131362161;
    public static int image_view = 2131362162;
    public static int img_emoji = 2131362168;
    public static int immediateStop = 2131362171;
    public static int included = 2131362172;
    public static int indeterminate = 2131362173;
    public static int info = 2131362174;
    public static int info_message = 2131362175;
    public static int interstitial_control_button = 2131362176;
    public static int interstitial_control_view = 2131362177;
    public static int invisible = 2131362178;
    public static int inward = 2131362179;
    public static int italic = 2131362181;
    public static int item = 2131362182;
    public static int item_touch_helper_previous_elevation = 2131362183;
    /**
     * ivQuestion (2131362185) sorts ahead of every iv_ name because 'Q' (81) precedes '_' (95).
     */
    public static int ivQuestion = 2131362185;
    public static int iv_close_in_native_full = 2131362187;
    public static int iv_expand = 2131362188;
    public static int iv_finger_anim = 2131362189;
    public static int iv_flag = 2131362190;
    public static int iv_flag_group = 2131362191;
    public static int iv_introduction = 2131362192;
    public static int iv_left = 2131362193;
    public static int iv_logo = 2131362194;
    public static int iv_right = 2131362195;
    public static int iv_right_three = 2131362196;
    public static int iv_right_two = 2131362197;
    public static int iv_save_circle = 2131362198;
    public static int iv_step_finish = 2131362199;
    public static int iv_step_finish_step3 = 2131362200;
    public static int jumpCut = 2131362201;
    public static int jumpToEnd = 2131362202;
    public static int jumpToStart = 2131362203;
    /**
     * Upper case also sorts before lower case inside a name. So labelSuccess and labelWarning
     * (2131362204, 2131362205) come ahead of labeled and labelinfo (2131362206, 2131362207), and
     * the four values are consecutive.
     */
    public static int labelSuccess = 2131362204;
    public static int labelWarning = 2131362205;
    public static int labeled = 2131362206;
    public static int labelinfo = 2131362207;
    public static int layout = 2131362208;
    /**
     * layoutBannerNative (2131362211) and layout_banner_native (2131362236) are 25 apart and
     * unrelated. Between them come layoutReason and layoutRoot, after a step of 14.
     */
    public static int layoutBannerNative = 2131362211;
    public static int layoutReason = 2131362225;
    public static int layoutRoot = 2131362226;
    public static int layout_banner_native = 2131362236;
    public static int layout_container = 2131362237;
    public static int layout_content = 2131362238;
    public static int layout_content_parent = 2131362239;
    public static int layout_handle_remote_ui = 2131362245;
    public static int layout_icon_primary = 2131362246;
    public static int layout_indicator = 2131362247;
    public static int layout_primary = 2131362248;
    public static int layout_result = 2131362250;
    public static int layout_shimmer = 2131362252;
    public static int layout_toolbar = 2131362255;
    public static int layout_toolbar_parent = 2131362256;
    public static int left = 2131362258;
    public static int leftToRight = 2131362259;
    public static int left_to_right = 2131362260;
    public static int legacy = 2131362261;
    public static int light = 2131362262;
    public static int line = 2131362263;
    /**
     * line is 2131362263 and line1 is 2131362264, but line3 is 2131362266. A digit in a name gives
     * no offset to rely on.
     */
    public static int line1 = 2131362264;
    public static int line3 = 2131362266;
    public static int linear = 2131362272;
    public static int linear_progress_bar = 2131362273;
    public static int listMode = 2131362274;
    public static int listView = 2131362275;
    public static int list_item = 2131362276;
    public static int ll_button_action = 2131362277;
    public static int lnViewAdd = 2131362279;
    public static int loading_bar = 2131362280;
    public static int locale = 2131362281;
    public static int lottie_layer_name = 2131362282;
    public static int ltr = 2131362283;
    public static int m3_side_sheet = 2131362284;
    public static int marquee = 2131362287;
    public static int masked = 2131362288;
    public static int match_constraint = 2131362289;
    public static int match_parent = 2131362290;
    /**
     * The twenty names with this prefix run from 2131362291 to 2131362310 with no gap, ordered by
     * suffix text.
     */
    public static int material_clock_display = 2131362291;
    public static int material_clock_display_and_toggle = 2131362292;
    public static int material_clock_face = 2131362293;
    public static int material_clock_hand = 2131362294;
    public static int material_clock_level = 2131362295;
    public static int material_clock_period_am_button = 2131362296;
    public static int material_clock_period_pm_button = 2131362297;
    public static int material_clock_period_toggle = 2131362298;
    public static int material_hour_text_input = 2131362299;
    public static int material_hour_tv = 2131362300;
    public static int material_label = 2131362301;
    public static int material_minute_text_input = 2131362302;
    public static int material_minute_tv = 2131362303;
    public static int material_textinput_timepicker = 2131362304;
    public static int material_timepicker_cancel_button = 2131362305;
    public static int material_timepicker_container = 2131362306;
    public static int material_timepicker_mode_button = 2131362307;
    public static int material_timepicker_ok_button = 2131362308;
    public static int material_timepicker_view = 2131362309;
    public static int material_value_index = 2131362310;
    public static int matrix = 2131362311;
    /**
     * The names starting with mbridge_ form the longest unbroken run declared: 184 fields holding
     * every value from 2131362315 to 2131362498. It sits four above matrix (2131362311).
     */
    public static int mbridge_alertview_close_button = 2131362315;
    public static int mbridge_alertview_contentview = 2131362316;
    public static int mbridge_alertview_continue_button = 2131362317;
    public static int mbridge_alertview_titleview = 2131362318;
    public static int mbridge_animation_click_view = 2131362319;
    public static int mbridge_bottom_finger_bg = 2131362320;
    public static int mbridge_bottom_icon_iv = 2131362321;
    public static int mbridge_bottom_item_rl = 2131362322;
    public static int mbridge_bottom_iv = 2131362323;
    public static int mbridge_bottom_play_bg = 2131362324;
    public static int mbridge_bottom_ration = 2131362325;
    public static int mbridge_bottom_title_tv = 2131362326;
    public static int mbridge_bt_container = 2131362327;
    public static int mbridge_bt_container_root = 2131362328;
    public static int mbridge_center_view = 2131362329;
    public static int mbridge_choice_frl = 2131362330;
    public static int mbridge_choice_one_countdown_tv = 2131362331;
    public static int mbridge_cta_layout = 2131362332;
    public static int mbridge_ec_layout_center = 2131362333;
    public static int mbridge_ec_layout_top = 2131362334;
    public static int mbridge_full_animation_content = 2131362335;
    public static int mbridge_full_animation_player = 2131362336;
    public static int mbridge_full_iv_close = 2131362337;
    public static int mbridge_full_pb_loading = 2131362338;
    public static int mbridge_full_player_parent = 2131362339;
    public static int mbridge_full_rl_close = 2131362340;
    public static int mbridge_full_rl_playcontainer = 2131362341;
    public static int mbridge_full_tv_display_content = 2131362342;
    public static int mbridge_full_tv_display_description = 2131362343;
    public static int mbridge_full_tv_display_icon = 2131362344;
    public static int mbridge_full_tv_display_title = 2131362345;
    public static int mbridge_full_tv_feeds_star = 2131362346;
    public static int mbridge_full_tv_install = 2131362347;
    public static int mbridge_interstitial_iv_close = 2131362348;
    public static int mbridge_interstitial_pb = 2131362349;
    public static int mbridge_interstitial_wv = 2131362350;
    public static int mbridge_iv_adbanner = 2131362351;
    public static int mbridge_iv_adbanner_bg = 2131362352;
    public static int mbridge_iv_appicon = 2131362353;
    public static int mbridge_iv_close = 2131362354;
    public static int mbridge_iv_flag = 2131362355;
    public static int mbridge_iv_icon = 2131362356;
    public static int mbridge_iv_iconbg = 2131362357;
    public static int mbridge_iv_link = 2131362358;
    public static int mbridge_iv_logo = 2131362359;
    public static int mbridge_iv_pause = 2131362360;
    public static int mbridge_iv_play = 2131362361;
    public static int mbridge_iv_playend_pic = 2131362362;
    public static int mbridge_iv_sound = 2131362363;
    public static int mbridge_iv_sound_animation = 2131362364;
    public static int mbridge_iv_vastclose = 2131362365;
    public static int mbridge_iv_vastok = 2131362366;
    public static int mbridge_layout_bottomLayout = 2131362367;
    public static int mbridge_ll_loading = 2131362368;
    public static int mbridge_ll_playerview_container = 2131362369;
    public static int mbridge_lv_desc_tv = 2131362370;
    public static int mbridge_lv_icon_iv = 2131362371;
    public static int mbridge_lv_item_rl = 2131362372;
    public static int mbridge_lv_iv = 2131362373;
    public static int mbridge_lv_iv_bg = 2131362374;
    public static int mbridge_lv_iv_burl = 2131362375;
    public static int mbridge_lv_iv_cover = 2131362376;
    public static int mbridge_lv_sv_starlevel = 2131362377;
    public static int mbridge_lv_title_tv = 2131362378;
    public static int mbridge_lv_tv_install = 2131362379;
    public static int mbridge_more_offer_ll_item = 2131362380;
    public static int mbridge_moreoffer_hls = 2131362381;
    public static int mbridge_my_big_img = 2131362382;
    public static int mbridge_native_ec_controller = 2131362383;
    public static int mbridge_native_ec_layer_layout = 2131362384;
    public static int mbridge_native_ec_layout = 2131362385;
    public static int mbridge_native_ec_rl = 2131362386;
    public static int mbridge_native_endcard_feed_btn = 2131362387;
    public static int mbridge_native_order_camp_controller = 2131362388;
    public static int mbridge_native_order_camp_feed_btn = 2131362389;
    public static int mbridge_native_pb = 2131362390;
    public static int mbridge_native_rl_root = 2131362391;
    public static int mbridge_nativex_webview_layout = 2131362392;
    public static int mbridge_nativex_webview_layout_webview = 2131362393;
    public static int mbridge_order_view_h_lv = 2131362394;
    public static int mbridge_order_view_iv_close = 2131362395;
    public static int mbridge_order_view_lv = 2131362396;
    public static int mbridge_order_viewed_tv = 2131362397;
    public static int mbridge_playercommon_ll_loading = 2131362398;
    public static int mbridge_playercommon_ll_sur_container = 2131362399;
    public static int mbridge_playercommon_rl_root = 2131362400;
    /**
     * mbridge_progress (2131362401), mbridge_progressBar (2131362402) and mbridge_progressBar1
     * (2131362403) show the prefix rule within the block: each shorter name sorts just before the
     * longer one that extends it.
     */
    public static int mbridge_progress = 2131362401;
    public static int mbridge_progressBar = 2131362402;
    public static int mbridge_progressBar1 = 2131362403;
    public static int mbridge_reward_bottom_layout = 2131362404;
    public static int mbridge_reward_bottom_widget = 2131362405;
    public static int mbridge_reward_choice_one_like_iv = 2131362406;
    public static int mbridge_reward_click_tv = 2131362407;
    public static int mbridge_reward_cta_layout = 2131362408;
    public static int mbridge_reward_desc_tv = 2131362409;
    public static int mbridge_reward_end_card_item_iv = 2131362410;
    public static int mbridge_reward_end_card_item_title_tv = 2131362411;
    public static int mbridge_reward_end_card_like_tv = 2131362412;
    public static int mbridge_reward_end_card_more_offer_rl = 2131362413;
    public static int mbridge_reward_end_card_offer_title_rl = 2131362414;
    public static int mbridge_reward_header_layout = 2131362415;
    public static int mbridge_reward_icon_riv = 2131362416;
    public static int mbridge_reward_logo_iv = 2131362417;
    public static int mbridge_reward_popview = 2131362418;
    public static int mbridge_reward_root_container = 2131362419;
    public static int mbridge_reward_scale_webview_layout = 2131362420;
    public static int mbridge_reward_segment_progressbar = 2131362421;
    public static int mbridge_reward_stars_mllv = 2131362422;
    public static int mbridge_reward_title_tv = 2131362423;
    public static int mbridge_rl_content = 2131362424;
    public static int mbridge_rl_mediaview_root = 2131362425;
    public static int mbridge_rl_playing_close = 2131362426;
    public static int mbridge_sound_switch = 2131362427;
    public static int mbridge_splash_feedback = 2131362428;
    public static int mbridge_splash_iv_foregroundimage = 2131362429;
    public static int mbridge_splash_iv_icon = 2131362430;
    public static int mbridge_splash_iv_image = 2131362431;
    public static int mbridge_splash_iv_image_bg = 2131362432;
    public static int mbridge_splash_iv_link = 2131362433;
    public static int mbridge_splash_landscape_foreground = 2131362434;
    public static int mbridge_splash_layout_appinfo = 2131362435;
    public static int mbridge_splash_layout_foreground = 2131362436;
    public static int mbridge_splash_topcontroller = 2131362437;
    public static int mbridge_splash_tv_adcircle = 2131362438;
    public static int mbridge_splash_tv_adrect = 2131362439;
    public static int mbridge_splash_tv_app_desc = 2131362440;
    public static int mbridge_splash_tv_appinfo = 2131362441;
    public static int mbridge_splash_tv_click = 2131362442;
    public static int mbridge_splash_tv_permission = 2131362443;
    public static int mbridge_splash_tv_privacy = 2131362444;
    public static int mbridge_splash_tv_skip = 2131362445;
    public static int mbridge_splash_tv_title = 2131362446;
    public static int mbridge_sv_starlevel = 2131362447;
    public static int mbridge_tag_icon = 2131362448;
    public static int mbridge_tag_title = 2131362449;
    public static int mbridge_temp_container = 2131362450;
    public static int mbridge_textView = 2131362451;
    public static int mbridge_text_layout = 2131362452;
    public static int mbridge_textureview = 2131362453;
    public static int mbridge_title_layout = 2131362454;
    public static int mbridge_top_control = 2131362455;
    public static int mbridge_top_finger_bg = 2131362456;
    public static int mbridge_top_icon_iv = 2131362457;
    public static int mbridge_top_item_rl = 2131362458;
    public static int mbridge_top_iv = 2131362459;
    public static int mbridge_top_play_bg = 2131362460;
    public static int mbridge_top_ration = 2131362461;
    public static int mbridge_top_title_tv = 2131362462;
    public static int mbridge_tv_appdesc = 2131362463;
    public static int mbridge_tv_apptitle = 2131362464;
    public static int mbridge_tv_count = 2131362465;
    public static int mbridge_tv_cta = 2131362466;
    public static int mbridge_tv_desc = 2131362467;
    public static int mbridge_tv_flag = 2131362468;
    public static int mbridge_tv_install = 2131362469;
    public static int mbridge_tv_number = 2131362470;
    public static int mbridge_tv_number_layout = 2131362471;
    public static int mbridge_tv_reward_status = 2131362472;
    public static int mbridge_tv_title = 2131362473;
    public static int mbridge_tv_vasttag = 2131362474;
    public static int mbridge_tv_vasttitle = 2131362475;
    public static int mbridge_vec_btn = 2131362476;
    public static int mbridge_vec_iv_close = 2131362477;
    public static int mbridge_vec_iv_icon = 2131362478;
    public static int mbridge_vec_tv_desc = 2131362479;
    public static int mbridge_vec_tv_title = 2131362480;
    public static int mbridge_vfpv = 2131362481;
    public static int mbridge_vfpv_fl = 2131362482;
    /**
     * The six mbridge_video_common_alertview_ names run from 2131362483 to 2131362488. They are
     * separate from the four mbridge_alertview_ names at 2131362315 to 2131362318.
     */
    public static int mbridge_video_common_alertview_cancel_button = 2131362483;
    public static int mbridge_video_common_alertview_confirm_button = 2131362484;
    public static int mbridge_video_common_alertview_contentview = 2131362485;
    public static int mbridge_video_common_alertview_contentview_scrollview = 2131362486;
    public static int mbridge_video_common_alertview_private_action_button = 2131362487;
    public static int mbridge_video_common_alertview_titleview = 2131362488;
    public static int mbridge_video_progress_bar = 2131362489;
    public static int mbridge_video_templete_container = 2131362490;
    public static int mbridge_video_templete_progressbar = 2131362491;
    public static int mbridge_video_templete_videoview = 2131362492;
    public static int mbridge_video_templete_webview_parent = 2131362493;
    public static int mbridge_videoview_bg = 2131362494;
    public static int mbridge_view_cover = 2131362495;
    public static int mbridge_viewgroup_ctaroot = 2131362496;
    public static int mbridge_windwv_close = 2131362497;
    public static int mbridge_windwv_content_rl = 2131362498;
    public static int media_view = 2131362499;
    public static int message = 2131362500;
    public static int middle = 2131362501;
    public static int mini = 2131362502;
    public static int month_grid = 2131362503;
    public static int month_navigation_bar = 2131362504;
    public static int month_navigation_fragment_toggle = 2131362505;
    public static int month_navigation_next = 2131362506;
    public static int month_navigation_previous = 2131362507;
    public static int month_title = 2131362508;
    public static int motion_base = 2131362509;
    /**
     * The mrec_ names (2131362510 to 2131362512) are independent of show_mrec_button (2131362684)
     * and native_mrec_switch (2131362541).
     */
    public static int mrec_ad_view_container = 2131362510;
    public static int mrec_control_button = 2131362511;
    public static int mrec_control_view = 2131362512;
    /**
     * The twenty-two mtrl_ names hold the consecutive values 2131362513 to 2131362534.
     */
    public static int mtrl_calendar_day_selector_frame = 2131362513;
    public static int mtrl_calendar_days_of_week = 2131362514;
    public static int mtrl_calendar_frame = 2131362515;
    public static int mtrl_calendar_main_pane = 2131362516;
    public static int mtrl_calendar_months = 2131362517;
    public static int mtrl_calendar_selection_frame = 2131362518;
    public static int mtrl_calendar_text_input_frame = 2131362519;
    public static int mtrl_calendar_year_selector_frame = 2131362520;
    public static int mtrl_card_checked_layer_id = 2131362521;
    public static int mtrl_child_content_container = 2131362522;
    public static int mtrl_internal_children_alpha_tag = 2131362523;
    public static int mtrl_motion_snapshot_view = 2131362524;
    public static int mtrl_picker_fullscreen = 2131362525;
    public static int mtrl_picker_header = 2131362526;
    public static int mtrl_picker_header_selection_text = 2131362527;
    public static int mtrl_picker_header_title_and_selection = 2131362528;
    public static int mtrl_picker_header_toggle = 2131362529;
    public static int mtrl_picker_text_input_date = 2131362530;
    public static int mtrl_picker_text_input_range_end = 2131362531;
    public static int mtrl_picker_text_input_range_start = 2131362532;
    public static int mtrl_picker_title_text = 2131362533;
    public static int mtrl_view_tag_bottom_padding = 2131362534;
    public static int multiply = 2131362535;
    public static int native_ad_view = 2131362536;
    public static int native_ad_view_container = 2131362537;
    public static int native_banner_switch = 2131362538;
    public static int native_control_button = 2131362539;
    public static int native_control_view = 2131362540;
    public static int native_mrec_switch = 2131362541;
    /**
     * The eight navigation_bar_item_ names occupy 2131362542 to 2131362549. The two navigation_
     * names after them continue the run to 2131362551.
     */
    public static int navigation_bar_item_active_indicator_view = 2131362542;
    public static int navigation_bar_item_content_container = 2131362543;
    public static int navigation_bar_item_icon_container = 2131362544;
    public static int navigation_bar_item_icon_view = 2131362545;
    public static int navigation_bar_item_inner_content_container = 2131362546;
    public static int navigation_bar_item_labels_group = 2131362547;
    public static int navigation_bar_item_large_label_view = 2131362548;
    public static int navigation_bar_item_small_label_view = 2131362549;
    public static int navigation_header_container = 2131362550;
    public static int navigation_menu_subheader_label = 2131362551;
    public static int never = 2131362552;
    public static int neverCompleteToEnd = 2131362553;
    public static int neverCompleteToStart = 2131362554;
    /**
     * noState (2131362556) comes before none (2131362557) because 'S' precedes 'n'. It sits two
     * above neverCompleteToStart (2131362554).
     */
    public static int noState = 2131362556;
    public static int none = 2131362557;
    public static int normal = 2131362558;
    public static int north = 2131362559;
    public static int notification_background = 2131362560;
    public static int notification_main_column = 2131362561;
    public static int notification_main_column_container = 2131362562;
    public static int off = 2131362563;
    public static int offline_dialog_advertiser_name = 2131362564;
    public static int offline_dialog_image = 2131362565;
    public static int offline_dialog_text = 2131362566;
    public static int on = 2131362567;
    /**
     * The seventeen open_search_ names run from 2131362569 to 2131362585. search_bar (2131362665)
     * and the other search_ names below are distinct from them.
     */
    public static int open_search_bar_placeholder_text_view = 2131362569;
    public static int open_search_bar_text_view = 2131362570;
    public static int open_search_bar_text_view_container = 2131362571;
    public static int open_search_view_background = 2131362572;
    public static int open_search_view_clear_button = 2131362573;
    public static int open_search_view_content_container = 2131362574;
    public static int open_search_view_divider = 2131362575;
    public static int open_search_view_dummy_toolbar = 2131362576;
    public static int open_search_view_edit_text = 2131362577;
    public static int open_search_view_header_container = 2131362578;
    public static int open_search_view_root = 2131362579;
    public static int open_search_view_scrim = 2131362580;
    public static int open_search_view_search_prefix = 2131362581;
    public static int open_search_view_status_bar_spacer = 2131362582;
    public static int open_search_view_text_container = 2131362583;
    public static int open_search_view_toolbar = 2131362584;
    public static int open_search_view_toolbar_container = 2131362585;
    public static int outline = 2131362586;
    public static int outward = 2131362587;
    public static int overshoot = 2131362589;
    public static int packed = 2131362590;
    public static int parallax = 2131362591;
    public static int parent = 2131362592;
    public static int parentPanel = 2131362593;
    public static int parentRelative = 2131362594;
    public static int parent_matrix = 2131362595;
    public static int password_toggle = 2131362596;
    public static int path = 2131362597;
    public static int pathRelative = 2131362598;
    /**
     * percent (2131362600), pin (2131362602) and position (2131362604) each step by two from the
     * previous field.
     */
    public static int percent = 2131362600;
    public static int pin = 2131362602;
    public static int position = 2131362604;
    public static int postLayout = 2131362605;
    public static int pressed = 2131362606;
    public static int primary = 2131362607;
    public static int progress_circular = 2131362608;
    public static int progress_horizontal = 2131362609;
    public static int radial = 2131362610;
    public static int radio = 2131362611;
    public static int radio_button = 2131362613;
    public static int ratingBar = 2131362615;
    /**
     * This value, 2131362626, is eleven above ratingBar (2131362615).
     */
    public static int rectangles = 2131362626;
    public static int report_ad_button = 2131362627;
    public static int report_drawn = 2131362628;
    public static int restart = 2131362629;
    public static int retreat = 2131362630;
    public static int reverse = 2131362631;
    public static int reverseSawtooth = 2131362632;
    public static int rewarded_control_button = 2131362633;
    public static int rewarded_control_view = 2131362634;
    public static int right = 2131362635;
    public static int rightToLeft = 2131362636;
    public static int right_icon = 2131362637;
    public static int right_side = 2131362638;
    public static int right_to_left = 2131362639;
    public static int rlCancel = 2131362640;
    /**
     * root_intro (2131362644) and root_intro_v2 (2131362645) follow the prefix rule. The five
     * root_ names are consecutive, four above rlCancel (2131362640).
     */
    public static int root_intro = 2131362644;
    public static int root_intro_v2 = 2131362645;
    public static int root_language = 2131362646;
    public static int root_reason_uninstall = 2131362647;
    public static int root_uninstall = 2131362648;
    public static int rounded = 2131362649;
    public static int row_index_key = 2131362650;
    public static int rtl = 2131362651;
    public static int rv_language = 2131362652;
    public static int save_non_transition_alpha = 2131362654;
    public static int save_overlay_view = 2131362655;
    public static int sawtooth = 2131362656;
    public static int scale = 2131362657;
    public static int screen = 2131362658;
    public static int scrollIndicatorDown = 2131362660;
    public static int scrollIndicatorUp = 2131362661;
    public static int scrollView = 2131362662;
    public static int scrollable = 2131362663;
    /**
     * The ten search_ names run consecutively from 2131362664 to 2131362673.
     */
    public static int search_badge = 2131362664;
    public static int search_bar = 2131362665;
    public static int search_button = 2131362666;
    public static int search_close_btn = 2131362667;
    public static int search_edit_frame = 2131362668;
    public static int search_go_btn = 2131362669;
    public static int search_mag_icon = 2131362670;
    public static int search_plate = 2131362671;
    public static int search_src_text = 2131362672;
    public static int search_voice_btn = 2131362673;
    public static int select_dialog_listview = 2131362675;
    public static int selected = 2131362676;
    public static int selection_type = 2131362677;
    public static int sharedValueSet = 2131362678;
    public static int sharedValueUnset = 2131362679;
    public static int shortcut = 2131362680;
    public static int show_mrec_button = 2131362684;
    public static int show_native_button = 2131362685;
    public static int sin = 2131362686;
    public static int skipped = 2131362688;
    public static int slide = 2131362689;
    public static int snackbar_action = 2131362690;
    public static int snackbar_text = 2131362691;
    public static int software = 2131362694;
    public static int south = 2131362695;
    public static int spacer = 2131362697;
    public static int special_effects_controller_view_tag = 2131362698;
    public static int splash_root_view = 2131362699;
    public static int splashscreen_icon_view = 2131362700;
    public static int spline = 2131362701;
    public static int split_action_bar = 2131362702;
    public static int spread = 2131362703;
    public static int spread_inside = 2131362704;
    public static int spring = 2131362705;
    public static int square = 2131362706;
    public static int src_atop = 2131362707;
    public static int src_in = 2131362708;
    public static int src_over = 2131362709;
    public static int standard = 2131362710;
    public static int start = 2131362711;
    public static int startHorizontal = 2131362712;
    public static int startToEnd = 2131362713;
    public static int startVertical = 2131362714;
    public static int start_center = 2131362715;
    public static int staticLayout = 2131362716;
    public static int staticPostLayout = 2131362717;
    public static int status_icon = 2131362718;
    public static int status_textview = 2131362719;
    public static int stop = 2131362720;
    public static int stretch = 2131362721;
    public static int submenuarrow = 2131362722;
    public static int submit_area = 2131362723;
    public static int success_message = 2131362724;
    public static int systemDefault = 2131362728;
    public static int tabMode = 2131362730;
    /**
     * The fifteen tag_ names hold consecutive values from 2131362731 to 2131362745, two above
     * tabMode (2131362730).
     */
    public static int tag_accessibility_actions = 2131362731;
    public static int tag_accessibility_clickable_spans = 2131362732;
    public static int tag_accessibility_heading = 2131362733;
    public static int tag_accessibility_pane_title = 2131362734;
    public static int tag_compat_insets_dispatch = 2131362735;
    public static int tag_on_apply_window_listener = 2131362736;
    public static int tag_on_receive_content_listener = 2131362737;
    public static int tag_on_receive_content_mime_types = 2131362738;
    public static int tag_screen_reader_focusable = 2131362739;
    public static int tag_state_description = 2131362740;
    public static int tag_system_bar_state_monitor = 2131362741;
    public static int tag_transition_group = 2131362742;
    public static int tag_unhandled_key_event_manager = 2131362743;
    public static int tag_unhandled_key_listeners = 2131362744;
    public static int tag_window_insets_animation_callback = 2131362745;
    /**
     * text (2131362747) and text2 (2131362748) are adjacent. textSpacerNoButtons jumps to
     * 2131362750.
     */
    public static int text = 2131362747;
    public static int text2 = 2131362748;
    public static int textSpacerNoButtons = 2131362750;
    public static int textSpacerNoTitle = 2131362751;
    /**
     * textView (2131362754) precedes text_input_end_icon (2131362755), which precedes
     * textinput_counter (2131362758). This follows from 'V' (86) coming before '_' (95), and '_'
     * coming before 'i' (105).
     */
    public static int textView = 2131362754;
    public static int text_input_end_icon = 2131362755;
    public static int text_input_error_icon = 2131362756;
    public static int text_input_start_icon = 2131362757;
    public static int textinput_counter = 2131362758;
    public static int textinput_error = 2131362759;
    public static int textinput_helper_text = 2131362760;
    public static int textinput_placeholder = 2131362761;
    public static int textinput_prefix_text = 2131362762;
    public static int textinput_suffix_text = 2131362763;
    public static int textmsg = 2131362764;
    public static int time = 2131362765;
    public static int title = 2131362766;
    public static int titleDialog = 2131362767;
    public static int titleDividerNoCustom = 2131362768;
    public static int title_template = 2131362769;
    public static int toast_icon = 2131362770;
    public static int toast_root = 2131362771;
    public static int toast_text = 2131362772;
    public static int top = 2131362775;
    public static int topPanel = 2131362776;
    public static int topToBottom = 2131362777;
    public static int top_center = 2131362778;
    public static int top_to_bottom = 2131362779;
    public static int touch_outside = 2131362780;
    /**
     * The eight transition_ names occupy 2131362783 to 2131362790 with no gap.
     */
    public static int transition_clip = 2131362783;
    public static int transition_current_scene = 2131362784;
    public static int transition_image_transform = 2131362785;
    public static int transition_layout_save = 2131362786;
    public static int transition_pause_alpha = 2131362787;
    public static int transition_position = 2131362788;
    public static int transition_scene_layoutid_cache = 2131362789;
    public static int transition_transform = 2131362790;
    public static int triangle = 2131362791;
    /**
     * tvCancel is 2131362799 and tvCreate is 2131362812, a step of 13.
     */
    public static int tvCancel = 2131362799;
    public static int tvCreate = 2131362812;
    public static int tvDescription = 2131362815;
    /**
     * This value, 2131362859, is 44 above tvDescription (2131362815). That is the largest step
     * between adjacent fields declared here. tvStep1, tvStep2 and tvStep3 are then consecutive.
     */
    public static int tvStep1 = 2131362859;
    public static int tvStep2 = 2131362860;
    public static int tvStep3 = 2131362861;
    /**
     * tvTitle (2131362864), tv_title (2131362890) and tv_tittle (2131362891) are three distinct
     * values, as are title (2131362766) and titleDialog (2131362767).
     */
    public static int tvTitle = 2131362864;
    public static int tvTitleNote = 2131362865;
    public static int tv_app_name = 2131362871;
    public static int tv_cancel = 2131362872;
    public static int tv_content = 2131362873;
    public static int tv_introduction_title = 2131362876;
    public static int tv_message = 2131362877;
    public static int tv_negative = 2131362879;
    public static int tv_next = 2131362880;
    public static int tv_positive = 2131362882;
    public static int tv_primary = 2131362883;
    public static int tv_rating_for_us = 2131362886;
    public static int tv_reconnect = 2131362887;
    public static int tv_secondary = 2131362888;
    public static int tv_start = 2131362889;
    public static int tv_title = 2131362890;
    public static int tv_tittle = 2131362891;
    /**
     * unchecked (2131362892) and checked (2131361983) are unrelated values 909 apart, placed
     * purely by spelling.
     */
    public static int unchecked = 2131362892;
    public static int uniform = 2131362893;
    public static int unlabeled = 2131362894;
    public static int up = 2131362895;
    public static int vertical = 2131362897;
    public static int vertical_only = 2131362898;
    /**
     * This field is six above vertical_only (2131362898).
     */
    public static int view_body = 2131362904;
    public static int view_dim = 2131362905;
    public static int view_icon = 2131362906;
    public static int view_offset_helper = 2131362907;
    public static int view_pager = 2131362908;
    public static int view_primary = 2131362909;
    public static int view_transition = 2131362910;
    public static int view_tree_disjoint_parent = 2131362911;
    /**
     * The six view_tree_ names after view_tree_disjoint_parent run from 2131362912 to 2131362916,
     * continuing its value 2131362911 without a gap.
     */
    public static int view_tree_lifecycle_owner = 2131362912;
    public static int view_tree_navigation_event_dispatcher_owner = 2131362913;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131362914;
    public static int view_tree_saved_state_registry_owner = 2131362915;
    public static int view_tree_view_model_store_owner = 2131362916;
    public static int visible = 2131362917;
    public static int visible_removing_fragment_view_tag = 2131362918;
    public static int warning_message = 2131362919;
    public static int west = 2131362920;
    public static int wide = 2131362921;
    public static int with_icon = 2131362923;
    public static int withinBounds = 2131362924;
    public static int wrap = 2131362925;
    public static int wrap_content = 2131362926;
    public static int wrap_content_constrained = 2131362927;
    /**
     * Because 'x' sorts after every other first letter used here, x_left and x_right close the
     * list.
     */
    public static int x_left = 2131362928;
    /**
     * This field holds the largest value, 2131362929, which is 1136 above BOTTOM_END. The 844
     * fields therefore occupy 844 of the 1137 numbers in that range.
     */
    public static int x_right = 2131362929;

    /**
     * The constructor is private and empty, so no code outside this class can create an instance.
     * Because every member is static, an instance would carry nothing anyway.
     */
    private ViewIds() {
    }
}
