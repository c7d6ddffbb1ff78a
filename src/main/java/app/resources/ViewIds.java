/*
 * Holds a flat table of integer view ids, with one public static int per name. Each is assigned
 * once when the class initializes and is then only read by code that looks views up by number. No
 * method computes anything: the final modifier and the private constructor leave the static fields
 * as the entire interface. None of the fields is final, so the compiler does not copy their values
 * into callers; each use reads the field at run time, and none can appear as a switch case label.
 * Every value begins with 0x7f0a, so only the low sixteen bits tell two ids apart.
 */
package app.resources;

/**
 * Being final with a private constructor, the type is never instantiated or extended, and callers
 * reach the ids only as ViewIds.name. The first access to any field runs static initialization,
 * which assigns the values in declaration order before that access returns.
 */
public final class ViewIds {
  /**
   * Uppercase names lead because declarations follow character-code order, and 'B' (0x42) through
   * 'T' (0x54) come before every lowercase letter (0x61 and up). The numbers climb in step with
   * the names, so BOTTOM_END at 0x7f0a0001 is the lowest id declared and BOTTOM_START sits
   * directly above it at 0x7f0a0002.
   */
  public static int BOTTOM_END = 0x7f0a0001;

  public static int BOTTOM_START = 0x7f0a0002;

  /**
   * The low half jumps from 0x0002 to 0x0009 here, and again from 0x000d to 0x000f three fields
   * later, so the ids do not form a dense range. Code must not derive one id from another by
   * adding an offset, or size a lookup array by counting fields; 0x7f0a0003 through 0x7f0a0008
   * match none of them.
   */
  public static int NO_DEBUG = 0x7f0a0009;

  public static int SHOW_ALL = 0x7f0a000b;

  public static int SHOW_PATH = 0x7f0a000c;

  public static int SHOW_PROGRESS = 0x7f0a000d;

  public static int TOP_END = 0x7f0a000f;

  /**
   * Printed in decimal, as logs and debuggers often show ids, TOP_START reads 2131361808:
   * 0x7f0a0000 is 2131361792 and 0x10 adds 16. The top bit of 0x7f is clear, so every value here
   * is a positive int, and signed and unsigned comparisons order them the same way.
   */
  public static int TOP_START = 0x7f0a0010;

  /**
   * Lowercase names begin here and keep to character-code order. In that order '_' (0x5F) falls
   * after the digits and uppercase letters but before every lowercase letter. A field's position
   * in the source has no effect on its value; the ordering only keeps names and numbers rising
   * together, so a number seen at run time can be found by scanning the column.
   */
  public static int accelerate = 0x7f0a0011;

  public static int accessibility_action_clickable_span = 0x7f0a0012;

  /**
   * Numbered suffixes sort as text, not as numbers: _0 is 0x13 and _1 is 0x14, then _10 through
   * _19 fill 0x15 to 0x1e before _2 appears. Code that wants the id for suffix n must pick the
   * named field or a table built from these fields. Computing 0x7f0a0013 + n lands on _10 when n
   * is 2, not on _2.
   */
  public static int accessibility_custom_action_0 = 0x7f0a0013;

  public static int accessibility_custom_action_1 = 0x7f0a0014;

  public static int accessibility_custom_action_10 = 0x7f0a0015;

  public static int accessibility_custom_action_11 = 0x7f0a0016;

  public static int accessibility_custom_action_12 = 0x7f0a0017;

  public static int accessibility_custom_action_13 = 0x7f0a0018;

  public static int accessibility_custom_action_14 = 0x7f0a0019;

  public static int accessibility_custom_action_15 = 0x7f0a001a;

  public static int accessibility_custom_action_16 = 0x7f0a001b;

  public static int accessibility_custom_action_17 = 0x7f0a001c;

  public static int accessibility_custom_action_18 = 0x7f0a001d;

  public static int accessibility_custom_action_19 = 0x7f0a001e;

  /**
   * The text ordering shows here. "_2" follows "_19" because at the first differing character '2'
   * (0x32) exceeds '1' (0x31). So this id is 0x7f0a001f, eleven above _1 rather than one.
   */
  public static int accessibility_custom_action_2 = 0x7f0a001f;

  public static int accessibility_custom_action_20 = 0x7f0a0020;

  public static int accessibility_custom_action_21 = 0x7f0a0021;

  public static int accessibility_custom_action_22 = 0x7f0a0022;

  public static int accessibility_custom_action_23 = 0x7f0a0023;

  public static int accessibility_custom_action_24 = 0x7f0a0024;

  public static int accessibility_custom_action_25 = 0x7f0a0025;

  public static int accessibility_custom_action_26 = 0x7f0a0026;

  public static int accessibility_custom_action_27 = 0x7f0a0027;

  public static int accessibility_custom_action_28 = 0x7f0a0028;

  public static int accessibility_custom_action_29 = 0x7f0a0029;

  public static int accessibility_custom_action_3 = 0x7f0a002a;

  public static int accessibility_custom_action_30 = 0x7f0a002b;

  public static int accessibility_custom_action_31 = 0x7f0a002c;

  /**
   * With _4 through _9 at 0x2d to 0x32, the suffixes 0 to 31 fill the block 0x7f0a0013 to
   * 0x7f0a0032 exactly, thirty-two values in shuffled order with no hole. A range check between
   * those two bounds therefore matches one of these fields and no other field declared here.
   */
  public static int accessibility_custom_action_4 = 0x7f0a002d;

  public static int accessibility_custom_action_5 = 0x7f0a002e;

  public static int accessibility_custom_action_6 = 0x7f0a002f;

  public static int accessibility_custom_action_7 = 0x7f0a0030;

  public static int accessibility_custom_action_8 = 0x7f0a0031;

  public static int accessibility_custom_action_9 = 0x7f0a0032;

  /**
   * actionDown comes before actionDownUp because a string sorts ahead of any longer string it
   * prefixes. actionDownUp comes before actionUp because 'D' precedes 'U'. The three take the
   * consecutive values 0x33, 0x34 and 0x35.
   */
  public static int actionDown = 0x7f0a0033;

  public static int actionDownUp = 0x7f0a0034;

  public static int actionUp = 0x7f0a0035;

  /**
   * action_bar follows actionUp although both share the stem action, because '_' (0x5F) outranks
   * every uppercase letter. The underscore names of a stem therefore come after its camel-case
   * names and receive higher ids.
   */
  public static int action_bar = 0x7f0a0036;

  public static int action_bar_activity_content = 0x7f0a0037;

  public static int action_bar_container = 0x7f0a0038;

  public static int action_bar_root = 0x7f0a0039;

  public static int action_bar_spinner = 0x7f0a003a;

  public static int action_bar_subtitle = 0x7f0a003b;

  public static int action_bar_title = 0x7f0a003c;

  public static int action_container = 0x7f0a003d;

  public static int action_context_bar = 0x7f0a003e;

  public static int action_divider = 0x7f0a003f;

  public static int action_image = 0x7f0a0040;

  public static int action_menu_divider = 0x7f0a0041;

  public static int action_menu_presenter = 0x7f0a0042;

  public static int action_mode_bar = 0x7f0a0043;

  public static int action_mode_bar_stub = 0x7f0a0044;

