package app.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.elnetra.featurefirst.intro.IntroActivity
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.language.LanguageActivity
import com.elnetra.featurefirst.language.LanguageItem
import kotlinx.coroutines.delay
import navigation.AppNavigator
import remoteconfig.RemoteConfigRepository
import viewext.setGone
import viewext.setShown

/**
 * Preloads the intro ads, shows the loading state, applies the chosen locale and then opens
 * the intro variant, the next screen or just closes.
 */
class LanguageContinueFlow(
    private val activity: LanguageActivity,
    private val languageItem: LanguageItem,
) {
    suspend fun run() {
        val d = activity
        // Intro ads are preloaded under the same condition that opens an intro screen further
        // down. Versions 2 and 3 preload one ad per configured index, and any other version
        // preloads a single "intro_bottom".
        if ((d.isFirstLaunch() || d.isFromSplash()) && (d.remoteConfig as RemoteConfigRepository).introConfig().enabled) {
            when ((d.remoteConfig as RemoteConfigRepository).introConfig().version) {
                2 -> {
                    for (intValue in (d.remoteConfig as RemoteConfigRepository).introConfig().v2BottomIndexes) {
                        d.getMainState().preloadAd(d, "intro_v2_bottom", intValue)
                    }
                    for (intValue in (d.remoteConfig as RemoteConfigRepository).introConfig().v2FullIndexes) {
                        d.getMainState().preloadAd(d, "intro_item_v2_full", intValue)
                    }
                }

                3 -> {
                    for (intValue in (d.remoteConfig as RemoteConfigRepository).introConfig().v3BottomIndexes) {
                        d.getMainState().preloadAd(d, "intro_v3_bottom", intValue)
                    }
                    for (intValue in (d.remoteConfig as RemoteConfigRepository).introConfig().v3FullIndexes) {
                        d.getMainState().preloadAd(d, "intro_item_v3_full", intValue)
                    }
                }

                else -> {
                    d.getMainState().preloadAd(d, "intro_bottom")
                }
            }
        }

        // The list is cut down to the selected entries, so with one selection only that row stays.
        d.languageAdapter.submitList(d.languageAdapter.currentList.filter { it.selected }.toList())

        // Everything except the progress layout is hidden. Because the progress layout is now
        // visible, the default case of LanguageLoadingDelay will not show the loading layout
        // again.
        d.binding.rvLanguage.setGone()
        d.binding.layoutToolbar.setGone()
        d.binding.layoutLoading.setGone()
        d.binding.banner.setGone()
        d.binding.layoutProgress.setShown()

        val languageCode = languageItem.code
        if (!languageCode.isBlank()) {
            languageCode == "en"
        }

        // The progress state stays on screen for 3 seconds before the locale is applied.
        delay(3000L)
        // The locale is applied before the next screen opens, so that screen starts in the chosen
        // language.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
        if (d.isFirstLaunch() || d.isFromSplash()) {
            if ((d.remoteConfig as RemoteConfigRepository).introConfig().enabled) {
                when ((d.remoteConfig as RemoteConfigRepository).introConfig().version) {
                    2 -> IntroV2Activity.start(
                        d,
                        LanguageActivity.getLanguageTag(d),
                    )

                    3 -> IntroV3Activity.start(
                        d,
                        LanguageActivity.getLanguageTag(d),
                    )

                    else -> IntroActivity.start(
                        d,
                        LanguageActivity.getLanguageTag(d),
                    )
                }
            } else {
                val language = d.languageTag.value
                AppNavigator.navigate(d, language)
            }
        } else {
            // When this is not a first launch and the screen was not opened from splash, it just
            // closes and returns to the previous screen.
            d.finish()
        }
    }
}
