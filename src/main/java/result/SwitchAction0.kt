/*
 * Runs one fragment action picked by kind: 0 shares and any unmatched kind saves the saved QR
 * bitmap through SwitchAction1, 2 navigates back, 3 toggles the favorite.
 */
package result

import app.ads.loadSavedQrBitmap

class SwitchAction0(
    private val kind: Int,
    private val fragment: ResultGenerateFragment
) : () -> Any? {
    override fun invoke(): Any? = when (this.kind) {
        0 -> {
            this.fragment.requireContext().loadSavedQrBitmap(SwitchAction1(this.fragment, 0))
            Unit
        }
        1 -> {
            // Returns a key string chosen by isFromCreate instead of Unit.
            if (this.fragment.isFromCreate) "result_from_create" else "result_code_center"
        }
        2 -> {
            this.fragment.viewModel.navigateBack()
            Unit
        }
        3 -> {
            this.fragment.viewModel.toggleFavorite(SwitchAction1(this.fragment, 1))
            Unit
        }
        else -> {
            this.fragment.requireContext().loadSavedQrBitmap(SwitchAction1(this.fragment, 4))
            Unit
        }
    }

}
