/*
 * Runs one history screen action, chosen by actionKind, as a no-argument function object. Kind 0
 * replaces any open dialog with a PermissionDeniedDialog whose denial runs kind 1. Kind 1 deletes
 * the selected items and clears both displayed lists. Kinds 2 and 3 refresh the selection header;
 * kind 2 cancels selection when the tab is not in selection mode. Any other kind opens the filter
 * sheet for the current tab.
 */
package app.history

import androidx.lifecycle.lifecycleScope
import app.dialog.PermissionDeniedDialog
import app.store.ResultCallback
import kotlinx.coroutines.launch

class HistoryMenuCallback(
    private val host: HistoryFragment,
    private val actionKind: Int
) : () -> Unit {
    @Suppress("deprecation")
    override fun invoke() {
        when (actionKind) {
            0 -> {
                host.dialogRef?.run {
                    // Any failure to dismiss is ignored, and the reference is cleared either way
                    // so the old dialog is not handled again.
                    try {
                        this.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                    }
                    this@HistoryMenuCallback.host.dialogRef = null
                }
                val dialog = PermissionDeniedDialog().apply {
                    this.deniedCallback = HistoryMenuCallback(this@HistoryMenuCallback.host, 1)
                }
                host.dialogRef = dialog
                host.childFragmentManager.beginTransaction()
                    .add(dialog, PermissionDeniedDialog::class.java.simpleName)
                    .commitAllowingStateLoss()
            }

            1 -> {
                // launch does not wait for deleteSelectedItems to complete, so the following lines
                // can run before deletion ends.
                host.lifecycleScope.launch { host.deleteSelectedItems() }
                host.updateActionButtons()
                host.historyViewModel.primaryDisplayed = emptyList()
                host.historyViewModel.secondaryDisplayed = emptyList()
            }

            2 -> {
                // A null selection for the tab makes this a no-op.
                host.historyPagerAdapter.getSelectionAt(host.binding.tabLayout.selectedTabPosition)?.apply {
                    if (this.selectionMode) {
                        host.updateSelectionHeader()
                    } else {
                        host.cancelSelection(false)
                    }
                }
            }

            3 -> host.updateSelectionHeader()
            else -> {
                val tabIndex = host.binding.tabLayout.selectedTabPosition
                // Tab 0 takes the primary lists; every other tab index takes the secondary ones.
                val (typeFilter, listType) = if (tabIndex == 0) {
                    Pair(host.historyViewModel.primaryItems.value, host.historyViewModel.primaryCodes)
                } else {
                    Pair(host.historyViewModel.secondaryItems.value, host.historyViewModel.secondaryCodes)
                }
                FilterBottomSheetFragment.newInstance(typeFilter, listType).apply {
                    // The tab index is captured when the sheet opens, so the result is tied to
                    // that tab even if the user switches later.
                    this.filterCallback = ResultCallback(tabIndex, this@HistoryMenuCallback.host, 3)
                    this.show(
                        this@HistoryMenuCallback.host.childFragmentManager,
                        FilterBottomSheetFragment::class.simpleName
                    )
                }
            }
        }
    }
}
