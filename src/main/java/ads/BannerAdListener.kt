/*
 * Handles load and interaction events of banner and native ads for one ControllerBase item. A
 * successful load on a BannerItem records the time, sets isAdLoaded and, for auto-show items,
 * launches showBanner. A failed load picks retry limits and delays per item type from remote
 * config, then either launches AdRetryLoadJob on the manager's scope or resets the item when
 * retrying is off or used up. Clicks and impressions are logged. Closing a banner with a non-blank
 * collapsible value records the time on the manager.
 */
package ads

import adplaces.BannerCollapsibleConfig
import android.app.Activity
import android.util.Log
import app.session.BannerItem
import app.session.ControllerBase
import app.session.NativeItem
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigRepositoryImpl
import tracking.FacebookTracker
import util.ActivityUtils
import util.TimeUtils

class BannerAdListener(
    private val activity: Activity,
    private val adManager: AdManager,
    private val adItem: ControllerBase
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()

        // Only banner items are handled, so for a NativeItem this callback does nothing.
        if (adItem is BannerItem) {

            Log.i(
                "AdmobManager",
                "BannerAd ${adItem.config.name} onAdLoaded"
            )

            adItem.loadedAt = TimeUtils.now()
            adItem.loaded = false
            // відміть оголошення як завантажене
            adItem.isAdLoaded = true

            // потрібно показати щойно завантажену рекламу
            if (adItem.autoShow) {
                // запустіть завдання показати нову рекламу
                adItem.showJob = adManager.scope.launch {
                    // The launched Job is kept in showJob.
                    adManager.showBanner(adItem)
                }
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val adManager = adManager
        val remoteConfigRepository = adManager.remoteConfig as RemoteConfigRepositoryImpl

        super.onAdFailedToLoad(loadAdError)

        val key = adItem.getConfig().name
        Log.i(
            "AdmobManager",
            "${adItem.getName()} $key onAdFailedToLoad with code: ${loadAdError.code};  ${loadAdError.message}"
        )

        adItem.loaded = false

        if (ActivityUtils.shouldNotify(activity)) {
            adManager.notifyLoadFailed(adItem)
        }

        // check if need to retry
        var maxRetry = 0
        var retryDelays: List<Long> = emptyList()

        // isNext is true when the resolved unit id equals the primary unit's id; in that case
        // delayTimesD is used, and otherwise delayTimesS.
        val isNext = adManager
            .resolveUnit(adItem.getConfig())
            .unitId() == adItem.getConfig().primary?.unitId()

        // Items of any other type keep maxRetry 0 and empty delays, so they reach the no-retry
        // branch.
        when (adItem) {
            is BannerItem -> {
                adItem.isAdLoaded = false
                val bannerAdsConfig = remoteConfigRepository.getBannerAdsConfig()

                maxRetry = bannerAdsConfig.maxRetryCount
                retryDelays = if (isNext) {
                    bannerAdsConfig.delayTimesD
                } else {
                    bannerAdsConfig.delayTimesS
                }
            }

            is NativeItem -> {
                // The cached nativeAdsConfig is used when present; otherwise a config is parsed
                // for the country tier, and this code does not store it.
                val nativeAdsConfig =
                    remoteConfigRepository.nativeAdsConfig
                        ?: run {
                            val config = remoteConfigRepository
                                .parseNativeAdsConfig(
                                    remoteConfigRepository.getCountryTier()
                                )
                            Log.e("ALO", "getConfigNativeAds")
                            config
                        }

                maxRetry = nativeAdsConfig.maxRetryCount
                retryDelays = if (isNext) {
                    nativeAdsConfig.delayTimesD
                } else {
                    nativeAdsConfig.delayTimesS
                }
            }
        }

        // check if can retry
        if (maxRetry <= 0 ||
            !adItem.enabled ||
            retryDelays.isEmpty()
        ) {
            // Retrying is off when maxRetry is zero or less, the item is disabled or there are no
            // delays, so the item is reset instead.
            Log.i("AdmobManager", "${adItem.getName()} $key not retry")
            adItem.reset()

            return
        }

        // check retry
        if (adItem.attempts < 0 || adItem.attempts >= maxRetry) {
            // attempts counts retries already started by AdRetryLoadJob, which increments it. With
            // maxRetry 3, attempts 0, 1 and 2 retry and 3 stops; the lower bound keeps the job's
            // attempts - 1 index at zero or above.
            Log.i(
                "AdmobManager",
                "${adItem.getName()} $key retry exceeded count."
            )
            adItem.reset()

            return
        }

        // The retry runs as a coroutine, so this callback returns before the delay starts.
        adManager.scope.launch {
            AdRetryLoadJob(adItem, key, retryDelays, adManager, activity)
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()

        val key = adItem.getConfig().name

        // Clicks are logged under the config name, while FullScreenAdCallback uses the resolved
        // state tag.
        adManager.logClick(key)

        // Code to be executed when the user clicks on an ad.
    }

    override fun onAdImpression() {
        super.onAdImpression()

        (adManager.tracker as FacebookTracker).logger.logEvent("AdImpression")

        // Code to be executed when an impression is recorded
        // for an ad.
    }

    override fun onAdClosed() {
        super.onAdClosed()

        // Code to be executed when the user has closed the ad.

        // check collapsible banners
        val adPlace = adItem.getConfig()
        // The close time is recorded only for a BannerCollapsibleConfig whose collapsible value is
        // not null or blank.
        if (adPlace is BannerCollapsibleConfig) {
            val placement = adPlace.collapsible
            if (!placement.isNullOrBlank()) {
                val adTag = adItem.getConfig().name

                Log.i(
                    "AdmobManager",
                    "${adItem.getName()} $adTag banner collapsible closed"
                )

                adManager.collapsibleClosedAt = TimeUtils.now()
            }
        }
    }
}
