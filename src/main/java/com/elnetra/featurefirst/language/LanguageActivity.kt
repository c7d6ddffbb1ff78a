/*
 * Shows a list of languages for the user to pick from, applies the choice, and places native ads
 * at the bottom of the screen. The list order is built in onPostSetup: the app's saved locale
 * comes first, then matching device locales, then English, then every other item. The
 * remote-config style in viewState decides the apply-button variant, its tints, and whether the
 * first row starts selected. That same flag decides which ad place gets registered.
 * supportedLanguageAdapter is created in onInitialize, and it must exist before onPostSetup,
 * showAds or onAdPlaceSelected read its currentList.
 */
package com.elnetra.featurefirst.language

import ads.registerAlwaysLoadAdPlace
import ads.getNativeAd
import ads.preloadAdForPlace
import ads.registerDelayedAdPlace
import ads.AdManager
import adstate.NativeLoaded
import adstate.BannerLoaded
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.viewModels
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import appres.R
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.base.BaseApp
import ads.config.IconType
import ads.config.NativeAdStyle
import com.elnetra.featurefirst.databinding.FragmentLanguageBinding
import kotlin.properties.Delegates
import extensions.enterImmersiveMode
import extensions.launchOnLifecycle
import kotlinx.coroutines.launch
import app.language.LanguageContinueFlow
import app.language.RemoteConfigViewModel
import language.saveLanguage
import locale.getLocale
import app.screen.ScreenName
import util.threading.ThreadPools
import viewbinding.ActivityViewBindingDelegate
import viewext.setGone
import viewext.setOnClick
import viewext.setShown
import viewext.setVisible
import app.coroutines2.HomeViewModel
import java.util.Locale

class LanguageActivity : Hilt_LanguageActivity<RemoteConfigViewModel, FragmentLanguageBinding>(R.layout.fragment_language) {

    // ===== Companion =====
    companion object {
        /**
         * Held in the companion, so it outlives this activity instance. onDestroy sets it to true
         * and nothing here resets it. After the first destroy, every later instance skips the
         * "fo_" analytics events.
         */
        var appDestroyed: Boolean = false
    }

