/*
 * Picks where LanguageActivity goes when this consumer runs, ignoring its numeric argument beyond
 * reading its int value. If the activity reports that neither the intro nor the next screen should
 * open, it finishes. Otherwise it asks for the full-screen ad "pass_intro" and then reads the
 * remote intro config: when enabled it launches one of three intro activities by variant with the
 * language tag, and when disabled it passes the tag to UninstallTracker.track. It returns
 * Unit.INSTANCE on every path.
 */
package app.language;

import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.introv3.IntroV3Activity;
import com.elnetra.featurefirst.language.LanguageActivity;

import app.remoteconfig.RemoteConfigRepository;

import sm.CoroutineScopeBuilder;
import sm.KeyArray;

import navigation.UninstallTracker;

import wl.LazyValue;
import wl.Unit;

import lm.ActionConsumer;

public final class LanguageIntroRouter implements ActionConsumer {
    public final LanguageActivity activity;

    public LanguageIntroRouter(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override // lm.ActionConsumer
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        LanguageActivity languageActivity = this.activity;
        LazyValue languageTag = languageActivity.languageTag;
        KeyArray[] keyArrayArr = LanguageActivity.propertyDelegates;
        // The activity finishes only when both checks are false; if either one is true, the
        // ad-and-navigate branch runs instead.
        if (!languageActivity.shouldOpenIntro() && !languageActivity.shouldOpenNext()) {
            languageActivity.finish();
        } else {
            // The ad request is issued before any launch or tracking call in this branch.
            CoroutineScopeBuilder.showFullScreenAd(languageActivity.getMainState(), languageActivity, "pass_intro");
            // getIntroConfig is called again on the next line, so enabled and variant come from
            // two separate reads.
            if (((RemoteConfigRepository) languageActivity.getAdsRepository()).getIntroConfig().enabled) {
                // Variant 2 and 3 open their own intro screens, any other value the first one.
                int variant = ((RemoteConfigRepository) languageActivity.getAdsRepository()).getIntroConfig().variant;
                if (variant != 2) {
                    if (variant != 3) {
                        // For example, variant 1, 0 or 7 all land here and open the first intro
                        // screen.
                        IntroActivity.Launcher.launch(IntroActivity.launcher, languageActivity, (String) languageTag.getValue());
                    } else {
                        IntroV3Activity.Launcher.launch(IntroV3Activity.launcher, languageActivity, (String) languageTag.getValue());
                    }
                } else {
                    IntroV2Activity.Launcher.launch(IntroV2Activity.launcher, languageActivity, (String) languageTag.getValue());
                }
            } else {
                // With the intro config disabled, no intro screen is launched here; only the tag
                // is handed on.
                String value = (String) languageTag.getValue();
                UninstallTracker.track(languageActivity, value);
            }
        }
        return Unit.INSTANCE;
    }
}
