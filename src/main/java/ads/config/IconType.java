/*
 * Turns a configuration string into one of four singleton icon-style values. Factory.parse
 * compares the string against each variant's key and returns that variant's shared instance. Each
 * variant is a final nested class with a private constructor and one static instance, so callers
 * can compare results by identity or with equals. equals treats any two objects of the same
 * variant class as equal, and each hashCode returns a fixed per-variant constant, which keeps
 * hashing consistent with equals in sets and maps.
 */
package ads.config;

public abstract class IconType {

    public static final Factory factory = new Factory(0);

    /**
     * The marker argument is ignored; this constructor only forwards to the private no-argument
     * one, and every variant passes 0.
     */
    public IconType(int marker) {
        this();
    }

    public static final class Factory {

        public Factory(int marker) {
            this();
        }

        // Unknown keys fall back to TextIcon.
        public static IconType parse(String str) {
            // Matching uses String.equals, so it is exact and case-sensitive: "Icon" or " icon"
            // does not match "icon" and falls through; a null str throws NullPointerException
            // here.
            if (str.equals(Icon.key)) {
                return Icon.instance;
            }
            if (str.equals(IconCircle.key)) {
                return IconCircle.instance;
            }
            if (str.equals(Text.key)) {
                return Text.instance;
            }
            if (str.equals(TextIcon.key)) {
                return TextIcon.instance;
            }
            return TextIcon.instance;
        }

        private Factory() { }
    }

    public static final class Icon extends IconType {

        /**
         * Created once during class initialization; the private constructor keeps any other Icon
         * from being made outside this class.
         */
        public static final Icon instance = new Icon();
        public static final String key = "icon";

        private Icon() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            // Every Icon equals every other Icon, so the identity test is only a shortcut.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Icon)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant is enough because all Icons are equal and so must share one hash code.
            return -1785394208;
        }

        @Override
        public final String toString() {
            return "Icon";
        }
    }

    public static final class Text extends IconType {

        public static final Text instance = new Text();
        public static final String key = "text";

        private Text() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1785064300;
        }

        @Override
        public final String toString() {
            return "Text";
        }
    }

    public static final class IconCircle extends IconType {

        public static final IconCircle instance = new IconCircle();
        public static final String key = "icon_circle";

        private IconCircle() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IconCircle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -131707696;
        }

        @Override
        public final String toString() {
            return "IconCircle";
        }
    }

    public static final class TextIcon extends IconType {

        public static final TextIcon instance = new TextIcon();
        public static final String key = "text_icon";

        private TextIcon() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TextIcon)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1522031405;
        }

        @Override
        public final String toString() {
            return "TextIcon";
        }
    }

    /**
     * Private, so code outside this class must go through the int constructor.
     */
    private IconType() { }
}