  public static int action_mode_close_button = 0x7f0a0045;

  public static int action_share = 0x7f0a0046;

  public static int action_text = 0x7f0a0047;

  /**
   * actions (0x48) sits after action_text (0x47) because 's' (0x73) is greater than '_' (0x5F).
   * Plain lowercase continuations of a stem therefore follow the whole underscore family of that
   * stem.
   */
  public static int actions = 0x7f0a0048;

  public static int activity_chooser_view_content = 0x7f0a0049;

  public static int ad_badge = 0x7f0a004a;

  public static int ad_control_button = 0x7f0a004b;

  public static int ad_controls_view = 0x7f0a004c;

  public static int ad_presenter_view = 0x7f0a004d;

  public static int ad_view_container = 0x7f0a004e;

  public static int add = 0x7f0a004f;

  public static int adjacent = 0x7f0a0050;

  public static int adjust_height = 0x7f0a0051;

  public static int adjust_width = 0x7f0a0052;

  public static int advance = 0x7f0a0053;

  public static int alertTitle = 0x7f0a0054;

  public static int aligned = 0x7f0a0055;

  /**
   * allStates is 0x57 while aligned just above it is 0x55, and 0x56 belongs to no field here. This
   * is another case where neighbouring names do not have neighbouring ids.
   */
  public static int allStates = 0x7f0a0057;

  public static int always = 0x7f0a0058;

  public static int alwaysAllow = 0x7f0a0059;

  public static int alwaysDisallow = 0x7f0a005a;

  public static int androidx_window_activity_scope = 0x7f0a005b;

  public static int animateToEnd = 0x7f0a005c;

  public static int animateToStart = 0x7f0a005d;

  public static int antiClockwise = 0x7f0a005e;

  public static int anticipate = 0x7f0a005f;

  public static int app_open_ad_control_button = 0x7f0a0062;

  public static int app_open_ad_control_view = 0x7f0a0063;

  /**
   * Fields whose names start with applovin_native_ run without a break from 0x7f0a0064 to
   * 0x7f0a0073, sixteen names for sixteen values, so a test that an id lies in that span selects
   * exactly this group. Every number in the span is taken, so a new name with this prefix would
   * get a value outside it, and such a range test would miss it.
   */
  public static int applovin_native_ad_content_linear_layout = 0x7f0a0064;

  public static int applovin_native_ad_view_container = 0x7f0a0065;

  public static int applovin_native_advertiser_text_view = 0x7f0a0066;

  public static int applovin_native_badge_text_view = 0x7f0a0067;

  public static int applovin_native_body_text_view = 0x7f0a0068;

  public static int applovin_native_cta_button = 0x7f0a0069;

  public static int applovin_native_icon_and_text_layout = 0x7f0a006a;

  public static int applovin_native_icon_image_view = 0x7f0a006b;

  public static int applovin_native_icon_view = 0x7f0a006c;

  public static int applovin_native_inner_linear_layout = 0x7f0a006d;

  public static int applovin_native_inner_parent_layout = 0x7f0a006e;

  public static int applovin_native_leader_icon_and_text_layout = 0x7f0a006f;

  public static int applovin_native_media_content_view = 0x7f0a0070;

  public static int applovin_native_options_view = 0x7f0a0071;

  public static int applovin_native_star_rating_view = 0x7f0a0072;

  public static int applovin_native_title_text_view = 0x7f0a0073;

  public static int arc = 0x7f0a0074;

  public static int asConfigured = 0x7f0a0075;

  public static int async = 0x7f0a0076;

  public static int auto = 0x7f0a0077;

  public static int autoComplete = 0x7f0a0078;

  public static int autoCompleteToEnd = 0x7f0a0079;

  public static int autoCompleteToStart = 0x7f0a007a;

  public static int autoHide = 0x7f0a007b;

  public static int autoLimit = 0x7f0a007c;

  public static int automatic = 0x7f0a007d;

  public static int availableSpace = 0x7f0a007e;

  public static int banner_ad_view_container = 0x7f0a007f;

  public static int banner_control_button = 0x7f0a0080;

  public static int banner_control_view = 0x7f0a0081;

  public static int banner_label = 0x7f0a0082;

  public static int barrier = 0x7f0a0083;

  public static int baseline = 0x7f0a0084;

  public static int bestChoice = 0x7f0a0087;

  public static int bg_status_bar = 0x7f0a0089;

  public static int blocking = 0x7f0a008a;

  public static int body = 0x7f0a008b;

  public static int bottom = 0x7f0a008c;

  /**
   * bottomToTop (0x8d) precedes bottom_to_top (0x8e) because 'T' is 0x54 and '_' is 0x5F. They are
   * separate ids, so using one where the other is expected compiles but refers to a different
   * view.
   */
  public static int bottomToTop = 0x7f0a008d;

  public static int bottom_to_top = 0x7f0a008e;

  public static int bounce = 0x7f0a008f;

  public static int browser_actions_header_text = 0x7f0a0093;

  public static int browser_actions_menu_item_icon = 0x7f0a0094;

  public static int browser_actions_menu_item_text = 0x7f0a0095;

  public static int browser_actions_menu_items = 0x7f0a0096;

  public static int browser_actions_menu_view = 0x7f0a0097;

  /**
   * After browser_actions_menu_view at 0x97 the next id is 0xa4, a jump of thirteen. An array
   * indexed by id minus 0x7f0a0001 would need 0x471 slots to reach x_right, with gaps like this
   * one left empty. A map keyed by value avoids those empty slots.
   */
  public static int btn_open_setting = 0x7f0a00a4;

  public static int btn_rate_action = 0x7f0a00a5;

  public static int buttonPanel = 0x7f0a00a6;

  public static int cancel_button = 0x7f0a00a9;

  public static int carryVelocity = 0x7f0a00aa;

  /**
   * Like every field here, center is static but not final. So switch (id) { case ViewIds.center: }
   * fails to compile, because case labels need constant expressions. Dispatch on these ids needs
   * if/else comparisons or a map from value to handler.
   */
  public static int center = 0x7f0a00b7;

  public static int centerCrop = 0x7f0a00b8;

  public static int centerInside = 0x7f0a00b9;

  public static int chain = 0x7f0a00bc;

  public static int checkbox = 0x7f0a00be;

  public static int checked = 0x7f0a00bf;

  public static int chronometer = 0x7f0a00c0;

  public static int circle_center = 0x7f0a00c1;

  public static int clear_text = 0x7f0a00c2;

  public static int clockwise = 0x7f0a00c5;

  public static int closest = 0x7f0a00c6;

  public static int compress = 0x7f0a00c9;

  public static int confirm_button = 0x7f0a00ca;

  public static int constraint = 0x7f0a00cb;

  /**
   * Nothing in the class prevents an assignment such as ViewIds.container = 0 elsewhere, because
   * the field is public and not final. Such a write changes what every later reader sees, and
   * views registered under the old number would stop matching.
   */
  public static int container = 0x7f0a00cc;

  public static int container_transparent = 0x7f0a00cd;

  public static int content = 0x7f0a00ce;

  public static int contentPanel = 0x7f0a00cf;

  public static int contiguous = 0x7f0a00d0;

  public static int continuousVelocity = 0x7f0a00d1;