    // ===== Stored data =====
    val languageTag: String by lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN") ?: "" }
    /**
     * When this or firstLaunch is true, the close button is hidden and finishIfIdle does nothing,
     * so leaving requires applying a language.
     */
    val onboarding: Boolean by lazy { intent.getBooleanExtra("KEY_BACK_FROM_INTRODUCTION", false) }
    val firstLaunch: Boolean by lazy { intent.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH", false) }
    /**
     * The pool is only built on the first .value access, which happens when onInitialize hands it
     * to the adapter.
     */
    val threadPools = lazy { ThreadPools() }

    /**
     * This field and isFullScreenAdShowing only mirror the ad manager's flows, which observeState
     * collects.
     */
    var isShowLoading: Boolean = false
    var isFullScreenAdShowing: Boolean = false

    private val languageViewModel: RemoteConfigViewModel by viewModels()

    override val viewModel get() = languageViewModel

    override fun observeState() {
        super.observeState()
        // The cast requires the injected adManager to be an AdManager at runtime, because the
        // state flows are read from that type.
        val showLoadingState = (adManager as AdManager).showLoadingState
        // Each collector runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            showLoadingState.collect { isShowLoading ->
                this@LanguageActivity.isShowLoading = isShowLoading
            }
        }
        val fullScreenAdState = (adManager as AdManager).fullScreenAdState
        lifecycleScope.launch {
            fullScreenAdState.collect { isShowing ->
                this@LanguageActivity.isFullScreenAdShowing = isShowing
            }
        }
    }

    // ===== ViewState =====
    val viewState: NativeAdStyle by lazy { remoteConfigRepository.getLanguageScreenConfig() }

    // ===== Helper =====
    fun setButtonsEnabled(enabled: Boolean) {
        // Only alpha and clickability change here. Whether each control is visible is handled
        // separately by updateActionButtons.
        if (enabled) {
            binding.applyText.alpha = 1f
            binding.applyText.isEnabled = true
            binding.applyIcon.alpha = 1f
            binding.applyIcon.isEnabled = true
        } else {
            binding.applyText.alpha = 0.5f
            binding.applyIcon.alpha = 0.5f
            binding.applyText.isEnabled = false
            binding.applyIcon.isEnabled = false
        }
    }

    // ===== BaseActivity =====
    val adEnabled: Boolean = true
    /**
     * The binding is taken from the inflated root_language view rather than by inflating a new
     * layout.
     */
    override val binding: FragmentLanguageBinding by ActivityViewBindingDelegate { activity: LanguageActivity ->
        FragmentLanguageBinding.bind(activity.findViewById(R.id.root_language))
    }

    /**
     * For "language_bottom", the ad container is revealed only once a language is selected. For
     * "language_2_bottom", it is revealed unconditionally. Both branches then re-register the
     * always-load places and preload the selected place again.
     */
    override fun onAdPlaceSelected(adPlaceName: String) {
        if (adPlaceName == "language_bottom") {
            if (supportedLanguageAdapter.currentList.firstOrNull { it.isSelected } != null) {
                binding.adContainer.setShown()
            }
            if (!appDestroyed) {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_2_language_ad_clicked_1")
            }
        }
        if (adPlaceName == "language_2_bottom") {
            binding.adContainer.setShown()
            if (!appDestroyed) {
                CommonUtils.recordEventUnchecked(analyticsManager, "fo_2_language_ad_clicked_2")
            }
        }
        bindRootView()
        adManager.preloadAdForPlace(this@LanguageActivity, adPlaceName)
    }

    /**
     * Returns at once after a language has been applied, because applySelectedLanguage sets
     * BaseApp.isStarted. The analytics events are sent only for non-premium users.
     */
    fun showAds() {
        if (BaseApp.isStarted) {
            return
        }
        if (!BaseApp.isPremium) {
            CommonUtils.recordEvent(analyticsManager, "language_0_open")
        }
        val adState = adManager.getNativeAd("language_bottom")
        if (adState != null && (adState is NativeLoaded || adState is BannerLoaded) && !BaseApp.isPremium) {
            CommonUtils.recordEvent(analyticsManager, "language_1_preload_success")
        }
        // When the first row is not preselected, the place depends on whether a selection exists.
        // With a selection, "language_2_bottom" is registered. Without one, "language_bottom" is
        // registered and "language_2_bottom" is preloaded for after the pick.
        if (!viewState.isRounded) {
            if (supportedLanguageAdapter.currentList.firstOrNull { it.isSelected } != null) {
                adManager.registerDelayedAdPlace(this@LanguageActivity, "language_2_bottom")
                return
            }
            adManager.registerDelayedAdPlace(this@LanguageActivity, "language_bottom")
            adManager.preloadAdForPlace(this@LanguageActivity, "language_2_bottom")
            return
        }
        adManager.registerDelayedAdPlace(this@LanguageActivity, "language_bottom")
    }

    override fun onPostSetup() {
        // The close button shows only when the screen was opened neither from splash nor from the
        // introduction. Otherwise the title gets start padding.
        if (!firstLaunch && !onboarding) {
            binding.close.setShown()
        } else {
            binding.close.setGone()
            binding.titleText.setPaddingRelative(resources.getDimensionPixelSize(R.dimen._20dp), 0, 0, 0)
        }
        // The CTA drawable depends on the style: an icon image for the two icon variants, and a
        // text-button icon (or none) for the text variants.
        when (viewState.ctaStyle) {
            is IconType.Icon -> {
                binding.applyIcon.setImageResource(R.drawable.ic_change_language_apply)
            }
            is IconType.IconCircle -> {
                binding.applyIcon.setImageResource(R.drawable.ic_save_circle)
            }
            is IconType.Text -> {
                binding.applyText.icon = null
            }
            is IconType.TextIcon -> {
                binding.applyText.icon = getDrawable(R.drawable.ic_save_language)
            }
        }
        viewState.minHeight?.let {
            binding.applyText.backgroundTintList = ColorStateList.valueOf(it)
        }
        viewState.maxHeight?.let {
            binding.applyText.iconTint = ColorStateList.valueOf(it)
            binding.applyText.setTextColor(it)
        }
        if (!viewState.showDivider) {
            binding.applyText.stateListAnimator = null
        }
        // Premium users get an enabled, visible CTA at once. With a preselected row, the CTA is
        // enabled and shown from a lifecycle coroutine. Otherwise it stays disabled until
        // onItemClick, and it is also hidden when showCloseButton is true.
        if (BaseApp.isPremium) {
            setButtonsEnabled(true)
            updateActionButtons(true)
        } else if (viewState.isRounded) {
            setButtonsEnabled(true)
            launchOnLifecycle {
                updateActionButtons(true)
            }
        } else {
            setButtonsEnabled(false)
            if (viewState.showCloseButton) {
                updateActionButtons(false)
            } else {
                updateActionButtons(true)
            }
        }

        // Selection and finger-animation flags live on the items themselves, so they are cleared
        // before the new order is built.
        LanguageItem.defaultList.filterNotNull().let { items ->
            items.forEach { it.isSelected = false; it.showFingerAnim = false }

            // A mutable set keeps insertion order and drops duplicates, so the later addAll(items)
            // only appends languages not yet placed. Example: app locale "fr" and device locale
            // en-GB give French, EnglishUnitedKingdom, English, then the remaining items.
            val orderedItems = mutableSetOf<LanguageItem>()
            val appLangTag = this@LanguageActivity.getLocale()
            if (!appLangTag.isBlank()) {
                items.find { it.code == appLangTag }?.let { orderedItems.add(it) }
            }

            val systemLanguages = mutableSetOf<LanguageItem>()
            // The adjusted default list holds the device's preferred locales in priority order.
            // Wrapping it gives index-based access.
            val localeList = LocaleListCompat.wrap(LocaleList.getAdjustedDefault())
            val systemLocales = mutableListOf<Locale>()
            for (index in 0 until localeList.size()) {
                localeList.get(index)?.let { systemLocales.add(it) }
            }
            val languageTagsInList = items.map { it.code }

            systemLocales.forEach { locale ->
                val langCode = locale.language.lowercase()
                // Only locales whose bare language code matches some item's code are considered.
                // The region then picks a regional variant.
                if (languageTagsInList.contains(langCode)) {
                    // Regional variants are matched by the locale's country code
                    val region = locale.country.lowercase()
                    // For en, es, fr, pt and zh, the regional variant (if any) is added first and
                    // the base language right after it. So en-AU yields EnglishAustralia and then
                    // English.
                    when (langCode) {
                        "en" -> {
                            when (region) {
                                "au" -> LanguageItem.EnglishAustralia.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "ca" -> LanguageItem.EnglishCanada.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "gb" -> LanguageItem.EnglishUnitedKingdom.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "in" -> LanguageItem.EnglishIndia.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "za" -> LanguageItem.EnglishSouthAfrica.takeIf { it in items }?.let { systemLanguages.add(it) }
                            }
                            systemLanguages.add(LanguageItem.English)
                        }
                        "es" -> {
                            when (region) {
                                "ar" -> LanguageItem.SpanishArgentina.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "mx" -> LanguageItem.SpanishMexico.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "us" -> LanguageItem.SpanishUnitedStates.takeIf { it in items }?.let { systemLanguages.add(it) }
                            }
                            systemLanguages.add(LanguageItem.Spanish)
                        }
                        "fr" -> {
                            when {
                                region == "ca" -> LanguageItem.FrenchCanada.takeIf { it in items }?.let { systemLanguages.add(it) }
                            }
                            systemLanguages.add(LanguageItem.French)
                        }
                        "pt" -> {
                            when {
                                region == "br" -> LanguageItem.PortugueseBrazil.takeIf { it in items }?.let { systemLanguages.add(it) }
                            }
                            systemLanguages.add(LanguageItem.Portuguese)
                        }
                        "zh" -> {
                            when (region) {
                                "hk" -> systemLanguages.add(LanguageItem.ChineseHongKong)
                                "sg" -> systemLanguages.add(LanguageItem.ChineseSingapore)
                                "tw" -> systemLanguages.add(LanguageItem.ChineseTaiwan)
                            }
                            systemLanguages.add(LanguageItem.Chinese)
                        }
                        else -> {
                            // Any other language is looked up by code and kept only if the lookup
                            // result is one of the listed items.
                            LanguageItem.getByCode(langCode)?.let {
                                if (items.contains(it)) {
                                    systemLanguages.add(it)
                                }
                            }
                        }
                    }
                }
            }

            orderedItems.addAll(systemLanguages)

            // English is always placed before the remaining items, so finalList is never empty and
            // finalList[0] exists.
            orderedItems.add(LanguageItem.English)
            orderedItems.addAll(items)

            val finalList = orderedItems.toList()

            // In the preselected style, the top row starts selected. Otherwise it only gets the
            // finger animation as a hint.
            if (viewState.isRounded) {
                finalList[0].isSelected = true
            } else {
                finalList[0].showFingerAnim = true
            }
            supportedLanguageAdapter.submitList(finalList)
        }
    }

    /**
     * Both bottom places are registered as always-load so that either can appear once a selection
     * is made.
     */
    override fun bindRootView() {
        adManager.registerAlwaysLoadAdPlace(
            activity = this@LanguageActivity,
            placeName = "language_bottom",
            isDebug = false
        )
        adManager.registerAlwaysLoadAdPlace(
            activity = this@LanguageActivity,
            placeName = "language_2_bottom",
            isDebug = false
        )
    }

    override fun onInitialize() {
        // The close button defers to finishIfIdle, which ignores taps during first launch and
        // onboarding.
        binding.close.setOnClick { finishIfIdle() }
        binding.applyText.setOnClick { applySelectedLanguage() }
        // Tapping the ad container also applies the language, just like the CTA controls.
        binding.adContainer.setOnClick { applySelectedLanguage() }
        binding.applyIcon.setOnClick { applySelectedLanguage() }

        supportedLanguageAdapter = LanguageAdapter(
            this,
            threadPools.value,
            imageCornerRadiusRes = viewState.imageCornerRadiusRes,
            activePillColorRes = viewState.activePillColorRes,
            activeCheckColorRes = viewState.activeCheckColorRes,
        ).also {
            // Stable IDs let the RecyclerView animate selection changes per item instead of
            // rebinding everything.
            it.setHasStableIds(true)
            // Any row tap enables and shows the CTA, which lifts the disabled state set in
            // onPostSetup.
            it.onItemClick = {
                setButtonsEnabled(true)
                updateActionButtons(true)
            }
        }
        binding.languageRvItem.run {
            setHasFixedSize(true)
            adapter = supportedLanguageAdapter
            // A grid with one span behaves as a vertical list.
            layoutManager = GridLayoutManager(this@LanguageActivity, 1)
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Does nothing when no row is selected. Otherwise it sets isStarted first, so showAds skips ad
     * work afterwards. It then saves the language code, runs the continue flow and finishes, all
     * inside one lifecycle coroutine in that order.
     */
    fun applySelectedLanguage() {
        val targetItem = supportedLanguageAdapter.currentList.firstOrNull { it.isSelected } ?: return
        BaseApp.isStarted = true
        launchOnLifecycle {
            saveLanguage(targetItem.code)
            LanguageContinueFlow(this@LanguageActivity, targetItem).run()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only logged while no earlier instance has been destroyed in this process.
        if (!appDestroyed) {
            CommonUtils.recordEventUnchecked(analyticsManager, "fo_1_language_open")
        }
        BaseApp.startScreen = ScreenName.CHANGE_LANGUAGE
        // Every SDK branch builds the same controller, so status-bar icons are always set to the
        // light-background style. The navigation bar is handled the same way below.
        val statusBarKeyboard = window.decorView
        val sdk = Build.VERSION.SDK_INT
        (if (sdk >= 35) WindowInsetsControllerCompat(window, statusBarKeyboard)
        else if (sdk >= 30) WindowInsetsControllerCompat(window, statusBarKeyboard)
        else if (sdk >= 26) WindowInsetsControllerCompat(window, statusBarKeyboard)
        else WindowInsetsControllerCompat(window, statusBarKeyboard)).isAppearanceLightStatusBars = true
        val navigationBarKeyboard = window.decorView
        val sdkVersion = Build.VERSION.SDK_INT
        (if (sdkVersion >= 35) WindowInsetsControllerCompat(window, navigationBarKeyboard)
        else if (sdkVersion >= 30) WindowInsetsControllerCompat(window, navigationBarKeyboard)
        else if (sdkVersion >= 26) WindowInsetsControllerCompat(window, navigationBarKeyboard)
        else WindowInsetsControllerCompat(window, navigationBarKeyboard)).isAppearanceLightNavigationBars = true
        // Hides the system bars. onWindowFocusChanged repeats this, because regaining focus can
        // bring the bars back.
        enterImmersiveMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the companion flag, which silences the "fo_" events in any later instance.
        appDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // In the preselected style with a close button, the CTA is made visible again on every
        // resume.
        if (viewState.isRounded && viewState.showCloseButton) {
            lifecycleScope.launch {
                updateActionButtons(true)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        enterImmersiveMode()
    }

    /**
     * Exactly one of the two CTA controls can be visible, chosen by ctaStyle. The other is always
     * gone. The argument only sets the visibility of the chosen control.
     */
    fun updateActionButtons(isEnabled: Boolean) {
        when (viewState.ctaStyle) {
            is IconType.IconCircle,
            is IconType.Icon,
            -> {
                binding.applyText.setGone()
                binding.applyIcon.setVisible(isEnabled)
            }

            is IconType.Text,
            is IconType.TextIcon,
            -> {
                binding.applyText.setVisible(isEnabled)
                binding.applyIcon.setGone()
            }
        }
    }

    fun finishIfIdle() {
        // Finishes only when the screen was not opened from splash or onboarding. Otherwise the
        // tap is ignored.
        if (!firstLaunch && !onboarding) finish()
    }

    /**
     * Delegates.notNull throws IllegalStateException if the adapter is read before onInitialize
     * assigns it. The private setter keeps assignment inside this class.
     */
    var supportedLanguageAdapter: LanguageAdapter by Delegates.notNull()
        private set
}
