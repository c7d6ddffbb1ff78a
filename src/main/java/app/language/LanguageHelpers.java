/*
 * Member-less class; its public constructor ignores the int argument.
 */
package app.language;

public final class LanguageHelpers {
    private LanguageHelpers() {
    }

    public LanguageHelpers(int i) {
        this();
    }
}