  public static int coordinator = 0x7f0a00d2;

  public static int cos = 0x7f0a00d3;

  public static int counterclockwise = 0x7f0a00d4;

  public static int cradle = 0x7f0a00d5;

  public static int cta = 0x7f0a00d8;

  public static int currentState = 0x7f0a00d9;

  public static int custom = 0x7f0a00da;

  public static int customPanel = 0x7f0a00db;

  public static int cut = 0x7f0a00dc;

  public static int cv_ad_badge = 0x7f0a00dd;

  public static int cv_media_view = 0x7f0a00de;

  public static int dark = 0x7f0a00df;

  public static int date_picker_actions = 0x7f0a00e0;

  public static int decelerate = 0x7f0a00e1;

  public static int decelerateAndComplete = 0x7f0a00e2;

  public static int decor_content_parent = 0x7f0a00e3;

  public static int default_activity_button = 0x7f0a00e4;

  public static int deltaRelative = 0x7f0a00e5;

  public static int design_bottom_sheet = 0x7f0a00e7;

  public static int design_menu_item_action_area = 0x7f0a00e8;

  public static int design_menu_item_action_area_stub = 0x7f0a00e9;

  public static int design_menu_item_text = 0x7f0a00ea;

  public static int design_navigation_view = 0x7f0a00eb;

  public static int detailImageView = 0x7f0a00ec;

  public static int dialog_button = 0x7f0a00ed;

  public static int disabled = 0x7f0a00f4;

  public static int disjoint = 0x7f0a00f5;

  public static int dot = 0x7f0a00f6;

  public static int dragAnticlockwise = 0x7f0a00f8;

  public static int dragClockwise = 0x7f0a00f9;

  public static int dragDown = 0x7f0a00fa;

  public static int dragEnd = 0x7f0a00fb;

  public static int dragLeft = 0x7f0a00fc;

  public static int dragRight = 0x7f0a00fd;

  public static int dragStart = 0x7f0a00fe;

  public static int dragUp = 0x7f0a00ff;

  public static int draggable = 0x7f0a0100;

  public static int dropdown_menu = 0x7f0a0101;

  public static int easeIn = 0x7f0a0102;

  public static int easeInOut = 0x7f0a0103;

  public static int easeOut = 0x7f0a0104;

  public static int east = 0x7f0a0105;

  /**
   * edge jumps to 0x127 from 0x105 on east, a gap of thirty-four and the widest so far, even
   * though the names differ only in their second letter. How far apart two ids are says nothing
   * about how alike their names look.
   */
  public static int edge = 0x7f0a0127;

  public static int edit_query = 0x7f0a0128;

  public static int edit_text_id = 0x7f0a0129;

  public static int elastic = 0x7f0a012c;

  public static int email_report_tv = 0x7f0a012d;

  public static int embed = 0x7f0a012e;

  public static int enabled = 0x7f0a012f;

  public static int end = 0x7f0a0130;

  public static int endToStart = 0x7f0a0131;

  public static int entireSpace = 0x7f0a0134;

  public static int escape = 0x7f0a0135;

  public static int expand_activities_button = 0x7f0a0137;

  public static int expanded_menu = 0x7f0a0138;

  public static int fade = 0x7f0a0139;

  public static int fill = 0x7f0a013a;

  public static int filled = 0x7f0a0140;

  public static int fitCenter = 0x7f0a0141;

  public static int fitEnd = 0x7f0a0142;

  public static int fitStart = 0x7f0a0143;

  public static int fitXY = 0x7f0a0145;

  public static int fixed = 0x7f0a0146;

  public static int flip = 0x7f0a0147;

  public static int floating = 0x7f0a0148;

  public static int forever = 0x7f0a014a;

  public static int fragment_container_view_tag = 0x7f0a014b;

  public static int frost = 0x7f0a014c;

  public static int fullscreen_header = 0x7f0a014d;

  public static int ghost_view = 0x7f0a014e;

  public static int ghost_view_holder = 0x7f0a014f;

  public static int glide_custom_view_target_tag = 0x7f0a0150;

  public static int gone = 0x7f0a0151;

  public static int group_divider = 0x7f0a0154;

  public static int hardware = 0x7f0a0157;

  public static int header_title = 0x7f0a0158;

  public static int hidden = 0x7f0a0159;

  public static int hide_ime_id = 0x7f0a015a;

  public static int home = 0x7f0a015c;

  public static int honorRequest = 0x7f0a015e;

  public static int horizontal = 0x7f0a015f;

  public static int horizontal_only = 0x7f0a0160;

  public static int icon = 0x7f0a0168;

  public static int icon_group = 0x7f0a0169;

  public static int icon_only = 0x7f0a016a;

  public static int ignore = 0x7f0a016c;

  public static int ignoreRequest = 0x7f0a016d;

  /**
   * image, imageView and image_view are three different ids (0x16f, 0x171 and 0x172), not three
   * spellings of one. A view tagged under one of these names is not found under the others.
   */
  public static int image = 0x7f0a016f;

  public static int imageView = 0x7f0a0171;

  public static int image_view = 0x7f0a0172;

  public static int img_emoji = 0x7f0a0178;

  public static int immediateStop = 0x7f0a017b;

  public static int included = 0x7f0a017c;

  public static int indeterminate = 0x7f0a017d;

  public static int info = 0x7f0a017e;

  public static int info_message = 0x7f0a017f;

  public static int interstitial_control_button = 0x7f0a0180;

  public static int interstitial_control_view = 0x7f0a0181;

  public static int invisible = 0x7f0a0182;

  public static int inward = 0x7f0a0183;

  public static int italic = 0x7f0a0185;

  public static int item = 0x7f0a0186;

  public static int item_touch_helper_previous_elevation = 0x7f0a0187;

  public static int iv_left = 0x7f0a0191;

  public static int iv_right = 0x7f0a0193;

  public static int iv_right_three = 0x7f0a0194;

  public static int iv_right_two = 0x7f0a0195;

  public static int jumpCut = 0x7f0a0199;

  public static int jumpToEnd = 0x7f0a019a;

  public static int jumpToStart = 0x7f0a019b;

  public static int labelSuccess = 0x7f0a019c;

  public static int labelWarning = 0x7f0a019d;

  public static int labeled = 0x7f0a019e;

  public static int labelinfo = 0x7f0a019f;

  public static int layout = 0x7f0a01a0;

  public static int layoutRoot = 0x7f0a01b2;

  public static int layout_banner_native = 0x7f0a01bc;

  public static int layout_content = 0x7f0a01be;

  public static int layout_content_parent = 0x7f0a01bf;

  public static int layout_handle_remote_ui = 0x7f0a01c5;

  public static int layout_icon_primary = 0x7f0a01c6;

  public static int layout_primary = 0x7f0a01c8;

  public static int layout_shimmer = 0x7f0a01cc;

  public static int layout_toolbar = 0x7f0a01cf;

  public static int layout_toolbar_parent = 0x7f0a01d0;

  public static int left = 0x7f0a01d2;

  public static int leftToRight = 0x7f0a01d3;

  public static int left_to_right = 0x7f0a01d4;

  public static int legacy = 0x7f0a01d5;

  public static int light = 0x7f0a01d6;

