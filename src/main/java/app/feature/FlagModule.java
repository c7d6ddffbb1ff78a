/*
 * Dagger module binding a boolean that is always true; nothing can construct it.
 */
package app.feature;

import dagger.Provides;

public final class FlagModule {

    private FlagModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
