package ads

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Waits the given number of seconds on the IO dispatcher, then shows the app-open ad
 * for [placement] on [curActivity].
 */
internal suspend fun AppOpenAdHolder.delayedShowCoroutine(curActivity: Activity, placement: String, seconds: Long) {
    // Only the wait runs on IO. showAd runs in the caller's context afterwards.
    withContext(Dispatchers.IO) { delayCoroutine(seconds) }
    showAd(curActivity, placement)
}
