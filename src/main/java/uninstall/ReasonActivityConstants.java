/*
 * Holds one int constant, DEFAULT_ACTIVITY_REASON, with the value zero.
 */
package uninstall;

public final class ReasonActivityConstants {
   public static final int DEFAULT_ACTIVITY_REASON = 0;
}
