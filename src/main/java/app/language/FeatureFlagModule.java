/*
 * Dagger module whose only provider always supplies the boolean true.
 */
package app.language;

import dagger.Module;
import dagger.Provides;

@Module
public final class FeatureFlagModule {
    private FeatureFlagModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
