package app.history

import app.ads.BannerState
import app.ads.InterstitialState
import app.extensions.visible
import app.coroutines2.ErrorState
import app.state.SuccessState
import app.state.UiState
import app.ui.ToastHelper
import app.widget.CustomSnackbar
import com.google.android.material.snackbar.Snackbar
import com.elnetra.featuremain.R

/**
 * One class serves several callbacks: actionKind picks the behaviour, and arg is cast to the type
 * that kind expects, so a mismatched arg throws ClassCastException.
 */
class HistoryUiCallback(
    private val host: HistoryFragment,
    private val actionKind: Int
) : (Any) -> Unit {
    @Suppress("deprecation")
    override fun invoke(arg: Any) {
        when (actionKind) {
            0 -> {
                // Only a success state refreshes the buttons; other states are ignored.
                if (arg as UiState<*> is SuccessState<*>) {
                    host.updateActionButtons()
                }
            }

            1 -> host.mainViewModel.loadContent()
            2 -> host.updateActionButtons()
            3 -> host.updateActionButtons()
            4 -> {
                // Loading shows a toast, errors show an error toast, and success hides the
                // selection bar, refreshes the header and shows a snackbar lifted 24dp from the
                // bottom.
                when (val uiResource = arg as UiState<*>) {
                    is UiState.Loading -> {
                        ToastHelper.showSuccess(host.requireActivity(), 7)
                    }

                    is ErrorState -> {
                        ToastHelper.showError(host.requireActivity())
                    }

                    is SuccessState<*> -> {
                        ToastHelper.showError(host.requireActivity())
                        host.binding.layoutSelection.visible(false)
                        host.updateSelectionHeader()
                        val format = host.requireContext().getString(R.string.history_toast_format)
                        // The success payload fills the format string, so its data must suit that
                        // string's placeholder.
                        val message = String.format(format, uiResource.data)
                        val dimensionPixelSize = host.resources.getDimensionPixelSize(R.dimen._24dp)
                        val context = host.requireContext()
                        val customSnackbar = CustomSnackbar(context, host.binding.root)
                        val messageView = customSnackbar.messageView
                        messageView.text = message
                        messageView.setTextColor(context.getColor(R.color.sys_light_inverse_on_surface))
                        customSnackbar.setBottomMargin(dimensionPixelSize)
                        (customSnackbar.holder.snackbar as Snackbar).show()
                    }
                }
            }

            5 -> {
                host.loadBanner(
                    host.binding.layoutBannerNative,
                    arg as BannerState,
                    "history_bottom"
                )
            }

            else -> host.showBanner(
                current = arg as InterstitialState,
                page = "back_history_to_home",
                runAfterDismiss = HistoryUiCallback(host, 1)
            )
        }
    }
}