  /**
   * line1 and line3 sit at 0x1d8 and 0x1da, and 0x1d9 is assigned to no field here. linear follows
   * at 0x1e0 after other line-prefixed names, because digits (0x30 to 0x39) sort before letters.
   */
  public static int line1 = 0x7f0a01d8;

  public static int line3 = 0x7f0a01da;

  public static int linear = 0x7f0a01e0;

  public static int listMode = 0x7f0a01e2;

  public static int listView = 0x7f0a01e3;

  public static int list_item = 0x7f0a01e4;

  public static int lnViewAdd = 0x7f0a01e7;

  public static int loading_bar = 0x7f0a01e8;

  public static int locale = 0x7f0a01e9;

  public static int lottie_layer_name = 0x7f0a01ea;

  public static int ltr = 0x7f0a01eb;

  /**
   * m3_side_sheet comes before marquee because '3' (0x33) is below 'a' (0x61). A digit right after
   * the first letter is enough to move a name ahead of every alphabetic continuation.
   */
  public static int m3_side_sheet = 0x7f0a01ec;

  public static int marquee = 0x7f0a01ef;

  public static int masked = 0x7f0a01f0;

  public static int match_constraint = 0x7f0a01f1;

  public static int match_parent = 0x7f0a01f2;

  /**
   * The material_ names from material_clock_display to material_value_index hold twenty
   * consecutive values, 0x1f3 through 0x206. matrix follows at 0x207 because "mate" sorts before
   * "matr".
   */
  public static int material_clock_display = 0x7f0a01f3;

  public static int material_clock_display_and_toggle = 0x7f0a01f4;

  public static int material_clock_face = 0x7f0a01f5;

  public static int material_clock_hand = 0x7f0a01f6;

  public static int material_clock_level = 0x7f0a01f7;

  public static int material_clock_period_am_button = 0x7f0a01f8;

  public static int material_clock_period_pm_button = 0x7f0a01f9;

  public static int material_clock_period_toggle = 0x7f0a01fa;

  public static int material_hour_text_input = 0x7f0a01fb;

  public static int material_hour_tv = 0x7f0a01fc;

  public static int material_label = 0x7f0a01fd;

  public static int material_minute_text_input = 0x7f0a01fe;

  public static int material_minute_tv = 0x7f0a01ff;

  public static int material_textinput_timepicker = 0x7f0a0200;

  public static int material_timepicker_cancel_button = 0x7f0a0201;

  public static int material_timepicker_container = 0x7f0a0202;

  public static int material_timepicker_mode_button = 0x7f0a0203;

  public static int material_timepicker_ok_button = 0x7f0a0204;

  public static int material_timepicker_view = 0x7f0a0205;

  public static int material_value_index = 0x7f0a0206;

  public static int matrix = 0x7f0a0207;

  /**
   * Names starting with mbridge_ form the longest unbroken run here, 0x7f0a020b through
   * 0x7f0a02c2. That is 0xb8, or 184, values for 184 names, none shared. Inside the run the same
   * ordering rules hold as everywhere else in the table.
   */
  public static int mbridge_alertview_close_button = 0x7f0a020b;

  public static int mbridge_alertview_contentview = 0x7f0a020c;

  public static int mbridge_alertview_continue_button = 0x7f0a020d;

  public static int mbridge_alertview_titleview = 0x7f0a020e;

  public static int mbridge_animation_click_view = 0x7f0a020f;

  public static int mbridge_bottom_finger_bg = 0x7f0a0210;

  public static int mbridge_bottom_icon_iv = 0x7f0a0211;

  public static int mbridge_bottom_item_rl = 0x7f0a0212;

  public static int mbridge_bottom_iv = 0x7f0a0213;

  public static int mbridge_bottom_play_bg = 0x7f0a0214;

  public static int mbridge_bottom_ration = 0x7f0a0215;

  public static int mbridge_bottom_title_tv = 0x7f0a0216;

  public static int mbridge_bt_container = 0x7f0a0217;

  public static int mbridge_bt_container_root = 0x7f0a0218;

  public static int mbridge_center_view = 0x7f0a0219;

  public static int mbridge_choice_frl = 0x7f0a021a;

  public static int mbridge_choice_one_countdown_tv = 0x7f0a021b;

  public static int mbridge_cta_layout = 0x7f0a021c;

  public static int mbridge_ec_layout_center = 0x7f0a021d;

  public static int mbridge_ec_layout_top = 0x7f0a021e;

  public static int mbridge_full_animation_content = 0x7f0a021f;

  public static int mbridge_full_animation_player = 0x7f0a0220;

  public static int mbridge_full_iv_close = 0x7f0a0221;

  public static int mbridge_full_pb_loading = 0x7f0a0222;

  public static int mbridge_full_player_parent = 0x7f0a0223;

  public static int mbridge_full_rl_close = 0x7f0a0224;

  public static int mbridge_full_rl_playcontainer = 0x7f0a0225;

  public static int mbridge_full_tv_display_content = 0x7f0a0226;

  public static int mbridge_full_tv_display_description = 0x7f0a0227;

  public static int mbridge_full_tv_display_icon = 0x7f0a0228;

  public static int mbridge_full_tv_display_title = 0x7f0a0229;

  public static int mbridge_full_tv_feeds_star = 0x7f0a022a;

  public static int mbridge_full_tv_install = 0x7f0a022b;

  public static int mbridge_interstitial_iv_close = 0x7f0a022c;

  public static int mbridge_interstitial_pb = 0x7f0a022d;

  public static int mbridge_interstitial_wv = 0x7f0a022e;

  public static int mbridge_iv_adbanner = 0x7f0a022f;

  public static int mbridge_iv_adbanner_bg = 0x7f0a0230;

  public static int mbridge_iv_appicon = 0x7f0a0231;

  public static int mbridge_iv_close = 0x7f0a0232;

  public static int mbridge_iv_flag = 0x7f0a0233;

  public static int mbridge_iv_icon = 0x7f0a0234;

  public static int mbridge_iv_iconbg = 0x7f0a0235;

  public static int mbridge_iv_link = 0x7f0a0236;

  public static int mbridge_iv_logo = 0x7f0a0237;

  public static int mbridge_iv_pause = 0x7f0a0238;

  public static int mbridge_iv_play = 0x7f0a0239;

  public static int mbridge_iv_playend_pic = 0x7f0a023a;

  public static int mbridge_iv_sound = 0x7f0a023b;

  public static int mbridge_iv_sound_animation = 0x7f0a023c;

  public static int mbridge_iv_vastclose = 0x7f0a023d;

  public static int mbridge_iv_vastok = 0x7f0a023e;

  public static int mbridge_layout_bottomLayout = 0x7f0a023f;

  public static int mbridge_ll_loading = 0x7f0a0240;

  public static int mbridge_ll_playerview_container = 0x7f0a0241;

  public static int mbridge_lv_desc_tv = 0x7f0a0242;

  public static int mbridge_lv_icon_iv = 0x7f0a0243;

  public static int mbridge_lv_item_rl = 0x7f0a0244;

  public static int mbridge_lv_iv = 0x7f0a0245;

  public static int mbridge_lv_iv_bg = 0x7f0a0246;

  public static int mbridge_lv_iv_burl = 0x7f0a0247;

