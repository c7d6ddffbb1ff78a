/*
 * Each inject method copies dependencies from singletonComponent into the fields of an activity or
 * fragment, and most of them wrap the singleton's provider in LazyFactory.lazy rather than
 * fetching an instance on the spot. View models come from two maps: a fixed splash map and a
 * feature map built for a given SavedStateHandle. viewModelProviders merges the two, and
 * getHiltInternalFactoryFactory hands that merged map to Hilt through a builder. Fragment
 * components come from fragmentComponentBuilder, while screen fragments and rounded dialogs are
 * filled by plain methods their callers must invoke. The component is reached through of, which
 * requires the Application's generated component to be a SingletonComponentImpl.
 */
package app.di

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * The component of one activity, written by hand in place of the one Hilt would generate. It
 * implements each activity's *Injector interface and reads its dependencies from the app's
 * [SingletonComponentImpl].
 */
class ActivityComponentImpl(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val activity: Activity,
) : com.elnetra.featurefirst.splash.SplashActivityInjector,
    app.feature.MainActivityInjector, intro.IntroActivityInjector, app.introv2.IntroV2ActivityInjector,
    intro2.IntroV3ActivityInjector, app.language2.LanguageV2ActivityInjector,
    app.uninstall.ReasonUninstallActivityInjector, app.uninstall.UninstallActivityInjector,
    com.elnetra.featurefirst.language.LanguageActivityInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    // region splash
    override fun injectSplashActivity(activity: com.elnetra.featurefirst.splash.SplashActivity) {
        // Each of the seven splash fields gets a wrapper over one provider of the singleton
        // component, so these objects come from app-wide providers rather than from this activity.
        activity.shareHandlerProvider = app.inject.LazyFactory.lazy(singletonComponent.shareIntentHandlerProvider)
        activity.adPrefsProvider = app.inject.LazyFactory.lazy(singletonComponent.adPreferencesProvider)
        activity.adManagerProvider = app.inject.LazyFactory.lazy(singletonComponent.adManagerProvider)
        activity.analyticsProvider = app.inject.LazyFactory.lazy(singletonComponent.analyticsManagerProvider)
        activity.appConfigProvider = app.inject.LazyFactory.lazy(singletonComponent.remoteConfigRepositoryProvider)
        activity.appOpenHolderProvider = app.inject.LazyFactory.lazy(singletonComponent.appOpenAdHolderProvider)
        activity.adLoaderProvider = app.inject.LazyFactory.lazy(singletonComponent.adLoaderProvider)
    }

    /** The fragment component of this activity's Hilt fragments; the network sheet injects nothing. */
    override fun fragmentComponentBuilder(): dagger.hilt.android.internal.builders.FragmentComponentBuilder =
        object : dagger.hilt.android.internal.builders.FragmentComponentBuilder {
            // The fragment passed in is ignored and the same builder is returned, so build
            // produces the same kind of component for any fragment.
            override fun fragment(fragment: androidx.fragment.app.Fragment) = this

            override fun build(): dagger.hilt.android.components.FragmentComponent =
                object : dagger.hilt.android.components.FragmentComponent, splash.RequireNetworkBottomSheetInjector,
                    dagger.hilt.internal.GeneratedComponent {
                    // Returns Unit without touching the sheet, so its fields are left as they
                    // were.
                    override fun injectRequireNetworkBottomSheet(sheet: splash.RequireNetworkBottomSheet) = Unit
                }
        }

    /**
     * Built once, when this component is constructed, and without a SavedStateHandle, since
     * SplashViewModel takes none. Each get on one of its providers creates a new SplashViewModel.
     */
    private val viewModelProviders: Map<Class<*>, Provider<ViewModel>> = mapOf(
        splash.SplashViewModel::class.java to Provider<ViewModel> {
            splash.SplashViewModel(singletonComponent.adPreferencesProvider.get(), singletonComponent.analyticsManagerProvider.get())
        },
    )
    // endregion splash

    // region feature
    /** The view models of the feature activities, made over the SavedStateHandle Hilt hands in. */
    private fun featureViewModelProviders(handle: SavedStateHandle): Map<Class<*>, Provider<ViewModel>> = mapOf(
        // region uninst
        uninstall.UninstallRemoteViewModel::class.java to Provider<ViewModel> {
            // The repository is fetched with get when the view model is created and passed as an
            // instance, together with the handle this map was built for.
            uninstall.UninstallRemoteViewModel(singletonComponent.remoteConfigRepositoryProvider.get(), handle)
        },
        uninstall.UninstallViewModel::class.java to Provider<ViewModel> {
            uninstall.UninstallViewModel(singletonComponent.remoteConfigRepositoryProvider.get(), handle)
        },
        // endregion uninst
        // region intro
        intro.IntroViewModel::class.java to Provider<ViewModel> {
            intro.IntroViewModel(singletonComponent.remoteConfigRepositoryProvider.get(), handle)
        },
        intro2.IntroConfigViewModel::class.java to Provider<ViewModel> {
            intro2.IntroConfigViewModel(singletonComponent.remoteConfigRepositoryProvider.get(), handle)
        },
        // endregion intro
        // region lang
        app.language.RemoteConfigViewModel::class.java to Provider<ViewModel> {
            // This is the only view model in this map that receives a LazyFactory.lazy wrapper
            // instead of an instance fetched with get.
            app.language.RemoteConfigViewModel(app.inject.LazyFactory.lazy(singletonComponent.remoteConfigRepositoryProvider), handle)
        },
        // endregion lang
        // region main
        com.elnetra.featuremain.ui.MainViewModel::class.java to Provider<ViewModel> {
            // The handle comes first here, while the other view models take it after the
            // repository; each argument list follows its own constructor.
            com.elnetra.featuremain.ui.MainViewModel(
                handle,
                singletonComponent.remoteConfigRepositoryProvider.get(),
                singletonComponent.appPreferencesProvider.get(),
                singletonComponent.itemCodeRepositoryProvider.get(),
            )
        },
        // endregion main
        // region hist
        app.history.ItemFilterViewModel::class.java to Provider<ViewModel> {
            app.history.ItemFilterViewModel(
                singletonComponent.remoteConfigRepositoryProvider.get(),
                handle,
                singletonComponent.itemCodeRepositoryProvider.get(),
            )
        },
        // endregion hist
    )
    // endregion feature

    // region frag
    /** Fills a screen fragment's lazy dependencies, as Hilt's fragment component would. */
    fun injectScreenFragment(fragment: app.screen.BaseScreenFragment) {
        fragment.remoteConfigLazy = app.inject.LazyFactory.lazy(singletonComponent.adsSettingsProvider)
        fragment.analyticsLazy = app.inject.LazyFactory.lazy(singletonComponent.consentManagerProvider)
        fragment.preferencesLazy = app.inject.LazyFactory.lazy(singletonComponent.appPreferencesProvider)
        fragment.adManagerLazy = app.inject.LazyFactory.lazy(singletonComponent.adManagerProvider)
        fragment.resourcesLazy = app.inject.LazyFactory.lazy(singletonComponent.analyticsManagerProvider)
        fragment.navigatorLazy = app.inject.LazyFactory.lazy(singletonComponent.remoteConfigRepositoryProvider)
        fragment.eventBusLazy = app.inject.LazyFactory.lazy(singletonComponent.networkMonitorProvider)
        fragment.themeLazy = app.inject.LazyFactory.lazy(singletonComponent.threadPoolsProvider)
        // A HomeFragment also gets its camera during this same call, so the home screen needs no
        // separate injectHomeFragment call.
        if (fragment is app.ui.actions.HomeFragment) injectHomeFragment(fragment)
    }
    /** Fills a rounded dialog's dependencies. */
    fun injectRoundedDialog(dialog: app.screen.BaseRoundedDialogFragment) {
        // The repository and preferences are fetched immediately with get, while only the
        // executors are wrapped with LazyFactory.lazy.
        dialog.remoteConfigRepository = singletonComponent.remoteConfigRepositoryProvider.get()
        dialog.appPreferences = singletonComponent.appPreferencesProvider.get()
        dialog.appExecutorsLazy = app.inject.LazyFactory.lazy(singletonComponent.threadPoolsProvider)
    }
    // endregion frag

    // region lang
    override fun injectLanguageActivity(activity: com.elnetra.featurefirst.language.LanguageActivity) {
        activity.appPreferencesLazy = app.inject.LazyFactory.lazy(singletonComponent.appPreferencesProvider)
        activity.consentManagerLazy = app.inject.LazyFactory.lazy(singletonComponent.consentManagerProvider)
        activity.adsSettingsLazy = app.inject.LazyFactory.lazy(singletonComponent.adsSettingsProvider)
        activity.adManagerLazy = app.inject.LazyFactory.lazy(singletonComponent.adManagerProvider)
        activity.analyticsManagerLazy = app.inject.LazyFactory.lazy(singletonComponent.analyticsManagerProvider)
        activity.remoteConfigRepositoryLazy = app.inject.LazyFactory.lazy(singletonComponent.remoteConfigRepositoryProvider)
        activity.networkMonitorLazy = app.inject.LazyFactory.lazy(singletonComponent.networkMonitorProvider)
        activity.themeManagerLazy = app.inject.LazyFactory.lazy(singletonComponent.themeManagerProvider)
        activity.appOpenAdHolderLazy = app.inject.LazyFactory.lazy(singletonComponent.appOpenAdHolderProvider)
        activity.appLifecycleHelperLazy = app.inject.LazyFactory.lazy(singletonComponent.appLifecycleHelperProvider)
    }
    // endregion lang
    // region main
    /** The home screen's camera, over the app's executors, preferences and remote config. */
    fun injectHomeFragment(fragment: app.ui.actions.HomeFragment) {
        // Each call builds a new CameraController from the application context rather than the
        // activity, so injecting the same fragment twice replaces its controller.
        fragment.cameraXManager = app.camera2.CameraController(
            activity.applicationContext,
            singletonComponent.threadPoolsProvider.get(),
            singletonComponent.appPreferencesProvider.get(),
            singletonComponent.remoteConfigRepositoryProvider.get(),
        )
    }
    // endregion main

    /** The view models of every region above, by class; those that keep state get [handle]. */
    private fun viewModelProviders(handle: SavedStateHandle): Map<Class<*>, Provider<ViewModel>> =
        viewModelProviders + featureViewModelProviders(handle)

    /** The holder of the activity's SavedStateHandle, over the activity's creation extras. */
    fun getSavedStateHandleHolder() =
        SavedStateHandleHolder((activity as androidx.activity.ComponentActivity).defaultViewModelCreationExtras)

    /** Hilt's view-model factory over the view models whose providers the regions above list. */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            viewModelProviders(SavedStateHandle()).mapValues { true },
            object : ViewModelComponentBuilder {
                // Starts as an empty handle and is replaced when Hilt calls savedStateHandle
                // before build. If build ran without that call, the view models would receive this
                // empty handle.
                private var handle = SavedStateHandle()
                override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
                override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
                // Each build creates a fresh provider map that closes over the handle set just
                // before, so every view-model component gets its own handle. The throwaway handle
                // used for the key set above only supplies the map's keys.
                override fun build(): ViewModelComponent = ViewModels(viewModelProviders(handle))
            },
        )

    /**
     * Serves the providers it is given as Hilt's view-model map. The assisted map is empty,
     * because none of these view models takes assisted arguments.
     */
    private class ViewModels(private val providers: Map<Class<*>, Provider<ViewModel>>) :
        ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        override fun getHiltViewModelMap() = providers
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    companion object {
        /** The component for [activity], made from the component of its Application. */
        @JvmStatic
        fun of(activity: Activity): ActivityComponentImpl {
            // Throws ClassCastException if the Application does not implement
            // GeneratedComponentManager.
            val app = activity.application as GeneratedComponentManager<*>
            // The cast requires the Application's component to be a SingletonComponentImpl. Each
            // call builds a new component, so the splash map and the fragment builder are not
            // shared between calls.
            return ActivityComponentImpl(app.generatedComponent() as SingletonComponentImpl, activity)
        }
    }
}
