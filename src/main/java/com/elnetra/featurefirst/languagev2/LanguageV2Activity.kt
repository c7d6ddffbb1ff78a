/*
 * Shows a one-column list of languages, lets the user pick one, saves it and applies it as the app
 * locale, then either closes or moves on to an intro screen or to UninstallTracker. onInitialize
 * wires the click handlers and the adapter and styles the apply control from the language-screen
 * config. onPostSetup clears selection flags on the shared LanguageGroup entries and submits an
 * ordered list. The adapter's item click enables the apply controls, and apply() reads the
 * selected entry back from the adapter's current list. Ad places for this screen and the next
 * intro are registered or preloaded in onViewReady only while BaseApp.isStarted is false, and the
 * language places are released in releaseAds.
 */
package com.elnetra.featurefirst.languagev2

import ads.preloadAdForPlace
import ads.registerAlwaysLoadAdPlace
import ads.registerDelayedAdPlace
import ads.releaseAdPlace
import ads.AdManager
import android.app.LocaleManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import autoclear.AutoClearedValue
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.FragmentLanguageBinding
import com.elnetra.featurefirst.language.IntroLauncher
import com.elnetra.featurefirst.language.LanguageGroup
import com.elnetra.featurefirst.language.LanguageItem
import decoration.SpacingItemDecoration
import extensions.enterImmersiveMode
import kotlinx.coroutines.launch
import ads.config.IconType
import languagedata.LanguageModel
import app.language.RemoteConfigViewModel
import language.saveLanguage
import locale.getLocale
import remoteconfig.RemoteConfigRepositoryImpl
import app.screen.ScreenName
import navigation.UninstallTracker
import util.threading.ThreadPools
import viewbinding.ActivityViewBindingDelegate
import viewext.setGone
import viewext.setOnClick
import viewext.setShown

