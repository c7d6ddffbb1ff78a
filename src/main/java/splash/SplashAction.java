/*
 * Kotlin no-argument callback for the splash screen, chosen by index: index 0 starts the splash
 * network-check coroutine through launchInLifecycle, and any other index asks the activity to load
 * ads. Both paths return Unit.
 */
package splash;

import com.elnetra.featurefirst.splash.SplashActivity;

import dialogs.ActivityExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashAction implements Function0 {

    public final int index;
    public final SplashActivity activity;

    public SplashAction(SplashActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                SplashActivity activity = this.activity;
                // The lambda adapts the suspend call to launchInLifecycle's (scope, continuation)
                // shape, passing the activity and 2.
                ActivityExtKt.launchInLifecycle(activity,
                        (scope, continuation) -> SplashNetworkCheckCoroutineKt.splashNetworkCheckCoroutine(activity, 2, continuation));
                return Unit.INSTANCE;
            }
            default: {
                SplashActivity activity = this.activity;
                activity.loadAds();
                return Unit.INSTANCE;
            }
        }
    }
}