  public static int mbridge_lv_iv_cover = 0x7f0a0248;

  public static int mbridge_lv_sv_starlevel = 0x7f0a0249;

  public static int mbridge_lv_title_tv = 0x7f0a024a;

  public static int mbridge_lv_tv_install = 0x7f0a024b;

  public static int mbridge_more_offer_ll_item = 0x7f0a024c;

  public static int mbridge_moreoffer_hls = 0x7f0a024d;

  public static int mbridge_my_big_img = 0x7f0a024e;

  public static int mbridge_native_ec_controller = 0x7f0a024f;

  public static int mbridge_native_ec_layer_layout = 0x7f0a0250;

  public static int mbridge_native_ec_layout = 0x7f0a0251;

  public static int mbridge_native_ec_rl = 0x7f0a0252;

  public static int mbridge_native_endcard_feed_btn = 0x7f0a0253;

  public static int mbridge_native_order_camp_controller = 0x7f0a0254;

  public static int mbridge_native_order_camp_feed_btn = 0x7f0a0255;

  public static int mbridge_native_pb = 0x7f0a0256;

  public static int mbridge_native_rl_root = 0x7f0a0257;

  public static int mbridge_nativex_webview_layout = 0x7f0a0258;

  public static int mbridge_nativex_webview_layout_webview = 0x7f0a0259;

  public static int mbridge_order_view_h_lv = 0x7f0a025a;

  public static int mbridge_order_view_iv_close = 0x7f0a025b;

  public static int mbridge_order_view_lv = 0x7f0a025c;

  public static int mbridge_order_viewed_tv = 0x7f0a025d;

  public static int mbridge_playercommon_ll_loading = 0x7f0a025e;

  public static int mbridge_playercommon_ll_sur_container = 0x7f0a025f;

  public static int mbridge_playercommon_rl_root = 0x7f0a0260;

  /**
   * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 take 0x261, 0x262 and 0x263
   * because each name is a prefix of the next. A shorter name sorts, and is numbered, before any
   * longer name that extends it.
   */
  public static int mbridge_progress = 0x7f0a0261;

  public static int mbridge_progressBar = 0x7f0a0262;

  public static int mbridge_progressBar1 = 0x7f0a0263;

  public static int mbridge_reward_bottom_layout = 0x7f0a0264;

  public static int mbridge_reward_bottom_widget = 0x7f0a0265;

  public static int mbridge_reward_choice_one_like_iv = 0x7f0a0266;

  public static int mbridge_reward_click_tv = 0x7f0a0267;

  public static int mbridge_reward_cta_layout = 0x7f0a0268;

  public static int mbridge_reward_desc_tv = 0x7f0a0269;

  public static int mbridge_reward_end_card_item_iv = 0x7f0a026a;

  public static int mbridge_reward_end_card_item_title_tv = 0x7f0a026b;

  public static int mbridge_reward_end_card_like_tv = 0x7f0a026c;

  public static int mbridge_reward_end_card_more_offer_rl = 0x7f0a026d;

  public static int mbridge_reward_end_card_offer_title_rl = 0x7f0a026e;

  public static int mbridge_reward_header_layout = 0x7f0a026f;

  public static int mbridge_reward_icon_riv = 0x7f0a0270;

  public static int mbridge_reward_logo_iv = 0x7f0a0271;

  public static int mbridge_reward_popview = 0x7f0a0272;

  public static int mbridge_reward_root_container = 0x7f0a0273;

  public static int mbridge_reward_scale_webview_layout = 0x7f0a0274;

  public static int mbridge_reward_segment_progressbar = 0x7f0a0275;

  public static int mbridge_reward_stars_mllv = 0x7f0a0276;

  public static int mbridge_reward_title_tv = 0x7f0a0277;

  public static int mbridge_rl_content = 0x7f0a0278;

  public static int mbridge_rl_mediaview_root = 0x7f0a0279;

  public static int mbridge_rl_playing_close = 0x7f0a027a;

  public static int mbridge_sound_switch = 0x7f0a027b;

  public static int mbridge_splash_feedback = 0x7f0a027c;

  public static int mbridge_splash_iv_foregroundimage = 0x7f0a027d;

  public static int mbridge_splash_iv_icon = 0x7f0a027e;

  public static int mbridge_splash_iv_image = 0x7f0a027f;

  public static int mbridge_splash_iv_image_bg = 0x7f0a0280;

  public static int mbridge_splash_iv_link = 0x7f0a0281;

  public static int mbridge_splash_landscape_foreground = 0x7f0a0282;

  public static int mbridge_splash_layout_appinfo = 0x7f0a0283;

  public static int mbridge_splash_layout_foreground = 0x7f0a0284;

  public static int mbridge_splash_topcontroller = 0x7f0a0285;

  public static int mbridge_splash_tv_adcircle = 0x7f0a0286;

  public static int mbridge_splash_tv_adrect = 0x7f0a0287;

  public static int mbridge_splash_tv_app_desc = 0x7f0a0288;

  public static int mbridge_splash_tv_appinfo = 0x7f0a0289;

  public static int mbridge_splash_tv_click = 0x7f0a028a;

  public static int mbridge_splash_tv_permission = 0x7f0a028b;

  public static int mbridge_splash_tv_privacy = 0x7f0a028c;

  public static int mbridge_splash_tv_skip = 0x7f0a028d;

  public static int mbridge_splash_tv_title = 0x7f0a028e;

  public static int mbridge_sv_starlevel = 0x7f0a028f;

  public static int mbridge_tag_icon = 0x7f0a0290;

  public static int mbridge_tag_title = 0x7f0a0291;

  public static int mbridge_temp_container = 0x7f0a0292;

  public static int mbridge_textView = 0x7f0a0293;

  public static int mbridge_text_layout = 0x7f0a0294;

  public static int mbridge_textureview = 0x7f0a0295;

  public static int mbridge_title_layout = 0x7f0a0296;

  public static int mbridge_top_control = 0x7f0a0297;

  public static int mbridge_top_finger_bg = 0x7f0a0298;

  public static int mbridge_top_icon_iv = 0x7f0a0299;

  public static int mbridge_top_item_rl = 0x7f0a029a;

  public static int mbridge_top_iv = 0x7f0a029b;

  public static int mbridge_top_play_bg = 0x7f0a029c;

  public static int mbridge_top_ration = 0x7f0a029d;

  public static int mbridge_top_title_tv = 0x7f0a029e;

  public static int mbridge_tv_appdesc = 0x7f0a029f;

  public static int mbridge_tv_apptitle = 0x7f0a02a0;

  public static int mbridge_tv_count = 0x7f0a02a1;

  public static int mbridge_tv_cta = 0x7f0a02a2;

  public static int mbridge_tv_desc = 0x7f0a02a3;

  public static int mbridge_tv_flag = 0x7f0a02a4;

  public static int mbridge_tv_install = 0x7f0a02a5;

  public static int mbridge_tv_number = 0x7f0a02a6;

  public static int mbridge_tv_number_layout = 0x7f0a02a7;

  public static int mbridge_tv_reward_status = 0x7f0a02a8;

  public static int mbridge_tv_title = 0x7f0a02a9;

  public static int mbridge_tv_vasttag = 0x7f0a02aa;

