package com.elnetra.featurefirst.introv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.consent_sdk.o0_2
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityIntroV2Binding
import app.screen.ScreenName
import app.binding.viewBinding
import ads.AdManager
import ads.preloadFullAd
import ads.preloadNativeAd
import app.remoteconfig.RemoteConfigManager
import app.dispatch.ScreenNavigator
import app.dispatch.UninstallTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import viewext.enableFullScreen
import viewext.gone
import viewext.hideNavigationBar
import viewext.setOnClick
import viewext.visible

@AndroidEntryPoint
class IntroV2Activity : Hilt_IntroV2Activity<CreateQrCodeFragment, ActivityIntroV2Binding>(R.layout.activity_intro_v2) {

    private val viewModel: CreateQrCodeFragment by viewModels()
    override fun getViewModel() = viewModel

    override val binding: ActivityIntroV2Binding by viewBinding(R.id.root_intro_v2)
    var isPendingFlag: Boolean = false

    // Set by the full-ad intro page once its delayed job has been launched
    var isFullAdJobStarted: Boolean = false
    private var isAdShown: Boolean = false
    /**
     * A missing extra becomes an empty string, never null.
     */
    private val targetScreen: String by lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN") ?: "" }
    override fun hasBackPressHandler(): Boolean = adEnabled

    override fun observeState() {
        super.observeState()

        val adManager: AdManager = adsRepository as AdManager

        val disableAdState = adManager.effects
        lifecycleScope.launch {
            disableAdState.collect {
                if (it.enableAd.not()) {
                    // When ads are turned off, any pending state is dropped.
                    isPendingFlag = false
                }
            }
        }
    }

    override fun onInitialize() {
        val listAnimCustom: MutableList<Int> = (mutableListOf(1, 2, 3))
        val layouts: List<Int> = (remoteConfigRepository as RemoteConfigManager).introConfig.fullAdPages
        val enableFullAd: Boolean =
            (adsRepository as AdManager).isAdEnabled(ENABLE_INTRO_V2_ITEM) || featureEvents.isPremium()
        if (enableFullAd.not()) {
            layouts.forEach {
                // Inserts page id it + 100 at index it - 1, shifting later entries right; e.g.
                // layouts [2] turns [1, 2, 3] into [1, 102, 2, 3]. Each value must lie between 1
                // and the list's current size + 1, or add throws IndexOutOfBoundsException.
                listAnimCustom.add(it.minus(1), it + 100)
            }
        }

        val introV2PagerAdapter = IntroV2PagerAdapter(supportFragmentManager, lifecycle, layouts, listAnimCustom)
        binding.vpIntro.adapter = introV2PagerAdapter
        // Swiping is off; pages change only through the next button and goToLastPage.
        binding.vpIntro.isUserInputEnabled = false
        // The limit equals the page count, so every intro page stays created while the pager
        // lives.
        binding.vpIntro.offscreenPageLimit = listAnimCustom.size
        binding.vpIntro.run {
            binding.skipText.setOnClick {
                startCommand(true)
            }
            binding.nextText.setOnClick {
                val nextItem = binding.vpIntro.currentItem + 1
                // Next on the final page starts the app instead of moving past the adapter's
                // range.
                if (nextItem < introV2PagerAdapter.pagePositions.size) {
                    binding.vpIntro.currentItem = nextItem
                } else {
                    startCommand(false)
                }
            }
        }

        val pageChange = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The last page hides both buttons, so leaving it relies on that page itself.
                if (position == listAnimCustom.size - 1) {
                    binding.skipText.gone()
                    binding.nextText.gone()
                } else {
                    binding.skipText.visible()
                    binding.nextText.visible()
                }
            }
        }
        binding.vpIntro.registerOnPageChangeCallback(pageChange)
        binding.tabIntroPager.setViewPager(binding.vpIntro)

    }

    override fun onAdPlaceSelected(adPlaceName: String) {
        if ((remoteConfigRepository as RemoteConfigManager).introConfig.skipIntroOnAdClick) {
            // Once set, every later onResume calls startCommand(true), so returning from the
            // clicked ad leaves the intro.
            isAdShown = true
            android.widget.Toast.makeText(
                this,
                getString(R.string.all_welcome_to_app, getText(R.string.app_name)),
                android.widget.Toast.LENGTH_LONG
            ).show()
            goToLastPage(false)
            // This flag lives in the companion object, so it is shared by every instance of this
            // activity.
            if (isActivityDestroyed) return
            if (adPlaceName == INTRO_V2_BOTTOM) {
                // currentItem is zero-based, so the event suffix is the 1-based page number; page
                // index 0 logs "_1".
                o0_2.A(eventTracker, "fo_3_intro_ad_clicked_${binding.vpIntro.currentItem + 1}")
            }

            if (adPlaceName == ENABLE_INTRO_V2_ITEM) {
                o0_2.A(eventTracker, "fo_3_intro_ad_clicked_full")
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets are returned untouched and no padding is applied, so content draws edge to edge.
        return insets
    }

    override fun onViewReady() {
        adsRepository.preloadFullAd(this, "pass_intro")
        adsRepository.preloadNativeAd(this, "home_bottom")
        adsRepository.preloadNativeAd(this, "home_pager_bottom")
    }

    fun startCommand(isOpenFromNext: Boolean) {
        if (isOpenFromNext) {
            o0_2.A(eventTracker, "fo_3_intro_get_start")
            // Both start events are logged only for skip or ad-click exits, never for next on the
            // last page.
            o0_2.A(eventTracker, "fo_3_intro_get_start_auto")
        }
        UninstallTracker.start(this, targetScreen)
    }

    override fun navigateToNextScreen(
    ) {
        BaseApp.isStarted = false
        ScreenNavigator.navigate(
            this,
            targetScreen,
            false,
            true,
            (remoteConfigRepository as RemoteConfigManager).homeConfig.variant
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isActivityDestroyed.not()) {
            o0_2.A(eventTracker, "fo_1_intro_open")
        }
        BaseApp.startScreen = ScreenName.INTRODUCTION
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false
        enableFullScreen()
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
        // The navigation bar is hidden again on every focus change, since dialogs or other windows
        // can bring it back.
        hideNavigationBar()
    }

    fun goToLastPage(forwardCall: Boolean) {
        binding.vpIntro.setCurrentItem(
            (binding.vpIntro.adapter as IntroV2PagerAdapter).pagePositions.size - 1,
            forwardCall
        )
    }


    companion object {

        var isActivityDestroyed: Boolean = false
        private const val ENABLE_INTRO_V2_ITEM = "intro_item_v2_full"
        private const val INTRO_V2_BOTTOM = "intro_v2_bottom"
        private const val adEnabled: Boolean = true
        fun start(activity: Activity, targetScreenFromShortCut: String) {
            val intent = Intent(activity, IntroV2Activity::class.java)
            // For a share intent, the action and its type extra are forwarded so the shared
            // content survives the intro.
            var isActionSend = activity.intent.action == Intent.ACTION_SEND
            // trường hợp share tới app
            if (isActionSend) intent.action = activity.intent.action

            // CLEAR_TASK with NEW_TASK makes this activity the root of a fresh task, so back
            // cannot return to the caller.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(
                Bundle().apply {
                    putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                    putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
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
