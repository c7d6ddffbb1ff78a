/*
 * Runs a paged introduction that cannot be swiped: pages change only through the Next button or a
 * jump to the last page. onInitialize builds the list of page codes, adds full-ad pages at
 * positions set in remote config, and sets up the pager, buttons and dots indicator. observeState
 * listens to the ad manager, so the end of the pass-intro ad leads to the tutorial through
 * navigateToNextScreen. Clicking an intro ad jumps to the last page and sets isAdShown, so the
 * next onResume calls startCommand(true).
 */
package com.elnetra.featurefirst.introv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityIntroV2Binding
import app.screen.ScreenName
import viewbinding.ActivityViewBindingDelegate
import ads.AdManager
import intro.IntroViewModel
import remoteconfig.RemoteConfigRepositoryImpl
import navigation.NavigationHelper
import navigation.UninstallTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import extensions.enterImmersiveMode
import viewext.setGone
import dialogs.hideNavigationBar
import viewext.setOnClick
import viewext.visible

@AndroidEntryPoint
class IntroV2Activity : Hilt_IntroV2Activity<IntroViewModel, ActivityIntroV2Binding>(R.layout.activity_intro_v2) {

    private val introViewModel: IntroViewModel by viewModels()
    override val viewModel get() = introViewModel

    /**
     * The binding is made from the root_intro_v2 view of this activity.
     */
    override val binding: ActivityIntroV2Binding by ActivityViewBindingDelegate { activity: Activity ->
        ActivityIntroV2Binding.bind(ActivityCompat.requireViewById(activity, R.id.root_intro_v2))
    }
    /**
     * This class only ever sets it to false, when the ad manager's init state emits false.
     */
    var isPendingFlag: Boolean = false

    // Set by the full-ad intro page once its delayed job has been launched
    var isFullAdJobStarted: Boolean = false
    /**
     * Set to true once an ad place is selected while banner ads are enabled; every later onResume
     * then runs startCommand(true).
     */
    private var isAdShown: Boolean = false
    /**
     * Shortcut target passed in by start, or an empty string when the extra is absent; it is
     * passed on to UninstallTracker and to the tutorial navigation.
     */
    private val targetScreen: String by lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN") ?: "" }
    /**
     * adEnabled is the constant true, so this always reports a back-press handler.
     */
    override fun hasBackPressHandler(): Boolean = adEnabled

    override fun observeState() {
        super.observeState()

        val adManager: AdManager = this.adManager

        val disableAdState = adManager.initState
        lifecycleScope.launch {
            disableAdState.collect {
                if (it.not()) {
                    isPendingFlag = false
                }
            }
        }

        // The pass-intro ad's end, or its failure, moves on from the intro.
        val adEvents = adManager.adEvents
        lifecycleScope.launch {
            adEvents.collect {
                handleUiEvent(it, "pass_intro") { navigateToNextScreen() }
            }
        }
    }

