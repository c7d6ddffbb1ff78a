/*
 * Packs six unrelated startup jobs into one coroutine class, and classId picks the job. Job 0 sets
 * consent flags on the ad mediation SDKs and initializes Mobile Ads. Job 1 clears a stored
 * ad-click flag. Job 2 reads a native counter. Job 3 creates the notification channel and copies
 * the daily schedule into preferences, registering the scheduler once. Job 4 counts app opens and
 * records a splash event. Any other id returns the payload unchanged. create rebuilds the
 * coroutine with the same target and id, and invoke runs invokeSuspend on that copy at once.
 */
package ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.o0_2;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.system.MBridgeSDKImpl;
import com.elnetra.featurefirst.splash.SplashActivity;

import compat.ApiCompat;
import concurrent.Launcher;
import concurrent.TaskScope;
import continuations.SuspendContinuation;
import app.coroutines.internal.SuspendLambda;
import counter.CounterDefaults;
import counter.CounterStore;
import counter.NativeCounter;
import functions.TwoArgFunction;
import notifications.ChannelCompat;
import payload.Payload;
import app.sessions.datastore.AppPreferences;
import providers.ContextProvider;
import remoteconfig.RemoteConfigRepository;
import app.resources.StringIds;
import results.UnitValue;
import schedule.ScheduleConfig;
import scheduling.DailyScheduler;
import splash.SplashViewModel;
import tracking.TrackingManager;

