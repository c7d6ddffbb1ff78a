/*
 * Two static non-final ints, 2130903040 and 2130903041; the private constructor blocks instances.
 */
package app.res2;

public final class ArrayRes {
  public static int OriginProduct = 2130903040;

  public static int wifi_security_list = 2130903041;

  private ArrayRes() {
  }
}
