package splash

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.google.android.gms.internal.consent_sdk.o0_2
import com.elnetra.featurefirst.splash.SplashActivity
import ip.A
import ip.h
import network.NetworkUtils
import pp.e_2

// stateIndex selects which of the splash coroutine bodies runs.
suspend fun splashNetworkCheckCoroutine(activity: SplashActivity, stateIndex: Int) {
    when (stateIndex) {
        0 -> {
            h(3000L)
            activity.viewModel.timeoutReached = true
        }

        1 -> {
            h(1500L)
            SplashActivity.showSplashAd(activity)
        }

        else -> {
            A(e_2.c) {
                refreshConnectivity()
            }
            // Checked only after the A block returns; with a network, the retry event is logged
            // and ads load.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                o0_2.o(activity.analytics, "splash_retry_turn_on")
                activity.loadAds()
            } else {
                // statusFlow gets true before the settings intent is tried, even when that attempt
                // throws.
                activity.viewModel.statusFlow.a(true)
                try {
                    // API 29 and above get the connectivity panel; older releases open the
                    // wireless settings screen.
                    val intent = if (Build.VERSION.SDK_INT >= 29)
                        Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                    else Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    activity.appConfigHolder.a(intent)
                } catch (e: Exception) {
                    activity.loadAds()
                }
            }
        }
    }
}
