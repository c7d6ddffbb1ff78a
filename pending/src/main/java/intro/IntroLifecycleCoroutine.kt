/*
 * Routes each value from a shared flow either to the intro screen's bottom ad slot or to the host
 * activity's UI-event handler, depending on the mode fixed at construction. In mode 0, only ad
 * events for placement "intro_bottom" at position 0 change the slot: loads size and show it,
 * failures hide it, and impressions report to mainState and bind the ad view. Failures and plain
 * impressions also pass a key string with adsSettings to o0_2.A. Any other mode forwards each
 * value as a UiEvent under "pass_intro" with a new PassIntroHandler.
 */
package intro

import androidx.lifecycle.Lifecycle
import callbacks.PassIntroHandler
import com.google.android.gms.internal.consent_sdk.o0_2
import com.elnetra.featurefirst.intro.IntroActivity
import events.AdEvent
import events.BannerFailed
import events.BannerImpression
import events.BannerLoaded
import events.Impression
import events.NativeImpression
import events.NativeLoaded
import events.UiEvent
import lb.b_2
import lp.t0_2
import viewext.setGone
import viewext.setShown

/**
 * Collects the intro screen's ad events (mode 0) or UI events (any other mode)
 * while [activity] is at least created.
 */
class IntroLifecycleCoroutine(
    private val activity: IntroActivity,
    private val flow: t0_2<Any?>,
    private val hostActivity: IntroActivity,
    private val mode: Int
) {

    suspend operator fun invoke() {
        b_2.y(activity, Lifecycle.State.CREATED) {
            flow.collect {
                // The mode never changes, so one instance handles only one kind of event, and the
                // cast in the chosen branch requires every value to match it.
                when (mode) {
                    0 -> {
                        // AdEvent subtypes not listed here match no branch and get only the page
                        // check at the end.
                        when (val event = it as AdEvent) {
                            is BannerLoaded -> {
                                if (event.config.placement == "intro_bottom" && event.position == 0) {
                                    // The slot is sized from the config before it is made visible.
                                    hostActivity.binding5.layoutBannerNative.setAdSize(event.config)
                                    hostActivity.binding5.layoutBannerNative.setShown()
                                }
                            }
                            is NativeLoaded -> {
                                if (event.config.placement == "intro_bottom" && event.position == 0) {
                                    hostActivity.binding5.layoutBannerNative.setAdSize(event.config)
                                    hostActivity.binding5.layoutBannerNative.setShown()
                                }
                            }
                            is BannerFailed -> {
                                if (event.placement == "intro_bottom" && event.position == 0) {
                                    o0_2.A(
                                        hostActivity.adsSettings,
                                        "fo_1_intro_no_ad"
                                    )
                                    hostActivity.binding5.layoutBannerNative.setGone()
                                }
                            }
                            is BannerImpression -> {
                                val position = event.position
                                val config = event.config
                                if (config.placement == "intro_bottom" && position == 0) {
                                    // The shown ad is reported to mainState before the slot is
                                    // bound.
                                    hostActivity.mainState.onAdShown(config, position)
                                    hostActivity.binding5.layoutBannerNative.setShown()
                                    hostActivity.binding5.layoutBannerNative.bindBanner(event)
                                }
                            }
                            is NativeImpression -> {
                                val position = event.position
                                val config = event.config
                                if (config.placement == "intro_bottom" && position == 0) {
                                    hostActivity.mainState.onAdShown(config, position)
                                    hostActivity.binding5.layoutBannerNative.setShown()
                                    hostActivity.binding5.layoutBannerNative.bindNative(event)
                                }
                            }
                            is Impression -> {
                                if (event.placement == "intro_bottom" && event.position == 0) {
                                    o0_2.A(
                                        hostActivity.adsSettings,
                                        "fo_1_intro_ad_impression"
                                    )
                                }
                            }
                        }
                        // This runs after every ad event, whichever branch matched, so it can undo
                        // a show made just above; for example, with showBanner on and currentItem
                        // 1, a BannerLoaded ends with the slot hidden, while at currentItem 2 the
                        // slot keeps what the branch set.
                        if (hostActivity.remoteConfig.introductionScreenConfig.showBanner) if (hostActivity.binding5.viewPager.currentItem < 2) hostActivity.binding5.layoutBannerNative.setGone()
                    }
                    else -> hostActivity.handleUiEvent(it as UiEvent, "pass_intro", PassIntroHandler(
                        11, hostActivity))
                }
            }
        }
    }
}
