/*
 * Shows the created-code history list inside a parent history screen. It shares
 * ItemFilterViewModel and MainViewModel with the parent fragment and feeds filtered items into a
 * CodeHistoryAdapter. Clicks, long clicks and selection changes go to the HistoryFragment held in
 * historyView. setupViews creates the adapter and wires the RecyclerView, and observeViewModel
 * then pushes lists into it, so the adapter must exist before any state arrives. The list and
 * empty view update on each loaded state and again when the shared tab index changes.
 */
package createhistory

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.codes.history.CodeHistoryAdapter
import viewmodel.BaseViewModel
import app.coroutines2.LoadedResult
import autoclear.AutoClearedValue
import kotlinx.coroutines.flow.drop
import com.elnetra.featuremain.ui.MainViewModel
import databinding.FragmentCreateHistoryBinding
import app.history.observe
import app.history.observeAsEvent
import app.history.BaseHistoryFragment
import app.history.HistoryFragment
import app.history.ItemFilterViewModel
import app.res2.LayoutRes
import app.screen.ScreenName
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick
import viewext.setVisible

class CreateHistoryFragment : BaseHistoryFragment(
    LayoutRes.fragment_create_history,
    1
) {

    companion object

    var itemCodeAdapter: CodeHistoryAdapter by AutoClearedValue(this)

    override val screenType = ScreenName.HISTORY_CREATE

    /**
     * Scoped to the parent fragment, so this fragment and its parent see the same ViewModel
     * instance and the same filter state.
     */
    private val createHistoryViewModel by viewModels<ItemFilterViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val mainViewModel by viewModels<MainViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    override val binding: FragmentCreateHistoryBinding by FragmentViewBindingDelegate { fragment ->
        FragmentCreateHistoryBinding.bind(fragment.requireView())
    }

    /**
     * Set from outside; while it is null, every scan, click, long click and selection callback
     * does nothing.
     */
    var historyView: HistoryFragment? = null

    override val viewModel: BaseViewModel
        get() = mainViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        observe(createHistoryViewModel.uiState) { state ->
            if (state is LoadedResult) {
                // Keeps only items whose scanCode flag is false; an empty result shows layoutEmpty
                // instead of a blank list.
                val list = state.data.filter { !it.scanCode }
                binding.layoutEmpty.setVisible(list.isEmpty())
                itemCodeAdapter.submitList(list.toList())
            }
        }

        // drop(1) skips the first value the flow emits, so only later tab switches act; tab 1
        // refills the list from filterItems(1).
        observeAsEvent(createHistoryViewModel.tabIndex.drop(1)) { tabType ->
            when (tabType) {
                0L -> {
                }

                1L -> {
                    itemCodeAdapter.submitList(
                        createHistoryViewModel.filterItems(1)
                    )
                }
            }
        }
    }

    override fun setupViews() {
        binding.tvScan.setOnClick {
            historyView?.openScanner()
        }

        val adapter = CodeHistoryAdapter(threadPools)
        adapter.apply {
            // Stable ids let RecyclerView match rows across list updates, so the adapter must
            // return a consistent id for each item.
            setHasStableIds(true)
            onItemLongClick = { _ ->
                if (!itemCodeAdapter.selectionMode) {
                    historyView?.updateSelectionHeader()
                }
            }
            onItemClick = { item ->
                historyView?.openItemCode(item, screenType)
            }
            onSelectionChanged = { selectedFiles ->
                historyView?.onSelectedFilesChanged(selectedFiles)
            }
        }
        itemCodeAdapter = adapter
        val rcvHistory = binding.rcvCreateHistory
        rcvHistory.setHasFixedSize(true)
        rcvHistory.adapter = itemCodeAdapter
        rcvHistory.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, list swaps redraw without change animations.
        rcvHistory.itemAnimator = null
    }

    override fun isFullscreen(): Boolean = false

    /**
     * Returning CONSUMED stops the insets from being passed on to this view's children.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }
}
