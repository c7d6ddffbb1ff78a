/*
 * Routes each value from an ad or UI event flow to the language activity. With kind 0 every value
 * must be an AdEvent. Loaded banners and natives are reported to the DefaultAdManager and drawn
 * into the banner container, and loading events for language_bottom size and reveal that container
 * ahead of time. Failures and impressions are passed on as named feature events. Only index 0 of
 * the two bottom placements takes effect, and other placements or indexes are ignored. With any
 * other kind every value must be an AdUiEvent and goes to the activity's handler for the save
 * action.
 */
package app.language

import adevents.AdEvent
import adevents.AdFailed
import adevents.AdImpression
import adevents.AdUiEvent
import adevents.BannerLoaded
import adevents.BannerLoading
import adevents.NativeLoaded
import adevents.NativeLoading
import admanager.DefaultAdManager
import com.google.android.gms.internal.consent_sdk.o0_2
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.FlowCollector
import viewext.setShown

/**
 * Kind 0 reacts to ad events of the language screen placements; other kinds forward
 * UI events for the save-language action.
 */
class LanguageAdEventCollector(
    private val activity: LanguageActivity,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Runs once per flow value on the collecting coroutine; the kind fixed at construction decides
     * how the value is read, so a value of the wrong type for that kind fails the cast with a
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val m = value as AdEvent
                if (m is BannerLoaded) {
                    val impressionCount = m.index
                    val ad = m.request
                    // Both bottom placements get the same handling; a higher index or another
                    // placement name does nothing. Example: a BannerLoaded for language_2_bottom
                    // at index 0 is reported and shown, while the same event at index 1 is
                    // dropped.
                    if (ad.placement == "language_bottom") {
                        if (impressionCount == 0) {
                            (activity.getMainState() as DefaultAdManager).onBannerShown(ad, impressionCount)
                            // The container is made visible before the ad is placed into it.
                            activity.binding.banner.setShown()
                            activity.binding.banner.showBanner(m)
                        }
                    }
                    if (ad.placement == "language_2_bottom") {
                        if (impressionCount == 0) {
                            (activity.getMainState() as DefaultAdManager).onBannerShown(ad, impressionCount)
                            activity.binding.banner.setShown()
                            activity.binding.banner.showBanner(m)
                        }
                    }
                } else if (m is NativeLoaded) {
                    if (m.request.placement == "language_bottom") {
                        if (m.index == 0) {
                            (activity.getMainState() as DefaultAdManager).onNativeShown(m.request, m.index)
                            activity.binding.banner.setShown()
                            activity.binding.banner.showNative(m)
                        }
                    }
                    if (m.request.placement == "language_2_bottom") {
                        if (m.index == 0) {
                            (activity.getMainState() as DefaultAdManager).onNativeShown(m.request, m.index)
                            activity.binding.banner.setShown()
                            activity.binding.banner.showNative(m)
                        }
                    }
                } else if (m is AdFailed) {
                    val impressionCount = m.index
                    val params = m.placement
                    if (params == "language_bottom") {
                        if (impressionCount == 0) {
                            // Passes the activity's featureEvents and a placement-specific name to
                            // o0_2.A; the suffix 1 or 2 tells the two bottom placements apart.
                            o0_2.A(activity.featureEvents, "fo_1_language_no_ad_1")
                        }
                    }
                    if (params == "language_2_bottom") {
                        if (impressionCount == 0) {
                            o0_2.A(activity.featureEvents, "fo_1_language_no_ad_2")
                        }
                    }
                } else if (m is BannerLoading) {
                    val ad = m.request
                    // Only the first bottom placement is sized in advance; a loading event for
                    // language_2_bottom changes nothing here.
                    if (ad.placement == "language_bottom") {
                        if (m.index == 0) {
                            activity.binding.banner.setAdSize(ad)
                            activity.binding.banner.setShown()
                        }
                    }
                } else if (m is NativeLoading) {
                    val nativeAdRequest = m.request
                    if (nativeAdRequest.placement == "language_bottom") {
                        if (m.index == 0) {
                            activity.binding.banner.setAdSize(nativeAdRequest)
                            activity.binding.banner.setShown()
                        }
                    }
                } else {
                    // AdImpression is the last subtype handled; any other value reaching this
                    // point raises NoWhenBranchMatchedException.
                    if (m !is AdImpression) {
                        throw NoWhenBranchMatchedException()
                    }
                    val impressionCount = m.index
                    if (m.placement == "language_bottom") {
                        if (impressionCount == 0) {
                            o0_2.A(activity.featureEvents, "fo_1_language_ad_impression_1")
                        }
                    }
                    if (m.placement == "language_2_bottom") {
                        if (m.index == 0) {
                            o0_2.A(activity.featureEvents, "fo_1_language_ad_impression_2")
                        }
                    }
                }
            }

            else -> {
                // Every non-zero kind treats values as UI events and hands them on with the
                // save-language action name and a SaveLanguageCallback bound to the same activity.
                val event = value as AdUiEvent
                activity.handleUiEvent(event, "action_save_language", SaveLanguageCallback(activity))
            }
        }
    }
}
