/*
 * Routes each value from one of the splash screen's flows to the activity, with the branch picked
 * once by kind: kind 0 takes remote-config fetch status, 1 and 2 ad events keyed by placementId, 3
 * splash ad events keyed by adUnitId, 4 bottom banner or native events, 5 clicked ad ids, and any
 * other kind a Boolean. Each branch casts value to its expected type, so a null or other-typed
 * value throws. The branches share state through flags on activity.splashViewModel that make
 * one-time steps run at most once. Follow-up work is launched in coroutines so emit returns
 * without waiting for it.
 */
package splash

import adconfig.AdType
import ads.AdClicked
import ads.AdEvent
import ads.AdImpression
import ads.AdLoaded
import ads.AdLoading
import ads.AdResult
import ads.AdShown
import ads.AdStateEvent
import adstate.BannerUiResource as BannerEvent
import adstate.AdHidden as BannerFailed
import adstate.AdIdle as BannerHidden
import adstate.BannerLoading as BannerLoaded
import adstate.BannerLoaded as BannerShown
import adstate.NativeLoading as NativeLoaded
import adstate.NativeLoaded as NativeShown
import ads.SplashAdClicked
import ads.SplashAdEvent
import ads.SplashAdFailed
import ads.SplashAdInterstitialShown
import ads.SplashAdLoaded
import ads.SplashAdResult
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import dialogs.launchInLifecycle as launchOnLifecycle
import remoteconfig.FetchCompleted
import app.remoteconfig.FetchStatus
import dialogs.AppSuspendedDialog
import viewext.setGone
import viewext.setShown

/**
 * Handles the values of one of the splash screen's flows; [kind] selects which flow.
 */
