/*
 * Handles UI resources for the settings screen by index: 0 binds a banner into the bottom
 * container, 1 reloads MainViewModel content, and any other index passes a fullscreen resource on
 * with an index-1 handler as its follow-up.
 */
package settings

import com.elnetra.featuremain.ui.MainViewModel
import adstate.BannerUiResource
import adstate.FullscreenUiResource

class SettingsUiHandler(
    private val index: Int,
    private val container: SettingFragment,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val uiRes = arg as BannerUiResource
                val adsContainer = container.binding.layoutBannerNative
                container.bindBannerAd(adsContainer, uiRes, "setting_bottom")
            }

            1 -> {
                // arg must be an Int; any other value throws before the load.
                arg as Int
                (container.viewModel as MainViewModel).run {
                    loadContent()
                }
            }

            else -> {
                val event = arg as FullscreenUiResource
                container.handleUiResource(event, "back_setting_to_home", SettingsUiHandler(1, container))
            }
        }
    }
}
