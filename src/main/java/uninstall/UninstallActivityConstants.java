/*
 * Holds one int constant, DEFAULT_ACTIVITY_CODE, with the value zero.
 */
package uninstall;

public final class UninstallActivityConstants {
   public static final int DEFAULT_ACTIVITY_CODE = 0;
}
