/*
 * Runs the V3 intro: a ViewPager2 of content pages and full-screen ad pages that the user cannot
 * swipe. The activity listens to ad events and navigates onward when the pass-intro ad finishes.
 * onInitialize builds the page-code list and adapter, and goToLastPage depends on that adapter
 * being installed first. Ad fragments set autoFlowStarted and call startMainFlow. An ad click sets
 * welcomeShow, so the main flow starts again on the next resume. The companion's
 * isActivityDestroyed flag is read by the page fragments to suppress analytics.
 */
package com.elnetra.featurefirst.introv3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityIntroV3Binding
import intro2.IntroConfigViewModel
import intro2.IntroPageChangeCallback
import kotlinx.coroutines.launch
import extensions.enterImmersiveMode
import navigation.NavigationHelper
import navigation.UninstallTracker
import app.screen.ScreenName
import dialogs.hideNavigationBar
import remoteconfig.RemoteConfigRepositoryImpl
import viewbinding.ActivityViewBindingDelegate

/**
 * Main Introduction Activity V3 with Auto-advance
 */
@AndroidEntryPoint
class IntroV3Activity : Hilt_IntroV3Activity<IntroConfigViewModel, ActivityIntroV3Binding>(R.layout.activity_intro_v3) {
    private val lazySlotInVisualSearch by lazy {
        intent.getStringExtra("KEY_TYPE_ACTION_INTENT")
    }
    /**
     * Shortcut target forwarded to uninstall tracking and navigation; it is an empty string when
     * the extra is absent.
     */
    private val lazySlotInCart: String by lazy {
        intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN") ?: ""
    }

    companion object IntroV3Companion {
        /**
         * Companion state, so it is shared by all instances and read by the fragments through the
         * class name.
         */
        var isActivityDestroyed: Boolean = false

        /**
         * Starts a fresh task holding only this activity. A share (ACTION_SEND) intent keeps its
         * action and its action-type extra. The change-language flag is always set to true.
         */
        fun start(activity: Activity, targetScreenFromShortCut: String) {
            val intent = Intent(activity, IntroV3Activity::class.java)
            val isIntentSend = activity.intent.action == Intent.ACTION_SEND
            if (isIntentSend) intent.setAction(activity.intent.action)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val bundle = Bundle()
            bundle.putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
            bundle.putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)

            if (isIntentSend) {
                bundle.putString(
                    "KEY_TYPE_ACTION_INTENT",
                    activity
                        .intent
                        .getStringExtra("KEY_TYPE_ACTION_INTENT")
                )
            }

            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override val binding: ActivityIntroV3Binding by ActivityViewBindingDelegate { activity: Activity ->
        ActivityIntroV3Binding.bind(ActivityCompat.requireViewById(activity, R.id.view_pager))
    }

    /** The ViewModel that manages intro configuration and state. */
    override val viewModel: IntroConfigViewModel by viewModels()
    /**
     * Set when an ad place is selected with banner ads enabled; onResume then starts the main
     * flow.
     */
    var welcomeShow = false
    override fun hasBackPressHandler(): Boolean  = true

    /**
     * Written by the ad fragments so the auto main flow starts once per activity instance.
     */
    var autoFlowStarted : Boolean = false

    override fun observeState() {
        super.observeState()
        val isSplashNativeShowed = adManager.adEvents
        lifecycleScope.launch {
            // Collected for as long as lifecycleScope lives; the pass-intro ad's end, or its
            // failure, moves on from the intro.
            isSplashNativeShowed.collect { handleUiEvent(it, "pass_intro") { navigateToNextScreen() } }
        }
    }

    override fun onInitialize() {
        val pageTypes = arrayListOf(1, 2, 3)
        // The positions are read before the premium and disabled checks, so the adapter still
        // receives them when no ad codes are inserted.
        val adPagePositions = (remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().v3AdFullPagePositions
        if (!adManager.isPlaceDisabled("intro_item_v3_full") && !BaseApp.isPremium) {
            for (position in adPagePositions) {
                // Each ad page goes before the page it belongs to, coded as position + 100
                pageTypes.add(position - 1, position + 100)
            }
        }
        val adapter = IntroV3PagerAdapter(supportFragmentManager, lifecycle, adPagePositions, pageTypes)
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through code such as goToLastPage or the
        // page-change callback.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps every page alive, so ad pages can load before they
        // are shown.
        binding.viewPager.offscreenPageLimit = pageTypes.size
        binding.viewPager.registerOnPageChangeCallback(IntroPageChangeCallback(this))
    }

    override fun onAdPlaceSelected(adPlaceName: String) {
        if ((remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().showBannerAds) {
            welcomeShow = true
            // Show welcome toast
            Toast.makeText(
                this,
                getString(R.string.all_welcome_to_app, getText(R.string.app_name)),
                Toast.LENGTH_LONG
            ).show()
            // Jumps straight to the last page without animation before logging the click.
            goToLastPage(false)
            if (!isActivityDestroyed) {
                if (adPlaceName == "intro_v3_bottom" || adPlaceName == "intro_item_v3_full") {
                    CommonUtils.recordEventUnchecked(
                        analyticsManager,
                        "fo_3_intro_ad_clicked"
                    )
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat = insets

    override fun onPostSetup() {
        // Warms up the ad shown when leaving the intro and the two home placements used
        // afterwards.
        adManager.preloadAd(this, "pass_intro")

        adManager.preloadAd(this, "home_bottom")

        adManager.preloadAd(this, "home_pager_bottom")
    }

    /**
     * Moves the pager to its last page.
     */
    fun goToLastPage(withAnimate : Boolean) {
        val viewPager = binding.viewPager
        // The cast assumes onInitialize has already installed an IntroV3PagerAdapter; otherwise it
        // throws.
        val adapter = binding.viewPager.adapter as IntroV3PagerAdapter
        viewPager.setCurrentItem(adapter.pageTypes.size - 1, withAnimate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.startScreen = ScreenName.INTRODUCTION
        // Setting both appearances to false gives light status and navigation bar icons, suited to
        // a dark background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false
        hideNavigationBar()
        enterImmersiveMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the shared flag so the pages stop logging intro events.
        isActivityDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // When returning after an ad click (welcomeShow set), the get-start events are logged
        // again and uninstall tracking runs.
        if (welcomeShow) {
            startMainFlow(true)
        }
    }

    /**
     * Re-applies immersive mode when the window focus changes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        enterImmersiveMode()
    }

    /**
     * Start the main application flow.
     *
     * @param fromAuto Whether to log the get-start events
     */
    fun startMainFlow(fromAuto: Boolean) {
        // Both events are logged only for automatic starts; uninstall tracking runs in every case.
        if (fromAuto) {
            CommonUtils.recordEventUnchecked(
                analyticsManager,
                "fo_3_intro_get_start"
            )
            CommonUtils.recordEventUnchecked(
                analyticsManager,
                "fo_3_intro_get_start_auto"
            )
        }

        UninstallTracker.track(
            activity = this,
            targetScreen = lazySlotInCart
        )
    }

    fun navigateToNextScreen() {
        // Cleared before navigating. The tutorial flow is chosen by the language screen's
        // layoutType from remote config.
        BaseApp.isStarted = false

        NavigationHelper.navigateToTutorialByFlowId(
            activity = this,
            shortCutScreen = lazySlotInCart,
            isShortcutScreen = false,
            isUnInstallTracking = true,
            flowId = remoteConfigRepository.getLanguageScreenConfig().layoutType
        )
    }
}
