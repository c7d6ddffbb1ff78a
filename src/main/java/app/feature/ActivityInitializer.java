/*
 * Fills the dependency fields of one of seven activity types when the context-ready callback
 * fires. The kind code given at construction decides which concrete class the stored activity is
 * cast to and which injector interface its generated component is cast to. From that component the
 * code takes singletonComponent and assigns each lazy field from LazyFactory.lazy of the matching
 * provider. An injected flag on the activity guards the work, so a repeated callback leaves the
 * fields as first set.
 */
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
     * Selects the branch: 0 MainActivity, 1 IntroActivity, 2 IntroV2Activity, 3 IntroV3Activity, 4
     * LanguageV2Activity, 5 ReasonUninstallActivity, and any other value, negatives included,
     * UninstallActivity.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind selects; a mismatch is not caught here but
     * surfaces as a ClassCastException inside onContextReady.
     */
    public final BaseFeatureActivity activity;

    /**
     * Stores the pair without checking that the activity's class matches the kind code.
     */
    public ActivityInitializer(BaseFeatureActivity baseFeatureActivity, int i) {
        this.kind = i;
        this.activity = baseFeatureActivity;
    }

    /**
     * The componentActivity argument is never read; all work targets the activity passed to the
     * constructor.
     */
    @Override
    public final void onContextReady(ComponentActivity componentActivity) {
        // Every branch follows the same steps: cast, check injected, raise injected, resolve the
        // singleton component, assign fields, return. Each branch returns on both paths, so no
        // case falls through into the next.
        switch (this.kind) {
            case 0:
                // For kind 0 the reference is cast to MainActivity; any other type here throws
                // ClassCastException before the flag is read.
                MainActivity activity = (MainActivity) this.activity;
                // When injected is already true the branch assigns nothing, leaving the earlier
                // fields in place.
                if (!activity.injected) {
                    // The flag is raised before any field is assigned, so if a later step throws,
                    // a second callback will not retry the injection.
                    activity.injected = true;
                    // generatedComponent is cast to MainActivityInjector and then to
                    // ActivityComponentImpl; that object's singletonComponent supplies every
                    // provider below, and a component failing either cast throws with injected
                    // already true.
                    SingletonComponentImpl activityComponent = ((ActivityComponentImpl) ((MainActivityInjector) activity.generatedComponent())).singletonComponent;
                    // Each field gets LazyFactory.lazy of the provider with the same base name,
                    // covering ten shared dependencies from appPreferences to appLifecycleHelper.
                    activity.appPreferencesLazy = LazyFactory.lazy(activityComponent.appPreferencesProvider);
                    activity.consentManagerLazy = LazyFactory.lazy(activityComponent.consentManagerProvider);
                    activity.adsSettingsLazy = LazyFactory.lazy(activityComponent.adsSettingsProvider);
                    activity.adManagerLazy = LazyFactory.lazy(activityComponent.adManagerProvider);
                    activity.analyticsManagerLazy = LazyFactory.lazy(activityComponent.analyticsManagerProvider);
                    activity.remoteConfigRepositoryLazy = LazyFactory.lazy(activityComponent.remoteConfigRepositoryProvider);
                    activity.networkMonitorLazy = LazyFactory.lazy(activityComponent.networkMonitorProvider);
                    activity.themeManagerLazy = LazyFactory.lazy(activityComponent.themeManagerProvider);
                    activity.appOpenAdHolderLazy = LazyFactory.lazy(activityComponent.appOpenAdHolderProvider);
                    activity.appLifecycleHelperLazy = LazyFactory.lazy(activityComponent.appLifecycleHelperProvider);
                    // Only the MainActivity branch also sets shareIntentHandler, from
                    // shareIntentHandlerProvider; its field name lacks the Lazy suffix of the
                    // others, but it is assigned the same way.
                    activity.shareIntentHandler = LazyFactory.lazy(activityComponent.shareIntentHandlerProvider);
                    return;
                }
                // Reached when injected was already true; this is the no-op path for a repeated
                // callback.
                return;
            case 1:
                // Kind 1 repeats the ten assignments of kind 0 for IntroActivity, without the
                // share handler.
                IntroActivity activity2 = (IntroActivity) this.activity;
                if (!activity2.injected) {
                    activity2.injected = true;
                    // The component must implement IntroActivityInjector from the intro package
                    // and be an ActivityComponentImpl; otherwise the cast throws after injected is
                    // set.
                    SingletonComponentImpl activityComponent2 = ((ActivityComponentImpl) ((IntroActivityInjector) activity2.generatedComponent())).singletonComponent;
                    activity2.appPreferencesLazy = LazyFactory.lazy(activityComponent2.appPreferencesProvider);
                    activity2.consentManagerLazy = LazyFactory.lazy(activityComponent2.consentManagerProvider);
                    activity2.adsSettingsLazy = LazyFactory.lazy(activityComponent2.adsSettingsProvider);
                    activity2.adManagerLazy = LazyFactory.lazy(activityComponent2.adManagerProvider);
                    activity2.analyticsManagerLazy = LazyFactory.lazy(activityComponent2.analyticsManagerProvider);
                    activity2.remoteConfigRepositoryLazy = LazyFactory.lazy(activityComponent2.remoteConfigRepositoryProvider);
                    activity2.networkMonitorLazy = LazyFactory.lazy(activityComponent2.networkMonitorProvider);
                    activity2.themeManagerLazy = LazyFactory.lazy(activityComponent2.themeManagerProvider);
                    activity2.appOpenAdHolderLazy = LazyFactory.lazy(activityComponent2.appOpenAdHolderProvider);
                    activity2.appLifecycleHelperLazy = LazyFactory.lazy(activityComponent2.appLifecycleHelperProvider);
                    return;
                }
                return;
            case 2:
                // Kind 2 handles IntroV2Activity with the same ten fields and the same flag-first
                // order.
                IntroV2Activity activity3 = (IntroV2Activity) this.activity;
                if (!activity3.injected) {
                    activity3.injected = true;
                    // Resolution goes through IntroV2ActivityInjector, then ActivityComponentImpl,
                    // then its singletonComponent, as in the other branches.
                    SingletonComponentImpl activityComponent3 = ((ActivityComponentImpl) ((IntroV2ActivityInjector) activity3.generatedComponent())).singletonComponent;
                    activity3.appPreferencesLazy = LazyFactory.lazy(activityComponent3.appPreferencesProvider);
                    activity3.consentManagerLazy = LazyFactory.lazy(activityComponent3.consentManagerProvider);
                    activity3.adsSettingsLazy = LazyFactory.lazy(activityComponent3.adsSettingsProvider);
                    activity3.adManagerLazy = LazyFactory.lazy(activityComponent3.adManagerProvider);
                    activity3.analyticsManagerLazy = LazyFactory.lazy(activityComponent3.analyticsManagerProvider);
                    activity3.remoteConfigRepositoryLazy = LazyFactory.lazy(activityComponent3.remoteConfigRepositoryProvider);
                    activity3.networkMonitorLazy = LazyFactory.lazy(activityComponent3.networkMonitorProvider);
                    activity3.themeManagerLazy = LazyFactory.lazy(activityComponent3.themeManagerProvider);
                    activity3.appOpenAdHolderLazy = LazyFactory.lazy(activityComponent3.appOpenAdHolderProvider);
                    activity3.appLifecycleHelperLazy = LazyFactory.lazy(activityComponent3.appLifecycleHelperProvider);
                    return;
                }
                return;
            case 3:
                // Kind 3 handles IntroV3Activity with the identical ten assignments.
                IntroV3Activity activity4 = (IntroV3Activity) this.activity;
                if (!activity4.injected) {
                    activity4.injected = true;
                    // Its injector type, IntroV3ActivityInjector, is imported from the intro2
                    // package rather than from app.introv2.
                    SingletonComponentImpl activityComponent4 = ((ActivityComponentImpl) ((IntroV3ActivityInjector) activity4.generatedComponent())).singletonComponent;
                    activity4.appPreferencesLazy = LazyFactory.lazy(activityComponent4.appPreferencesProvider);
                    activity4.consentManagerLazy = LazyFactory.lazy(activityComponent4.consentManagerProvider);
                    activity4.adsSettingsLazy = LazyFactory.lazy(activityComponent4.adsSettingsProvider);
                    activity4.adManagerLazy = LazyFactory.lazy(activityComponent4.adManagerProvider);
                    activity4.analyticsManagerLazy = LazyFactory.lazy(activityComponent4.analyticsManagerProvider);
                    activity4.remoteConfigRepositoryLazy = LazyFactory.lazy(activityComponent4.remoteConfigRepositoryProvider);
                    activity4.networkMonitorLazy = LazyFactory.lazy(activityComponent4.networkMonitorProvider);
                    activity4.themeManagerLazy = LazyFactory.lazy(activityComponent4.themeManagerProvider);
                    activity4.appOpenAdHolderLazy = LazyFactory.lazy(activityComponent4.appOpenAdHolderProvider);
                    activity4.appLifecycleHelperLazy = LazyFactory.lazy(activityComponent4.appLifecycleHelperProvider);
                    return;
                }
                return;
            case 4:
                // Kind 4 handles LanguageV2Activity in the same way.
                LanguageV2Activity activity5 = (LanguageV2Activity) this.activity;
                if (!activity5.injected) {
                    activity5.injected = true;
                    // The component must implement LanguageV2ActivityInjector, or the cast throws
                    // after injected is already true.
                    SingletonComponentImpl activityComponent5 = ((ActivityComponentImpl) ((LanguageV2ActivityInjector) activity5.generatedComponent())).singletonComponent;
                    activity5.appPreferencesLazy = LazyFactory.lazy(activityComponent5.appPreferencesProvider);
                    activity5.consentManagerLazy = LazyFactory.lazy(activityComponent5.consentManagerProvider);
                    activity5.adsSettingsLazy = LazyFactory.lazy(activityComponent5.adsSettingsProvider);
                    activity5.adManagerLazy = LazyFactory.lazy(activityComponent5.adManagerProvider);
                    activity5.analyticsManagerLazy = LazyFactory.lazy(activityComponent5.analyticsManagerProvider);
                    activity5.remoteConfigRepositoryLazy = LazyFactory.lazy(activityComponent5.remoteConfigRepositoryProvider);
                    activity5.networkMonitorLazy = LazyFactory.lazy(activityComponent5.networkMonitorProvider);
                    activity5.themeManagerLazy = LazyFactory.lazy(activityComponent5.themeManagerProvider);
                    activity5.appOpenAdHolderLazy = LazyFactory.lazy(activityComponent5.appOpenAdHolderProvider);
                    activity5.appLifecycleHelperLazy = LazyFactory.lazy(activityComponent5.appLifecycleHelperProvider);
                    return;
                }
                return;
            case 5:
                // Kind 5 handles ReasonUninstallActivity with the same ten fields.
                ReasonUninstallActivity activity6 = (ReasonUninstallActivity) this.activity;
                if (!activity6.injected) {
                    activity6.injected = true;
                    // Resolution goes through ReasonUninstallActivityInjector before reaching
                    // singletonComponent.
                    SingletonComponentImpl activityComponent6 = ((ActivityComponentImpl) ((ReasonUninstallActivityInjector) activity6.generatedComponent())).singletonComponent;
                    activity6.appPreferencesLazy = LazyFactory.lazy(activityComponent6.appPreferencesProvider);
                    activity6.consentManagerLazy = LazyFactory.lazy(activityComponent6.consentManagerProvider);
                    activity6.adsSettingsLazy = LazyFactory.lazy(activityComponent6.adsSettingsProvider);
                    activity6.adManagerLazy = LazyFactory.lazy(activityComponent6.adManagerProvider);
                    activity6.analyticsManagerLazy = LazyFactory.lazy(activityComponent6.analyticsManagerProvider);
                    activity6.remoteConfigRepositoryLazy = LazyFactory.lazy(activityComponent6.remoteConfigRepositoryProvider);
                    activity6.networkMonitorLazy = LazyFactory.lazy(activityComponent6.networkMonitorProvider);
                    activity6.themeManagerLazy = LazyFactory.lazy(activityComponent6.themeManagerProvider);
                    activity6.appOpenAdHolderLazy = LazyFactory.lazy(activityComponent6.appOpenAdHolderProvider);
                    activity6.appLifecycleHelperLazy = LazyFactory.lazy(activityComponent6.appLifecycleHelperProvider);
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 5 requires the stored activity to be an UninstallActivity,
                // or this cast throws.
                UninstallActivity activity7 = (UninstallActivity) this.activity;
                if (!activity7.injected) {
                    activity7.injected = true;
                    // The component must implement UninstallActivityInjector; the assignments that
                    // follow match kinds 1 to 5.
                    SingletonComponentImpl activityComponent7 = ((ActivityComponentImpl) ((UninstallActivityInjector) activity7.generatedComponent())).singletonComponent;
                    activity7.appPreferencesLazy = LazyFactory.lazy(activityComponent7.appPreferencesProvider);
                    activity7.consentManagerLazy = LazyFactory.lazy(activityComponent7.consentManagerProvider);
                    activity7.adsSettingsLazy = LazyFactory.lazy(activityComponent7.adsSettingsProvider);
                    activity7.adManagerLazy = LazyFactory.lazy(activityComponent7.adManagerProvider);
                    activity7.analyticsManagerLazy = LazyFactory.lazy(activityComponent7.analyticsManagerProvider);
                    activity7.remoteConfigRepositoryLazy = LazyFactory.lazy(activityComponent7.remoteConfigRepositoryProvider);
                    activity7.networkMonitorLazy = LazyFactory.lazy(activityComponent7.networkMonitorProvider);
                    activity7.themeManagerLazy = LazyFactory.lazy(activityComponent7.themeManagerProvider);
                    activity7.appOpenAdHolderLazy = LazyFactory.lazy(activityComponent7.appOpenAdHolderProvider);
                    activity7.appLifecycleHelperLazy = LazyFactory.lazy(activityComponent7.appLifecycleHelperProvider);
                    return;
                }
                return;
        }
    }
}
