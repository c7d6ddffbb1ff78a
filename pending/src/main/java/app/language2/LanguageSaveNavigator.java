/*
 * Chooses where to go after the language is saved. The screen finishes when neither the intro nor
 * a launch from the splash screen applies. Otherwise, remote config either picks an intro screen
 * version or, with the intro disabled, the target screen goes to UninstallTracker.track.
 */
package app.language2;

import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.introv3.IntroV3Activity;
import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import callbacks.ActionConsumer;

import common.KeyArray;

import core.UnitValue;

import remoteconfig.RemoteConfigRepository;

import navigation.UninstallTracker;

public final class LanguageSaveNavigator implements ActionConsumer {
    public final LanguageV2Activity activity;

    public LanguageSaveNavigator(LanguageV2Activity languageV2Activity) {
        this.activity = languageV2Activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        KeyArray[] properties = LanguageV2Activity.delegatedProperties;
        // Both checks must be false to finish; if either one holds, navigation goes on below.
        if (!this.activity.shouldShowIntro() && !this.activity.isOpenedFromSplash()) {
            this.activity.finish();
        } else if (((RemoteConfigRepository) this.activity.getAdsRepository()).getIntroductionScreenConfig().enabled) {
            // The configured intro version picks which intro screen follows.
            int version = ((RemoteConfigRepository) this.activity.getAdsRepository()).getIntroductionScreenConfig().version;
            // For example, version 2 opens IntroV2Activity and 3 opens IntroV3Activity, while any
            // other value, such as 1 or 0, opens IntroActivity.
            if (version == 2) {
                IntroV2Activity.Launcher.start(IntroV2Activity.launcher, this.activity, this.activity.getTargetScreen());
            } else if (version != 3) {
                IntroActivity.Launcher.start(IntroActivity.launcher, this.activity, this.activity.getTargetScreen());
            } else {
                IntroV3Activity.Launcher.start(IntroV3Activity.launcher, this.activity, this.activity.getTargetScreen());
            }
        } else {
            // With the intro disabled, UninstallTracker.track receives the target screen instead.
            UninstallTracker.track(this.activity, this.activity.getTargetScreen());
        }
        return UnitValue.INSTANCE;
    }
}