  public static int mbridge_tv_vasttitle = 0x7f0a02ab;

  public static int mbridge_vec_btn = 0x7f0a02ac;

  public static int mbridge_vec_iv_close = 0x7f0a02ad;

  public static int mbridge_vec_iv_icon = 0x7f0a02ae;

  public static int mbridge_vec_tv_desc = 0x7f0a02af;

  public static int mbridge_vec_tv_title = 0x7f0a02b0;

  public static int mbridge_vfpv = 0x7f0a02b1;

  public static int mbridge_vfpv_fl = 0x7f0a02b2;

  public static int mbridge_video_common_alertview_cancel_button = 0x7f0a02b3;

  public static int mbridge_video_common_alertview_confirm_button = 0x7f0a02b4;

  public static int mbridge_video_common_alertview_contentview = 0x7f0a02b5;

  public static int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a02b6;

  public static int mbridge_video_common_alertview_private_action_button = 0x7f0a02b7;

  public static int mbridge_video_common_alertview_titleview = 0x7f0a02b8;

  public static int mbridge_video_progress_bar = 0x7f0a02b9;

  public static int mbridge_video_templete_container = 0x7f0a02ba;

  public static int mbridge_video_templete_progressbar = 0x7f0a02bb;

  public static int mbridge_video_templete_videoview = 0x7f0a02bc;

  public static int mbridge_video_templete_webview_parent = 0x7f0a02bd;

  public static int mbridge_videoview_bg = 0x7f0a02be;

  public static int mbridge_view_cover = 0x7f0a02bf;

  public static int mbridge_viewgroup_ctaroot = 0x7f0a02c0;

  public static int mbridge_windwv_close = 0x7f0a02c1;

  public static int mbridge_windwv_content_rl = 0x7f0a02c2;

  /**
   * media_view at 0x2c3 directly follows the last mbridge_ name, because "mb" sorts before "me".
   * The run above ends at 0x2c2 for that reason, not because of any boundary in the numbers.
   */
  public static int media_view = 0x7f0a02c3;

  public static int message = 0x7f0a02c4;

  public static int middle = 0x7f0a02c5;

  public static int mini = 0x7f0a02c6;

  public static int month_grid = 0x7f0a02c7;

  public static int month_navigation_bar = 0x7f0a02c8;

  public static int month_navigation_fragment_toggle = 0x7f0a02c9;

  public static int month_navigation_next = 0x7f0a02ca;

  public static int month_navigation_previous = 0x7f0a02cb;

  public static int month_title = 0x7f0a02cc;

  public static int motion_base = 0x7f0a02cd;

  public static int mrec_ad_view_container = 0x7f0a02ce;

  public static int mrec_control_button = 0x7f0a02cf;

  public static int mrec_control_view = 0x7f0a02d0;

  /**
   * The mtrl_ names fill 0x2d1 through 0x2e6, twenty-two values for twenty-two fields. They come
   * after the mrec_ names because 'r' (0x72) is below 't' (0x74), and multiply follows at 0x2e7
   * because 't' is below 'u'.
   */
  public static int mtrl_calendar_day_selector_frame = 0x7f0a02d1;

  public static int mtrl_calendar_days_of_week = 0x7f0a02d2;

  public static int mtrl_calendar_frame = 0x7f0a02d3;

  public static int mtrl_calendar_main_pane = 0x7f0a02d4;

  public static int mtrl_calendar_months = 0x7f0a02d5;

  public static int mtrl_calendar_selection_frame = 0x7f0a02d6;

  public static int mtrl_calendar_text_input_frame = 0x7f0a02d7;

  public static int mtrl_calendar_year_selector_frame = 0x7f0a02d8;

  public static int mtrl_card_checked_layer_id = 0x7f0a02d9;

  public static int mtrl_child_content_container = 0x7f0a02da;

  public static int mtrl_internal_children_alpha_tag = 0x7f0a02db;

  public static int mtrl_motion_snapshot_view = 0x7f0a02dc;

  public static int mtrl_picker_fullscreen = 0x7f0a02dd;

  public static int mtrl_picker_header = 0x7f0a02de;

  public static int mtrl_picker_header_selection_text = 0x7f0a02df;

  public static int mtrl_picker_header_title_and_selection = 0x7f0a02e0;

  public static int mtrl_picker_header_toggle = 0x7f0a02e1;

  public static int mtrl_picker_text_input_date = 0x7f0a02e2;

  public static int mtrl_picker_text_input_range_end = 0x7f0a02e3;

  public static int mtrl_picker_text_input_range_start = 0x7f0a02e4;

  public static int mtrl_picker_title_text = 0x7f0a02e5;

  public static int mtrl_view_tag_bottom_padding = 0x7f0a02e6;

  public static int multiply = 0x7f0a02e7;

  public static int native_ad_view = 0x7f0a02e8;

  public static int native_ad_view_container = 0x7f0a02e9;

  public static int native_banner_switch = 0x7f0a02ea;

  public static int native_control_button = 0x7f0a02eb;

  public static int native_control_view = 0x7f0a02ec;

  public static int native_mrec_switch = 0x7f0a02ed;

  /**
   * The eight navigation_bar_item_ names take 0x2ee through 0x2f5 with no hole.
   * navigation_header_container and navigation_menu_subheader_label continue the count at 0x2f6
   * and 0x2f7.
   */
  public static int navigation_bar_item_active_indicator_view = 0x7f0a02ee;

  public static int navigation_bar_item_content_container = 0x7f0a02ef;

  public static int navigation_bar_item_icon_container = 0x7f0a02f0;

  public static int navigation_bar_item_icon_view = 0x7f0a02f1;

  public static int navigation_bar_item_inner_content_container = 0x7f0a02f2;

  public static int navigation_bar_item_labels_group = 0x7f0a02f3;

  public static int navigation_bar_item_large_label_view = 0x7f0a02f4;

  public static int navigation_bar_item_small_label_view = 0x7f0a02f5;

  public static int navigation_header_container = 0x7f0a02f6;

  public static int navigation_menu_subheader_label = 0x7f0a02f7;

  /**
   * never, neverCompleteToEnd and neverCompleteToStart take 0x2f8 to 0x2fa, then noState jumps to
   * 0x2fc, leaving 0x2fb assigned to no field here. A gap like this can sit between any two
   * adjacent lines, so read the value rather than infer it.
   */
  public static int never = 0x7f0a02f8;

  public static int neverCompleteToEnd = 0x7f0a02f9;

  public static int neverCompleteToStart = 0x7f0a02fa;

  public static int noState = 0x7f0a02fc;

  public static int none = 0x7f0a02fd;

  public static int normal = 0x7f0a02fe;

  public static int north = 0x7f0a02ff;

  public static int notification_background = 0x7f0a0300;

  public static int notification_main_column = 0x7f0a0301;

  public static int notification_main_column_container = 0x7f0a0302;

  public static int off = 0x7f0a0303;

  public static int offline_dialog_advertiser_name = 0x7f0a0304;

  public static int offline_dialog_image = 0x7f0a0305;

  public static int offline_dialog_text = 0x7f0a0306;

  public static int on = 0x7f0a0307;

  public static int open_search_bar_placeholder_text_view = 0x7f0a0309;

