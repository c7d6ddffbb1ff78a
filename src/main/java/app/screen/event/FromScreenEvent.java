/*
 * Marker events naming the screen an action came from, one singleton subclass each for create,
 * history, list batch, scan and scan photo. Every subclass exposes INSTANCE, compares equal to any
 * object of its own type, returns a fixed hash code and prints its simple name. Construction goes
 * through the int constructor, whose value is ignored, into the private no-arg one. Unlike
 * BackEvent, this type implements no UiEvent interface.
 */
package app.screen.event;

public abstract class FromScreenEvent {
    static {
        new FromScreenHelper(0);
    }

    private FromScreenEvent() {
    }

    public FromScreenEvent(int i) {
        this();
    }

    /**
     * Stateless helper with no methods; its int constructor ignores the argument.
     */
    public static final class FromScreenHelper {
        private FromScreenHelper() {
        }

        public FromScreenHelper(int i) {
            this();
        }
    }

    /**
     * The private constructor leaves INSTANCE as the only object of this subclass.
     */
    public static final class FromScreenCreate extends FromScreenEvent {
        public static final FromScreenCreate INSTANCE = new FromScreenCreate();

        private FromScreenCreate() {
            super(0);
        }

        /**
         * Type-only comparison, so equality never depends on identity, and the constant hashCode
         * below keeps the two consistent.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FromScreenCreate)) {
                return false;
            }
            return true;
        }

        /**
         * Fixed value, matching the type-only equals above.
         */
        public final int hashCode() {
            return 1152553205;
        }

        public final String toString() {
            return "FromScreenCreate";
        }
    }

    /**
     * Same singleton, equals, hashCode and toString pattern as FromScreenCreate, with its own hash
     * constant.
     */
    public static final class FromScreenHistory extends FromScreenEvent {
        public static final FromScreenHistory INSTANCE = new FromScreenHistory();

        private FromScreenHistory() {
            super(0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FromScreenHistory)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1267790779;
        }

        public final String toString() {
            return "FromScreenHistory";
        }
    }

    /**
     * Same singleton pattern; equality is by type only.
     */
    public static final class FromScreenListBatch extends FromScreenEvent {
        public static final FromScreenListBatch INSTANCE = new FromScreenListBatch();

        private FromScreenListBatch() {
            super(0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FromScreenListBatch)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -105723229;
        }

        public final String toString() {
            return "FromScreenListBatch";
        }
    }

    /**
     * Same singleton pattern; toString returns the plain subclass name.
     */
    public static final class FromScreenScan extends FromScreenEvent {
        public static final FromScreenScan INSTANCE = new FromScreenScan();

        private FromScreenScan() {
            super(0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FromScreenScan)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -843030346;
        }

        public final String toString() {
            return "FromScreenScan";
        }
    }

    /**
     * Same singleton pattern as the other four subclasses.
     */
    public static final class FromScreenScanPhoto extends FromScreenEvent {
        public static final FromScreenScanPhoto INSTANCE = new FromScreenScanPhoto();

        private FromScreenScanPhoto() {
            super(0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FromScreenScanPhoto)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -693768420;
        }

        public final String toString() {
            return "FromScreenScanPhoto";
        }
    }
}
