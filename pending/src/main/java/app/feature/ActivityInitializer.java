package app.feature;

import androidx.activity.ComponentActivity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.hooks.ContextReadyListener;
import app.inject.LazyFactory;
import app.introv2.IntroV2ActivityInjector;
import app.language2.LanguageV2ActivityInjector;
import app.uninstall.ReasonUninstallActivityInjector;
import app.uninstall.UninstallActivityInjector;

import com.elnetra.base.ui.BaseFeatureActivity;
import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.introv3.IntroV3Activity;
import com.elnetra.featurefirst.languagev2.LanguageV2Activity;
import com.elnetra.featurefirst.uninstall.ReasonUninstallActivity;
import com.elnetra.featurefirst.uninstall.UninstallActivity;
import com.elnetra.featuremain.ui.MainActivity;

import intro.IntroActivityInjector;
import intro2.IntroV3ActivityInjector;

// Injects the activity's lazy dependencies once, when its context becomes available.
public final class ActivityInitializer implements ContextReadyListener {

    /**
     * Fixed at construction and must match the runtime class of activity, or the cast in
     * onContextReady throws ClassCastException.
     */
    public final int kind;
    public final BaseFeatureActivity activity;

    public ActivityInitializer(BaseFeatureActivity baseFeatureActivity, int i) {
        this.kind = i;
        this.activity = baseFeatureActivity;
    }