  public static int open_search_bar_text_view = 0x7f0a030a;

  public static int open_search_bar_text_view_container = 0x7f0a030b;

  /**
   * The open_search_view_ names hold fourteen consecutive values, 0x30c through 0x319. The three
   * open_search_bar_ names just above come first because 'b' sorts before 'v'.
   */
  public static int open_search_view_background = 0x7f0a030c;

  public static int open_search_view_clear_button = 0x7f0a030d;

  public static int open_search_view_content_container = 0x7f0a030e;

  public static int open_search_view_divider = 0x7f0a030f;

  public static int open_search_view_dummy_toolbar = 0x7f0a0310;

  public static int open_search_view_edit_text = 0x7f0a0311;

  public static int open_search_view_header_container = 0x7f0a0312;

  public static int open_search_view_root = 0x7f0a0313;

  public static int open_search_view_scrim = 0x7f0a0314;

  public static int open_search_view_search_prefix = 0x7f0a0315;

  public static int open_search_view_status_bar_spacer = 0x7f0a0316;

  public static int open_search_view_text_container = 0x7f0a0317;

  public static int open_search_view_toolbar = 0x7f0a0318;

  public static int open_search_view_toolbar_container = 0x7f0a0319;

  public static int outline = 0x7f0a031a;

  public static int outward = 0x7f0a031b;

  public static int overshoot = 0x7f0a031d;

  public static int packed = 0x7f0a031e;

  public static int parallax = 0x7f0a031f;

  public static int parent = 0x7f0a0320;

  public static int parentPanel = 0x7f0a0321;

  public static int parentRelative = 0x7f0a0322;

  public static int parent_matrix = 0x7f0a0323;

  public static int password_toggle = 0x7f0a0324;

  public static int path = 0x7f0a0325;

  public static int pathRelative = 0x7f0a0326;

  public static int percent = 0x7f0a0328;

  public static int pin = 0x7f0a032a;

  public static int position = 0x7f0a032c;

  public static int postLayout = 0x7f0a032d;

  public static int pressed = 0x7f0a032e;

  public static int primary = 0x7f0a032f;

  public static int progress_circular = 0x7f0a0330;

  public static int progress_horizontal = 0x7f0a0331;

  public static int radial = 0x7f0a0332;

  public static int radio = 0x7f0a0333;

  /**
   * ratingBar is 0x337 and rectangles jumps to 0x342, eleven higher. Both differ from their
   * neighbours by more than one, so neither can be found by stepping from an adjacent field's
   * value.
   */
  public static int ratingBar = 0x7f0a0337;

  public static int rectangles = 0x7f0a0342;

  public static int report_ad_button = 0x7f0a0343;

  public static int report_drawn = 0x7f0a0344;

  public static int restart = 0x7f0a0345;

  public static int retreat = 0x7f0a0346;

  public static int reverse = 0x7f0a0347;

  public static int reverseSawtooth = 0x7f0a0348;

  public static int rewarded_control_button = 0x7f0a0349;

  public static int rewarded_control_view = 0x7f0a034a;

  public static int right = 0x7f0a034b;

  public static int rightToLeft = 0x7f0a034c;

  public static int right_icon = 0x7f0a034d;

  public static int right_side = 0x7f0a034e;

  public static int right_to_left = 0x7f0a034f;

  /**
   * rlCancel at 0x350 is followed by rounded at 0x359. "rl" sorts before "ro", and the nine-step
   * gap between them is not covered by any field here.
   */
  public static int rlCancel = 0x7f0a0350;

  public static int rounded = 0x7f0a0359;

  public static int row_index_key = 0x7f0a035a;

  public static int rtl = 0x7f0a035b;

  public static int save_non_transition_alpha = 0x7f0a035e;

  public static int save_overlay_view = 0x7f0a035f;

  public static int sawtooth = 0x7f0a0360;

  public static int scale = 0x7f0a0361;

  public static int screen = 0x7f0a0362;

  public static int scrollIndicatorDown = 0x7f0a0364;

  public static int scrollIndicatorUp = 0x7f0a0365;

  public static int scrollView = 0x7f0a0366;

  public static int scrollable = 0x7f0a0367;

  public static int search_badge = 0x7f0a0368;

  public static int search_bar = 0x7f0a0369;

  public static int search_button = 0x7f0a036a;

  public static int search_close_btn = 0x7f0a036b;

  public static int search_edit_frame = 0x7f0a036c;

  public static int search_go_btn = 0x7f0a036d;

  public static int search_mag_icon = 0x7f0a036e;

  public static int search_plate = 0x7f0a036f;

  public static int search_src_text = 0x7f0a0370;

  public static int search_voice_btn = 0x7f0a0371;

  public static int select_dialog_listview = 0x7f0a0373;

  public static int selected = 0x7f0a0374;

  public static int selection_type = 0x7f0a0375;

  public static int sharedValueSet = 0x7f0a0376;

  public static int sharedValueUnset = 0x7f0a0377;

  public static int shortcut = 0x7f0a0378;

  public static int show_mrec_button = 0x7f0a037c;

  public static int show_native_button = 0x7f0a037d;

  public static int sin = 0x7f0a037e;

  public static int skipped = 0x7f0a0380;

  public static int slide = 0x7f0a0381;

  public static int snackbar_action = 0x7f0a0382;

  public static int snackbar_text = 0x7f0a0383;

  public static int software = 0x7f0a0386;

  public static int south = 0x7f0a0387;

  public static int spacer = 0x7f0a0389;

  public static int special_effects_controller_view_tag = 0x7f0a038a;

  public static int splashscreen_icon_view = 0x7f0a038c;

  public static int spline = 0x7f0a038d;

  public static int split_action_bar = 0x7f0a038e;

  public static int spread = 0x7f0a038f;

  public static int spread_inside = 0x7f0a0390;

  public static int spring = 0x7f0a0391;

  public static int square = 0x7f0a0392;

  public static int src_atop = 0x7f0a0393;

  public static int src_in = 0x7f0a0394;

  public static int src_over = 0x7f0a0395;

  public static int standard = 0x7f0a0396;

  public static int start = 0x7f0a0397;

  public static int startHorizontal = 0x7f0a0398;

  public static int startToEnd = 0x7f0a0399;

  public static int startVertical = 0x7f0a039a;

  public static int start_center = 0x7f0a039b;

  public static int staticLayout = 0x7f0a039c;

  public static int staticPostLayout = 0x7f0a039d;

  public static int status_icon = 0x7f0a039e;

  public static int status_textview = 0x7f0a039f;

  public static int stop = 0x7f0a03a0;

  public static int stretch = 0x7f0a03a1;

  public static int submenuarrow = 0x7f0a03a2;

  public static int submit_area = 0x7f0a03a3;

  public static int success_message = 0x7f0a03a4;

  public static int systemDefault = 0x7f0a03a8;

  public static int tabMode = 0x7f0a03aa;

  /**
   * The tag_ names run from 0x3ab through 0x3b9, fifteen values for fifteen fields, and take up
   * that whole span. tabMode before them is 0x3aa, because "tab" sorts before "tag".
   */
  public static int tag_accessibility_actions = 0x7f0a03ab;

  public static int tag_accessibility_clickable_spans = 0x7f0a03ac;

