/*
 * Member-less class; its public constructor ignores the int argument.
 */
package app.language;

public final class LanguageStatics {
    private LanguageStatics() {
    }

    public LanguageStatics(int i) {
        this();
    }
}
