/*
 * Handles app open ad load results for one AppOpenItem held by AppOpenAdHolder. On failure it logs
 * and notifies, picks a delay list from remote config, and schedules holder.loadAd on the holder's
 * scope until maxRetryCount is reached; after that it reports the failure and resets the item. On
 * success it stores the ad, attaches a paid-event listener, emits a loaded event, restarts a
 * four-hour ReopenTimer and shows the ad if a show was pending.
 */
package ads

import android.app.Activity
import android.util.Log
import app.session.AppOpenItem
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import remoteconfig.RemoteConfigRepository
import util.ActivityUtils

class AppOpenLoadCallback(
    private val adTag: String,
    private val startTime: Long,
    private val adItem: AppOpenItem,
    private val manager: AppOpenAdHolder,
    private val activity: Activity
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val holder = manager

        val adManager = holder.adManager as AdManager

        super.onAdFailedToLoad(loadAdError)

        val errorCode = loadAdError.code
        val errorMessage = loadAdError.message
        Log.i(
            "AdmobManager",
            "AppOpenAd $adTag load failed; with code: $errorCode; $errorMessage"
        )

        adItem.loaded = false

        if (ActivityUtils.shouldNotify(activity)) {
            adManager.notifyLoadFailed(adItem)
        }

        val appOpenAdsConfig =
            (holder.configSource as RemoteConfigRepository).getAppOpenAdsConfig()

        // When the resolved unit is the primary unit, delayTimesD is used instead of
        // delayTimesS.
        val isNext = adManager.resolveUnit(adItem.config).unitId() == adItem.config.primary?.unitId()

        val maxRetry = appOpenAdsConfig.maxRetryCount

        var retryDelays = if (isNext) {
            appOpenAdsConfig.delayTimesD
        } else {
            appOpenAdsConfig.delayTimesS
        }

        // check if can retry
        if (adItem.retries >= 0 &&
            adItem.retries < maxRetry &&
            retryDelays.isNotEmpty()
        ) {
            // retries indexes the delays before it is incremented. With delays [2000, 5000] and
            // maxRetry 3, retries 0 waits 2000 ms, 1 waits 5000 ms and 2 waits 5000 ms via last().
            // At 3 the check fails and the failure path below runs.
            val retryDelay = if (adItem.retries >= retryDelays.size) {
                retryDelays.last()
            } else {
                retryDelays[adItem.retries]
            }
            adItem.retries++

            Log.i(
                "AdmobManager",
                "AppOpenAd $adTag retry load ${adItem.retries}"
            )

            // The reload runs after the delay on the holder's scope, and the return skips the
            // failure handling for this attempt.
            holder.scope.launch {
                delay(retryDelay)

                holder.loadAd(activity, adTag)
            }

            return
        }


        Log.i(
            "AdmobManager",
            "AppOpenAd $adTag load failed"
        )

        // Reached when retries is negative, maxRetry is reached or the delay list is empty; the
        // holder is told of the failure before the item is reset.
        holder.onLoadFailed(adTag)

        adItem.reset()
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        val holder = manager

        super.onAdLoaded(ad)

        val loadingTime = System.currentTimeMillis() - startTime
        Log.i("AdmobManager", "AppOpenAd $adTag loaded; $loadingTime")

        // Paid events from this ad are routed to the holder.
        ad.setOnPaidEventListener(PaidEventListener(4, ad, holder))

        adItem.loaded = false
        adItem.appOpenAd = ad

        // runBlocking holds the callback thread until AdStateJob's emit of the loaded event
        // returns, so the timer restart and any pending show come after it.
        runBlocking {
            AdStateJob(holder, adTag, 2)
        }

        // Any previous timer is stopped before it is replaced; 4 * 3600000L ms is four hours.
        holder.reopenTimer?.markStopped()
        holder.reopenTimer = null
        val reopenTimer = ReopenTimer(
            holder, 4 * 3600000L
        )
        holder.reopenTimer = reopenTimer
        reopenTimer.start()

        // A show requested while loading is carried out now, and the flag is cleared afterwards.
        if (adItem.pendingShow) {
            holder.showAd(
                activity,
                adTag
            )
            adItem.pendingShow = false
        }

    }

}
