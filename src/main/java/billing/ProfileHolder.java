/*
 * Two shared MediaProfileInfo instances, built with kinds 0 and 20.
 */
package billing;

public final class ProfileHolder {
   public static final MediaProfileInfo QUALITY_LOW = new MediaProfileInfo(0);
   public static final MediaProfileInfo QUALITY_HIGH = new MediaProfileInfo(20);
}
