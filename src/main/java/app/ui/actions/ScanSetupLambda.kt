/*
 * Handles two scan-screen buttons, with the constructor's argument order choosing which: fragment
 * first toggles the torch, binding first toggles batch scan. The torch branch copies the camera
 * manager's resulting torch state onto the button and the view model. The batch branch flips the
 * header button's selection and copies it to torchRestored and the view model's batch flag.
 * Turning batch on shows a snackbar raised above the banner and action bar; turning it off clears
 * the collected codes and hides the batch panel.
 */
package app.ui.actions

import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.viewModelScope
import app.binding.MultiViewBinding
import app.res2.DimenIds
import app.res2.StringIds
import app.widget.CustomSnackbar
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import kotlinx.coroutines.launch
import viewext.setGone

class ScanSetupLambda : () -> Any? {
    val kind: Int
    val fragment: HomeFragment
    val binding: MultiViewBinding

    constructor(fragment: HomeFragment, binding: MultiViewBinding) {
        kind = 0
        this.fragment = fragment
        this.binding = binding
    }

    constructor(binding: MultiViewBinding, fragment: HomeFragment) {
        kind = 1
        this.binding = binding
        this.fragment = fragment
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.cameraXManager.toggleTorch()
                // The state is read back after toggling rather than assumed to have flipped.
                val torchEnabled = fragment.cameraXManager.torchOn

                (binding.bodyView as AppCompatImageButton).setSelected(torchEnabled)
                fragment.scanViewModel.isTorchOn = torchEnabled
                return Unit
            }
            else -> {
                val batchButton: View = binding.headerView
                val selected = batchButton.isSelected
                val batchEnabled = !selected
                // Mirroring batch mode into torchRestored lets ScanLambda's capture branch accept
                // frames even while isPaused is set.
                fragment.torchRestored = batchEnabled
                batchButton.isSelected = batchEnabled
                fragment.scanViewModel.isBatchScan = batchEnabled
                // selected is the old state, so this branch runs when batch scan has just been
                // turned on.
                if (!selected) {
                    val message = fragment.getString(StringIds.setting_batch_scan)
                    val fragmentBinding = fragment.binding
                    val bannerHeight = fragmentBinding.layoutBannerNative.height
                    val controlsBottom = fragmentBinding.layoutAction.rootView2.height + bannerHeight
                    // The offset is 24dp plus the action and banner heights; with 24dp as 72 px,
                    // an action bar of 200 and a banner of 150, that is 422, or 494 with the brand
                    // offset.
                    val baseOffset = fragment.resources.getDimensionPixelSize(DimenIds._24dp) + controlsBottom
                    val brands = listOf("oppo", "honor")
                    // Extra bottom offset on devices of these manufacturers
                    val brandOffset = if (brands.any { brand ->
                            Build.MANUFACTURER.lowercase(Locale.ROOT).contains(brand) ||
                                Build.BRAND.lowercase(Locale.ROOT).contains(brand)
                        }
                    ) {
                        fragment.resources.getDimensionPixelSize(DimenIds._24dp)
                    } else {
                        0
                    }
                    val bottomOffset = baseOffset + brandOffset
                    val context = fragment.requireContext()
                    val root = fragment.binding.root
                    val snackbar = CustomSnackbar(context, root)
                    snackbar.messageView.text = message
                    snackbar.setBottomMargin(bottomOffset)
                    (snackbar.holder.snackbar as Snackbar).show()
                } else {
                    val viewModel = fragment.scanViewModel
                    // The codes are cleared inside viewModelScope, while the panel is hidden
                    // straight away.
                    viewModel.viewModelScope.launch { viewModel.itemCodes.clear() }
                    fragment.binding.layoutBatchScan.rootView.setGone()
                }
                return Unit
            }
        }
    }
}
