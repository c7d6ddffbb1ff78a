/*
 * Back-navigation UI events with two singleton subclasses, BackPress and BackToMain, each used
 * through its INSTANCE. The subclasses reach the private no-arg constructor through the public int
 * constructor, which ignores its value. Equality is by type, so any two objects of one subclass
 * compare equal and share a fixed hash code, and toString gives the subclass name.
 */
package app.screen.event;

public abstract class BackEvent implements uievent.UiEvent {
    private BackEvent() {
    }

    public BackEvent(int i) {
        this();
    }

    public static final class BackPress extends BackEvent {
        public static final BackPress INSTANCE = new BackPress();

        private BackPress() {
            super(0);
        }

        /**
         * True for any BackPress object, not just INSTANCE, which matches the constant hashCode.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackPress)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1057524062;
        }

        public final String toString() {
            return "BackPress";
        }
    }

    public static final class BackToMain extends BackEvent {
        public static final BackToMain INSTANCE = new BackToMain();

        private BackToMain() {
            super(0);
        }

        /**
         * Type-only comparison, like BackPress, so it stays consistent with the fixed hashCode
         * below.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackToMain)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1465478887;
        }

        public final String toString() {
            return "BackToMain";
        }
    }
}
