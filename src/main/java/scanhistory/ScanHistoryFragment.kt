/*
 * Shows the scan history list inside a parent fragment, sharing ItemFilterViewModel and
 * MainViewModel with that parent. setupViews builds the adapter and routes its callbacks to
 * listener. observeViewModel then feeds the adapter from the shared view model's uiState and
 * tabIndex, and onDestroyView clears the displayed lists kept in that view model. Both view model
 * lookups call requireParentFragment, so this fragment must be nested in another fragment.
 */
package scanhistory

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentScanHistoryBinding
import app.codes.history.CodeHistoryAdapter
import app.history.observe
import app.history.onSuccess
import autoclear.autoCleared
import kotlinx.coroutines.flow.drop
import viewbinding.viewBinding
import app.history.BaseHistoryFragment
import app.history.HistoryFragment
import app.history.ItemFilterViewModel
import app.screen.ScreenName
import com.elnetra.featuremain.ui.MainViewModel
import viewext.setOnClick
import viewext.setVisible

class ScanHistoryFragment : BaseHistoryFragment(
    app.res2.LayoutRes.fragment_scan_history
) {
    /**
     * Host callbacks, reached only through safe calls; while this is null, taps and selection
     * changes reach no host.
     */
    var listener: HistoryFragment? = null

    override val binding: FragmentScanHistoryBinding by viewBinding { fragment: Fragment ->
        FragmentScanHistoryBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the parent fragment, so its state outlives this fragment's view.
     */
    private val historyItemCodeViewModel by viewModels<ItemFilterViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    override val viewModel by viewModels<MainViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Assigned in setupViews; the observers below submit lists to it.
     */
    var itemCodeAdapter: CodeHistoryAdapter by autoCleared()
    override fun isFullscreen(): Boolean = false
    override val screenType: ScreenName = ScreenName.HISTORY_SCAN
    override fun onDestroyView() {
        super.onDestroyView()
        // The shared view model outlives this view, so its displayed lists are reset here rather
        // than carried into the next view.
        historyItemCodeViewModel.primaryDisplayed = emptyList()
        historyItemCodeViewModel.secondaryDisplayed = emptyList()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(historyItemCodeViewModel.uiState) { uiResource ->
            uiResource.onSuccess { datas ->
                val dataList = datas.filter {
                    // Keeps only entries whose scanCode is true; the empty layout shows when none
                    // pass, even if uiState held other entries.
                    it.scanCode
                }
                binding.layoutEmpty.setVisible(dataList.isEmpty())
                // toList submits a separate list instance from the filtered result.
                itemCodeAdapter.submitList(dataList.toList())
            }
        }
        // drop(1) skips the first value tabIndex delivers to this collector, so only later tab
        // changes reach this branch.
        observe(historyItemCodeViewModel.tabIndex.drop(1)) { type ->
            when (type) {
                0L -> {
                    // Tab 0 replaces the list with filterItems(0); tab 1 and any other value leave
                    // the list unchanged.
                    itemCodeAdapter.submitList(historyItemCodeViewModel.filterItems(0))
                }

                1L -> Unit
            }
        }
    }

    override fun setupViews() {
        binding.tvScan.setOnClick { listener?.openScanner() }
        itemCodeAdapter = CodeHistoryAdapter(threadPools).also { historyAdapter ->
            historyAdapter.setHasStableIds(true)
            historyAdapter.onItemLongClick = { _ ->
                if (!itemCodeAdapter.selectionMode) {
                    // The header is updated only when a long click arrives while the adapter is
                    // not already in selection mode.
                    listener?.updateSelectionHeader()
                }
            }
            historyAdapter.onItemClick = { itemCode ->
                listener?.openItemCode(itemCode, screenType)
            }
            historyAdapter.onSelectionChanged = { selectedFiles ->
                listener?.onSelectedFilesChanged(selectedFiles)
            }
        }
        binding.rcvScanHistory.apply {
            setHasFixedSize(true)
            adapter = itemCodeAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, list changes appear without change animations.
            itemAnimator = null
        }
    }

    // Consumes the insets so they are not dispatched any further.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    companion object
}
