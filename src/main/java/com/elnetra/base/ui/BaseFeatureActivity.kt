/*
 * Base activity that joins a view model, a view binding and injected services in one fixed
 * start-up sequence. Injected Dagger Lazy holders are unwrapped through Kotlin lazy properties on
 * first read. attachBaseContext applies the stored locale and caps font scale. onCreate then sets
 * up edge-to-edge, crash handling, fragment logging, immersive mode, back handling and insets,
 * calls the subclass hooks in a set order and starts flow collectors in lifecycleScope. Ad helpers
 * act only for a matching place name, and lifecycle callbacks log, track the resumed flag and
 * replay a pending event.
 */
package com.elnetra.base.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.window.layout.WindowInfoTracker
import ads.AppOpenAdHolder
import adsettings.AdsSettings
import adstate.AdHidden
import adstate.AdIdle
import ads.AdManager
import adstate.BannerLoaded
import adstate.BannerLoading
import adstate.BannerUiResource
import adstate.FullscreenAdResource
import adstate.FullscreenAdState
import adstate.FullscreenUiResource
import adstate.NativeLoaded
import adstate.NativeLoading
import analytics.AnalyticsManager
import applifecycle.AppLifecycleHelper
import com.bumptech.glide.Glide
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.base.BaseApp
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import common.LocaleContextWrapper
import consent.ConsentManager
import crash.CrashHandler
import dagger.Lazy
import extensions.destroyAdViews
import extensions.enterImmersiveMode
import extensions.launchOnLifecycle
import extensions.unbindDrawables
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.AppLauncher
import logging.FragmentLifecycleLogger
import monitor.Monitors
import app.resources.NetworkMonitor
import app.sessions.datastore.AppPreferences
import remoteconfig.RemoteConfigRepository
import theme.ThemeManager
import time.currentTimeMillis
import uievent.UiEvent
import lb.TimeUtils
import locale.getLocale
import viewext.setGone
import viewext.setShown
import viewmodel.BaseViewModel

/**
 * Subclasses supply viewModel and binding, and binding.root must be a ViewGroup because releaseAds
 * and onDestroy cast it.
 */
