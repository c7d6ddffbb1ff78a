package splash

import com.elnetra.featurefirst.splash.SplashActivity
import network.NetworkUtils

/**
 * The splash's work once the config is in ([kind] 0): with a connection the splash ad is asked
 * for; without one the network check runs, which asks the user to turn it on. Any other kind runs
 * once the bottom ad shows: the splash goes on when it may.
 */
class SplashTask(private val activity: SplashActivity, private val kind: Int) {
    operator fun invoke() {
        when (kind) {
            0 -> if (NetworkUtils.isNetworkAvailable(activity)) {
                with(activity) { requestSplashAd() }
            } else {
                SplashAction(activity, 0).invoke()
            }

            else -> activity.tryProceed()
        }
    }
}
