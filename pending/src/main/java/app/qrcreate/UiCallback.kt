package app.qrcreate

import ads.AdManager
import adstate.UiResource
import adstate.UiResourceMenu
import com.elnetra.featuremain.data.FormatOfCode
import app.feature.OpenCreateFlow

/**
 * kind selects the action: 0 picks a format, 1 handles ad results, 2 binds the banner, 3 opens the
 * create flow, anything else goes home.
 */
class UiCallback(private val owner: CreateQRCodeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(owner) {
                defaultTypeId = (value as FormatOfCode).codeType.id
                (navigator() as AdManager).showFullScreenAd(requireActivity(), "open_item_create_code")
            }

            1 -> with(owner) {
                value as UiResource
                // The same resource goes to both placements, each with its own follow-up callback.
                handleFullScreenResult(value, "open_item_create_code", UiCallback(owner, 3))
                handleFullScreenResult(value, "back_from_create_to_home", UiCallback(owner, 4))
            }


            2 -> owner.bindBannerAd(owner.binding.layoutBannerNative, value as UiResourceMenu, "list_qr_type_bottom")

            // A value that is not an Int throws here.
            3 -> with(owner) { (value as Int); navigate(OpenCreateFlow(defaultTypeId, null)) }
            else -> { (value as Int); owner.viewModel.backToHome() }
        }
    }
}
