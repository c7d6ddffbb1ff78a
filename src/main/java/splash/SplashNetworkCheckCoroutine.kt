/*
 * Runs one splash step, chosen by stateIndex: set the timeout flag after three seconds, show the
 * splash ad after 1.5 seconds, or recheck the network. The recheck refreshes connectivity on the
 * main thread. With a network it then loads ads. Without one it emits true on the view model's
 * status flow and opens a system connectivity screen.
 */
package splash

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import network.NetworkUtils
import network.refreshConnectivity

// stateIndex selects which of the splash coroutine bodies runs.
suspend fun splashNetworkCheckCoroutine(activity: SplashActivity, stateIndex: Int) {
    when (stateIndex) {
        0 -> {
            delay(3000L)
            activity.splashViewModel.timeoutReached = true
        }

        1 -> {
            delay(1500L)
            with(activity) { showSplashAd() }
        }

        else -> {
            withContext(Dispatchers.Main) {
                refreshConnectivity()
            }
            // Checked only after the refresh returns; with a network, the retry event is logged
            // and ads load.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                CommonUtils.recordEvent(activity.analytics, "splash_retry_turn_on")
                activity.loadAds()
            } else {
                activity.splashViewModel.statusFlow.emit(true)
                try {
                    // On API 29 and above this opens the internet connectivity panel, and on older
                    // versions the wireless settings screen.
                    val intent = if (Build.VERSION.SDK_INT >= 29)
                        Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                    else Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    activity.appConfigHolder.launch(intent)
                } catch (e: Exception) {
                    activity.loadAds()
                }
            }
        }
    }
}
