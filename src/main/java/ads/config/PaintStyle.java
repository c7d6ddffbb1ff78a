/*
 * Turns a configuration string into one of two singleton paint-style values, Stroke or Fill.
 * Factory.parse compares against each key, and each variant holds one shared instance whose equals
 * and fixed hashCode treat all objects of that class as the same value.
 */
package ads.config;

public abstract class PaintStyle {

    public static final Factory factory = new Factory(0);

    public PaintStyle(int marker) {
        this();
    }

    public static final class Factory {

        public Factory(int marker) {
            this();
        }

        // Unknown keys fall back to Fill.
        public static PaintStyle parse(String str) {
            // Exact, case-sensitive match: "stroke" gives Stroke, while "fill", "Stroke" or any
            // other text gives Fill; a null str throws NullPointerException.
            if (str.equals(Stroke.key)) {
                return Stroke.instance;
            }
            if (str.equals(Fill.key)) {
                return Fill.instance;
            }
            return Fill.instance;
        }

        private Factory() { }
    }

    public static final class Stroke extends PaintStyle {

        /**
         * Created once during class initialization; the private constructor allows no second
         * Stroke.
         */
        public static final Stroke instance = new Stroke();
        public static final String key = "stroke";

        private Stroke() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Stroke)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant because every Stroke equals every other, so they must hash alike.
            return -944759620;
        }

        @Override
        public final String toString() {
            return "Stroke";
        }
    }

    public static final class Fill extends PaintStyle {

        public static final Fill instance = new Fill();
        public static final String key = "fill";

        private Fill() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Fill)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -104174329;
        }

        @Override
        public final String toString() {
            return "Fill";
        }
    }

    private PaintStyle() { }
}