    override fun onInitialize() {
        // Base page codes are 1, 2 and 3. When ad pages apply, each configured position p inserts
        // code p + 100 at index p - 1. Positions [2] give [1, 102, 2, 3]. Positions [1, 3] give
        // [101, 1, 103, 2, 3], because each insert shifts the entries after it.
        val listAnimCustom: ArrayList<Int> = (arrayListOf(1, 2, 3))
        val layouts: List<Int> = (remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().v2AdFullPagePositions
        // True when the full-ad place is disabled or the user is premium; ad pages are added only
        // when this is false.
        val enableFullAd: Boolean =
            adManager.isPlaceDisabled(ENABLE_INTRO_V2_ITEM) || BaseApp.isPremium
        if (enableFullAd.not()) {
            layouts.forEach {
                listAnimCustom.add(it.minus(1), it + 100)
            }
        }

        val introV2PagerAdapter = IntroV2PagerAdapter(supportFragmentManager, lifecycle, layouts, listAnimCustom)
        binding.viewPager.adapter = introV2PagerAdapter
        // With swiping off, the page changes only through tvNext and goToLastPage.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count lets ViewPager2 keep every page instead of recreating
        // it.
        binding.viewPager.offscreenPageLimit = listAnimCustom.size
        binding.viewPager.run {
            binding.ivCloseInNativeFull.setOnClick {
                // The close button passes true, so the two get-start events are also logged.
                startCommand(true)
            }
            binding.tvNext.setOnClick {
                // Moves forward one page while one remains; past the last page, it ends the intro
                // through startCommand(false), which skips the get-start events.
                val nextItem = binding.viewPager.currentItem + 1
                if (nextItem < introV2PagerAdapter.pageCodes.size) {
                    binding.viewPager.currentItem = nextItem
                } else {
                    startCommand(false)
                }
            }
        }

        val pageChange = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The last page hides both the close and Next controls, and any other page shows
                // them again.
                if (position == listAnimCustom.size - 1) {
                    binding.ivCloseInNativeFull.setGone()
                    binding.tvNext.setGone()
                } else {
                    binding.ivCloseInNativeFull.visible()
                    binding.tvNext.visible()
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageChange)
        binding.dotsIndicator.setViewPager(binding.viewPager)

    }

    override fun onAdPlaceSelected(adPlaceName: String) {
        // Acts only when remote config enables banner ads; otherwise the selected ad place is
        // ignored.
        if ((remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().showBannerAds) {
            isAdShown = true
            android.widget.Toast.makeText(
                this,
                getString(R.string.all_welcome_to_app, getText(R.string.app_name)),
                android.widget.Toast.LENGTH_LONG
            ).show()
            // Read before the jump, as a 1-based page number for the event name: a click on the
            // second page logs fo_3_intro_ad_clicked_2.
            val clickedPage = binding.viewPager.currentItem + 1
            goToLastPage(false)
            // isActivityDestroyed lives in the companion, so every instance of this activity
            // shares it.
            if (isActivityDestroyed) return
            if (adPlaceName == INTRO_V2_BOTTOM) {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_ad_clicked_${clickedPage}")
            }

            if (adPlaceName == ENABLE_INTRO_V2_ITEM) {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_ad_clicked_full")
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets are returned unchanged, and no padding is applied.
        return insets
    }

    override fun onPostSetup() {
        // Preloads the pass-intro ad, whose events observeState turns into navigation, along with
        // two home placements.
        adManager.preloadAd(this, "pass_intro")
        adManager.preloadAd(this, "home_bottom")
        adManager.preloadAd(this, "home_pager_bottom")
    }

    /**
     * Logs the get-start events only when isOpenFromNext is true, then always passes targetScreen
     * to UninstallTracker.
     */
    fun startCommand(isOpenFromNext: Boolean) {
        if (isOpenFromNext) {
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_get_start")
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_3_intro_get_start_auto")
        }
        UninstallTracker.track(this, targetScreen)
    }

    fun navigateToNextScreen(
    ) {
        // Clears BaseApp.isStarted before moving to the tutorial flow for targetScreen, using the
        // language screen's layout type.
        BaseApp.isStarted = false
        NavigationHelper.navigateToTutorialByFlowId(
            this,
            targetScreen,
            false,
            true,
            remoteConfigRepository.getLanguageScreenConfig().layoutType
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isActivityDestroyed.not()) {
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_1_intro_open")
        }
        BaseApp.startScreen = ScreenName.INTRODUCTION
        // Sets dark status and navigation bar appearance, then puts the window into immersive
        // mode.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false
        enterImmersiveMode()
        hideNavigationBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        isActivityDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        if (isAdShown) {
            startCommand(true)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the navigation bar on every focus change, in addition to the call in onCreate.
        hideNavigationBar()
    }

    fun goToLastPage(forwardCall: Boolean) {
        // Jumps to the adapter's last index; forwardCall is passed as ViewPager2's smoothScroll
        // flag.
        binding.viewPager.setCurrentItem(
            (binding.viewPager.adapter as IntroV2PagerAdapter).pageCodes.size - 1,
            forwardCall
        )
    }


    companion object {

        var isActivityDestroyed: Boolean = false
        private const val ENABLE_INTRO_V2_ITEM = "intro_item_v2_full"
        private const val INTRO_V2_BOTTOM = "intro_v2_bottom"
        private const val adEnabled: Boolean = true
        /**
         * Starts the intro in a new task and clears the existing one.
         */
        fun start(activity: Activity, targetScreenFromShortCut: String) {
            val intent = Intent(activity, IntroV2Activity::class.java)
            var isActionSend = activity.intent.action == Intent.ACTION_SEND
            // trường hợp share tới app
            if (isActionSend) intent.action = activity.intent.action

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(
                Bundle().apply {
                    putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                    // Always set to true, whoever the caller is.
                    putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
                    // For a share intent, the caller's KEY_TYPE_ACTION_INTENT extra is carried
                    // over along with its action.
                    if (isActionSend) {
                        putString(
                            "KEY_TYPE_ACTION_INTENT",
                            activity.intent.getStringExtra("KEY_TYPE_ACTION_INTENT")
                        )
                    }
                }
            )
            activity.startActivity(intent)
        }
    }
}
