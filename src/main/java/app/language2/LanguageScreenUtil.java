/*
 * Empty class whose public int constructor ignores its argument and calls the private one.
 */
package app.language2;

public final class LanguageScreenUtil {
    public LanguageScreenUtil(int i) {
        this();
    }

    private LanguageScreenUtil() {
    }
}
