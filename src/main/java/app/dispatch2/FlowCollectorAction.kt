/*
 * Routes each emitted value to one receiver, chosen by type, with target holding that receiver.
 * Branch 0 is the filter that FlowSource type 0 wraps around its downstream collector, and 1 hands
 * values to a plain callback. Branch 2 turns shared content into either an image-loading coroutine
 * or a create-code event on the main activity. Branches 3 and 4 pass ad results to the intro
 * screens with navigation as the follow-up, and every other type shows a banner on the
 * uninstall-reason screen.
 */
package app.dispatch2

import app.feature.OpenCreateFlow
import adstate.FullscreenUiResource as AdResult
import adstate.BannerUiResource as BannerAdResult
import androidx.lifecycle.lifecycleScope
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.uninstall.ReasonUninstallActivity
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import share.ShareContent
import app.coroutines.MultiCaseSuspendLambda
import java.util.Locale

class FlowCollectorAction(val type: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Forwards only "constraints not met" states downstream
                val actionInput = target as FlowCollector<Any?>
                if (value is androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet) {
                    actionInput.emit(value)
                }
            }

            1 -> {
                val actionInput = target as Function1<Any?, Unit>
                actionInput.invoke(value)
            }

            2 -> {
                val actionInput = target as MainActivity
                val shareContent = value as ShareContent
                val url = shareContent.imageUri
                val text = shareContent.text
                // An image URI wins over text. When both are empty, the branch does nothing and
                // BaseApp.isFirstLaunch stays unchanged.
                when {
                    !url.isNullOrEmpty() -> {
                        actionInput.lifecycleScope.launch(
                            block = MultiCaseSuspendLambda(actionInput, url, null, 13)
                        )
                        BaseApp.isFirstLaunch = false
                    }

                    text.isNotEmpty() -> {
                        // Classification uses the lowercased text, while OpenCreateFlow gets the
                        // original text. Only text beginning with http is matched against the
                        // platform names, and the first match in the listed order wins: http text
                        // naming both youtube and facebook becomes Facebook, while non-http text
                        // mentioning instagram becomes TEXT.
                        val lowerText = text.lowercase(Locale.getDefault())
                        val code =
                            if (lowerText.startsWith("http", false)) {
                                when {
                                    lowerText.contains("facebook") -> CodeType.Facebook().id
                                    lowerText.contains("youtube") -> CodeType.Youtube().id
                                    lowerText.contains("whatsapp") -> CodeType.Whatsapp().id
                                    lowerText.contains("twitter") -> CodeType.Twitter().id
                                    lowerText.contains("viber") -> CodeType.Viber().id
                                    lowerText.contains("instagram") -> CodeType.Instagram().id
                                    else -> CodeType.URL().id
                                }
                            } else CodeType.TEXT().id

                        actionInput.setCurrentEvent(OpenCreateFlow(code, text))
                        BaseApp.isFirstLaunch = false
                    }
                }
            }

            3 -> {
                val activity = target as IntroV2Activity
                // The lambda is handed to handleUiEvent with placement pass_intro; this branch
                // does not navigate by itself.
                activity.handleUiEvent(value as AdResult, "pass_intro") {
                    activity.navigateToNextScreen()
                }
            }

            4 -> {
                val activity = target as IntroV3Activity
                activity.handleUiEvent(value as AdResult, "pass_intro") {
                    activity.navigateToNextScreen()
                }
            }

            else -> {
                // Any type outside 0 to 4 lands here, so the value must be a banner result and the
                // target a ReasonUninstallActivity, or the casts throw.
                val ad = value as BannerAdResult
                val actionInput2 = target as ReasonUninstallActivity
                val binding = actionInput2.binding
                val adContainer = binding.layoutBannerNative
                actionInput2.updateBannerAd(adContainer, ad, "uninstall_reason_bottom")
            }
        }
    }
}
