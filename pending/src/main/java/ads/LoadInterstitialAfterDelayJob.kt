/*
 * Waits active seconds, then clears the controller's active flag and model. It asks the manager to
 * load a new interstitial only when BaseApp.trimmed is true.
 */
package ads

import android.app.Activity
import android.util.Log
import com.elnetra.base.BaseApp
import holders.AdController
import holders.InterstitialController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadInterstitialAfterDelayJob(
    private val active: Long,
    private val place: AdController,
    private val manager: AdmobManager,
    private val activity: Activity,
) {
    suspend fun run(scope: CoroutineScope) {
        Log.e("AdmobManager", "intervalTimeToLoadAds: start delay $active")
        // active is in seconds, so 30 gives a 30000 ms delay.
        delay(active * 1000L)
        place.active = false
        place.model = null
        Log.e("AdmobManager", "loadInterstitialIfNeed = Check to load")
        if (BaseApp.trimmed) {
            Log.e("AdmobManager", "loadInterstitialIfNeed = Load")
            // The cast throws ClassCastException if place is not an InterstitialController.
            manager.loadInterstitial(activity, place as InterstitialController)
        } else {
            Log.e("AdmobManager", "loadInterstitialIfNeed = Not Load")
        }
    }
}
