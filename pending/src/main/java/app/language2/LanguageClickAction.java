/*
 * Handles click callbacks for LanguageV2Activity, chosen by actionId. Id 0 closes the screen. Ids
 * 1 to 3 pass two event names to o0_2.A with the ads settings and then save the language. Id 4
 * marks a language as chosen, may apply a rounded ad style, enables saving and requests the
 * third-slot ad. Any other id requests the second-slot ad. Every branch returns
 * UnitValue.INSTANCE.
 */
package app.language2;

import com.google.android.gms.internal.consent_sdk.o0_2;
import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import ads.config.NativeAdStyle;

import callbacks.ActionFunction;

import common.CoroutineScopeBuilder;
import common.KeyArray;

import core.UnitValue;

import coroutines.ContextHelper;

import lifecycle.ScopeProvider;

import remoteconfig.RemoteConfigRepository;

public final class LanguageClickAction implements ActionFunction {
    public final LanguageV2Activity activity;
    public final int actionId;

    public LanguageClickAction(LanguageV2Activity languageV2Activity, int i) {
        this.actionId = i;
        this.activity = languageV2Activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                KeyArray[] properties = LanguageV2Activity.delegatedProperties;
                this.activity.finish();
                return UnitValue.INSTANCE;
            case 1:
                // The event names are sent only while appDestroyed is false, but saveLanguage runs
                // either way. Cases 1 and 3 send the same pair, and case 2 differs only in its
                // second name.
                if (!LanguageV2Activity.appDestroyed) {
                    o0_2.A(this.activity.getAdsSettings(), "fo_2_language_save_clicked");
                    o0_2.A(this.activity.getAdsSettings(), "fo_2_language_save_primary_clicked");
                }
                this.activity.saveLanguage();
                return UnitValue.INSTANCE;
            case 2:
                if (!LanguageV2Activity.appDestroyed) {
                    o0_2.A(this.activity.getAdsSettings(), "fo_2_language_save_clicked");
                    o0_2.A(this.activity.getAdsSettings(), "fo_2_language_save_secondary_clicked");
                }
                this.activity.saveLanguage();
                return UnitValue.INSTANCE;
            case 3:
                if (!LanguageV2Activity.appDestroyed) {
                    o0_2.A(this.activity.getAdsSettings(), "fo_2_language_save_clicked");
                    o0_2.A(this.activity.getAdsSettings(), "fo_2_language_save_primary_clicked");
                }
                this.activity.saveLanguage();
                return UnitValue.INSTANCE;
            case 4:
                // Once this flag is set, LanguageEventCollector stops passing states for
                // "language_bottom" to the banner container.
                this.activity.languageSelected = true;
                NativeAdStyle languageScreenConfig = ((RemoteConfigRepository) this.activity.getAdsRepository()).getLanguageScreenConfig();
                // The style job is launched on the activity's lifecycle scope only when the remote
                // config asks for rounded styling; otherwise nothing is launched.
                if (languageScreenConfig.isRounded) {
                    ContextHelper.launch(ScopeProvider.lifecycleScope(this.activity), null, null, new ApplyAdStyleJob(languageScreenConfig, this.activity, null, 0), 3);
                }
                this.activity.setSaveEnabled(true);
                // The third-slot ad is requested only once per screen.
                if (!this.activity.language3AdRequested) {
                    // The flag is set before the request, so a second selection click skips the
                    // request even while the first is still pending.
                    this.activity.language3AdRequested = true;
                    CoroutineScopeBuilder.requestAd(this.activity.getMainState(), this.activity, "language_3_bottom", 0, 12);
                }
                return UnitValue.INSTANCE;
            // This branch covers actionId 5 and any other value not listed above.
            default:
                // The second-slot ad is requested only once per screen.
                if (!this.activity.language2AdRequested) {
                    this.activity.language2AdRequested = true;
                    CoroutineScopeBuilder.requestAd(this.activity.getMainState(), this.activity, "language_2_bottom", 0, 12);
                }
                return UnitValue.INSTANCE;
        }
    }
}
