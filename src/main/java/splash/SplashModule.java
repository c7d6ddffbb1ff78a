/*
 * Dagger module whose only binding supplies the boolean true.
 */
package splash;

import dagger.Module;
import dagger.Provides;

@Module
public final class SplashModule {
    private SplashModule() { }

    @Provides
    public static boolean provideFlag() {
        return true;
    }
}
