package splash;

import com.elnetra.featurefirst.splash.SplashActivity;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import lifecycle.LifecycleExtensions;

/**
 * Index 0 re-runs the network check. Any other index loads ads.
 */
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
                KProperty[] KEYS = SplashActivity.delegatedProperties;
                SplashActivity activity = this.activity;
                // Launched in the activity's lifecycle scope, so the check is tied to the
                // activity's lifecycle rather than to this action.
                CoroutineBuilders.launch(LifecycleExtensions.getLifecycleScope(activity), null, null,
                        new SplashNetworkCheckCoroutine(activity, null, 2), 3);
                return Unit.INSTANCE;
            }
            default: {
                KProperty[] KEYS = SplashActivity.delegatedProperties;
                SplashActivity activity = this.activity;
                // Every invocation with a nonzero index calls loadAds again.
                activity.loadAds();
                return Unit.INSTANCE;
            }
        }
    }
}
