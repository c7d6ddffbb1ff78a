package com.elnetra.featurefirst.language

import adsext.bindNativeAd
import adsext.getNativeAd
import adsext.loadNativeAd
import adsext.showNativeAd
import ads.AdManager
import adstate.AdStateLoaded
import adstate.AdStateShown
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.viewModels
import androidx.core.view.s2_2
import androidx.core.view.t2_2
import androidx.core.view.u2_2
import androidx.core.view.v2_2
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import appres.R
import com.google.android.gms.internal.consent_sdk.o0_2
import com.elnetra.base.BaseApp
import ads.config.IconType
import ads.config.NativeAdStyle
import databinding.FragmentLanguageBinding
import delegates.SingleAssign
import extensions.activityScope
import extensions.hideSystemBars
import extensions.launchSafely
import kotlinx.coroutines.launch
import app.language.RemoteConfigViewModel
import localeutil.TimeUtils
import app.screen.ScreenName
import viewbinding.ViewBindingProperty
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
         * Shared across every instance and only ever set to true, in onDestroy. Once any instance
         * has been destroyed, the "fo_" analytics events below stop firing for the rest of the
         * process.
         */
        var appDestroyed: Boolean = false
    }

    // ===== Stored data =====
    private val languageTag: String by lazy { intent.getStringExtra("extra_language_tag") ?: "" }
    val onboarding: Boolean by lazy { intent.getBooleanExtra("extra_is_onboarding", false) }
    val firstLaunch: Boolean by lazy { intent.getBooleanExtra("extra_first_launch", false) }

    var isShowLoading: Boolean = false
    var isFullScreenAdShowing: Boolean = false

    private val languageViewModel: RemoteConfigViewModel by viewModels()

    override fun getViewModel(): HomeViewModel = languageViewModel

    /**
     * The loading and full-screen ad states are copied into fields so other code can read them
     * synchronously.
     */
    override fun observeState() {
        super.observeState()
        val showLoadingState = (adManager as AdManager).showLoadingState
        activityScope().launch {
            showLoadingState.collect { isShowLoading ->
                this@LanguageActivity.isShowLoading = isShowLoading
            }
        }
        val fullScreenAdState = (adManager as AdManager).fullScreenAdState
        activityScope().launch {
            fullScreenAdState.collect { isShowing ->
                this@LanguageActivity.isFullScreenAdShowing = isShowing
            }
        }
    }

    // ===== ViewState =====
    val viewState: NativeAdStyle by lazy { NativeAdStyle.create() }

    // ===== Helper =====
    fun setButtonsEnabled(enabled: Boolean) {
        // Disabled buttons are dimmed to half opacity so the locked state is visible.
        if (enabled) {
            binding.d.alpha = 1f
            binding.d.isEnabled = true
            binding.e.alpha = 1f
            binding.e.isEnabled = true
        } else {
            binding.d.alpha = 0.5f
            binding.e.alpha = 0.5f
            binding.d.isEnabled = false
            binding.e.isEnabled = false
        }
    }

    // ===== BaseActivity =====
    override val adEnabled: Boolean = true
    override val binding: FragmentLanguageBinding by ViewBindingProperty { activity: LanguageActivity ->
        FragmentLanguageBinding.bind(activity.findViewById(R.id.root_language))
    }

    override fun onNativeAdClicked(adPlaceName: String) {
        if (adPlaceName == "language_bottom") {
            // A click on the first placement reveals b only when some item is selected. A click on
            // the second placement always reveals it.
            if (supportedLanguageAdapter.currentList.firstOrNull { it.isCurrent } != null) {
                binding.b.setShown()
            }
            if (!appDestroyed) {
                o0_2.A(analytics, "fo_2_language_ad_clicked_1")
            }
        }
        if (adPlaceName == "language_2_bottom") {
            binding.b.setShown()
            if (!appDestroyed) {
                o0_2.A(analytics, "fo_2_language_ad_clicked_2")
            }
        }
        // Both placements are rebound, and the clicked one is reloaded so a fresh ad replaces it.
        bindRootView()
        adManager.loadNativeAd(this@LanguageActivity, adPlaceName)
    }

    override fun showAds() {
        // applySelectedLanguage sets this flag, so no ads are shown or logged once a language has
        // been applied.
        if (BaseApp.isStarted) {
            return
        }
        if (!adsSettings.isPremiumActive) {
            o0_2.o(analytics, "language_0_open")
        }
        val adState = adManager.getNativeAd("language_bottom")
        if (adState != null && (adState is AdStateLoaded || adState is AdStateShown) && !adsSettings.isPremiumActive) {
            o0_2.o(analytics, "language_1_preload_success")
        }
        // Without preselection, the second placement is shown if an item is already selected. If
        // not, the first placement is shown and the second is preloaded for later.
        if (!viewState.preselectFirstLanguage) {
            if (supportedLanguageAdapter.currentList.firstOrNull { it.isCurrent } != null) {
                adManager.showNativeAd(this@LanguageActivity, "language_2_bottom")
                return
            }
            adManager.showNativeAd(this@LanguageActivity, "language_bottom")
            adManager.loadNativeAd(this@LanguageActivity, "language_2_bottom")
            return
        }
        adManager.showNativeAd(this@LanguageActivity, "language_bottom")
    }

    override fun onPostSetup() {
        // The close control appears only outside first launch and onboarding, which matches
        // finishIfIdle. When it is hidden, h gets a start padding instead.
        if (!firstLaunch && !onboarding) {
            binding.c.setShown()
        } else {
            binding.c.setGone()
            binding.h.setPaddingRelative(resources.getDimensionPixelSize(R.dimen._20dp), 0, 0, 0)
        }
        when (viewState.iconType) {
            IconType.Icon -> {
                binding.e.setImageResource(R.drawable.ic_change_language_apply)
            }
            IconType.IconCircle -> {
                binding.e.setImageResource(R.drawable.ic_save_circle)
            }
            IconType.Text -> {
                binding.d.icon = null
            }
            IconType.TextIcon -> {
                binding.d.icon = getDrawable(R.drawable.ic_save_language)
            }
        }
        viewState.buttonBackgroundColor?.let {
            binding.d.backgroundTintList = ColorStateList.valueOf(it)
        }
        viewState.buttonTextColor?.let {
            binding.d.iconTint = ColorStateList.valueOf(it)
            binding.d.setTextColor(it)
        }
        if (!viewState.showButtonShadow) {
            binding.d.stateListAnimator = null
        }
        // Premium users get active buttons at once. With preselection, buttons are enabled but
        // their visibility is set in a coroutine. Otherwise they stay disabled until an item is
        // picked, and may stay hidden if hideButtonUntilSelected is set.
        if (adsSettings.isPremiumActive) {
            setButtonsEnabled(true)
            updateActionButtons(true)
        } else if (viewState.preselectFirstLanguage) {
            setButtonsEnabled(true)
            launchSafely {
                updateActionButtons(true)
            }
        } else {
            setButtonsEnabled(false)
            if (viewState.hideButtonUntilSelected) {
                updateActionButtons(false)
            } else {
                updateActionButtons(true)
            }
        }

        LanguageItem.defaultList.filterNotNull().let { items ->
            items.forEach { it.isCurrent = false; it.isSystem = false }

            // A mutable set keeps insertion order and ignores repeats. The saved language comes
            // first, then system matches, then English, then the rest, and each item stays at the
            // position where it was first added.
            val orderedItems = mutableSetOf<LanguageItem>()
            val appLangTag = TimeUtils.getSavedLanguage(this@LanguageActivity)
            if (!appLangTag.isBlank()) {
                items.find { it.tag == appLangTag }?.let { orderedItems.add(it) }
            }

            val systemLanguages = mutableSetOf<LanguageItem>()
            val localeList = d2.i_2(d2.j_2(LocaleList.getAdjustedDefault()))
            val systemLocales = mutableListOf<Locale>()
            for (index in 0 until localeList.c()) {
                localeList.b(index)?.let { systemLocales.add(it) }
            }
            val languageTagsInList = items.map { it.tag }

            systemLocales.forEach { locale ->
                val langCode = locale.language.lowercase()
                // Only locales whose bare language code is itself a tag in the list are
                // considered. For example, en-AU counts only if "en" is listed, and then the
                // Australian variant is tried.
                if (languageTagsInList.contains(langCode)) {
                    // Regional variants are matched by the locale's country code
                    val region = locale.country.lowercase()
                    when (langCode) {
                        "en" -> {
                            when (region) {
                                "au" -> LanguageItem.EnglishAustralia.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "ca" -> LanguageItem.EnglishCanada.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "gb" -> LanguageItem.EnglishUnitedKingdom.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "in" -> LanguageItem.EnglishIndia.takeIf { it in items }?.let { systemLanguages.add(it) }
                                "za" -> LanguageItem.EnglishSouthAfrica.takeIf { it in items }?.let { systemLanguages.add(it) }
                            }
                            // The base language is added after any regional variant, so for en-GB
                            // the UK item ranks above plain English.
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
                            LanguageItem.getEnumByTag(langCode)?.let {
                                if (items.contains(it)) {
                                    systemLanguages.add(it)
                                }
                            }
                        }
                    }
                }
            }

            orderedItems.addAll(systemLanguages)

            // English is always present, so the list is never empty and finalList[0] below cannot
            // fail.
            orderedItems.add(LanguageItem.English)
            orderedItems.addAll(items)

            val finalList = orderedItems.toList()

            // With preselection the top item starts selected. Otherwise it is only marked as the
            // system language and nothing is selected.
            if (viewState.preselectFirstLanguage) {
                finalList[0].isCurrent = true
            } else {
                finalList[0].isSystem = true
            }
            supportedLanguageAdapter.submitList(finalList)
        }
    }

    override fun bindRootView() {
        adManager.bindNativeAd(
            activity = this@LanguageActivity,
            placeName = "language_bottom",
            isDebug = false
        )
        adManager.bindNativeAd(
            activity = this@LanguageActivity,
            placeName = "language_2_bottom",
            isDebug = false
        )
    }

    override fun onInitialize() {
        binding.c.setOnClick { finishIfIdle() }
        binding.d.setOnClick { applySelectedLanguage() }
        binding.b.setOnClick { applySelectedLanguage() }
        binding.e.setOnClick { applySelectedLanguage() }

        supportedLanguageAdapter = LanguageAdapter(
            this,
            threadPools.value,
            imageCornerRadiusRes = viewState.imageCornerRadiusRes,
            activePillColorRes = viewState.activePillColorRes,
            activeCheckColorRes = viewState.activeCheckColorRes,
        ).also {
            it.setHasStableIds(true)
            // Picking any item enables the apply buttons and makes them visible.
            it.onItemSelected = {
                setButtonsEnabled(true)
                updateActionButtons(true)
            }
        }
        binding.i.run {
            setHasFixedSize(true)
            adapter = supportedLanguageAdapter
            // A span count of 1 makes this a single-column list.
            layoutManager = GridLayoutManager(this@LanguageActivity, 1)
            itemAnimator = DefaultItemAnimator()
        }
    }

    fun applySelectedLanguage() {
        // Nothing happens when no item is selected. The saved language is written before the
        // screen closes.
        val targetItem = supportedLanguageAdapter.currentList.firstOrNull { it.isCurrent } ?: return
        // Set before the save so that showAds stays inactive even while the save is still running.
        BaseApp.isStarted = true
        launchSafely {
            languageViewModel.saveLanguage(targetItem.tag)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!appDestroyed) {
            o0_2.A(analytics, "fo_1_language_open")
        }
        BaseApp.startScreen = ScreenName.CHANGE_LANGUAGE
        val statusBarKeyboard = a4.h_2(window.decorView)
        // The controller variant is picked by API level, with thresholds at 35, 30 and 26.
        val sdk = Build.VERSION.SDK_INT
        (if (sdk >= 35) v2_2(window, statusBarKeyboard)
        else if (sdk >= 30) u2_2(window, statusBarKeyboard)
        else if (sdk >= 26) t2_2(window, statusBarKeyboard)
        else s2_2(window, statusBarKeyboard)).d(true)
        val navigationBarKeyboard = a4.h_2(window.decorView)
        val sdkVersion = Build.VERSION.SDK_INT
        (if (sdkVersion >= 35) v2_2(window, navigationBarKeyboard)
        else if (sdkVersion >= 30) u2_2(window, navigationBarKeyboard)
        else if (sdkVersion >= 26) t2_2(window, navigationBarKeyboard)
        else s2_2(window, navigationBarKeyboard)).c(true)
        hideSystemBars()
    }

    override fun onDestroy() {
        super.onDestroy()
        appDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // The visibility of the buttons is refreshed on resume only when preselection and
        // refreshOnResume are both on.
        if (viewState.preselectFirstLanguage && viewState.refreshOnResume) {
            activityScope().launch {
                updateActionButtons(true)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Bars are hidden again on every focus change, not only in onCreate.
        hideSystemBars()
    }

    /**
     * Only one of d and e is used, chosen by icon type. The other one is always gone.
     */
    fun updateActionButtons(isEnabled: Boolean) {
        when (viewState.iconType) {
            IconType.IconCircle,
            IconType.Icon,
            -> {
                binding.d.setGone()
                binding.e.setVisible(isEnabled)
            }

            IconType.Text,
            IconType.TextIcon,
            -> {
                binding.d.setVisible(isEnabled)
                binding.e.setGone()
            }
        }
    }

    override fun finishIfIdle() {
        // During first launch or onboarding this screen cannot be dismissed without applying a
        // language.
        if (!firstLaunch && !onboarding) finish()
    }

    /**
     * Assigned once, in onInitialize.
     */
    var supportedLanguageAdapter: LanguageAdapter by SingleAssign(this)
        private set
}
