package splash

import androidx.lifecycle.Lifecycle
import com.elnetra.featurefirst.splash.SplashActivity
import lifecycle.repeatOnLifecycle
import lp.t0_2

// Runs the launch block every time the owner reaches CREATED; stateIndex is passed on to that block.
suspend fun splashRepeatOnCreated(
    lifecycleOwner: SplashActivity,
    flowSource: t0_2<*>,
    activity: SplashActivity,
    stateIndex: Int,
) = repeatOnLifecycle(lifecycleOwner, Lifecycle.State.CREATED) {
    // flowSource, activity and stateIndex are passed through unchanged on every run.
    SplashLaunchCoroutine(flowSource, activity, stateIndex)
}
