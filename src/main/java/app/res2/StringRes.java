/*
 * Nine static non-final ints hold consecutive values 2131886081 to 2131886089 in declaration
 * order. Because they are not final, they are read at run time rather than inlined, and the
 * private constructor blocks instances.
 */
package app.res2;

public final class StringRes {
  public static int applovin_consent_flow_unified_cmp = 2131886081;

  public static int beep = 2131886082;

  public static int com_android_billingclient_heterodyne_info = 2131886083;

  public static int com_android_billingclient_registration_info = 2131886084;

  public static int firebase_common_keep = 2131886085;

  public static int firebase_crashlytics_keep = 2131886086;

  public static int lt_tick_done = 2131886087;

  public static int omsdk_v1_5_3 = 2131886088;

  public static int zxing_beep = 2131886089;

  private StringRes() {
  }
}
