/*
 * Kotlin no-argument callback that returns one piece of the splash activity's view-model setup,
 * chosen by index: index 0 returns its default view-model factory, index 1 its view-model store,
 * and any other index its default creation extras.
 */
package splash;

import com.elnetra.featurefirst.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {

    public final int index;
    public final SplashActivity activity;

    public ViewModelSupplier(SplashActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