  public static int tag_accessibility_heading = 0x7f0a03ad;

  public static int tag_accessibility_pane_title = 0x7f0a03ae;

  public static int tag_compat_insets_dispatch = 0x7f0a03af;

  public static int tag_on_apply_window_listener = 0x7f0a03b0;

  public static int tag_on_receive_content_listener = 0x7f0a03b1;

  public static int tag_on_receive_content_mime_types = 0x7f0a03b2;

  public static int tag_screen_reader_focusable = 0x7f0a03b3;

  public static int tag_state_description = 0x7f0a03b4;

  public static int tag_system_bar_state_monitor = 0x7f0a03b5;

  public static int tag_transition_group = 0x7f0a03b6;

  public static int tag_unhandled_key_event_manager = 0x7f0a03b7;

  public static int tag_unhandled_key_listeners = 0x7f0a03b8;

  public static int tag_window_insets_animation_callback = 0x7f0a03b9;

  /**
   * text is a prefix of every name down to textmsg, so it takes the lowest of those ids, 0x3bb.
   * text2 follows because '2' precedes any letter. Then come the capitalised continuations, then
   * text_input_, then textinput_, and textmsg last.
   */
  public static int text = 0x7f0a03bb;

  public static int text2 = 0x7f0a03bc;

  public static int textSpacerNoButtons = 0x7f0a03be;

  public static int textSpacerNoTitle = 0x7f0a03bf;

  public static int textView = 0x7f0a03c2;

  public static int text_input_end_icon = 0x7f0a03c3;

  public static int text_input_error_icon = 0x7f0a03c4;

  public static int text_input_start_icon = 0x7f0a03c5;

  public static int textinput_counter = 0x7f0a03c6;

  public static int textinput_error = 0x7f0a03c7;

  public static int textinput_helper_text = 0x7f0a03c8;

  public static int textinput_placeholder = 0x7f0a03c9;

  public static int textinput_prefix_text = 0x7f0a03ca;

  public static int textinput_suffix_text = 0x7f0a03cb;

  public static int textmsg = 0x7f0a03cc;

  public static int time = 0x7f0a03cd;

  /**
   * title (0x3ce), tvTitle (0x430), tv_title (0x44a) and header_title (0x158) are four unrelated
   * values. Similar names share no number, so each lookup must use the exact field the matching
   * view was tagged with.
   */
  public static int title = 0x7f0a03ce;

  public static int titleDialog = 0x7f0a03cf;

  public static int titleDividerNoCustom = 0x7f0a03d0;

  public static int title_template = 0x7f0a03d1;

  public static int toast_icon = 0x7f0a03d2;

  public static int toast_root = 0x7f0a03d3;

  public static int toast_text = 0x7f0a03d4;

  public static int top = 0x7f0a03d7;

  public static int topPanel = 0x7f0a03d8;

  public static int topToBottom = 0x7f0a03d9;

  public static int top_center = 0x7f0a03da;

  public static int top_to_bottom = 0x7f0a03db;

  public static int touch_outside = 0x7f0a03dc;

  public static int transition_clip = 0x7f0a03df;

  public static int transition_current_scene = 0x7f0a03e0;

  public static int transition_image_transform = 0x7f0a03e1;

  public static int transition_layout_save = 0x7f0a03e2;

  public static int transition_pause_alpha = 0x7f0a03e3;

  public static int transition_position = 0x7f0a03e4;

  public static int transition_scene_layoutid_cache = 0x7f0a03e5;

  public static int transition_transform = 0x7f0a03e6;

  public static int triangle = 0x7f0a03e7;

  /**
   * tvCancel at 0x3ef and tv_cancel further down at 0x438 are distinct ids. The camel-case form
   * comes first because 'C' (0x43) is below '_'.
   */
  public static int tvCancel = 0x7f0a03ef;

  public static int tvCreate = 0x7f0a03fc;

  public static int tvDescription = 0x7f0a03ff;

  /**
   * tvStep1 to tvStep3 are consecutive, 0x42b to 0x42d. tvStep1 arrives after tvDescription at
   * 0x3ff, a gap of forty-four, the widest between any two adjacent fields in the table.
   */
  public static int tvStep1 = 0x7f0a042b;

  public static int tvStep2 = 0x7f0a042c;

  public static int tvStep3 = 0x7f0a042d;

  public static int tvTitle = 0x7f0a0430;

  public static int tv_cancel = 0x7f0a0438;

  public static int tv_message = 0x7f0a043d;

  public static int tv_negative = 0x7f0a043f;

  public static int tv_positive = 0x7f0a0442;

  public static int tv_rating_for_us = 0x7f0a0446;

  /**
   * tv_title and tv_tittle are separate fields with the adjacent values 0x7f0a044a and 0x7f0a044b.
   * Code must use the exact name its caller expects, because swapping the two compiles and selects
   * the other id.
   */
  public static int tv_title = 0x7f0a044a;

  public static int tv_tittle = 0x7f0a044b;

  public static int unchecked = 0x7f0a044c;

  public static int uniform = 0x7f0a044d;

  public static int unlabeled = 0x7f0a044e;

  public static int up = 0x7f0a044f;

  public static int vertical = 0x7f0a0451;

  public static int vertical_only = 0x7f0a0452;

  public static int view_body = 0x7f0a0458;

  public static int view_dim = 0x7f0a0459;

  public static int view_icon = 0x7f0a045a;

  public static int view_offset_helper = 0x7f0a045b;

  public static int view_primary = 0x7f0a045d;

  public static int view_transition = 0x7f0a045e;

  public static int view_tree_disjoint_parent = 0x7f0a045f;

  public static int view_tree_lifecycle_owner = 0x7f0a0460;

  public static int view_tree_navigation_event_dispatcher_owner = 0x7f0a0461;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0462;

  public static int view_tree_saved_state_registry_owner = 0x7f0a0463;

  public static int view_tree_view_model_store_owner = 0x7f0a0464;

  /**
   * visible (0x465) precedes visible_removing_fragment_view_tag (0x466) by the prefix rule.
   * warning_message follows at 0x467 because 'v' sorts before 'w'.
   */
  public static int visible = 0x7f0a0465;

  public static int visible_removing_fragment_view_tag = 0x7f0a0466;

  public static int warning_message = 0x7f0a0467;

  public static int west = 0x7f0a0468;

  public static int wide = 0x7f0a0469;

  public static int with_icon = 0x7f0a046b;

  public static int withinBounds = 0x7f0a046c;

  public static int wrap = 0x7f0a046d;

  public static int wrap_content = 0x7f0a046e;

  public static int wrap_content_constrained = 0x7f0a046f;

  /**
   * x_left and x_right close the table, and x_right at 0x7f0a0471 is the largest id declared. Any
   * value above it, or below BOTTOM_END's 0x7f0a0001, matches no field here. A new name sorting
   * after x_right would need a number above 0x471 to keep both columns rising.
   */
  public static int x_left = 0x7f0a0470;

  public static int x_right = 0x7f0a0471;

  /**
   * The constructor is private and empty, so no instance is ever created and the fields are
   * reached only through the class name. Since the class is also final, neither outside code nor a
   * subclass can call it.
   */
  private ViewIds() {
  }
}
