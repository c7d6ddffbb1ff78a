package app.build;

/**
 * SdkInt is a holder class, so the reflective lookup runs only when SDK_INT is first read.
 */
public class BuildCompat extends gm.a_2 {
    /**
     * Holds the device SDK level, or null when it cannot be read or is not positive.
     */
    public static final class SdkInt {
        private SdkInt() {}

        /**
         * Computed once at class initialization and never rechecked; it stays null off Android.
         */
        public static final Integer SDK_INT = getSdkIntOrNull();

        private static Integer getSdkIntOrNull() {
            Integer sdkInt = null;

            // Read Build.VERSION.SDK_INT reflectively so this also loads outside Android.
            try {
                final Object fieldValue = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                if (fieldValue instanceof Integer) {
                    sdkInt = (Integer) fieldValue;
                }
            } catch (Throwable e) {
                // Not available on this runtime.
            }

            // Non-positive values are treated as unknown.
            if (sdkInt == null || sdkInt.intValue() <= 0) {
                return null;
            }
            return sdkInt;
        }
    }
}
