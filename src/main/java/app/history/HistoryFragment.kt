/*
 * Hosts the two history pages (scanned and created codes) in a tabbed pager and keeps the shared
 * toolbar in step with the visible page's selection state. Item lists come from
 * ItemFilterViewModel, selection events from the page adapters, and delete progress plus ad state
 * from MainViewModel and the ad manager. Toolbar redraws always read the page adapter for the
 * selected tab, found through HistoryPagerAdapter.getSelectionAt. That adapter exists only once
 * the page fragment is attached, so lookups return early until then. setupViews must run before
 * any observer or click handler touches historyPagerAdapter.
 */
package app.history

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.FragmentHistoryBinding
import com.elnetra.featuremain.ui.MainViewModel
import androidx.lifecycle.lifecycleScope
import adstate.BannerUiResource
import adstate.FullscreenUiResource
import android.util.Log
import androidx.fragment.app.DialogFragment
import app.feature.refreshItems
import app.screen.ScreenName
import autoclear.AutoClearedValue
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import viewext.setGone
import viewext.setVisible

class HistoryFragment : Hilt_HistoryFragment(R.layout.fragment_history, 0) {

    override val binding: FragmentHistoryBinding by viewBinding(FragmentHistoryBinding::bind)
    val historyViewModel: ItemFilterViewModel by viewModels()
    override val viewModel: MainViewModel by activityViewModels()
    val mainViewModel: MainViewModel
        get() = viewModel
    var dialogRef: DialogFragment? = null
    var historyPagerAdapter by AutoClearedValue<HistoryFragment, HistoryPagerAdapter>(this)
    private var presenter: DialogPresenter? = null
    /**
     * Registered in onResume and removed in onPause, so tab switches redraw the toolbar only while
     * the screen is resumed. toggle = false redraws the header from the new page's current
     * selection mode without flipping it.
     */
    private val tabSelectedListener =
        object : TabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateActionButtons()
                updateSelectionHeader(toggle = false)
            }
        }

    override val screenType: ScreenName
        get() = ScreenName.HISTORY

    override fun onPause() {
        super.onPause()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(historyViewModel.historyItems) { list: List<ItemCode> ->
            if (list.isEmpty()) {
                presenter = presenter?.closeIfExists()
                return@observe
            }
            if (historyPagerAdapter?.itemCount != 0) {
                presenter = presenter?.closeIfExists()
                return@observe
            }
            if (historyPagerAdapter?.itemCount == 0) {
                val totalRecordSize = historyPagerAdapter?.itemCount
                if (totalRecordSize == 0) {
                    logAllCreateItems()
                }
            }
            presenter = presenter.open(this)
        }
        observe(historyViewModel.primaryItems) { list: List<ItemCode> -> updateActionButtons() }
        observe(historyViewModel.secondaryItems) { list: List<ItemCode> -> updateActionButtons() }
        // Empty selection events are ignored. Otherwise the title is updated, then
        // updateSelectionHeader runs with its default toggle, so every non-empty selection event
        // flips the page's selection mode.
        observeAsEvent(historyViewModel.selectedItems) { list: List<ItemCode> ->
            if (list.isEmpty()
            ) {
                return@observeAsEvent
            }
            onSelectedFilesChanged(list)
            updateSelectionHeader()
        }
        // A fresh HistoryUiCallback is built for each ad or UI event and invoked with that event.
        observeAsEvent(adManager.adState) { visible: BannerUiResource -> HistoryUiCallback(this, 5)(visible) }
        observeAsEvent(adManager.adEvents) { native: FullscreenUiResource -> HistoryUiCallback(this, 6)(native) }
        // The delete's progress and result.
        observeAsEvent(viewModel.uiEvents) { state -> HistoryUiCallback(this, 4)(state) }
    }

    private val currentTabPosition: Int
        get() = binding.tabLayout.selectedTabPosition

    /**
     * Shows the interstitial under the back-to-home key that updateWhenNetworkConnected and
     * initInterLoadingWhenNavigate preload.
     */
    override fun handleBackPress() {
        adManager.showFullScreenAd(
            requireActivity(),
            "back_history_to_home",
        )
    }

    /**
     * mask covers the cutout, system bars and keyboard, so each side is the largest of those
     * insets. The top inset pads the toolbar's content, while the root keeps its own top padding
     * so the top is not padded twice. Example: with the keyboard open, the bottom padding is the
     * keyboard height, not the navigation bar's.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBar = insets.getInsets(mask)
        binding.layoutToolbar.setContentPadding(0, systemBar.top, 0, 0)
        binding.root.setPaddingRelative(
            systemBar.left,
            binding.root.paddingTop,
            systemBar.right,
            systemBar.bottom,
        )
        return insets
    }

    override fun setupViews() {
        historyPagerAdapter = HistoryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, this)
        binding.apply {
            viewPager.adapter = historyPagerAdapter
            // With only two pages, a limit of 2 keeps the unseen page alive, so getSelectionAt can
            // find both once they have been created.
            viewPager.offscreenPageLimit = 2
            viewPager.setCurrentItem(0, false)
            // The mediator only links tab selection to the pager; the empty lambda sets no tab
            // text or icon.
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int -> }.attach()
            tabLayout.isLongClickable = false
            // Tabs 0 and 1 leave selection mode, or go back if the page is not in it, and hide the
            // delete bar. Any other position, such as -1 when no tab is selected, goes straight
            // back.
            layoutToolbar.ivLeft.setOnClickListener { view: View? ->
                if (currentTabPosition == 0 || currentTabPosition == 1) {
                    cancelSelection(false)
                    hideLine()
                } else {
                    navigateBack()
                }
            }
            // With a selection on currentFragment this opens the menu action. Otherwise it
            // navigates to create when the pager reports 2 pages, or to scan in any other case,
            // including a null adapter. It then preloads the back interstitial.
            layoutToolbar.ivRight.setOnClickListener { view: View? ->
                if (historyPagerAdapter?.currentFragment?.selectedItems?.isNotEmpty() == true) {
                    HistoryMenuCallback(this@HistoryFragment, 0)()
                } else {
                    val totalRecordSize = historyPagerAdapter?.itemCount
                    if (totalRecordSize == 2) {
                        sendEvent(
                            HistoryFragmentDirections.actionHistoryToCreate(),
                        )
                    } else {
                        sendEvent(HistoryFragmentDirections.actionHistoryToScan())
                    }
                    initInterLoadingWhenNavigate()
                }
            }
            layoutToolbar.ivRightTwo.setGone()
            // Outside selection mode the toolbar shows the delete and filter icons.
            layoutToolbar.ivRight.setImageResource(R.drawable.ic_delete)
            layoutToolbar.ivRight.setVisible(true)
            layoutToolbar.ivRightThree.setImageResource(R.drawable.ic_filter)
            layoutToolbar.ivRightThree.setVisible(true)
            // Select-all toggle: it passes the opposite of its own isSelected, which
            // onSelectedFilesChanged sets true only when the whole page is selected, so the next
            // tap clears the selection.
            layoutToolbar.ivRightTwo.setOnClickListener { view: View? ->
                val totalRecordSize = historyPagerAdapter?.itemCount
                if (totalRecordSize == 0) {
                    return@setOnClickListener
                }
                historyPagerAdapter?.currentFragment?.selectAll(!layoutToolbar.ivRightTwo.isSelected)
            }
            layoutToolbar.ivRightThree.setOnClickListener { view: View? ->
                HistoryMenuCallback(this@HistoryFragment, 4)()
                initInterLoadingWhenNavigate()
            }
            // Acts only when the pager reports pages and the current page's selectedItems is
            // non-null.
            tvDelete.setOnClickListener { view: View? ->
                val current = historyPagerAdapter?.currentFragment
                val totalRecordSize = historyPagerAdapter?.itemCount
                if (totalRecordSize != null) {
                    if(totalRecordSize >0 ){

                        current?.selectedItems?.let { selectItemCode ->
                            HistoryMenuCallback(this@HistoryFragment, 0)()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns without drawing anything if the selected tab's page fragment is not attached yet. In
     * selection mode, the left icon becomes close, the delete icon hides, the select-all icon
     * shows, and the title shows the selected count. Leaving the mode restores the "all history"
     * title, clears both select-all states and hides the delete bar.
     */
    fun updateSelectionHeader(toggle: Boolean = true) {
        val currentTabPosition = binding.tabLayout.selectedTabPosition
        val adapter = historyPagerAdapter.getSelectionAt(currentTabPosition) ?: return
        // Each call but a tab switch's flips the page's selection mode before the toolbar is drawn
        // from it.
        if (toggle) adapter.toggleSelectionMode()
        val enableSelectionMode = adapter.selectionMode
        val iconRight = if (enableSelectionMode) R.drawable.ic_close else R.drawable.ic_left
        binding.layoutToolbar.ivLeft.setImageResource(iconRight)
        binding.layoutToolbar.ivRight.visibility = if (enableSelectionMode) View.GONE else View.VISIBLE
        binding.layoutToolbar.ivRightTwo.setVisible(enableSelectionMode)
        if (enableSelectionMode) {
            binding.layoutToolbar.tvTitle.text =
                getString(
                    R.string.format_batch_scan_title_plural,
                    adapter.selectedItems.size,
                )
        } else {
            binding.layoutToolbar.tvTitle.text = getString(R.string.all_history)
            binding.layoutToolbar.ivRightTwo.apply {
                isSelected = false
                isActivated = false
            }
            binding.tvDelete.setVisible(false)
        }
    }

    /**
     * countDisplay is true when the tab's displayed list has items; it enables the delete and
     * filter icons and dims them to 0.16 alpha when false. selected marks them when the tab's
     * primaryItems or secondaryItems list is non-empty. Any tab other than 0 or 1 leaves both
     * icons disabled and dimmed.
     */
    fun updateActionButtons() {
        val currentTabPosition = binding.tabLayout.selectedTabPosition
        val selected = when (currentTabPosition) {
            0 -> historyViewModel.primaryItems.value.isNotEmpty()
            1 -> historyViewModel.secondaryItems.value.isNotEmpty()
            else -> false
        }
        val countDisplay = when (currentTabPosition) {
            0 -> historyViewModel.primaryDisplayed.isNotEmpty()
            1 -> historyViewModel.secondaryDisplayed.isNotEmpty()
            else -> false
        }
        val alpha = if (countDisplay) 1f else 0.16f
        binding.layoutToolbar.ivRight.apply {
            isEnabled = countDisplay
            this.alpha = alpha
            isSelected = selected
        }
        binding.layoutToolbar.ivRightThree.apply {
            isEnabled = countDisplay
            this.alpha = alpha
            isSelected = selected
        }
    }

    /**
     * The title is set from the event's count even when no page adapter is found.
     */
    fun onSelectedFilesChanged(selectedFiles: List<ItemCode>) {
        val totalSelectedItems = selectedFiles.size
        binding.layoutToolbar.tvTitle.text =
            getString(
                R.string.format_batch_scan_title_plural,
                totalSelectedItems,
            )
        val adapter = historyPagerAdapter.getSelectionAt(binding.tabLayout.selectedTabPosition) ?: return
        val selectedItems = adapter.selectedItems
        // Compares against the page's displayed list, while the view model's flag below compares
        // against allItems across both tabs. Example: allItems 10 and 4 selected gives false; 10
        // selected gives true; more than 10 leaves the flag unchanged.
        val isAllSelected = adapter.differ.currentList.size == selectedItems.size

        if (historyViewModel.allItems.size > selectedItems.size){
            historyViewModel.isAllSelected = false

        }else if (historyViewModel.allItems.size == selectedItems.size){
            historyViewModel.isAllSelected = true
        }
        // A partial selection shows select-all as activated but not selected, and a full one as
        // selected. An empty selection clears both.
        if (!isAllSelected) {
            binding.layoutToolbar.ivRightTwo.apply {
                isSelected = false
                isActivated = selectedItems.isNotEmpty()
            }
        } else {
            binding.layoutToolbar.ivRightTwo.apply {
                isSelected = true
                isActivated = false
            }
        }
        val selectionMode = totalSelectedItems > 0
        binding.tvDelete.setVisible(selectionMode)
    }

    /**
     * Shows the bottom banner and preloads the interstitial that handleBackPress will show.
     */
    override fun updateWhenNetworkConnected() {
        adManager.showBottomAd(
            requireActivity(),
            "history_bottom",
        )
        adManager.loadInterstitial(
            requireActivity(),
            "back_history_to_home",
        )
    }

    override fun registerFragmentResults() {
        super.registerFragmentResults()
        adManager.loadBanner(
            requireActivity(),
            "history_bottom",
        )
    }

    /** The interstitial of the way back home is loaded while the user goes elsewhere. */
    private fun initInterLoadingWhenNavigate() {
        adManager.loadInterstitial(requireActivity(), "back_history_to_home")
    }

    /** Leaves the page's selection mode; outside it, [keepScreen] false goes back. */
    fun cancelSelection(keepScreen: Boolean) {
        val adapter = historyPagerAdapter.getSelectionAt(currentTabPosition)
        if (adapter?.selectionMode == true) {
            updateSelectionHeader()
        } else if (!keepScreen) {
            navigateBack()
        }
    }

    /** Hides the delete bar. */
    fun hideLine() {
        binding.tvDelete.setGone()
    }

    /**
     * Logs the size of the created-codes list, secondaryDisplayed.
     */
    private fun logAllCreateItems() {
        Log.i("AppScreen", "HistoryFragment created items: ${historyViewModel.secondaryDisplayed.size}")
    }

    /** Deletes the current page's selected codes from storage; the result comes on uiEvents. */
    suspend fun deleteSelectedItems() {
        val adapter = historyPagerAdapter.getSelectionAt(currentTabPosition) ?: return
        // The selection is copied into a new ArrayList, so later changes to the adapter's
        // selection do not alter the list being processed.
        viewModel.refreshItems(ArrayList(adapter.selectedItems))
    }

    /** Opens the result screen of a code from the list. */
    fun openItemCode(itemCode: ItemCode, fromScreen: ScreenName) {
        // Runs in the fragment's lifecycleScope, so the load is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch { ItemCodeLoadCoroutine.load(itemCode, this@HistoryFragment, fromScreen) }
    }

    /** The empty list's button: back to the scanner. */
    fun openScanner() {
        sendEvent(HistoryFragmentDirections.actionHistoryToScan())
    }

    companion object {
        private val mask =
            WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.ime()
    }
}
