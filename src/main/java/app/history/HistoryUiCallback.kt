/*
 * Reacts to a value delivered to the history screen, with actionKind deciding both how the
 * argument is cast and what runs. Kinds 0, 2 and 3 refresh the action buttons; kind 0 does so only
 * for a loaded state. Kind 1 reloads content. Kind 4 reports a deletion state through toasts and,
 * once loaded, a snackbar. Kind 5 binds the bottom banner ad. Any other kind passes a full-screen
 * ad state on, with kind 1 as the follow-up that reloads content. A wrong or null argument for the
 * chosen kind makes the cast throw.
 */
package app.history

import adstate.BannerUiResource as BannerState
import adstate.FullscreenUiResource as InterstitialState
import viewext.setVisible as visible
import app.coroutines2.ErrorState
import app.coroutines2.LoadedResult as SuccessState
import app.coroutines2.HomeState as UiState
import app.coroutines2.ShowLoading
import app.ui.ToastHelper
import app.widget.CustomSnackbar
import com.google.android.material.snackbar.Snackbar
import com.elnetra.featuremain.R

class HistoryUiCallback(
    private val host: HistoryFragment,
    private val actionKind: Int
) : (Any?) -> Unit {
    @Suppress("deprecation")
    override fun invoke(arg: Any?) {
        when (actionKind) {
            0 -> {
                // Casts first, so a null or non-UiState argument throws instead of being skipped.
                if (arg as UiState<*> is SuccessState<*>) {
                    host.updateActionButtons()
                }
            }

            1 -> host.mainViewModel.loadContent()
            2 -> host.updateActionButtons()
            3 -> host.updateActionButtons()
            4 -> {
                when (val uiResource = arg as UiState<*>) {
                    is ShowLoading -> {
                        ToastHelper.showSuccess(host.requireActivity(), 7)
                    }

                    is ErrorState -> {
                        ToastHelper.showError(host.requireActivity())
                    }

                    is SuccessState<*> -> {
                        ToastHelper.showError(host.requireActivity())
                        // After a finished deletion, the delete button is hidden and the header is
                        // recounted.
                        host.binding.tvDelete.visible(false)
                        host.updateSelectionHeader()
                        val format = host.requireContext().getString(R.string.history_toast_format)
                        // The state's data fills the placeholder of the history_toast_format
                        // string.
                        val message = String.format(format, uiResource.data)
                        val dimensionPixelSize = host.resources.getDimensionPixelSize(R.dimen._24dp)
                        val context = host.requireContext()
                        val customSnackbar = CustomSnackbar(context, host.binding.root)
                        val messageView = customSnackbar.messageView
                        messageView.text = message
                        messageView.setTextColor(context.getColor(R.color.sys_light_inverse_on_surface))
                        // The snackbar sits 24dp above the bottom of the fragment's root.
                        customSnackbar.setBottomMargin(dimensionPixelSize)
                        (customSnackbar.holder.snackbar as Snackbar).show()
                    }

                    is UiState.Initial -> {}
                }
            }

            5 -> {
                // The banner state is bound to layoutBannerNative under the placement name
                // "history_bottom".
                host.bindBannerAd(
                    host.binding.layoutBannerNative,
                    arg as BannerState,
                    "history_bottom"
                )
            }

            else -> host.handleUiResource(
                arg as InterstitialState,
                "back_history_to_home",
                HistoryUiCallback(host, 1)
            )
        }
    }
}
