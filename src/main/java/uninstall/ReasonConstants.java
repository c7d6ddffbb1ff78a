/*
 * Holds one int constant, DEFAULT_REASON, with the value zero.
 */
package uninstall;

public final class ReasonConstants {
   public static final int DEFAULT_REASON = 0;
}
