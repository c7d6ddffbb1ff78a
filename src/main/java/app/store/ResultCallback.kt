package app.store

import app.history.HistoryFragment

/**
 * The filter sheet's answer for the history tab [tab]: kind 3 keeps the tab's codes of the chosen
 * kinds (their ids), or all of them when none is chosen, and shows them on the tab's page.
 */
class ResultCallback(private val tab: Int, private val host: HistoryFragment, private val kind: Int) :
    (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) {
        if (kind != 3) return
        val viewModel = host.historyViewModel
        if (tab == 0) {
            viewModel.primaryAllItems = viewModel.primaryItems.value
            viewModel.primaryCodes = ids
        } else {
            viewModel.secondaryAllItems = viewModel.secondaryItems.value
            viewModel.secondaryCodes = ids
        }
        host.historyPagerAdapter.getSelectionAt(tab)?.submitList(viewModel.filterItems(tab))
    }
}
