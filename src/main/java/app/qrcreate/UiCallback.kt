/*
 * One function type covers several reactions, chosen by kind: 0 stores the chosen format's type id
 * and shows the open_item_create_code interstitial; 1 sends a fullscreen ad resource to the
 * open-item and back-to-home handlers; 2 binds the list banner; 3 opens the create flow for the
 * stored id; any other kind sends the back-to-main event.
 */
package app.qrcreate

import adstate.BannerUiResource
import adstate.FullscreenUiResource
import com.elnetra.featuremain.data.FormatOfCode
import app.feature.OpenCreateFlow
import app.screen.event.BackEvent

class UiCallback(private val owner: CreateQRCodeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(owner) {
                // The id is stored before the ad shows, and kind 3, passed below as that
                // placement's handler, reads it later.
                defaultTypeId = (value as FormatOfCode).codeType.id
                adManager.showFullScreenAd(requireActivity(), "open_item_create_code")
            }

            1 -> with(owner) {
                value as FullscreenUiResource
                handleUiResource(value, "open_item_create_code", UiCallback(owner, 3))
                handleUiResource(value, "back_from_create_to_home", UiCallback(owner, 4))
            }


            2 -> owner.bindBannerAd(owner.binding.layoutBannerNative, value as BannerUiResource, "list_qr_type_bottom")

            // Kinds 3 and others cast their value to Int, so any other value type throws
            // ClassCastException.
            3 -> with(owner) { (value as Int); sendEvent(OpenCreateFlow(defaultTypeId, null)) }
            else -> { (value as Int); owner.sendEvent(BackEvent.BackToMain.INSTANCE) }
        }
    }
}
