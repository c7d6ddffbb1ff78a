/*
 * Ties XML resource names to fixed ints in the same way: public, static and not final, rising with
 * the ASCII order of the names, with gaps, all above every LayoutResources value.
 */
package app.resources;

public final class XmlResources {

    private XmlResources() {}

    public static int ad_services_config = 2132148224;

    public static int com_android_billingclient_phenotype = 2132148225;

    public static int image_share_filepaths = 2132148227;

    public static int m3_button_group_child_size_change = 2132148230;

    public static int m3_split_button_inner_corner_size_state_list = 2132148231;

    public static int m3expressive_button_shape_state_list = 2132148232;

    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132148233;

    public static int remote_config_defaults = 2132148235;
}
