/*
 * Runs one of two suspend jobs chosen by mode, each casting the untyped constructor values to the
 * types it needs. Mode 0 picks a product code and a URL code from a list, links the encoded URL
 * into the product, and starts an interstitial load and a code save side by side. It waits for
 * both, then loads preferences on the main thread. Any other mode makes one delayed retry of an ad
 * load and resets the ad when no reload is due.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import app.adconfig.AdType
import ads.AdManager
import app.session.BannerAd
import app.session.ControllerBase
import app.session.InterstitialAd
import app.session.NativeAd
import app.sessions.datastore.AppPreferences
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Field types depend on mode. For 0, coroutineData is a CoroutineScope, payload an ArrayList of
 * ItemCode, host a MainViewModel, extra a Context and target AppPreferences. Otherwise they are a
 * ControllerBase, the ad id, the delay list holder, an AdManager and an Activity. A mismatch
 * throws ClassCastException at the cast.
 */
class AdLoadCoroutine(
    private val mode: Int,
    private val coroutineData: Any?,
    private val payload: Any?,
    private val host: Any?,
    private val extra: Any?,
    private val target: Any?
) {
    suspend fun run(): Any? {
        if (mode == 0) return loadProductAndUrl()
        return retryLoad()
    }

    private suspend fun retryLoad(): Unit {
        val controller = coroutineData as ControllerBase
        val delays = host as Ref.ObjectRef<List<Long>>
        val manager = extra as AdManager
        val adId = payload as String
        val activity = target as Activity
        // The count is raised before the lookup, so the first retry reads index 0. With delays
        // [1000, 2000, 4000], retries 1 and 2 wait 1000 and 2000, and retry 3 onward waits 4000.
        // An empty list makes last() throw.
        controller.retries++
        Log.i("AdmobManager", controller.getLabel().toString() + " " + adId + " retry begin " + controller.retries)
        // Once the retries run past the list, the last delay is reused
        val delayMillis = if (controller.retries >= delays.element.size) (delays.element.last() as Long) else (delays.element[controller.retries - 1] as Long)
        withContext(Dispatchers.IO) { delay(delayMillis) }
        if (controller.ready) {
            val cfg = controller.model()
            // Valid only if the manager holds an entry under the configured unit key whose class
            // matches the configured type and whose loadedAd is set; no entry counts as invalid.
            val valid = manager.ads[cfg.adUnit().key]?.let { a ->
                (cfg.adType() == AdType.BANNER_HIGH && a is BannerAd && a.loadedAd != null)
                    || (cfg.adType() == AdType.NATIVE_MEDIUM && a is NativeAd && a.loadedAd != null)
                    || (cfg.adType() == AdType.INTERSTITIAL && a is InterstitialAd && a.loadedAd != null)
            } ?: false
            if (!valid && !controller.loaded && !activity.isFinishing) {
                Log.i(
                    "AdmobManager",
                    controller.getLabel().toString() + " " + adId + " retry load " + controller.retries
                )
                // Returning here skips the reset below.
                manager.load(activity, adId, controller.loadCallback)
                return
            }
        }
        Log.i(
            "AdmobManager",
            controller.getLabel().toString() + " " + adId + " retry not valid " + controller.retries
        )
        // Reached when the controller is not ready, the ad is already valid, the controller has
        // loaded, or the activity is finishing.
        manager.reset(adId)
        return
    }

    private suspend fun loadProductAndUrl(): Unit {
        val scope = coroutineData as CoroutineScope
        val listener = host as MainViewModel
        val context = extra as Context
        val preferences = target as AppPreferences
        var product: ItemCode? = null
        var url: ItemCode? = null
        // Only the first match of each kind is kept; later duplicates are ignored.
        for (item in payload as ArrayList<ItemCode>) {
            if (product == null && item.codeFormat().value() == CodeType.PRODUCT().code) product = item
            if (url == null && item.codeFormat().value() == CodeType.URL().code) url = item
        }
        // If either kind is missing, the first list item is used, and an empty list makes first()
        // throw. A product that is not a ProductCode is used without its link being set.
        val entry = if (product != null && url != null) {
            val encodedUrl = ItemCode.encode(url as ItemCode)
            (product as? ItemCode.ProductCode)?.link = encodedUrl
            product
        } else {
            (payload as ArrayList<ItemCode>).first()
        }
        // Both jobs start before either is waited on, so they run concurrently in the given scope.
        val interstitial = scope.async {
            listener.loadInterstitial(entry)
        }
        // CodeSaveCoroutine is a suspend lambda of arity 2 (scope, continuation)
        @Suppress("UNCHECKED_CAST")
        val saving = scope.async(
            block = CodeSaveCoroutine(context, null, entry, listener) as suspend CoroutineScope.() -> Any?
        )
        // join does not rethrow a failed interstitial load, but await rethrows a failed save,
        // which skips the preferences load.
        interstitial.join()
        saving.await()
        withContext(Dispatchers.Main) {
            preferences.load(listener)
        }
    }
}
