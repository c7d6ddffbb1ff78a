/*
 * Builds the app's singletons on demand from the Application and from one another. Each field is a
 * memoizing provider whose lambda calls the providers it depends on, so the first request for the
 * app-open ad holder also creates analytics, remote config, preferences and the ad manager.
 * Nothing is created in the constructor. Callers such as the dialogs reach a field through the
 * activity component and call get().
 */
package app.di

import android.app.Application
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The app's singleton component, written by hand in place of the one Hilt would generate: it
 * creates the app's singletons once each and hands them on as providers.
 */
class SingletonComponentImpl(@JvmField val application: Application) : dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * DoubleCheck.provider runs create on the first get() and returns that same instance on every
     * later get(), so each field below yields one object for the component's lifetime.
     */
    private fun <T : Any> single(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })

    // region app

    @JvmField val pendingIntentFactoryProvider: Provider<pendingintent.PendingIntentFactory> =
        single { pendingintent.PendingIntentFactory(application) }
    @JvmField val lifecycleTrackerProvider: Provider<ig.LifecycleTracker> = single { ig.LifecycleTracker() }
    @JvmField val appPreferencesProvider: Provider<app.sessions.datastore.AppPreferences> =
        single { app.sessions.datastore.AppPreferences(application) }

    // endregion app

    // region h-main
    @JvmField val billingManagerProvider: Provider<billing.BillingManager> =
        single { billing.BillingManager(appPreferencesProvider.get()) }
    // endregion h-main

    // region splash
    @JvmField val shareIntentHandlerProvider: Provider<share.ShareIntentHandler> = single { share.ShareIntentHandler(application) }
    @JvmField val adPreferencesProvider: Provider<prefs.AdPreferences> = single { prefs.AdPreferences(application) }
    /**
     * This refers to remoteConfigRepositoryProvider, which is declared further down. That works
     * because the lambda reads the field only at get() time, after construction has set every
     * field; a get() made while the constructor is still running would find the later field unset.
     */
    @JvmField val adManagerProvider: Provider<ads.AdManager> = single { ads.AdManager(application, remoteConfigRepositoryProvider.get()) }
    @JvmField val analyticsManagerProvider: Provider<analytics.AnalyticsManager> = single { analytics.AnalyticsManager() }
    @JvmField val remoteConfigServiceProvider: Provider<configservice.RemoteConfigService> =
        single { configservice.RemoteConfigService(application) }
    /**
     * The first get() here also creates the analytics manager and the config service singletons.
     */
    @JvmField val remoteConfigRepositoryProvider: Provider<remoteconfig.RemoteConfigRepository> =
        single { remoteconfig.RemoteConfigRepositoryImpl(application, analyticsManagerProvider.get(), remoteConfigServiceProvider.get()) }
    @JvmField val appOpenAdHolderProvider: Provider<ads.AppOpenAdHolder> = single {
        ads.AppOpenAdHolder(application, analyticsManagerProvider.get(), remoteConfigRepositoryProvider.get(), appPreferencesProvider.get(), adManagerProvider.get())
    }
    @JvmField val adLoaderProvider: Provider<adloader.AdLoader> = single { adloader.AdLoader() }
    // endregion splash

    // region feature
    @JvmField val consentManagerProvider: Provider<consent.ConsentManager> = single { consent.ConsentManager() }
    @JvmField val adsSettingsProvider: Provider<adsettings.AdsSettings> = single { adsettings.AdsSettings() }
    @JvmField val networkMonitorProvider: Provider<app.resources.NetworkMonitor> = single {
        // The monitor gets its own scope on Default; SupervisorJob keeps one failed child
        // coroutine from cancelling the others in that scope.
        app.resources.NetworkMonitor(application, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default))
    }
    @JvmField val themeManagerProvider: Provider<theme.ThemeManager> = single { theme.ThemeManager() }
    @JvmField val appLifecycleHelperProvider: Provider<applifecycle.AppLifecycleHelper> = single { applifecycle.AppLifecycleHelper() }
    // endregion feature

    // region core
    private val itemCodeDatabaseModule = app.itemcode.di.ItemCodeDatabaseModule()
    /**
     * The chain runs database, then the dao from that database, then the repository from that dao,
     * so the first repository get() opens the database; each link is created once.
     */
    @JvmField val itemCodeLocalDatabaseProvider: Provider<com.elnetra.featuremain.local.ItemCodeLocalDatabase> =
        single { itemCodeDatabaseModule.provideItemCodeDatabase(application) }
    @JvmField val itemDaoProvider: Provider<app.itemcode.db.ItemDao> =
        single { itemCodeDatabaseModule.provideItemCodeDao(itemCodeLocalDatabaseProvider.get()) }
    @JvmField val itemCodeRepositoryProvider: Provider<app.repository.ItemCodeRepository> = single {
        app.item.ItemRepositoryImpl(itemDaoProvider.get(), app.item.ItemCodeDataToEntityMapper(),
            app.item.ItemCodeEntityToDataMapper(), util.threading.ThreadPools())
    }
    // endregion core

    // region frag
    @JvmField val threadPoolsProvider: Provider<util.threading.ThreadPools> = single { util.threading.ThreadPools() }
    // endregion frag

    // region creB
    /** No @DisableFragmentGetContextFix is bound, as in Hilt's own default. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    // endregion creB
}