public final class StartupCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Ids 0 to 4 each select their own job. Any other value is treated as the payload job, and
     * create normalizes it to 5.
     */
    public final int classId;
    /**
     * The target object; create and invokeSuspend cast it to the type that classId implies, so the
     * pair must match.
     */
    public final Object value;

    public StartupCoroutine(Object target, SuspendContinuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.value = target;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Each branch casts value to its expected type, so a mismatched target fails with a
        // ClassCastException at this point, not later.
        switch (this.classId) {
            case 0:
                return new StartupCoroutine((AdManager) this.value, continuation, 0);
            case 1:
                return new StartupCoroutine((AppOpenAdHolder) this.value, continuation, 1);
            case 2:
                return new StartupCoroutine((CounterStore) this.value, continuation, 2);
            case 3:
                return new StartupCoroutine((SplashActivity) this.value, continuation, 3);
            case 4:
                return new StartupCoroutine((SplashViewModel) this.value, continuation, 4);
            default:
                return new StartupCoroutine((Payload) this.value, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing. The default branch casts the first argument to Payload
        // rather than TaskScope, and create ignores that argument either way.
        switch (this.classId) {
            case 0:
                return ((StartupCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((StartupCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((StartupCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((StartupCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((StartupCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((StartupCoroutine) create((Payload) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        // Used only by job 4, as the value assigned to firstOpen on the first launch.
        boolean z = true;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                AdManager adManager = (AdManager) obj2;
                Context context = adManager.context;
                o0_2.y(obj);
                // The consent flags for the two mediation SDKs are set before
                // MobileAds.initialize. SdkInitListener receives the same MBridge instance so that
                // mediation setup can continue once initialization completes. If anything in this
                // block throws, ConfigWaitLambda is launched on the manager's scope instead.
                try {
                    MBridgeSDKImpl mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
                    mBridgeSDK.setConsentStatus(context, 1);
                    AppLovinPrivacySettings.setHasUserConsent(true);
                    AppLovinPrivacySettings.setDoNotSell(true);
                    SdkInitListener listener = new SdkInitListener(adManager, mBridgeSDK);
                    MobileAds.initialize(context, listener);
                    MobileAds.setAppVolume(0.5f);
                } catch (Exception e) {
                    Launcher.launch(adManager.scope, null, null, new ConfigWaitLambda(adManager, null), 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                o0_2.y(obj);
                // Job 1 writes false to the adClicked preference, which is property slot 17.
                AppPreferences appPreferences = ((AppOpenAdHolder) obj2).preferences;
                appPreferences.adClicked.setValue(appPreferences, AppPreferences.PROPERTIES[17], Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 2:
                o0_2.y(obj);
                CounterStore counterStore = (CounterStore) obj2;
                CounterDefaults defaults = CounterStore.DEFAULTS;
                // Job 2 returns the value the native side reports for the counter's handle, boxed
                // as an Integer, so the result type differs from the Unit that the other jobs
                // return.
                return new Integer(NativeCounter.NATIVE.nativeGetCounterValue(((NativeCounter) counterStore.counter.getValue()).handle));
            case 3:
                o0_2.y(obj);
                SplashActivity splashActivity = (SplashActivity) obj2;
                Context context2 = ((ContextProvider) splashActivity.launchFlag.getValue()).context;
                // Notification channels exist only from API 26. Older devices skip this block and
                // go straight to the schedule setup.
                if (Build.VERSION.SDK_INT >= 26) {
                    ApiCompat.ensureLoaded();
                    NotificationChannel channel = ChannelCompat.create(context2.getString(StringIds.notification_channel_name));
                    channel.setDescription(context2.getString(StringIds.notification_channel_description));
                    ChannelCompat.setup(channel);
                    ChannelCompat.apply(channel);
                    context2.getSystemService(NotificationManager.class).createNotificationChannel(channel);
                }
                RemoteConfigRepository repository = (RemoteConfigRepository) splashActivity.getAppConfig();
                ScheduleConfig scheduleConfig = repository.scheduleConfig;
                // When the repository has no cached schedule, one is built from the country tier.
                if (scheduleConfig == null) {
                    scheduleConfig = repository.buildScheduleConfig(repository.getCountryTier());
                    Log.e("ALO", "getConfigScheduleDaily");
                }
                // copy the daily schedule settings into the preferences
                AppPreferences adPrefs = splashActivity.getAdPrefs();
                // The six values are stored in property slots 24 to 29, in this order: frequency,
                // enabled, start hour, start minute, end hour, end minute.
                int frequency = scheduleConfig.frequency;
                adPrefs.scheduleFrequency.b(adPrefs, AppPreferences.PROPERTIES[24], frequency);
                AppPreferences adPrefs2 = splashActivity.getAdPrefs();
                boolean enabled = scheduleConfig.enabled;
                adPrefs2.scheduleEnabled.setValue(adPrefs2, AppPreferences.PROPERTIES[25], enabled);
                AppPreferences adPrefs3 = splashActivity.getAdPrefs();
                int startHour = scheduleConfig.startHour;
                adPrefs3.scheduleStartHour.b(adPrefs3, AppPreferences.PROPERTIES[26], startHour);
                AppPreferences adPrefs4 = splashActivity.getAdPrefs();
                int startMinute = scheduleConfig.startMinute;
                adPrefs4.scheduleStartMinute.b(adPrefs4, AppPreferences.PROPERTIES[27], startMinute);
                AppPreferences adPrefs5 = splashActivity.getAdPrefs();
                int endHour = scheduleConfig.endHour;
                adPrefs5.scheduleEndHour.b(adPrefs5, AppPreferences.PROPERTIES[28], endHour);
                AppPreferences adPrefs6 = splashActivity.getAdPrefs();
                int endMinute = scheduleConfig.endMinute;
                adPrefs6.scheduleEndMinute.b(adPrefs6, AppPreferences.PROPERTIES[29], endMinute);
                AppPreferences adPrefs7 = splashActivity.getAdPrefs();
                // Registration happens once. It needs three things: the registered flag must still
                // be false, the frequency must be zero or more, and the enabled flag just stored
                // must be true. The flag is set before schedule runs, so a later startup skips
                // this block. For example, a frequency of -1 never schedules.
                if (!((Boolean) adPrefs7.scheduleRegistered.getValue(adPrefs7, AppPreferences.PROPERTIES[23])).booleanValue() && scheduleConfig.frequency >= 0) {
                    AppPreferences adPrefs8 = splashActivity.getAdPrefs();
                    if (((Boolean) adPrefs8.scheduleEnabled.getValue(adPrefs8, AppPreferences.PROPERTIES[25])).booleanValue()) {
                        AppPreferences adPrefs9 = splashActivity.getAdPrefs();
                        adPrefs9.scheduleRegistered.setValue(adPrefs9, AppPreferences.PROPERTIES[23], Boolean.TRUE);
                        DailyScheduler.INSTANCE.getClass();
                        DailyScheduler.schedule(splashActivity);
                    }
                }
                TrackingManager.INSTANCE.getClass();
                // Job 3 ends by returning Unit.
                return UnitValue.INSTANCE;
            case 4:
                o0_2.y(obj);
                SplashViewModel splashViewModel = (SplashViewModel) obj2;
                AppPreferences appPreferences2 = splashViewModel.appPreferences;
                // The count is incremented and written back. firstOpen becomes true only when the
                // count read after the write is 1. For example, a stored 0 becomes 1, so firstOpen
                // is true; a stored 1 becomes 2, so firstOpen is false.
                int userOpenAppCount = appPreferences2.getUserOpenAppCount() + 1;
                appPreferences2.openAppCount.b(appPreferences2, AppPreferences.PROPERTIES[22], userOpenAppCount);
                appPreferences2.firstOpen = appPreferences2.getUserOpenAppCount() != 1 ? false : z;
                // The splash-open event is recorded on every run of job 4, not only on the first
                // open.
                o0_2.A(splashViewModel.analyticsManager, "fo_1_splash_open");
                return UnitValue.INSTANCE;
            default:
                o0_2.y(obj);
                // The default job does no work and hands back the captured payload as its result.
                return (Payload) obj2;
        }
    }
}
