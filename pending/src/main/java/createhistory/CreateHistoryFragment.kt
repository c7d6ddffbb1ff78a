package createhistory

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ItemCodeAdapter
import base.BaseViewModel
import base.UiResource
import collections.ListUtils
import com.google.android.gms.internal.measurement.u8_2
import com.elnetra.featuremain.ui.MainViewModel
import databinding.FragmentCreateHistoryBinding
import flowext.collectEvent
import flowext.collectFlow
import app.history.BaseHistoryFragment
import app.history.HistoryFragment
import app.history.ItemFilterViewModel
import app.res2.LayoutRes
import app.screen.ScreenName
import tab.TabType
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick
import viewext.setVisible

class CreateHistoryFragment : BaseHistoryFragment(
    LayoutRes.fragment_create_history,
    1
) {

    companion object

    var itemCodeAdapter: ItemCodeAdapter by u8_2(this)

    override val screenType = ScreenName.HISTORY_CREATE

    /**
     * Both view models are scoped to the parent fragment, so sibling history tabs share the same
     * data and tab state.
     */
    private val createHistoryViewModel by viewModels<ItemFilterViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val sharedViewModel by viewModels<MainViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    override val binding: FragmentCreateHistoryBinding by FragmentViewBindingDelegate { fragment ->
        FragmentCreateHistoryBinding.bind(fragment.requireView())
    }

    /**
     * This is assigned from outside. While it is null, clicks and selection callbacks do nothing.
     */
    var historyView: HistoryFragment? = null

    override val viewModel: BaseViewModel
        get() = sharedViewModel

    override fun setupObservers() {
        super.setupObservers()
        collectFlow(createHistoryViewModel.primaryDisplayed) { state ->
            if (state is UiResource.Success) {
                // Scanned items are excluded. The empty layout follows the filtered list, not the
                // raw data.
                val list = state.data.filter { !it.isScanCode() }
                binding.layoutEmpty.setVisible(list.isEmpty())
                itemCodeAdapter.submitList(ListUtils.toList(list))
            }
        }

        collectEvent(createHistoryViewModel.tabIndex) { tabType ->
            when (tabType) {
                // Switching to favourites leaves this list as it is.
                TabType.MY_FAVOURITES -> {
                }

                TabType.HISTORY -> {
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

        val adapter = ItemCodeAdapter(threadPools)
        adapter.apply {
            // Stable ids must be set before the adapter is attached below, because RecyclerView
            // throws once observers are registered.
            setHasStableIds(true)
            onItemLongClick = { _ ->
                if (!itemCodeAdapter.isSelectionMode) {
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
        // Changes to the item list never resize the RecyclerView itself, so a full relayout is
        // skipped.
        rcvHistory.setHasFixedSize(true)
        rcvHistory.adapter = itemCodeAdapter
        rcvHistory.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, submitList updates show no change animations.
        rcvHistory.itemAnimator = null
    }

    override fun isFullScreen(): Boolean = false

    override fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets are consumed here, so child views receive none.
        return WindowInsetsCompat.CONSUMED
    }
}
