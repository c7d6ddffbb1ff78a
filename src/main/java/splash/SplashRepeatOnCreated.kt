package splash

import androidx.lifecycle.Lifecycle
import com.elnetra.featurefirst.splash.SplashActivity
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

// Runs the launch block every time the owner reaches CREATED; stateIndex is passed on to that block.
suspend fun splashRepeatOnCreated(
    lifecycleOwner: SplashActivity,
    flowSource: SharedFlow<Any?>,
    activity: SplashActivity,
    stateIndex: Int,
) = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
    // flowSource, activity and stateIndex are passed through unchanged on every run.
    SplashLaunchCoroutine(flowSource, activity, stateIndex)()
}
