/*
 * Holds 80 named int values, one per public static field, with no behaviour of its own. Values
 * start at 2130771968 and rise by exactly one per field in declaration order, and the names are
 * sorted alphabetically, so a field's offset from the first value equals its position in the list.
 * Callers read the fields directly; nothing here computes or checks them.
 */
package app.resources;

/**
 * The fields are not final, so they are not compile-time constants: each read fetches the current
 * value at runtime, a reassignment anywhere is seen by every reader, and none of them can be used
 * as a switch case label.
 */
public final class AnimRes {

    /**
     * The private constructor stops other classes from creating instances; every member is static,
     * so an instance would hold nothing.
     */
    private AnimRes() {
        //not called
    }

    /**
     * Base of the run: the n-th field, counting from zero, holds 2130771968 + n.
     */
    public static int abc_fade_in = 2130771968;

    public static int abc_fade_out = 2130771969;

    public static int abc_grow_fade_in_from_bottom = 2130771970;

    public static int abc_popup_enter = 2130771971;

    public static int abc_popup_exit = 2130771972;

    public static int abc_shrink_fade_out_from_bottom = 2130771973;

    /**
     * Seventh field, so its value is 2130771968 + 6 = 2130771974.
     */
    public static int abc_slide_in_bottom = 2130771974;

    public static int abc_slide_in_top = 2130771975;

    public static int abc_slide_out_bottom = 2130771976;

    public static int abc_slide_out_top = 2130771977;

    public static int abc_tooltip_enter = 2130771978;

    public static int abc_tooltip_exit = 2130771979;

    public static int alerter_pulse = 2130771980;

    public static int alerter_slide_in_from_bottom = 2130771981;

    public static int alerter_slide_in_from_left = 2130771982;

    public static int alerter_slide_in_from_top = 2130771983;

    public static int alerter_slide_out_to_bottom = 2130771984;

    public static int alerter_slide_out_to_right = 2130771985;

    public static int alerter_slide_out_to_top = 2130771986;

    public static int applovin_slide_down_animation = 2130771987;

    public static int applovin_slide_up_animation = 2130771988;

    public static int bottom_enter = 2130771989;

    public static int bottom_exit = 2130771990;

    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;

    public static int btn_checkbox_to_checked_icon_null_animation = 2130771993;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;

    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771996;

    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771997;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;

    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772000;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;

    /**
     * design_bottom_sheet_slide_in, m3_bottom_sheet_slide_in and mtrl_bottom_sheet_slide_in are
     * separate fields with values 2130772003, 2130772018 and 2130772028; only the prefix tells
     * them apart.
     */
    public static int design_bottom_sheet_slide_in = 2130772003;

    public static int design_bottom_sheet_slide_out = 2130772004;

    public static int design_snackbar_in = 2130772005;

    public static int design_snackbar_out = 2130772006;

    /**
     * fade_in is field 39, so it holds 2130771968 + 39 = 2130772007, distinct from abc_fade_in at
     * 2130771968.
     */
    public static int fade_in = 2130772007;

    public static int fade_out = 2130772008;

    public static int fall_down = 2130772009;

    public static int fragment_fast_out_extra_slow_in = 2130772010;

    public static int interpolator_slight_anticipate = 2130772011;

    public static int interpolator_slight_overshoot = 2130772012;

    public static int item_animation_fall_down = 2130772013;

    public static int linear_indeterminate_line1_head_interpolator = 2130772014;

    public static int linear_indeterminate_line1_tail_interpolator = 2130772015;

    public static int linear_indeterminate_line2_head_interpolator = 2130772016;

    public static int linear_indeterminate_line2_tail_interpolator = 2130772017;

    public static int m3_bottom_sheet_slide_in = 2130772018;

    public static int m3_bottom_sheet_slide_out = 2130772019;

    public static int m3_motion_fade_enter = 2130772020;

    public static int m3_motion_fade_exit = 2130772021;

    public static int m3_side_sheet_enter_from_left = 2130772022;

    public static int m3_side_sheet_enter_from_right = 2130772023;

    public static int m3_side_sheet_exit_to_left = 2130772024;

    public static int m3_side_sheet_exit_to_right = 2130772025;

    public static int mbridge_reward_activity_open = 2130772026;

    public static int mbridge_reward_activity_stay = 2130772027;

    public static int mtrl_bottom_sheet_slide_in = 2130772028;

    public static int mtrl_bottom_sheet_slide_out = 2130772029;

    public static int mtrl_card_lowers_interpolator = 2130772030;

    public static int rate_scale_down = 2130772031;

    public static int rate_scale_up = 2130772032;

    public static int slide_down = 2130772033;

    public static int slide_from_bottom = 2130772034;

    public static int slide_from_end = 2130772035;

    public static int slide_to_bottom = 2130772036;

    public static int slide_to_end = 2130772037;

    public static int slide_up = 2130772038;

    public static int top_enter = 2130772039;

    public static int top_exit = 2130772040;

    public static int tt_dislike_animation_dismiss = 2130772041;

    public static int tt_dislike_animation_show = 2130772042;

    /**
     * Three fields end in fade_out: abc_fade_out at 2130771969, fade_out at 2130772008 and this
     * one at 2130772043.
     */
    public static int tt_fade_out = 2130772043;

    public static int tt_loading_two_icon_scale = 2130772044;

    public static int tt_text_animation_x_in = 2130772045;

    public static int tt_text_animation_y_in = 2130772046;

    /**
     * Last field, number 79, holding the highest value 2130771968 + 79 = 2130772047; because each
     * step adds one, no two fields share a value.
     */
    public static int tt_text_animation_y_out = 2130772047;
}
