/*
 * Runs one splash step on the activity, chosen by stateIndex: start the countdown on the main
 * thread, set the view model's timeout flag after three seconds, or show the splash ad.
 */
package splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers

// stateIndex selects which of the splash coroutine bodies runs.
suspend fun splashDelayCoroutine(activity: SplashActivity, stateIndex: Int) {
    when (stateIndex) {
        0 -> withContext(Dispatchers.Main) {
            activity.startCountdown()
        }

        1 -> {
            delay(3000L)
            activity.splashViewModel.timeoutReached = true
        }

        else -> {
            if (activity.splashViewModel.adLoaded) {
                // The timer stops only when launchTime is above maxWaitMillis minus 5. With
                // maxWaitMillis 4000, a launchTime of 3996 stops it and 3995 does not.
                if (activity.splashViewModel.launchTime > activity.splashViewModel.maxWaitMillis - 5) {
                    activity.adTimer?.markStopped()
                }
                // The 1.5-second pause runs only when an ad has loaded.
                delay(1500L)
            }
            with(activity) { showSplashAd() }
        }
    }
}
