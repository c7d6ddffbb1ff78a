package settings

import com.elnetra.featuremain.ui.MainViewModel
import app.ads.BannerNativeUiResource
import app.ads.InterstitialUiResource

/**
 * Mode 0 shows the bottom banner, 1 reloads content, and any other mode shows the back
 * interstitial.
 */
private class SettingsUiHandler(
    private val mode: Int,
    private val container: SettingFragment,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val uiRes = arg as BannerNativeUiResource
                val adsContainer = container.binding.layoutBannerNative
                container.showBanner(adsContainer, uiRes, "setting_bottom")
            }

            1 -> {
                arg as Int
                (container.viewModel as MainViewModel).run {
                    loadContent()
                }
            }

            else -> {
                val event = arg as InterstitialUiResource
                // Passes a mode-1 handler as the callback, which reloads content.
                container.showPanel(event, "back_setting_to_home", SettingsUiHandler(1, container))
            }
        }
    }
}
