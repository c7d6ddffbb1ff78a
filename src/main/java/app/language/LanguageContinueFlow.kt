/*
 * Runs the language screen's continue action as one suspending sequence. It reads the introduction
 * screen config from the remote config repository to choose which intro ad places to preload. It
 * then narrows the list to the selected language and swaps the list, toolbar and ad container for
 * the progress layout. After a wait it applies the item's language code as the app locale. Finally
 * it opens the intro version named by the same config, calls UninstallTracker, or finishes the
 * activity.
 */
package app.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import ads.preloadAdForPlace
import com.elnetra.featurefirst.language.IntroLauncher
import com.elnetra.featurefirst.language.LanguageActivity
import com.elnetra.featurefirst.language.LanguageItem
import kotlinx.coroutines.delay
import navigation.UninstallTracker
import remoteconfig.RemoteConfigRepositoryImpl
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
        // Preloading happens only on first launch or onboarding with the intro enabled, the same
        // condition that later selects an intro launch.
        if ((d.firstLaunch || d.onboarding) && (d.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().enabled) {
            when ((d.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().version) {
                2 -> {
                    // Versions 2 and 3 preload one ad per configured page position, for inline and
                    // full-page places separately; an empty position list preloads nothing for
                    // that place.
                    for (intValue in (d.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().v2AdPagePositions) {
                        d.adManager.preloadAdForPlace(d, "intro_v2_bottom", intValue)
                    }
                    for (intValue in (d.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().v2AdFullPagePositions) {
                        d.adManager.preloadAdForPlace(d, "intro_item_v2_full", intValue)
                    }
                }

                3 -> {
                    for (intValue in (d.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().v3AdPagePositions) {
                        d.adManager.preloadAdForPlace(d, "intro_v3_bottom", intValue)
                    }
                    for (intValue in (d.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().v3AdFullPagePositions) {
                        d.adManager.preloadAdForPlace(d, "intro_item_v3_full", intValue)
                    }
                }

                else -> {
                    // Any other version preloads intro_bottom once, without a position.
                    d.adManager.preloadAdForPlace(d, "intro_bottom")
                }
            }
        }

        // The adapter is reduced to the selected items before the list is hidden.
        d.supportedLanguageAdapter.submitList(d.supportedLanguageAdapter.currentList.filter { it.isSelected }.toList())

        d.binding.languageRvItem.setGone()
        d.binding.layoutToolbar.setGone()
        d.binding.adContainer.setGone()
        d.binding.adContainer.setGone()
        d.binding.layoutProgress.setShown()

        val languageCode = languageItem.code
        if (!languageCode.isBlank()) {
            languageCode == "en"
        }

        // A fixed three-second pause keeps the progress layout on screen before the locale
        // changes.
        delay(3000L)
        // A blank code gives an empty locale list here.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
        if (d.firstLaunch || d.onboarding) {
            if ((d.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().enabled) {
                when ((d.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().version) {
                    2 -> IntroLauncher.start(
                        d, IntroLauncher.INTRO_V2,
                        d.languageTag,
                    )

                    3 -> IntroLauncher.start(
                        d, IntroLauncher.INTRO_V3,
                        d.languageTag,
                    )

                    else -> IntroLauncher.start(
                        d, IntroLauncher.INTRO,
                        d.languageTag,
                    )
                }
            } else {
                // With the intro disabled, the activity's languageTag is passed to
                // UninstallTracker.track instead of opening an intro.
                val language = d.languageTag
                UninstallTracker.track(d, language)
            }
        } else {
            // Outside first launch and onboarding the screen just closes.
            d.finish()
        }
    }
}
