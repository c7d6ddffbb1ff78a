package splash

import com.elnetra.featurefirst.splash.SplashActivity
import ip.A
import ip.h
import pp.e_2

// stateIndex selects which of the splash coroutine bodies runs.
suspend fun splashDelayCoroutine(activity: SplashActivity, stateIndex: Int) {
    when (stateIndex) {
        0 -> A(e_2.c) {
            activity.startTimer()
        }

        1 -> {
            h(3000L)
            activity.viewModel.timeoutReached = true
        }

        else -> {
            if (activity.viewModel.adLoaded) {
                // Compares against maxWaitMillis minus 5; with maxWaitMillis 3000, a launchTime
                // above 2995 triggers markStopped.
                if (activity.viewModel.launchTime > activity.viewModel.maxWaitMillis - 5) {
                    activity.background?.markStopped()
                }
                h(1500L)
            }
            // Runs whether or not adLoaded is set; only the wait and markStopped depend on it.
            SplashActivity.showSplashAd(activity)
        }
    }
}
