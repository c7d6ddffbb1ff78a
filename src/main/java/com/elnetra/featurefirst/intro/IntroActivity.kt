/*
 * Runs a three-page intro whose pager moves only from code, tying ads and analytics into leaving
 * it. onInitialize wires the pager and finish buttons, onPostSetup preloads ads and shows the
 * "intro_bottom" banner, and observeState routes ad state to that banner and ad events to
 * handleUiEvent, which may call openMainScreen. Selecting "intro_bottom" sets adLoaded, which
 * sends the finish button and later resumes to navigateToHome. The companion wasDestroyed flag,
 * shared with the page fragments, mutes one-time events once any instance is destroyed.
 */
package com.elnetra.featurefirst.intro

import com.google.android.gms.internal.consent_sdk.CommonUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityIntroBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import intro.IntroPageListener
import intro.IntroViewModel
import navigation.NavigationHelper
import navigation.UninstallTracker
import remoteconfig.RemoteConfigRepositoryImpl
import app.screen.ScreenName
import extensions.enterImmersiveMode
import viewbinding.ActivityViewBindingDelegate
import viewext.setGone

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<IntroViewModel, ActivityIntroBinding>(
    R.layout.activity_intro
) {

    companion object {
        /**
         * Set true by onDestroy of any instance and never cleared here, so it stays true for the
         * rest of the process.
         */
        var wasDestroyed = false

        /**
         * NEW_TASK with CLEAR_TASK makes the intro the only activity in a fresh task. From an
         * ACTION_SEND caller, the action and its KEY_TYPE_ACTION_INTENT extra are carried over;
         * the change-language flag is always true.
         */
        fun start(activity: Activity, targetScreenFromShortCut: String) {
            val intent = Intent(activity, IntroActivity::class.java)
            val isSendIntent = activity.intent.action == Intent.ACTION_SEND
            if (isSendIntent) {
                intent.action = activity.intent.action
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val args = Bundle()
            args.putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
            args.putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
            if (isSendIntent) {
                args.putString(
                    "KEY_TYPE_ACTION_INTENT", activity.intent.getStringExtra(
                        "KEY_TYPE_ACTION_INTENT"))
                }
            intent.putExtras(args)
            activity.startActivity(intent)
        }
    }

    override val binding: ActivityIntroBinding by ActivityViewBindingDelegate { activity: Activity ->
        ActivityIntroBinding.bind(ActivityCompat.requireViewById(activity, R.id.root_intro))
    }
    override val viewModel: IntroViewModel by viewModels()
    private val shortcutTargetScreen by lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN") ?: "" }
    private val isOpenFromChangeLanguage by lazy { intent.getBooleanExtra("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", false) }
    private var adLoaded = false
    var pageChanged = false

    override fun onInitialize() {
        val fragmentStateAdapter = IntroPagerAdapter(supportFragmentManager, lifecycle)
        // With full-page ads enabled by remote config, the step finish button and the banner
        // container are hidden.
        if ((remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().showFullPageAds) {
            binding.ivStepFinish.setGone()
            binding.layoutBannerNative.setGone()
        }
        binding.viewPager.adapter = fragmentStateAdapter
        // The user cannot swipe, so pages move through setCurrentItem calls such as the finish
        // button's and onAdPlaceSelected's.
        binding.viewPager.isUserInputEnabled = false
        // Keeps up to three pages on each side of the current one alive, so stepping between pages
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(IntroPageListener(this))
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.ivStepFinishStep3.setOnClickListener {
            CommonUtils.recordEvent(analyticsManager, "fo_3_intro_skip")
            navigateToHome(false)
        }
        binding.ivStepFinish.setOnClickListener {
            // Until an ad place is selected, the button only advances one page, and goes home from
            // the last page. After that, it goes home.
            if (adLoaded || binding.viewPager.currentItem == 2) navigateToHome(false) else {
                // Steps without animation: a click on page 0 goes to 1, and on page 1 goes to 2,
                // where the next click goes home.
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
            }
        }
    }

    override fun hasBackPressHandler(): Boolean = true

    /**
     * Only the "intro_bottom" place reacts, and any other name is ignored. Afterwards adLoaded is
     * true, so the finish button goes home at once and each onResume calls navigateToHome(true).
     */
    override fun onAdPlaceSelected(adPlaceName: String) {
        when (adPlaceName) {
            "intro_bottom" -> {
                adLoaded = true
                Toast.makeText(this, this.getString(R.string.all_welcome_to_app, getText(R.string.app_name)), Toast.LENGTH_LONG).show()
                val adapter = binding.viewPager.adapter as IntroPagerAdapter
                binding.viewPager.setCurrentItem(2, false)
                if (!wasDestroyed) {
                    CommonUtils.recordEvent(analyticsManager, "fo_3_intro_ad_clicked")
                }
            }
        }
    }

    /**
     * Returns the insets unchanged, so no padding for system bars is applied here.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    override fun onPostSetup() {
        adManager.preloadAd(this, "intro_bottom")
        adManager.preloadAd(this, "pass_intro")
        adManager.preloadAd(this, "home_bottom")
        adManager.preloadAd(this, "home_pager_bottom")
        bindRootView()
    }

    override fun bindRootView() {
        adManager.showBannerNative(this, "intro_bottom", false, 0)
    }

    override fun observeState() {
        super.observeState()
        val adLoadedFlow = adManager.adState
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it on each return to
            // STARTED, so the banner updates only while the screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adLoadedFlow.collect {
                    if (it != null) {
                        // A non-null ad state enables the finish button and renders into the
                        // banner container for "intro_bottom".
                        binding.ivStepFinish.isEnabled = true
                        updateBannerAd(binding.layoutBannerNative, it, "intro_bottom")
                    }
                }
            }
        }

        val adShowedFlow = adManager.adEvents
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adShowedFlow.collect {
                    if (it != null) {
                        // Each non-null ad event is handled for the "pass_intro" place, with
                        // openMainScreen as the action handleUiEvent may run.
                        handleUiEvent(it, "pass_intro") { openMainScreen() }
                    }
                }
            }
        }
    }

    /**
     * Records both get-start events only when isFromAd is true, then always passes the shortcut
     * target to UninstallTracker.track.
     */
    fun navigateToHome(isFromAd: Boolean) {
        if (isFromAd) {
            CommonUtils.recordEvent(analyticsManager, "fo_3_intro_get_start")
            CommonUtils.recordEvent(analyticsManager, "fo_3_intro_get_start_auto")
        }
        UninstallTracker.track(this, shortcutTargetScreen)
    }

    fun openMainScreen() {
        // The flag is cleared before the main screen opens on the screen the shortcut named.
        BaseApp.isStarted = false
        // The language screen's layout type is passed with the shortcut target to
        // navigateToTutorialByFlowId.
        val contexts = remoteConfigRepository.getLanguageScreenConfig().layoutType
        NavigationHelper.navigateToTutorialByFlowId(this, shortcutTargetScreen, false, true, contexts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The open event fires only while no IntroActivity has been destroyed in this process.
        if (!wasDestroyed) {
            CommonUtils.recordEvent(analyticsManager, "fo_1_intro_open")
        }
        BaseApp.startScreen = ScreenName.INTRODUCTION
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
        enterImmersiveMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flips the flag for every later instance and the page fragments, including after a
        // recreation.
        wasDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume once adLoaded is set, so both get-start events are recorded again
        // each time.
        if (adLoaded) {
            navigateToHome(true)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        enterImmersiveMode()
    }
}
