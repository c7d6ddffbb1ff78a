/*
 * Runs the app's launch screen: it shows the logo while remote config and the ad SDK start, then
 * loads and shows one opening ad (an app-open ad or a splash interstitial) before moving on to the
 * next screen. onCreate sets up the screen and launches collectors on the config and ad-state
 * flows. When ad initialisation reports ready, requestSplashAd starts a load and startCountdown
 * starts a SplashCountDownTimer; onSplashAdResult then decides whether to show the ad. Results,
 * closes and failures all end in tryProceed, which calls splashViewModel.navigateNext at most
 * once; collectNavigation turns that into the actual route. The SplashViewModel flags (resumed,
 * wasPaused, timeoutReached, noAd, adFailed, adLoadStarted) carry the state between these
 * callbacks and across pause and resume.
 */
package com.elnetra.featurefirst.splash

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.FragmentSplashBinding
import com.elnetra.featurefirst.uninstall.UninstallActivity

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import adconfig.AdType
import adloader.AdLoader
import ads.AdManager
import ads.AppOpenAdHolder
import app.session.TimerStore
import analytics.AnalyticsManager
import language.isLanguageChanged
import locale.getLocale
import prefs.AdPreferences
import remoteconfig.RemoteConfigRepository
import app.screen.ScreenName
import share.ShareIntentHandler
import splash.SplashCountDownTimer
import splash.SplashDependencyProviderImpl
import splash.SplashViewModel
import splash.splashRepeatOnCreated
import reminder.DailyReminder
import dialogs.hideNavigationBar
import dialogs.launchInLifecycle
import dialogs.releaseViews
import viewbinding.ActivityViewBindingDelegate
import viewext.visible

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.fragment_splash) {
    @Inject
    lateinit var shareHandlerProvider: Lazy<ShareIntentHandler>

    @Inject
    lateinit var adPrefsProvider: Lazy<AdPreferences>

    @Inject
    lateinit var adManagerProvider: Lazy<AdManager>

    @Inject
    lateinit var analyticsProvider: Lazy<AnalyticsManager>

    @Inject
    lateinit var appConfigProvider: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var appOpenHolderProvider: Lazy<AppOpenAdHolder>

    @Inject
    lateinit var adLoaderProvider: Lazy<AdLoader>

    /**
     * The notification helper and billing manager that the splash's routing provider can hand
     * out; their classes are not in the build yet, so nothing sets these.
     */
    lateinit var notificationHelperLazy: Lazy<Any>
    lateinit var billingManagerLazy: Lazy<Any>

    /**
     * Each service is resolved from its Dagger Lazy only on first use, so services the current
     * path never touches are not created.
     */
    private val shareHandler by lazy { shareHandlerProvider.get() }
    val adPrefs by lazy { adPrefsProvider.get() }
    val adRepository by lazy { adManagerProvider.get() }
    val analytics by lazy { analyticsProvider.get() }
    val appConfig by lazy { appConfigProvider.get() }
    val appOpenHolder by lazy { appOpenHolderProvider.get() }
    private val adLoader by lazy { adLoaderProvider.get() }

    /**
     * Bound to splash_root_view through findViewById, so it can only be read after super.onCreate
     * has set the layout passed to the constructor.
     */
    val binding by ActivityViewBindingDelegate { activity: SplashActivity ->
        FragmentSplashBinding.bind(activity.findViewById(R.id.splash_root_view))
    }

    val splashViewModel: SplashViewModel by viewModels()
    var adTimer: SplashCountDownTimer? = null

    /**
     * The splash config is read once on first access; later config fetches do not change this
     * cached copy, unlike the direct getSplashScreenConfig() calls elsewhere.
     */
    private val timing by lazy { appConfig.getSplashScreenConfig() }

    val appConfigHolder = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * Ad key for the app-open holder; adUnitId below is the key for the splash ad loaded through
     * the ad manager, and tryProceed checks both.
     */
    val placementId by lazy { "app_open_splash" }
    val adUnitId by lazy { "inter_splash" }
    /**
     * The value "UNINSTALL" sends startCountdown to UninstallActivity and changes which bottom ads
     * showBottomBars preloads.
     */
    val openFrom by lazy { intent.getStringExtra("open_from") }

    /**
     * Enabled from creation and does nothing, so the back button is consumed and cannot close the
     * splash.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    private val fromDailyNotification by lazy {
        intent.getBooleanExtra("from_daily_notification", false)
    }

    /**
     * Makes the skip lambda in tryProceed call navigateNext at most once per activity instance,
     * even when several ad callbacks each reach a proceed branch.
     */
    private var isNavigated = false

    // region splash
    /** The daily reminder, started once the config is in. */
    val lazyDaily = lazy { DailyReminder(this, appConfig) }

    /** Set once the click on the splash ad has been logged. */
    var hasLoaded = false

    /** Asks for consent, then starts the ad SDK. */
    fun initAds() {
        splashViewModel.consentChecked = true
        adRepository.initialize(this)
    }

    /** An ad covers the splash: the countdown stops. */
    fun onAdDisplayed() {
        adTimer?.markStopped()
    }
    // endregion splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and the splash screen are installed before super.onCreate, so they take
        // effect before the layout is attached.
        enableEdgeToEdge()
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Restored after process death: skip straight to the next screen
        if (savedInstanceState != null) {
            if (!appOpenHolder.isShow) {
                appOpenHolder.isShow = true
                // The event collector is started before onAdFailed, because its tryProceed may ask
                // the view model to navigate.
                collectNavigation()
                onAdFailed()
                return
            }

            if (adRepository.shown.not()) {
                adRepository.shown = true
                collectNavigation()
                onAdFailed()
                return
            }
        } else {
            splashViewModel.start()
        }

        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
        BaseApp.screen = ScreenName.SPLASH
        BaseApp.isStarted = false
        BaseApp.startTimeMillis = 0L
        onBackPressedDispatcher.addCallback(this, backCallback)

        // Pads the root by the system-bar insets so the content stays clear of the bars under
        // edge-to-edge drawing.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsetsCompat ->
            val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            windowInsetsCompat
        }

        hideNavigationBar()

        // Sets the flags that the restore branch above reads, and marks the app-open holder as
        // busy with the splash.
        adRepository.cleanupTimeout()
        adRepository.shown = true

        appOpenHolder.isLoad = true
        appOpenHolder.isLoadSplash = false
        appOpenHolder.isShow = true

        // The logo is decoded at the square size given by the dimen resource and not cached on
        // disk; the background uses Glide's default caching.
        val logoSize = resources.getDimensionPixelSize(R.dimen._120dp)
        Glide.with(this)
            .load(R.drawable.ic_splash)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .override(logoSize, logoSize)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivLogo)
        Glide.with(this)
            .load(R.drawable.bg_splash)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivBackground)

        if (fromDailyNotification) {
            CommonUtils.recordEvent(analytics, "click_daily_notification")
        }
        if (openFrom == "UNINSTALL") {
            CommonUtils.recordEvent(analytics, "short_cut_uninstall")
        }

        // Each flow is handed to splashRepeatOnCreated together with this activity and a different
        // index from 0 to 6.
        lifecycleScope.launch {
            splashRepeatOnCreated(this@SplashActivity, appConfig.configLoadingState, this@SplashActivity, 0)
        }
        lifecycleScope.launch {
            // Ad initialisation finishing is what starts the splash ad request; firstLaunch must
            // be true for requestSplashAd to act.
            adRepository.initState.collect {
                if (it) {
                    splashViewModel.firstLaunch = true
                    requestSplashAd()
                }
            }
        }
        lifecycleScope.launch {
            splashRepeatOnCreated(this@SplashActivity, adRepository.adsState, this@SplashActivity, 1)
        }
        lifecycleScope.launch {
            splashRepeatOnCreated(this@SplashActivity, appOpenHolder.loadState, this@SplashActivity, 2)
        }
        lifecycleScope.launch {
            splashRepeatOnCreated(this@SplashActivity, adRepository.splashLoadState, this@SplashActivity, 3)
        }
        lifecycleScope.launch {
            splashRepeatOnCreated(this@SplashActivity, adRepository.adState, this@SplashActivity, 4)
        }
        lifecycleScope.launch {
            splashRepeatOnCreated(this@SplashActivity, adRepository.adClicks, this@SplashActivity, 5)
        }
        lifecycleScope.launch {
            splashRepeatOnCreated(this@SplashActivity, splashViewModel.statusFlow, this@SplashActivity, 6)
        }
        lifecycleScope.launch {
            // A closed ad goes down the failure path, so tryProceed moves on once the ad is
            // dismissed.
            adRepository.adClosedState.collect {
                if (it) {
                    onAdFailed()
                }
            }
        }
        lifecycleScope.launch {
            adRepository.showFailedState.collect {
                if (it) {
                    onNoAd()
                }
            }
        }
        collectNavigation()

        loadAds()

        // A shared-content launch is handed to the share handler in addition to the normal splash
        // flow.
        if (intent != null && intent.action == Intent.ACTION_SEND) {
            shareHandler.handleIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        splashViewModel.resumed = true

        // Coming back from a pause re-runs config refresh and ad initialisation.
        if (splashViewModel.wasPaused) {
            splashViewModel.wasPaused = false
            loadAds()
        }

        // onPause marks a running timer stopped, so a stopped timer here is resumed, and the view
        // model records that it was resumed.
        adTimer?.let { timer ->
            if (timer.isStopped()) {
                splashViewModel.timerResumed = true
                adTimer?.resume()
            }
        }

        // Starts the countdown that requestSplashAd skipped because the screen was not resumed at
        // that time.
        if (adTimer == null) {
            if (splashViewModel.navigationPending && splashViewModel.firstLaunch) {
                startCountdown()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        splashViewModel.resumed = false
        splashViewModel.wasPaused = true
        adTimer?.let {
            // Only a running timer is marked stopped, so onResume resumes only timers that were
            // actually running.
            if (it.isRunning) {
                it.markStopped()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Hides the "splash_bottom" ad shown by requestSplashAd whenever the screen leaves view.
        adRepository.hideAd(this, "splash_bottom", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The timer is stopped and dropped so it cannot call back into a destroyed activity.
            adTimer?.markStopped()
            adTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.root.releaseViews()
    }

    /**
     * Shows the indeterminate progress view in place of the timed bar (startCountdown swaps them
     * back), refreshes remote config and starts ad initialisation. Its completion arrives through
     * initState.
     */
    fun loadAds() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.progress.visible()

        appConfig.checkUpdateConfig()
        appConfig.fetchAndActivate()

        adRepository.initialize(this)
    }

    fun startCountdown() {
        // For the uninstall shortcut, the uninstall screen replaces the whole task, so no timer is
        // started.
        if (openFrom == "UNINSTALL") {
            val intent = Intent(this, UninstallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            return
        }

        binding.progress.visibility = View.INVISIBLE
        binding.progressBar.visible()
        // 100 ms for every progress cycle after the first one
        val data = (timing.firstOpenInterval / timing.timeout - 1L) * 100L
        // Worked example, if timing.firstOpenInterval is 9 and timing.timeout is 3: data = (3 - 1)
        // * 100 = 200, so maxWaitMillis = 9200. progressMaxMillis = 3000, and minWaitMillis is
        // timing.interval seconds.
        splashViewModel.maxWaitMillis = timing.firstOpenInterval * 1000L + data
        splashViewModel.minWaitMillis = timing.interval * 1000L
        splashViewModel.progressMaxMillis = timing.timeout * 1000L
        // The timer tick interval is the cooldown when the language is unchanged and the splash
        // config is disabled; otherwise it is maxWait. Both are in seconds and converted to
        // milliseconds.
        val intervalMillis = (if (!isLanguageChanged(getLocale()) && !appConfig.getSplashScreenConfig().enabled) {
            timing.cooldown
        } else {
            timing.maxWait
        }) * 1000L

        binding.progressBar.progress = 0
        binding.progressBar.max = splashViewModel.progressMaxMillis.toInt()
        // Any earlier timer is stopped before it is replaced, so only one countdown drives the
        // splash.
        adTimer?.let {
            it.markStopped()
            adTimer = null
        }
        adTimer = SplashCountDownTimer(this, intervalMillis, splashViewModel.maxWaitMillis)

        adTimer?.start()
    }

    fun onNoAd() {
        CommonUtils.recordEventUnchecked(analytics, "fo_1_splash_no_ad")
        // noAd enables the elapsed-time branch of tryProceed, and clearing adLoadStarted and
        // adFailed leaves that branch as the one that decides.
        splashViewModel.noAd = true
        splashViewModel.adLoadStarted = false
        splashViewModel.adFailed = false

        showBottomBars()

        tryProceed()
    }

    fun tryProceed() {
        // The checks below are tried in order, and the first one that matches navigates. If none
        // matches, nothing happens until a later callback calls again.
        val skip = {
            if (!isNavigated) {
                isNavigated = true
                splashViewModel.navigateNext()
            }
        }

        // On the first open the app never waits for an ad.
        if (adPrefs.isFirstOpen()) {
            skip()
            return
        }
        val hasAvailableAds = adRepository.getAdFlowState(placementId).hasAd() ||
                adRepository.getAdFlowState(adUnitId).hasAd()
        val allowTimeout = !adPrefs.isFirstOpen() && hasAvailableAds
        // The minimum wait applies only when either ad key already has an ad. With minWaitMillis
        // 3000 and elapsed 2000, a no-ad result does not navigate yet; with no ads present the
        // wait is 0.
        val requiredWait = if (allowTimeout) splashViewModel.minWaitMillis else 0L

        if (splashViewModel.elapsedMillis >= requiredWait && splashViewModel.noAd) {
            skip()
            return
        }

        // Timed out with nothing loaded and no load in progress: logs the pass-through event and
        // moves on.
        if (splashViewModel.timedOut && !splashViewModel.adLoaded && !splashViewModel.adLoadStarted) {
            CommonUtils.recordEventUnchecked(analytics, "fo_1_splash_pass_with_no_ads_load_fail")
            skip()
            return
        }

        if (splashViewModel.adFailed) {
            skip()
        }
    }

    /**
     * Each navigation event runs the splash's routing, which opens the next screen and finishes the
     * splash.
     */
    private fun collectNavigation() {
        lifecycleScope.launch {
            splashViewModel.events.collect {
                SplashDependencyProviderImpl(this@SplashActivity, 4)()
            }
        }
    }

    fun onAdFailed() {
        // Clearing adLoadStarted and setting adFailed makes the last check in tryProceed navigate.
        splashViewModel.adLoadStarted = false
        splashViewModel.adFailed = true
        tryProceed()
    }

    private fun showBottomBars() {
        // For the non-uninstall case the condition is the exact negation of the one in
        // requestSplashAd that preloads the language bottom ads, so the home and language sets are
        // preloaded under opposite conditions.
        when (openFrom) {
            "UNINSTALL" -> {
                adRepository.loadInterstitial(this, "uninstall_bottom")
            }

            else -> {
                if (!isLanguageChanged(getLocale()) && appConfig.getSplashScreenConfig().enabled
                        .not()
                ) {
                    adRepository.loadInterstitial(this, "home_bottom")

                    adRepository.loadInterstitial(this, "home_pager_bottom")
                }
            }
        }
    }

    fun SplashActivity.onSplashAdResult(isSuccess: Boolean) {
        if (!isSuccess) CommonUtils.recordEventUnchecked(analytics, "fo_1_splash_ad_show_fail")
        // timeoutReached is set by the first result, so any later result for the same splash is
        // handled as no ad.
        if (splashViewModel.timeoutReached) {
            onNoAd()
            return
        }
        splashViewModel.timeoutReached = true

        if (isSuccess) {
            splashViewModel.adLoaded = true
            if (splashViewModel.resumed) {
                // The timer is stopped when less than 5 ms of the maximum wait remain, for example
                // elapsed 9196 against maxWaitMillis 9200.
                if (splashViewModel.elapsedMillis > splashViewModel.maxWaitMillis - 5L) {
                    adTimer?.markStopped()
                }
                launchInLifecycle { showSplashAd() }
            } else {
                // When the screen is not resumed, the timer is only marked stopped; onResume then
                // resumes it, and the ad is not shown from here.
                adTimer?.markStopped()
            }
        } else {
            onAdFailed()
        }
    }

    fun SplashActivity.requestSplashAd() {
        // Acts only while navigation is pending and after ad initialisation has set firstLaunch.
        if (splashViewModel.navigationPending) {
            if (splashViewModel.firstLaunch) {
                TimerStore.setConfig(appConfig.getInterstitialAdsConfig())

                adRepository.clearAds()
                // First open skips the ad request; tryProceed then navigates at once.
                if (adPrefs.isFirstOpen()) {
                    tryProceed()
                } else {
                    adRepository.showBottomAd(this, "splash_bottom")

                    CommonUtils.recordEventUnchecked(analytics, "fo_1_splash_ad_request")

                    // Wellbeing users are decided by adTypeFirstOpen and others by adType. NONE
                    // selects the app-open ad; any other type selects the splash ad.
                    if (adPrefs.isWellbeing) {
                        if (appConfig.getSplashScreenConfig().adTypeFirstOpen == AdType.NONE) {
                            appOpenHolder.load(this, placementId)
                        } else {
                            adRepository.loadSplash(this, adUnitId, true)
                        }
                    } else {
                        if (appConfig.getSplashScreenConfig().adType == AdType.NONE) {
                            appOpenHolder.load(this, placementId)
                        } else {
                            adRepository.loadSplash(this, adUnitId, true)
                        }
                    }

                    // The language-screen bottom ads are preloaded under the condition opposite to
                    // the one showBottomBars uses for the home bottom ads.
                    if (isLanguageChanged(getLocale()) || appConfig.getSplashScreenConfig().enabled) {
                        adRepository.loadInterstitial(this, "language_bottom")

                        if (appConfig.getLanguageScreenConfig().showCloseButton.not()) {
                            adRepository.loadInterstitial(this, "language_2_bottom")
                        }
                    }

                    // When not resumed, onResume starts the countdown later, because adTimer is
                    // still null.
                    if (splashViewModel.resumed) {
                        startCountdown()
                    }
                }
            }
        }
    }

    fun SplashActivity.showSplashAd() {
        // Uses the same type choice as requestSplashAd, but from the cached timing. useFallbackAd
        // swaps to the other kind of ad: with type NONE and no fallback the app-open ad shows, and
        // with fallback the splash ad shows.
        if (adPrefs.isWellbeing) {
            if (timing.adTypeFirstOpen == AdType.NONE) {
                if (splashViewModel.useFallbackAd) {
                    adRepository.showSplash(this, adUnitId)
                } else {
                    appOpenHolder.show(this, placementId)
                }
            } else {
                if (splashViewModel.useFallbackAd) {
                    appOpenHolder.show(this, placementId)
                } else {
                    adRepository.showSplash(this, adUnitId)
                }
            }
        } else {
            if (timing.adType == AdType.NONE) {
                if (splashViewModel.useFallbackAd) {
                    adRepository.showSplash(this, adUnitId)
                } else {
                    appOpenHolder.show(this, placementId)
                }
            } else {
                if (splashViewModel.useFallbackAd) {
                    appOpenHolder.show(this, placementId)
                } else {
                    adRepository.showSplash(this, adUnitId)
                }
            }
        }
    }

    companion object
}