abstract class BaseFeatureActivity<E : UiEvent, VM : BaseViewModel, VB : ViewBinding>(@LayoutRes layoutResId: Int) :
    AppCompatActivity(layoutResId) {

    /**
     * Each Lazy holder is a lateinit field, so reading any by-lazy property below before injection
     * has set it throws.
     */
    @Inject
    lateinit var appPreferencesLazy: Lazy<AppPreferences>

    @Inject
    lateinit var consentManagerLazy: Lazy<ConsentManager>

    @Inject
    lateinit var adsSettingsLazy: Lazy<AdsSettings>

    @Inject
    lateinit var adManagerLazy: Lazy<AdManager>

    @Inject
    lateinit var analyticsManagerLazy: Lazy<AnalyticsManager>

    @Inject
    lateinit var remoteConfigRepositoryLazy: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var networkMonitorLazy: Lazy<NetworkMonitor>

    @Inject
    lateinit var themeManagerLazy: Lazy<ThemeManager>

    @Inject
    lateinit var appOpenAdHolderLazy: Lazy<AppOpenAdHolder>

    @Inject
    lateinit var appLifecycleHelperLazy: Lazy<AppLifecycleHelper>

    /**
     * Assigned in onCreate before observeState runs, and observeState reads it, so calling
     * observeState earlier throws.
     */
    lateinit var windowInfoTracker: WindowInfoTracker

    /**
     * The default Kotlin lazy is synchronized and caches the first get(), so the Dagger Lazy is
     * asked only once per activity.
     */
    private val appPreferences: AppPreferences by lazy { appPreferencesLazy.get() }

    private val consentManager: ConsentManager by lazy { consentManagerLazy.get() }

    val adsSettings: AdsSettings by lazy { adsSettingsLazy.get() }

    val adManager: AdManager by lazy { adManagerLazy.get() }

    val analyticsManager: AnalyticsManager by lazy { analyticsManagerLazy.get() }

    val remoteConfigRepository: RemoteConfigRepository by lazy { remoteConfigRepositoryLazy.get() }

    private val networkMonitor: NetworkMonitor by lazy { networkMonitorLazy.get() }

    private val themeManager: ThemeManager by lazy { themeManagerLazy.get() }

    private val appOpenAdHolder: AppOpenAdHolder by lazy { appOpenAdHolderLazy.get() }

    private val appLifecycleHelper: AppLifecycleHelper by lazy { appLifecycleHelperLazy.get() }

    /**
     * Enabled from construction but registered only when hasBackPressHandler returns true; once
     * registered it takes every back press, so the default empty onHandleBackPressed makes back do
     * nothing.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onHandleBackPressed()
        }
    }

    /**
     * A constant true, so both immersive-mode checks depend only on viewModel.isFullScreen.
     */
    val focusCheckEnabled = true

    abstract val viewModel: VM

    abstract val binding: VB

    companion object {
        val DEFAULT_INDEX = 0
    }

    /**
     * Installed on binding.root in onCreate; whatever it returns goes back to the framework as the
     * insets left for children.
     */
    abstract fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat

    /**
     * Called only on a fresh start with an empty back stack, never on recreation.
     */
    open fun onSetupContent() {}

    /**
     * Acts only when the resource's place name equals adPlaceName and its position is 0, so a
     * BannerLoaded for the right place at position 1 leaves the layout untouched. A null
     * adPlaceName matches only a null place name.
     */
    fun updateBannerAd(
        layout: BannerNativeContainerLayout,
        uiResource: BannerUiResource,
        adPlaceName: String?
    ) {
        // AdIdle leaves the layout as it is.
        when (uiResource) {
            is BannerLoading -> {
                val config = uiResource.config
                if (config.adPlaceName == adPlaceName && uiResource.position == 0) {
                    // While loading, the container takes its size from the config and becomes
                    // visible before any ad content is set.
                    layout.setAdSize(config)
                    layout.setShown()
                }
            }
            is NativeLoading -> {
                val config = uiResource.config
                if (config.adPlaceName == adPlaceName && uiResource.position == 0) {
                    layout.setAdSize(config)
                    layout.setShown()
                }
            }
            is AdHidden -> {
                if (uiResource.adPlaceName == adPlaceName && uiResource.position == 0) {
                    layout.setGone()
                }
            }
            is BannerLoaded -> {
                val position = uiResource.position
                val config = uiResource.config
                if (config.adPlaceName == adPlaceName && position == 0) {
                    // For a loaded banner the order is requestLoadBanner with the same config and
                    // position, then show the container, then hand it the loaded resource.
                    adManager.requestLoadBanner(config, position)
                    layout.setShown()
                    layout.showBanner(uiResource)
                }
            }
            is NativeLoaded -> {
                if (uiResource.config.adPlaceName == adPlaceName && uiResource.position == 0) {
                    adManager.requestLoadBanner(uiResource.config, uiResource.position)
                    layout.setShown()
                    layout.showNative(uiResource)
                }
            }
            is AdIdle -> {
            }
        }
    }

    /**
     * Only a FullscreenAdResource with a matching place name does anything, and only once it is
     * finished; every other state returns without calling callback.
     */
    fun handleUiEvent(
        uiResource: FullscreenUiResource,
        adPlaceName: String?,
        callback: (Any?) -> Unit
    ) {
        if (uiResource is FullscreenAdResource) {
            if (uiResource.adPlaceName == adPlaceName) {
                if (uiResource.isFinished) {
                    // Set before callback runs, so code in the callback sees it as true; onCreate
                    // also reads this flag after recreation.
                    adManager.hasShownFullscreenAd = true
                    callback(uiResource.result)
                    return
                }
                when (uiResource.state) {
                    FullscreenAdState.Idle,
                    FullscreenAdState.Loading,
                    FullscreenAdState.Failed,
                    FullscreenAdState.Showing -> {
                    }
                }
            }
        }
    }

    /**
     * Each flow gets its own launch because collect suspends until its flow ends, so two
     * collectors in one coroutine would leave the second waiting. All of them stop when
     * lifecycleScope is cancelled on destroy, not on stop.
     */
    open fun observeState() {
        val events = viewModel.events
        lifecycleScope.launch {
            // View-model events go through setCurrentEvent, so they are stored on the view model
            // where onResume can replay them.
            events.collect { setCurrentEvent(it) }
        }
        val adPlaceEvents = remoteConfigRepository.adPlaceEvents
        lifecycleScope.launch {
            adPlaceEvents.collect { onAdPlaceSelected(it) }
        }
        val adState = adManager.adState
        lifecycleScope.launch {
            adState.collect { }
        }
        val internetEvents = networkMonitor.networkFlow
        lifecycleScope.launch {
            internetEvents.collect { }
        }
        // Reads windowInfoTracker, which onCreate sets before calling observeState.
        val windowLayoutInfo = windowInfoTracker.windowLayoutInfo(this)
        lifecycleScope.launch {
            windowLayoutInfo.collect { }
        }
        val adEvents = adManager.adEvents
        lifecycleScope.launch {
            adEvents.collect { }
        }
    }

    open fun onInitialize() {}

    /**
     * Read once in onCreate, so a later change in the answer does not add or remove the back
     * callback.
     */
    open fun hasBackPressHandler(): Boolean {
        return false
    }

    open fun onAdPlaceSelected(adPlaceName: String) {}

    /**
     * onResume calls this again with the stored event when hasPendingEvent is set.
     */
    open fun setCurrentEvent(event: UiEvent) {
        viewModel.currentEvent = event
    }

    open fun onHandleBackPressed() {}

    /**
     * Casts the root to ViewGroup, which throws if the binding root is a plain View.
     */
    open fun releaseAds() {
        (binding.root as ViewGroup).destroyAdViews(this, adManager)
    }

    /**
     * Runs after observeState, so collectors are already started.
     */
    open fun onPostSetup() {}

    // region uninst
    /** Runs after onPostSetup, for the set-up a screen does last. */
    open fun onExtraInit() {}

    /** Binds the screen's bottom ads to its views; runs once the screen is set up. */
    open fun bindRootView() {}
    // endregion uninst

    @CallSuper
    final override fun attachBaseContext(base: Context) {
        // An empty stored code keeps the system locale; otherwise, if the first configured
        // locale's language differs, for example stored fr against en-US, the default locale and
        // this configuration switch to fr.
        val languageCode = base.getLocale()
        val localeConfig = base.resources.configuration
        val locale = localeConfig.locales.get(0)
        if (languageCode.isNotEmpty() && locale.language != languageCode) {
            val newLocale = Locale.forLanguageTag(languageCode)
            Locale.setDefault(newLocale)
            localeConfig.setLocale(newLocale)
        }
        // The override is copied once the locale is set, so it keeps the chosen language.
        val newConfig = Configuration(localeConfig)
        // Font scale is capped at 1.5: a scale of 2.0 becomes 1.5 through an override
        // configuration, while 1.3 applies no override. The context created below uses
        // localeConfig, so the cap reaches the activity only through that override.
        if (newConfig.fontScale > 1.5f) {
            newConfig.fontScale = 1.5f
            applyOverrideConfiguration(newConfig)
        }
        val context = base.createConfigurationContext(localeConfig)
        // The context is wrapped in LocaleContextWrapper before it is attached to the activity.
        super.attachBaseContext(LocaleContextWrapper(context))
    }

    @CallSuper
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Log.i("AppScreen", this::class.java.simpleName + " onConfigurationChanged")
        // The guard keeps Glide.with from being called for a finishing or destroyed activity; the
        // returned manager is not kept.
        if (!isFinishing && !isDestroyed) Glide.with(this)
        super.onConfigurationChanged(newConfig)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is edge-to-edge before any content is
        // attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        Log.i("AppScreen", this::class.java.simpleName + " onCreate")
        // This is the first read of remoteConfigRepository, so injection must be done by now. The
        // handler replaces the process-wide default, and it is set again on each onCreate when the
        // build is not debug and the flag is on.
        if (!TimeUtils.isDebug(this) && remoteConfigRepository.getAppRawConfig().crashHandlerEnabled) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        }
        if (savedInstanceState == null)
            Log.i(
                "AppScreen",
                this::class.java.simpleName + " onCreate savedInstanceState is null"
            )
        else
            Log.i(
                "AppScreen",
                this::class.java.simpleName + " onCreate savedInstanceState is non null"
            )
        // Passing true also logs fragments nested inside child fragment managers.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentLifecycleLogger(Monitors.screenTracker),
            true
        )
        windowInfoTracker = WindowInfoTracker.getOrCreate(this)
        // The same immersive check runs again on every window focus change.
        if (focusCheckEnabled && viewModel.isFullScreen.value) {
            enterImmersiveMode()
        }
        if (hasBackPressHandler()) {
            onBackPressedDispatcher.addCallback(this, backPressCallback)
        }
        // Routes inset dispatch for the root to the abstract onApplyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            onApplyWindowInsets(v, insets)
        }
        // Started on every onCreate, including recreations.
        remoteConfigRepository.fetchAndActivate()
        // After recreation the fragment manager restores its own fragments, so skipping setup
        // keeps content from being added twice.
        if (savedInstanceState == null && supportFragmentManager.backStackEntryCount == 0) {
            onSetupContent()
        }
        // onInitialize, observeState, onPostSetup, onExtraInit and bindRootView run in this order
        // on every create, recreations included.
        onInitialize()
        observeState()
        onPostSetup()
        // region uninst
        onExtraInit()
        bindRootView()
        // endregion uninst
        if (savedInstanceState != null && !adManager.hasShownFullscreenAd) {
            launchOnLifecycle { }
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        Log.i("AppScreen", this::class.java.simpleName + " onDestroy")
        // Ads are released and drawables unbound after super.onDestroy, while binding.root is
        // still reachable; a Glide failure here is swallowed.
        releaseAds()
        (binding.root as ViewGroup).unbindDrawables()
        try {
            Glide.with(this).onDestroy()
        } catch (e: Exception) {
            // Ignore
        }
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()
        Log.i("AppScreen", this::class.java.simpleName + " onPause")
        // Cleared on pause so view-model code can tell the screen is not in the foreground.
        viewModel.isResumed = false
    }

    @CallSuper
    final override fun onRestart() {
        Log.i("AppScreen", this::class.java.simpleName + " onRestart")
        super.onRestart()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        Log.i("AppScreen", this::class.java.simpleName + " onResume")
        viewModel.isResumed = true
        // The flag is cleared before the replay, so if setCurrentEvent marks a new pending event,
        // that mark is not wiped afterwards.
        if (viewModel.hasPendingEvent) {
            viewModel.hasPendingEvent = false
            setCurrentEvent(viewModel.currentEvent)
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        Log.i("AppScreen", this::class.java.simpleName + " onStart")
        // Glide requests follow the activity's start and stop.
        Glide.with(this).onStart()
        // A restart needs a recorded start time and more elapsed time than backgroundRestartDelay:
        // start 10000, now 70000 and a delay of 30000 gives 60000 > 30000. The time is reset to 0
        // either way, so a later onStart without a new timestamp does not restart.
        val shouldRestart = BaseApp.startTimeMillis != 0L &&
            currentTimeMillis() - BaseApp.startTimeMillis > remoteConfigRepository.getAppRawConfig().backgroundRestartDelay
        BaseApp.startTimeMillis = 0L
        if (shouldRestart && remoteConfigRepository.getAppRawConfig().restartAfterBackground) {
            CommonUtils.recordEvent(analyticsManager, "restart_app")
            appOpenAdHolder.isRestarting = true
            // The launcher intent is started with isRestarting set first; this activity itself is
            // not finished here.
            startActivity(AppLauncher.createIntent(this))
        }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        Log.i("AppScreen", this::class.java.simpleName + " onStop")
        Glide.with(this).onStop()
    }

    @CallSuper
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        Log.i("AppScreen", this::class.java.simpleName + " onWindowFocusChanged hasFocus = " + hasFocus)
        super.onWindowFocusChanged(hasFocus)
        // Runs on both focus gain and loss, so immersive mode is applied again after dialogs or
        // system UI take focus.
        if (focusCheckEnabled && viewModel.isFullScreen.value) {
            enterImmersiveMode()
        }
    }
}