    /**
     * kind picks the activity type: 0 MainActivity, 1 IntroActivity, 2 IntroV2Activity, 3
     * IntroV3Activity, 4 LanguageV2Activity, 5 ReasonUninstallActivity. Every other value falls to
     * UninstallActivity. Each branch runs the same steps on its own activity's fields and flag.
     */
    @Override
    public final void onContextReady(ComponentActivity componentActivity) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.activity;
                // The injected flag turns repeat context-ready callbacks into no-ops. It is set
                // before any field is wired, so if a cast or lookup below throws, the flag stays
                // true and a later callback will not retry.
                if (!activity.injected) {
                    activity.injected = true;
                    // The generated component must implement MainActivityInjector and be an
                    // ActivityComponentImpl at runtime; otherwise a ClassCastException is thrown
                    // after injected is already true.
                    SingletonComponentImpl activityComponent = ((ActivityComponentImpl) ((MainActivityInjector) activity.generatedComponent())).singletonComponent;
                    // All fields in this branch read from the same singletonComponent, so the
                    // order of these assignments carries no dependency between them.
                    activity.wellbeingProvider = LazyFactory.lazy(activityComponent.wellbeingProvider);
                    activity.consentProvider = LazyFactory.lazy(activityComponent.consentProvider);
                    activity.eventProvider = LazyFactory.lazy(activityComponent.eventProvider);
                    activity.mainStateProvider = LazyFactory.lazy(activityComponent.mainStateProvider);
                    activity.adsSettingsProvider = LazyFactory.lazy(activityComponent.adsSettingsProvider);
                    activity.adsRepositoryProvider = LazyFactory.lazy(activityComponent.adsRepositoryProvider);
                    activity.navigationProvider = LazyFactory.lazy(activityComponent.navigationProvider);
                    activity.themeProvider = LazyFactory.lazy(activityComponent.themeProvider);
                    activity.storageProvider = LazyFactory.lazy(activityComponent.storageProvider);
                    activity.lifecycleProvider = LazyFactory.lazy(activityComponent.lifecycleProvider);
                    // Only MainActivity receives lazyFeatureHolder; every other branch stops after
                    // lifecycleProvider, so they wire ten fields instead of eleven.
                    activity.lazyFeatureHolder = LazyFactory.lazy(activityComponent.featureHolderProvider);
                    return;
                }
                return;
            case 1:
                // Same steps as the MainActivity branch without lazyFeatureHolder; the generated
                // component must implement IntroActivityInjector here.
                IntroActivity activity2 = (IntroActivity) this.activity;
                if (!activity2.injected) {
                    activity2.injected = true;
                    SingletonComponentImpl activityComponent2 = ((ActivityComponentImpl) ((IntroActivityInjector) activity2.generatedComponent())).singletonComponent;
                    activity2.wellbeingProvider = LazyFactory.lazy(activityComponent2.wellbeingProvider);
                    activity2.consentProvider = LazyFactory.lazy(activityComponent2.consentProvider);
                    activity2.eventProvider = LazyFactory.lazy(activityComponent2.eventProvider);
                    activity2.mainStateProvider = LazyFactory.lazy(activityComponent2.mainStateProvider);
                    activity2.adsSettingsProvider = LazyFactory.lazy(activityComponent2.adsSettingsProvider);
                    activity2.adsRepositoryProvider = LazyFactory.lazy(activityComponent2.adsRepositoryProvider);
                    activity2.navigationProvider = LazyFactory.lazy(activityComponent2.navigationProvider);
                    activity2.themeProvider = LazyFactory.lazy(activityComponent2.themeProvider);
                    activity2.storageProvider = LazyFactory.lazy(activityComponent2.storageProvider);
                    activity2.lifecycleProvider = LazyFactory.lazy(activityComponent2.lifecycleProvider);
                    return;
                }
                return;
            case 2:
                // The generated component must implement IntroV2ActivityInjector; the activity's
                // own injected flag guards this branch independently of other activities.
                IntroV2Activity activity3 = (IntroV2Activity) this.activity;
                if (!activity3.injected) {
                    activity3.injected = true;
                    SingletonComponentImpl activityComponent3 = ((ActivityComponentImpl) ((IntroV2ActivityInjector) activity3.generatedComponent())).singletonComponent;
                    activity3.wellbeingProvider = LazyFactory.lazy(activityComponent3.wellbeingProvider);
                    activity3.consentProvider = LazyFactory.lazy(activityComponent3.consentProvider);
                    activity3.eventProvider = LazyFactory.lazy(activityComponent3.eventProvider);
                    activity3.mainStateProvider = LazyFactory.lazy(activityComponent3.mainStateProvider);
                    activity3.adsSettingsProvider = LazyFactory.lazy(activityComponent3.adsSettingsProvider);
                    activity3.adsRepositoryProvider = LazyFactory.lazy(activityComponent3.adsRepositoryProvider);
                    activity3.navigationProvider = LazyFactory.lazy(activityComponent3.navigationProvider);
                    activity3.themeProvider = LazyFactory.lazy(activityComponent3.themeProvider);
                    activity3.storageProvider = LazyFactory.lazy(activityComponent3.storageProvider);
                    activity3.lifecycleProvider = LazyFactory.lazy(activityComponent3.lifecycleProvider);
                    return;
                }
                return;
            case 3:
                // The generated component must implement IntroV3ActivityInjector; a second
                // callback for the same activity returns without touching any field.
                IntroV3Activity activity4 = (IntroV3Activity) this.activity;
                if (!activity4.injected) {
                    activity4.injected = true;
                    SingletonComponentImpl activityComponent4 = ((ActivityComponentImpl) ((IntroV3ActivityInjector) activity4.generatedComponent())).singletonComponent;
                    activity4.wellbeingProvider = LazyFactory.lazy(activityComponent4.wellbeingProvider);
                    activity4.consentProvider = LazyFactory.lazy(activityComponent4.consentProvider);
                    activity4.eventProvider = LazyFactory.lazy(activityComponent4.eventProvider);
                    activity4.mainStateProvider = LazyFactory.lazy(activityComponent4.mainStateProvider);
                    activity4.adsSettingsProvider = LazyFactory.lazy(activityComponent4.adsSettingsProvider);
                    activity4.adsRepositoryProvider = LazyFactory.lazy(activityComponent4.adsRepositoryProvider);
                    activity4.navigationProvider = LazyFactory.lazy(activityComponent4.navigationProvider);
                    activity4.themeProvider = LazyFactory.lazy(activityComponent4.themeProvider);
                    activity4.storageProvider = LazyFactory.lazy(activityComponent4.storageProvider);
                    activity4.lifecycleProvider = LazyFactory.lazy(activityComponent4.lifecycleProvider);
                    return;
                }
                return;
            case 4:
                // The generated component must implement LanguageV2ActivityInjector; the ten
                // fields match the intro branches one for one.
                LanguageV2Activity activity5 = (LanguageV2Activity) this.activity;
                if (!activity5.injected) {
                    activity5.injected = true;
                    SingletonComponentImpl activityComponent5 = ((ActivityComponentImpl) ((LanguageV2ActivityInjector) activity5.generatedComponent())).singletonComponent;
                    activity5.wellbeingProvider = LazyFactory.lazy(activityComponent5.wellbeingProvider);
                    activity5.consentProvider = LazyFactory.lazy(activityComponent5.consentProvider);
                    activity5.eventProvider = LazyFactory.lazy(activityComponent5.eventProvider);
                    activity5.mainStateProvider = LazyFactory.lazy(activityComponent5.mainStateProvider);
                    activity5.adsSettingsProvider = LazyFactory.lazy(activityComponent5.adsSettingsProvider);
                    activity5.adsRepositoryProvider = LazyFactory.lazy(activityComponent5.adsRepositoryProvider);
                    activity5.navigationProvider = LazyFactory.lazy(activityComponent5.navigationProvider);
                    activity5.themeProvider = LazyFactory.lazy(activityComponent5.themeProvider);
                    activity5.storageProvider = LazyFactory.lazy(activityComponent5.storageProvider);
                    activity5.lifecycleProvider = LazyFactory.lazy(activityComponent5.lifecycleProvider);
                    return;
                }
                return;
            case 5:
                // The generated component must implement ReasonUninstallActivityInjector; kind 5
                // is the last explicit value before the default branch.
                ReasonUninstallActivity activity6 = (ReasonUninstallActivity) this.activity;
                if (!activity6.injected) {
                    activity6.injected = true;
                    SingletonComponentImpl activityComponent6 = ((ActivityComponentImpl) ((ReasonUninstallActivityInjector) activity6.generatedComponent())).singletonComponent;
                    activity6.wellbeingProvider = LazyFactory.lazy(activityComponent6.wellbeingProvider);
                    activity6.consentProvider = LazyFactory.lazy(activityComponent6.consentProvider);
                    activity6.eventProvider = LazyFactory.lazy(activityComponent6.eventProvider);
                    activity6.mainStateProvider = LazyFactory.lazy(activityComponent6.mainStateProvider);
                    activity6.adsSettingsProvider = LazyFactory.lazy(activityComponent6.adsSettingsProvider);
                    activity6.adsRepositoryProvider = LazyFactory.lazy(activityComponent6.adsRepositoryProvider);
                    activity6.navigationProvider = LazyFactory.lazy(activityComponent6.navigationProvider);
                    activity6.themeProvider = LazyFactory.lazy(activityComponent6.themeProvider);
                    activity6.storageProvider = LazyFactory.lazy(activityComponent6.storageProvider);
                    activity6.lifecycleProvider = LazyFactory.lazy(activityComponent6.lifecycleProvider);
                    return;
                }
                return;
            // Any kind outside 0 to 5, including negatives, lands here, so an unexpected kind is
            // treated as UninstallActivity and fails at the cast unless the activity really is
            // one. Its component must implement UninstallActivityInjector.
            default:
                UninstallActivity activity7 = (UninstallActivity) this.activity;
                if (!activity7.injected) {
                    activity7.injected = true;
                    SingletonComponentImpl activityComponent7 = ((ActivityComponentImpl) ((UninstallActivityInjector) activity7.generatedComponent())).singletonComponent;
                    activity7.wellbeingProvider = LazyFactory.lazy(activityComponent7.wellbeingProvider);
                    activity7.consentProvider = LazyFactory.lazy(activityComponent7.consentProvider);
                    activity7.eventProvider = LazyFactory.lazy(activityComponent7.eventProvider);
                    activity7.mainStateProvider = LazyFactory.lazy(activityComponent7.mainStateProvider);
                    activity7.adsSettingsProvider = LazyFactory.lazy(activityComponent7.adsSettingsProvider);
                    activity7.adsRepositoryProvider = LazyFactory.lazy(activityComponent7.adsRepositoryProvider);
                    activity7.navigationProvider = LazyFactory.lazy(activityComponent7.navigationProvider);
                    activity7.themeProvider = LazyFactory.lazy(activityComponent7.themeProvider);
                    activity7.storageProvider = LazyFactory.lazy(activityComponent7.storageProvider);
                    activity7.lifecycleProvider = LazyFactory.lazy(activityComponent7.lifecycleProvider);
                    return;
                }
                return;
        }
    }
}
