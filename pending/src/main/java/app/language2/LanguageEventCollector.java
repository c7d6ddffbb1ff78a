/*
 * Collects flow values for LanguageV2Activity, chosen by eventId. Id 0 takes AdState updates:
 * until a language is chosen, it passes them on as the "language_bottom" banner state, and it
 * shows loaded native or banner ads only for the second and third slots. Any other id forwards an
 * AdEvent to handleUiEvent, with a LanguageSaveNavigator as the follow-up. emit never suspends and
 * returns UnitValue.INSTANCE directly.
 */
package app.language2;

import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import ads.AdManager;

import adconfig.BannerCollapsibleConfig;
import adconfig.NativeAdConfig;

import adstate.AdController;
import adstate.AdEvent;
import adstate.AdState;
import adstate.BannerAdLoaded;
import adstate.NativeAdLoaded;

import collections.CollectionsUtil;

import continuations.SuspendContinuation;

import core.UnitValue;

import flow.ValueCollector;

import java.util.List;

import viewext.ViewExtensionsKt;

public final class LanguageEventCollector implements ValueCollector {
    public final LanguageV2Activity activity;
    public final int eventId;

    public LanguageEventCollector(LanguageV2Activity languageV2Activity, int i) {
        this.eventId = i;
        this.activity = languageV2Activity;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        switch (this.eventId) {
            case 0:
                AdState adState = (AdState) obj;
                // This check depends on LanguageClickAction setting languageSelected; after that,
                // only loaded slot-2 and slot-3 ads still reach the container.
                if (!this.activity.languageSelected) {
                    this.activity.updateBannerAd(this.activity.getBinding5().adContainer, adState, "language_bottom");
                }
                // Only the second and third language slots are shown in the bottom container.
                if (adState instanceof NativeAdLoaded) {
                    // For example, a NativeAdLoaded with placement "language_2_bottom" matches, so
                    // onAdShown gets its config and index, then the container is made visible and
                    // shows the ad. A "language_bottom" state does not match.
                    List placements = CollectionsUtil.listOf(new String[]{"language_2_bottom", "language_3_bottom"});
                    NativeAdLoaded nativeAdLoaded = (NativeAdLoaded) adState;
                    NativeAdConfig nativeConfig = nativeAdLoaded.config;
                    if (placements.contains(nativeConfig.placement)) {
                        AdController adController = this.activity.getMainState();
                        ((AdManager) adController).onAdShown(nativeConfig, nativeAdLoaded.index);
                        ViewExtensionsKt.setShown(this.activity.getBinding5().adContainer);
                        this.activity.getBinding5().adContainer.showNative(nativeAdLoaded);
                    }
                } else if (adState instanceof BannerAdLoaded) {
                    List placements = CollectionsUtil.listOf(new String[]{"language_2_bottom", "language_3_bottom"});
                    BannerAdLoaded bannerAdLoaded = (BannerAdLoaded) adState;
                    BannerCollapsibleConfig bannerConfig = bannerAdLoaded.config;
                    if (placements.contains(bannerConfig.placement)) {
                        AdController adController = this.activity.getMainState();
                        ((AdManager) adController).onAdShown(bannerConfig, bannerAdLoaded.index);
                        ViewExtensionsKt.setShown(this.activity.getBinding5().adContainer);
                        this.activity.getBinding5().adContainer.showBanner(bannerAdLoaded);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                AdEvent adEvent = (AdEvent) obj;
                // Each event builds a new navigator, which runs the post-save navigation when
                // handleUiEvent uses it for "action_save_language".
                this.activity.handleUiEvent(adEvent, "action_save_language", new LanguageSaveNavigator(this.activity));
                return UnitValue.INSTANCE;
        }
    }
}
