package app.di

import android.app.Application
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The app's singleton component, written by hand in place of the one Hilt would generate: it
 * creates the app's singletons once each and hands them on as providers.
 */
class SingletonComponentImpl(@JvmField val application: Application) {

    private fun <T : Any> single(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })

    // region app

    @JvmField val pendingIntentFactoryProvider: Provider<pendingintent.PendingIntentFactory> =
        single { pendingintent.PendingIntentFactory(application) }
    @JvmField val lifecycleTrackerProvider: Provider<ig.LifecycleTracker> = single { ig.LifecycleTracker() }
    @JvmField val appPreferencesProvider: Provider<app.sessions.datastore.AppPreferences> =
        single { app.sessions.datastore.AppPreferences(application) }

    // endregion app

    // region splash
    @JvmField val shareIntentHandlerProvider: Provider<share.ShareIntentHandler> = single { share.ShareIntentHandler(application) }
    @JvmField val adPreferencesProvider: Provider<prefs.AdPreferences> = single { prefs.AdPreferences(application) }
    @JvmField val adManagerProvider: Provider<ads.AdManager> = single { ads.AdManager() }
    @JvmField val analyticsManagerProvider: Provider<analytics.AnalyticsManager> = single { analytics.AnalyticsManager() }
    @JvmField val remoteConfigServiceProvider: Provider<configservice.RemoteConfigService> =
        single { configservice.RemoteConfigService(application) }
    @JvmField val remoteConfigRepositoryProvider: Provider<remoteconfig.RemoteConfigRepository> =
        single { remoteconfig.RemoteConfigRepositoryImpl(application, analyticsManagerProvider.get(), remoteConfigServiceProvider.get()) }
    @JvmField val appOpenAdHolderProvider: Provider<ads.AppOpenAdHolder> = single { ads.AppOpenAdHolder() }
    @JvmField val adLoaderProvider: Provider<adloader.AdLoader> = single { adloader.AdLoader() }
    // endregion splash
}
