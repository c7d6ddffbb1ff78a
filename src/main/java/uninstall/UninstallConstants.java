/*
 * Holds one int constant, DEFAULT_CODE, with the value zero.
 */
package uninstall;

public final class UninstallConstants {
   public static final int DEFAULT_CODE = 0;
}
