/*
 * Watches lifecycle start and stop events to record onboarding analytics and to drive app-open ads
 * through the shared AppOpenAdHolder. Each event name depends on the BaseApp.startScreen ordinal
 * and on whether an ad was recently clicked. onStop stores the background time in
 * BaseApp.startTimeMillis, and it preloads a reopen ad unless reopening is disabled. onStart
 * clears the ad-click flag asynchronously. It then shows an ad: a one-shot show if showOnStart is
 * set, otherwise a reopen ad gated by the remote interval config. skipNextEvent lets the holder
 * suppress one splash event.
 */
package ads;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsManager;
import com.google.android.gms.internal.consent_sdk.CommonUtils;
import com.elnetra.base.BaseApp;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.sessions.datastore.AppPreferences;
import remoteconfig.RemoteConfigRepository;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final AppOpenAdHolder host;

    public AppLifecycleObserver(AppOpenAdHolder host) {
        this.host = host;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        BaseApp.Companion.getClass();
        // isTrimmed is set true here and reset to false in onStop.
        BaseApp.isTrimmed = true;
        AppOpenAdHolder appOpenAdHolder = this.host;
        RemoteConfigRepository configSource = appOpenAdHolder.configSource;
        AnalyticsManager analyticsManager = appOpenAdHolder.analytics;
        AppPreferences preferences = appOpenAdHolder.preferences;
        // report the onboarding screen the app came back to
        if (!preferences.isRecentlyAdClicked()) {
            // Only ordinals 1, 3 and 4 record an event. In the splash case (ordinal 1), a pending
            // skipNextEvent suppresses that one event and is cleared.
            int i = BaseApp.startScreen.ordinal();
            if (i != 1) {
                if (i != 3) {
                    if (i == 4) {
                        CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_to_foreground");
                    }
                } else {
                    CommonUtils.recordEventUnchecked(analyticsManager, "fo_2_language_to_foreground");
                }
            } else if (appOpenAdHolder.skipNextEvent) {
                appOpenAdHolder.skipNextEvent = false;
            } else {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_1_splash_to_foreground");
            }
        } else {
            // Same mapping as above, but with the ad-click event names, because the stored flag
            // says an ad was recently clicked.
            int i2 = BaseApp.startScreen.ordinal();
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_ad_click_to_foreground");
                    }
                } else {
                    CommonUtils.recordEventUnchecked(analyticsManager, "fo_2_language_ad_clicked_to_foreground");
                }
            } else if (appOpenAdHolder.skipNextEvent) {
                appOpenAdHolder.skipNextEvent = false;
            } else {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_1_splash_ad_clicked_to_foreground");
            }
        }
        // The reset runs on the holder's scope, so it may finish after this method returns. The
        // event names above were already chosen from the old value.
        BuildersKt.launch(appOpenAdHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Resets the ad-click flag that the event names above are picked by.
            preferences.setRecentlyAdClicked(false);
            return Unit.INSTANCE;
        });
        // showOnStart is one-shot and is cleared even when there is no current activity. In that
        // case this start makes no reopen attempt, because the reopen check sits in the else
        // branch.
        if (appOpenAdHolder.showOnStart) {
            appOpenAdHolder.showOnStart = false;
            Activity activity = appOpenAdHolder.currentActivity;
            if (activity != null) {
                appOpenAdHolder.showAd(activity, "");
                return;
            }
        } else if (!appOpenAdHolder.reopenDisabled && (BaseApp.startTimeMillis == 0L
                || System.currentTimeMillis() - BaseApp.startTimeMillis <= ((RemoteConfigRepository) configSource).getAppOpenAdsConfig().getTimeInterval()
                || !((RemoteConfigRepository) configSource).getAppOpenAdsConfig().getIntervalCheckEnabled())) {
            // Reached when reopening is allowed and one of three holds: startTimeMillis is still
            // 0, the time since the last onStop is at most timeInterval, or interval checking is
            // off. For example, with an interval of 30000 ms, a return after 20000 ms shows the
            // ad. A return after 40000 ms with checking on does not.
            Activity activity2 = appOpenAdHolder.currentActivity;
            if (activity2 != null) {
                appOpenAdHolder.showAd(activity2, "reopen_app");
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        BaseApp.Companion companion = BaseApp.Companion;
        // This timestamp is what onStart's interval check measures from.
        long now = System.currentTimeMillis();
        companion.getClass();
        BaseApp.startTimeMillis = now;
        BaseApp.isTrimmed = false;
        AppOpenAdHolder appOpenAdHolder = this.host;
        AnalyticsManager analyticsManager = appOpenAdHolder.analytics;
        AppPreferences preferences = appOpenAdHolder.preferences;
        if (!preferences.isRecentlyAdClicked()) {
            int i = BaseApp.startScreen.ordinal();
            if (i != 1) {
                if (i != 3) {
                    if (i == 4) {
                        CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_to_background");
                    }
                } else {
                    CommonUtils.recordEventUnchecked(analyticsManager, "fo_2_language_to_background");
                }
            } else {
                // Unlike onStart, the splash case without an ad click records its event here
                // without checking or clearing skipNextEvent.
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_1_splash_to_background");
            }
        } else {
            int i2 = BaseApp.startScreen.ordinal();
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_ad_click_to_background");
                    }
                } else {
                    CommonUtils.recordEventUnchecked(analyticsManager, "fo_2_language_ad_clicked_to_background");
                }
            } else if (appOpenAdHolder.skipNextEvent) {
                appOpenAdHolder.skipNextEvent = false;
            } else {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_1_splash_ad_clicked_to_background");
            }
        }
        // When reopening is allowed, the manager is marked as being in the background. A reopen ad
        // is preloaded unless a load is already running or an ad is showing, so it can be ready
        // for the next onStart.
        if (!appOpenAdHolder.reopenDisabled) {
            AdManager adManager = (AdManager) appOpenAdHolder.adManager;
            adManager.isInBackground = true;
            if (!appOpenAdHolder.isLoadingAd && !adManager.isAdShowing()) {
                Activity activity = appOpenAdHolder.currentActivity;
                if (activity != null) {
                    appOpenAdHolder.loadAd(activity, "reopen_app");
                }
            }
        }
    }
}