class LanguageV2Activity :
    Hilt_LanguageV2Activity<RemoteConfigViewModel, FragmentLanguageBinding>(R.layout.fragment_language) {

    override val binding: FragmentLanguageBinding by ActivityViewBindingDelegate { activity: LanguageV2Activity ->
        FragmentLanguageBinding.bind(activity.findViewById(R.id.root_language))
    }
    override val viewModel: RemoteConfigViewModel by viewModels()

    /**
     * Set to true by the adapter's showAdNativeListener and reset to false in onViewReady when the
     * delayed language ad place is registered.
     */
    var isLanguageAdEnabled = false
    var hasShownIntro = false
    /**
     * Mirrors the latest value of the ad manager's showLoadingState flow, written from
     * observeState.
     */
    var hasPendingAd = false

    /**
     * Assigned in onInitialize; onPostSetup, onAdPlaceSelected and apply all read it, so they rely
     * on onInitialize having run first.
     */
    var languageV2GroupAdapter: LanguageV2GroupAdapter by AutoClearedValue(this)
    private val threadPools by lazy { ThreadPools() }

    /**
     * Yields an empty string when the extra is absent, and is passed unchanged to IntroLauncher or
     * UninstallTracker in apply().
     */
    val targetScreen: String by lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN").orEmpty() }
    /**
     * This flag and the next one decide the screen's mode: when both are false the close button
     * shows, back finishes, and apply just finishes after saving.
     */
    val isIntroEnabled: Boolean by lazy { intent.getBooleanExtra("KEY_BACK_FROM_INTRODUCTION", false) }
    val isIntroPromoEnabled: Boolean by lazy { intent.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH", false) }
    override fun hasBackPressHandler() = true

    override fun observeState() {
        super.observeState()
        val nativeAdLoaded = (adManager as AdManager).showLoadingState
        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed; the
        // fields only ever hold the most recent emitted value.
        lifecycleScope.launch {
            nativeAdLoaded.collect { hasPendingAd = it }
        }
        val nativeAdShowing = (adManager as AdManager).fullScreenAdState
        lifecycleScope.launch {
            nativeAdShowing.collect { hasShownIntro = it }
        }
    }

    override fun onInitialize() {
        binding.close.setOnClick { finish() }
        binding.applyText.setOnClick { apply() }
        binding.adContainer.setOnClick { apply() }
        binding.applyIcon.setOnClick { apply() }
        // Tapping any language enables the apply controls, which onPostSetup first disables, so
        // apply cannot be pressed before a choice is made.
        languageV2GroupAdapter = LanguageV2GroupAdapter(threadPools).apply {
            setHasStableIds(true)
            onLanguageItemClick = { setActionsEnabled(true) }
            showAdNativeListener = { isLanguageAdEnabled = true }
        }
        binding.languageRvItem.apply {
            setHasFixedSize(true)
            setAdapter(languageV2GroupAdapter)
            // A span count of 1 lays the grid out as a single column.
            setLayoutManager(GridLayoutManager(this@LanguageV2Activity, 1))
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen._16dp),
                    resources.getDimensionPixelSize(R.dimen._16dp),
                    4,
                ),
            )

            setItemAnimator(DefaultItemAnimator())
        }

        val config = (remoteConfigRepository as RemoteConfigRepositoryImpl).getLanguageScreenConfig()
        // The two icon styles hide the text button and show the image button, and the two text
        // styles do the opposite; every visible control still calls apply() through the listeners
        // set above.
        when (config.ctaStyle) {
            is IconType.Icon -> {
                binding.applyText.setGone()
                binding.applyIcon.setShown()
                binding.applyIcon.setImageResource(R.drawable.ic_change_language_apply)
            }

            is IconType.IconCircle -> {
                binding.applyText.setGone()
                binding.applyIcon.setShown()
                binding.applyIcon.setImageResource(R.drawable.ic_save_circle)
            }

            is IconType.Text -> {
                binding.applyText.setShown()
                binding.applyIcon.setGone()
                binding.applyText.icon = null
            }

            is IconType.TextIcon -> {
                binding.applyText.setShown()
                binding.applyIcon.setGone()
                binding.applyText.icon = getDrawable(R.drawable.ic_save_language)
            }
        }

        config.minHeight?.let {
            binding.applyText.backgroundTintList =
                ColorStateList.valueOf(it)
        }
        config.maxHeight?.let {
            binding.applyText.iconTint = ColorStateList.valueOf(it)
            binding.applyText.setTextColor(it)
        }

        // Clearing the state list animator removes the button's press elevation animation.
        if (!config.showDivider) {
            binding.applyText.stateListAnimator = null
        }
    }

    /**
     * Both bottom places make the ad container visible, but for language_bottom only once some
     * entry in the adapter is selected; the analytics event is recorded only while the shared
     * wasDestroyed flag is false.
     */
    override fun onAdPlaceSelected(adPlaceName: String) {
        if (adPlaceName == "language_bottom") {
            val selectedLanguage = languageV2GroupAdapter.currentList.firstOrNull { it.isSelected }
            if (selectedLanguage != null) {
                binding.adContainer.setShown()
            }
            if (!wasDestroyed) {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_2_language_ad_clicked")
            }
        }
        if (adPlaceName == "language_2_bottom") {
            binding.adContainer.setShown()
            if (!wasDestroyed) {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_2_language_ad_clicked")
            }
        }
    }

    /**
     * Nothing is registered or preloaded once BaseApp.isStarted is true, which apply() sets. Intro
     * places load only when launched with either intro extra and the intro config is enabled:
     * version 2 preloads intro_v2_bottom plus one full-page place per entry in
     * v2AdFullPagePositions, while any other version preloads intro_bottom.
     */
    fun onViewReady() {
        if (!BaseApp.isStarted) {
            adManager.registerDelayedAdPlace(this, "language_bottom")
            isLanguageAdEnabled = false

            adManager.preloadAdForPlace(this, "language_2_bottom")
            adManager.preloadAdForPlace(this, "language_3_bottom")

            if ((isIntroPromoEnabled || isIntroEnabled) &&
                (remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().enabled
            ) {
                adManager.registerAlwaysLoadAdPlace(this, "pass_intro")
                if ((remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().version == 2) {
                    adManager.preloadAdForPlace(this, "intro_v2_bottom")
                    (remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().v2AdFullPagePositions.forEach {
                        adManager.preloadAdForPlace(this, "intro_item_v2_full", it)
                    }
                } else {
                    adManager.preloadAdForPlace(this, "intro_bottom")
                }
            }
        }
    }

    /**
     * Only the three language places are released here; pass_intro and the intro places registered
     * in onViewReady are left alone.
     */
    override fun releaseAds() {
        adManager.releaseAdPlace(this, "language_bottom", false)
        adManager.releaseAdPlace(this, "language_2_bottom", false)
        adManager.releaseAdPlace(this, "language_3_bottom", false)
    }

    /**
     * Disabled controls are dimmed to half opacity as well as made unclickable, so the user sees
     * why a tap does nothing.
     */
    fun setActionsEnabled(enable: Boolean) {
        if (enable) {
            binding.applyIcon.alpha = 1.0f
            binding.applyIcon.isEnabled = true

            binding.applyText.alpha = 1.0f
            binding.applyText.isEnabled = true
        } else {
            binding.applyIcon.alpha = 0.5f
            binding.applyText.alpha = 0.5f

            binding.applyText.isEnabled = false
            binding.applyIcon.isEnabled = false
        }
    }

    override fun onPostSetup() {
        setActionsEnabled(false)
        // Without intro extras the screen is closable; otherwise the close button is hidden and
        // the title gets a start padding of 20dp.
        if (!isIntroPromoEnabled && !isIntroEnabled) {
            binding.close.setShown()
        } else {
            binding.close.setGone()
            binding.titleText.setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen._20dp),
                0,
                0,
                0,
            )
        }
        // The entries in LanguageGroup.all are shared objects whose flags outlive this screen, so
        // every selection and expansion flag, including those of nested items, is cleared before
        // listing.
        val allLanguages = LanguageGroup.all
        allLanguages.forEach {
            it.isSelected = false
            if (it is LanguageGroup) {
                it.isExpanded = false
                it.items.forEach { item ->
                    item.isSelected = false
                }
            }
        }
        // Order: saved language first, then device locales, then the full list.
        val results = mutableSetOf<LanguageModel>()
        // The set keeps insertion order and drops duplicates, so adding allLanguages last appends
        // only entries not already placed. Example: saved "pt-BR" and device locales en and fr
        // give Portugues, English, French, then the rest.
        val currentLanguage = getLocale()
        if (!currentLanguage.isBlank()) {
            // Takes the part before the first hyphen, so "pt-BR" becomes "pt" and a plain "de"
            // stays "de".
            val code = currentLanguage.split("-")[0]
            val savedLanguage = allLanguages.firstOrNull { it.code == code }
            if (savedLanguage != null) results.add(savedLanguage)
        }
        val deviceLanguages = mutableSetOf<LanguageModel>()
        val localeList = LocaleListCompat.getAdjustedDefault()
        val codes = allLanguages.map { it.code }
        for (index in 0 until localeList.size()) {
            val locale = localeList.get(index) ?: continue
            val language = locale.language
            // Only codes present among the top-level entries count; five codes map to their group
            // constants, and any other code is looked up as a LanguageItem and kept only if that
            // item is itself in allLanguages.
            if (codes.contains(language)) {
                when (language) {
                    "en" -> deviceLanguages.add(LanguageGroup.ENGLISH)
                    "es" -> deviceLanguages.add(LanguageGroup.ESPANOL)
                    "pt" -> deviceLanguages.add(LanguageGroup.PORTUGUES)
                    "zh" -> deviceLanguages.add(LanguageGroup.ZHONG_WEN)
                    "fr" -> deviceLanguages.add(LanguageGroup.FRENCH)
                    else -> {
                        val item = LanguageItem.getByCode(language)
                        if (item != null && allLanguages.contains(item)) {
                            deviceLanguages.add(item)
                        }
                    }
                }
            }
        }
        results.addAll(deviceLanguages)
        results.addAll(allLanguages)
        // A mutable copy is submitted so later changes to the set do not touch the adapter's list.
        languageV2GroupAdapter.submitList(results.toMutableList())
    }

    /**
     * Back is claimed by hasBackPressHandler, so in the intro modes the press is ignored and the
     * user must choose a language.
     */
    override fun onHandleBackPressed() {
        if (!isIntroPromoEnabled && !isIntroEnabled) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.startScreen = ScreenName.CHANGE_LANGUAGE

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true

        // Also called from onWindowFocusChanged, so immersive mode is restored whenever the window
        // regains focus.
        enterImmersiveMode()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        enterImmersiveMode()
    }

    /**
     * Returns without effect when nothing is selected. Otherwise it marks the app started, saves
     * the code, and applies it through LocaleManager on API 33 and above or AppCompatDelegate on
     * older versions.
     */
    fun apply() {
        val selectedLanguage =
            languageV2GroupAdapter.currentList.firstOrNull { it.isSelected } ?: return

        BaseApp.isStarted = true
        val lang = selectedLanguage.code
        saveLanguage(lang)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags(lang)
        } else {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(
                    lang,
                ),
            )
        }
        if (!isIntroPromoEnabled && !isIntroEnabled) {
            finish()
            return
        }
        if ((remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().enabled) {
            val introType = (remoteConfigRepository as RemoteConfigRepositoryImpl)
                .getIntroductionScreenConfig()
                .version
            // Version 2 opens INTRO_V2, version 3 opens INTRO_V3, and any other version opens
            // INTRO.
            if (introType == 2) {
                IntroLauncher.start(this, IntroLauncher.INTRO_V2, targetScreen)
            } else if (introType == 3) {
                IntroLauncher.start(this, IntroLauncher.INTRO_V3, targetScreen)
            } else {
                IntroLauncher.start(this, IntroLauncher.INTRO, targetScreen)
            }
        } else {
            // With the intro disabled the flow skips straight to UninstallTracker with the same
            // target screen.
            UninstallTracker.track(this, targetScreen)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this
         * activity; onDestroy sets it to true.
         */
        var wasDestroyed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        wasDestroyed = true
    }
}
