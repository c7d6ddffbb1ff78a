/*
 * Runs one language-screen action for a LanguageActivity, chosen by an integer code fixed at
 * construction. Code 0 returns the language screen config, 1 finishes the activity, and 2 to 4
 * record save-click analytics and then apply the selected language. Any other code sets up the
 * screen: an optional loading coroutine, a started-state collector, enabled buttons and, at most
 * once, the "language_2_bottom" ad. The activity's adShown and languageChanged flags are read and
 * set here, so repeated setup calls depend on earlier ones.
 */
package app.language;

import com.google.android.gms.internal.consent_sdk.CommonUtils;
import com.elnetra.featurefirst.language.LanguageActivity;

import app.remoteconfig.RemoteConfigRepository;

import ads.AdManager;

import ig.Ad;
import ig.BannerAd;
import ig.NativeAd;

import ia.LifecycleUtils;

import ip.ContextHelper;

import lm.ActionFunction;

import sm.CoroutineScopeBuilder;
import sm.KeyArray;

import wl.Unit;

public final class LanguageSaveCallback implements ActionFunction {
    public final int action;
    public final LanguageActivity activity;

    public LanguageSaveCallback(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override // lm.ActionFunction
    public final Object invoke() {
        if (this.action == 0) {
            KeyArray[] keyArrayArr = LanguageActivity.propertyDelegates;
            return ((RemoteConfigRepository) this.activity.getAdsRepository()).getLanguageScreenConfig();
        }
        // Set to 1 here and never changed, so the LanguageLoadingDelay launched in the default
        // branch always gets code 1.
        int i = 1;
        if (this.action == 1) {
            KeyArray[] keyArrayArr2 = LanguageActivity.propertyDelegates;
            this.activity.finish();
            return Unit.INSTANCE;
        }
        // Codes 2 and 4 record the same generic-plus-primary pair, while code 3 records the
        // generic event plus the secondary one.
        if (this.action == 2) {
            // When appDestroyed is set, only the events are skipped; the language is still
            // applied.
            if (!LanguageActivity.appDestroyed) {
                CommonUtils.recordEvent(this.activity.getAnalyticsTracker(), "fo_2_language_save_clicked");
                CommonUtils.recordEvent(this.activity.getAnalyticsTracker(), "fo_2_language_save_primary_clicked");
            }
            this.activity.applySelectedLanguage();
            return Unit.INSTANCE;
        }
        if (this.action == 3) {
            if (!LanguageActivity.appDestroyed) {
                CommonUtils.recordEvent(this.activity.getAnalyticsTracker(), "fo_2_language_save_clicked");
                CommonUtils.recordEvent(this.activity.getAnalyticsTracker(), "fo_2_language_save_secondary_clicked");
            }
            this.activity.applySelectedLanguage();
            return Unit.INSTANCE;
        }
        if (this.action == 4) {
            if (!LanguageActivity.appDestroyed) {
                CommonUtils.recordEvent(this.activity.getAnalyticsTracker(), "fo_2_language_save_clicked");
                CommonUtils.recordEvent(this.activity.getAnalyticsTracker(), "fo_2_language_save_primary_clicked");
            }
            this.activity.applySelectedLanguage();
            return Unit.INSTANCE;
        }
        KeyArray[] keyArrayArr3 = LanguageActivity.propertyDelegates;
        // The code-1 loading coroutine starts only when the view state asks for a refresh.
        if (this.activity.getViewState().shouldRefresh) {
            ContextHelper.launchCoroutine(LifecycleUtils.getLifecycleScope(this.activity), null, null, new LanguageLoadingDelay(this.activity, i), 3);
        }
        // The code-2 collector is registered on every default-code call, whether or not a refresh
        // was needed.
        LifecycleUtils.collectWhenStarted(this.activity, new LanguageLoadingDelay(this.activity, 2));
        this.activity.setButtonsEnabled(true);
        // Once adShown is true, later default-code calls skip the whole ad block.
        if (!this.activity.getViewState().adDisabled && !this.activity.adShown) {
            Ad ad2 = CoroutineScopeBuilder.findAd(this.activity.getMainState(), "language_2_bottom");
            // Only native or banner ads continue; any other ad type, or no ad, ends the block
            // without showing anything.
            if ((ad2 instanceof NativeAd) || (ad2 instanceof BannerAd)) {
                if (((AdManager) this.activity.getMainState()).getAdPlace("language_2_bottom").isLoaded()) {
                    // languageChanged is set before the event is recorded, so the preload-success
                    // event fires at most once, and only while feature events are disabled.
                    if (!this.activity.languageChanged && !this.activity.getFeatureEvents().isEnabled()) {
                        this.activity.languageChanged = true;
                        CommonUtils.recordEventUnchecked(this.activity.getAnalyticsTracker(), "language_2_preload_success");
                    }
                    // Marked before the show call, so a second setup call cannot request the ad
                    // again.
                    this.activity.adShown = true;
                    CoroutineScopeBuilder.showAd$default(this.activity.getMainState(), this.activity, "language_2_bottom", 0, 12);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