class SplashEventCollector(
    private val activity: SplashActivity,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val lazyDaily = activity.lazyDaily
                when (val value = value as FetchStatus) {
                    FetchStatus.Idle -> {
                    }

                    is FetchCompleted -> {
                        // The flag is set before any work, so a second FetchCompleted, for example
                        // one replayed by a shared flow, does nothing. Idle and any other status
                        // are ignored.
                        if (!activity.splashViewModel.navigationPending) {
                            activity.splashViewModel.navigationPending = true

                            // initialize is called before start on the same lazily created value.
                            lazyDaily.value.initialize()
                            lazyDaily.value.start()

                            // A null title becomes empty through orEmpty and so takes the ads
                            // path. The dialog is shown only when the title is non-blank and the
                            // user is not pro.
                            if (activity.appConfig.getAppRawConfig().title.orEmpty().isNotBlank() &&
                                !activity.adPrefs.isPro
                            ) {
                                AppSuspendedDialog().show(
                                    activity.supportFragmentManager,
                                    AppSuspendedDialog::class.java.name
                                )
                            } else {
                                activity.initAds()
                                // Runs SplashTask 0 in lifecycleScope, after initAds, so it is
                                // cancelled with the activity and does not block this collector.
                                activity.lifecycleScope.launch {
                                    SplashTask(activity, 0)()
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                when (val value = value as AdEvent) {
                    AdEvent.Loading -> {}
                    AdEvent.Loaded -> {}
                    AdEvent.Failed -> {
                        // networkChecked limits the initAds retry on Failed to once; Loading and
                        // Loaded do nothing.
                        if (!activity.splashViewModel.networkChecked) {
                            activity.splashViewModel.networkChecked = true
                            activity.initAds()
                        }
                    }
                }
            }

            2 -> {
                when (val value = value as AdStateEvent) {
                    is AdLoading -> {
                        // Events for other ad ids are ignored. A match here resets the four flags,
                        // sets firstLaunch, and then calls onAdFailed.
                        if (value.adId == activity.placementId) {
                            activity.splashViewModel.firstLaunch = true
                            activity.splashViewModel.interstitialReady = false
                            activity.splashViewModel.adRequested = false
                            activity.splashViewModel.adFailed = false

                            activity.onAdFailed()
                        }
                    }

                    is AdLoaded -> {
                        if (value.adId == activity.placementId) {
                            // The ad is shown only when finished is still false and adUnitId is
                            // not capped, and finished is set first so a repeated event takes the
                            // onNoAd path. For example, a second AdLoaded finds finished true and
                            // calls onNoAd.
                            if (!activity.splashViewModel.finished && !activity.adRepository.isCapped(
                                    activity.adUnitId
                                )
                            ) {
                                activity.splashViewModel.finished = true
                                activity.adRepository.showAd(
                                    activity,
                                    activity.adUnitId,
                                    true
                                )
                            } else {
                                activity.onNoAd()
                            }
                        }
                    }

                    is AdResult -> {
                        if (value.adId == activity.placementId) {
                            // onSplashAdResult is called with activity as its receiver and gets
                            // the event's result.
                            with(activity) { onSplashAdResult(value.result) }
                        }
                    }

                    is AdClicked -> {
                        if (value.adId == activity.placementId) {
                            // A click sets adRequested and clears interstitialReady and adFailed.
                            activity.splashViewModel.interstitialReady = false
                            activity.splashViewModel.adRequested = true
                            activity.splashViewModel.adFailed = false
                        }
                    }

                    is AdShown -> {
                        if (value.adId == activity.placementId) {
                            // appOpenHolder.isShow is set before onAdDisplayed, so the callback
                            // already sees it as true.
                            activity.appOpenHolder.isShow = true
                            activity.onAdDisplayed()
                        }
                    }

                    is AdImpression -> {
                        if (value.adId == activity.placementId) {
                            // Logs the impression event through the activity's analytics for every
                            // AdShown-independent impression of this placement.
                            CommonUtils.recordEventUnchecked(activity.analytics, "fo_1_splash_ad_impression")
                        }
                    }
                }
            }

            3 -> {
                when (val value = value as SplashAdEvent) {
                    is SplashAdLoaded -> {
                        // This branch mirrors kind 2 but matches adUnitId instead of placementId.
                        if (value.adId == activity.adUnitId) {
                            activity.splashViewModel.firstLaunch = true
                            activity.splashViewModel.interstitialReady = false
                            activity.splashViewModel.adRequested = false
                            activity.splashViewModel.adFailed = false

                            activity.onAdFailed()
                        }
                    }

                    is SplashAdFailed -> {
                        if (value.adId == activity.adUnitId) {
                            // The cap check and the finished guard match the kind 2 branch, but
                            // here appOpenHolder shows placementId.
                            if (!activity.splashViewModel.finished && !activity.adRepository.isCapped(
                                    activity.adUnitId
                                )
                            ) {
                                activity.splashViewModel.finished = true
                                activity.appOpenHolder.show(
                                    activity,
                                    activity.placementId
                                )
                            } else {
                                activity.onNoAd()
                            }
                        }
                    }

                    is SplashAdResult -> {
                        if (value.adId == activity.adUnitId) {
                            with(activity) { onSplashAdResult(value.result) }
                        }
                    }

                    is SplashAdClicked -> {
                        if (value.adId == activity.adUnitId) {
                            activity.splashViewModel.interstitialReady = false
                            activity.splashViewModel.adRequested = true
                            activity.splashViewModel.adFailed = false
                        }
                    }

                    is SplashAdInterstitialShown -> {
                        if (value.adId == activity.adUnitId) {
                            // adRepository.adShown is set before onAdDisplayed runs.
                            activity.adRepository.adShown = true
                            activity.onAdDisplayed()
                        }
                    }
                }
            }

            4 -> {
                when (val value = value as BannerEvent) {
                    is BannerLoaded -> {
                        // Only the "splash_bottom" place changes the layout. setAdSize runs before
                        // setShown, so the container is sized from this config when it becomes
                        // visible.
                        if (value.config.adPlaceName == "splash_bottom") {
                            activity.binding.layoutBannerNative.setAdSize(value.config)
                            activity.binding.layoutBannerNative.setShown()
                        }
                    }

                    is NativeLoaded -> {
                        if (value.config.adPlaceName == "splash_bottom") {
                            activity.binding.layoutBannerNative.setAdSize(value.config)
                            activity.binding.layoutBannerNative.setShown()
                        }
                    }

                    is BannerFailed -> {
                        if (value.adPlaceName == "splash_bottom") {
                            // bannerFailed records the outcome in the view model, and the
                            // container is hidden with setGone.
                            activity.splashViewModel.bannerFailed = true
                            activity.binding.layoutBannerNative.setGone()
                        }
                    }

                    is BannerShown -> {
                        if (value.config.adPlaceName == "splash_bottom") {
                            // The shown ad is recorded with its config and position before the
                            // banner is drawn. Afterwards SplashTask 1 is launched tied to the
                            // activity's lifecycle.
                            activity.adRepository.markAdShown(value.config, value.position)
                            activity.binding.layoutBannerNative.setShown()
                            activity.binding.layoutBannerNative.showBanner(value)

                            activity.launchOnLifecycle {
                                SplashTask(activity, 1)()
                            }
                        }
                    }

                    is NativeShown -> {
                        if (value.config.adPlaceName == "splash_bottom") {
                            // This is the native counterpart of the branch above: it records,
                            // shows, calls showNative and then runs SplashTask 1.
                            activity.adRepository.markAdShown(value.config, value.position)
                            activity.binding.layoutBannerNative.setShown()
                            activity.binding.layoutBannerNative.showNative(value)

                            activity.launchOnLifecycle {
                                SplashTask(activity, 1)()
                            }
                        }
                    }

                    is BannerHidden -> {
                    }
                }
            }

            5 -> {
                // Logs the first click on the ad that the splash config currently shows.
                val actualAdId = (value as String).let {
                    // The expected id depends on the splash config: when isWellbeing is true,
                    // adTypeFirstOpen decides; otherwise adType does. INTERSTITIAL maps to
                    // placementId, and any other type maps to adUnitId.
                    if (activity.adPrefs.isWellbeing) {
                        if (activity.appConfig.getSplashScreenConfig().adTypeFirstOpen == AdType.INTERSTITIAL) {
                            activity.placementId
                        } else {
                            activity.adUnitId
                        }
                    } else {
                        if (activity.appConfig.getSplashScreenConfig().adType == AdType.INTERSTITIAL) {
                            activity.placementId
                        } else {
                            activity.adUnitId
                        }
                    }
                }

                // hasLoaded makes the click event log at most once. For example, with isWellbeing
                // false and adType INTERSTITIAL, the first value equal to placementId logs the
                // event, and every later value is skipped.
                if (!activity.hasLoaded && value == actualAdId) {
                    activity.hasLoaded = true
                    CommonUtils.recordEventUnchecked(activity.analytics, "fo_1_splash_ad_clicked")
                }
            }

            else -> {
                // The cast only checks the type; the Boolean's value does not change which path is
                // taken.
                value as Boolean
                // With consent checked, shows the network sheet with SplashAction 0 for cancel and
                // SplashAction 1 for reconnect. Otherwise it only marks adLoadStarted.
                if (activity.splashViewModel.consentChecked) {
                    RequireNetworkBottomSheet().apply {
                        setCancelListener(SplashAction(this@SplashEventCollector.activity, 0))

                        setReconnectListener(SplashAction(this@SplashEventCollector.activity, 1))
                    }.show(
                        activity.supportFragmentManager,
                        RequireNetworkBottomSheet::class.java.simpleName
                    )
                } else {
                    activity.splashViewModel.adLoadStarted = true
                }
            }
        }
    }
}
