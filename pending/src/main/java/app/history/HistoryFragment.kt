package app.history

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.FragmentHistoryBinding
import com.elnetra.featuremain.ui.MainViewModel

class HistoryFragment : BaseHistoryFragment(R.layout.fragment_history, 0) {

    override val binding: FragmentHistoryBinding by viewBinding(FragmentHistoryBinding::bind)
    val historyViewModel: ItemFilterViewModel by viewModels()
    override val sharedViewModel: MainViewModel by activityViewModels()
    var historyPagerAdapter by AutoClearedValue<HistoryFragment, HistoryPagerAdapter>(this)
    private var presenter: DialogPresenter? = null
    private val tabSelectedListener =
        object : TabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateActionButtons()
                updateSelectionHeader()
            }
        }

    override val screenType: ScreenName
        get() = ScreenName.HISTORY

    /**
     * Paired with the add in onResume so the listener is attached at most once and tab changes
     * only touch the toolbar while resumed.
     */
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
        // An empty history closes any dialog the presenter holds.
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
        // Empty selection events are dropped, so the page and header keep their last state.
        observeAsEvent(sharedViewModel.itemCodes) { list: List<ItemCode> ->
            if (list.isEmpty()
            ) {
                return@observeAsEvent
            }
            historyPagerAdapter?.currentFragment?.onSelectedFilesChanged(list)
            updateSelectionHeader()
        }
        // adsManager serves every screen, so only events for this screen's banner root are
        // handled.
        observeAsEvent((adsManager as AdsManagerImpl).bannerEvents) { visible: Visible ->
            if (visible.view === binding.layoutBannerNative.bannerRoot) {
                showBottomBanner()
            }
        }
        observeAsEvent((adsManager as AdsManagerImpl).nativeEvents) { native: Native ->
            if (native.view.parent === binding.layoutBannerNative) {
                binding.layoutBannerNative.setTemplateSize(R.layout.gnt_medium_template_view)
            }
        }
    }

    private val currentTabPosition: Int
        get() = binding.tabLayout.selectedTabPosition

    /**
     * Shows the interstitial that showBottomBanner loads under the same placement key.
     */
    override fun handleBackPress() {
        (adsManager as AdsManagerImpl).showInterstitial(
            requireActivity(),
            "back_history_to_home",
        )
    }

    /**
     * The top inset pads the toolbar's content and not the root, so the toolbar background can sit
     * under the status bar. The root keeps its own top padding. The insets are returned unconsumed
     * so children still receive them.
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

    override fun setupViewPager() {
        // Pages are children of this fragment, so getSelectionAt finds them in
        // childFragmentManager under ViewPager2's "f" tags.
        historyPagerAdapter = HistoryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, this)
        binding.apply {
            viewPager.adapter = historyPagerAdapter
            // With two pages, this keeps both created so either can be found by tag.
            viewPager.offscreenPageLimit = 2
            viewPager.setCurrentItem(0, false)
            // One tab per page. The lambda sets no text or icon.
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int -> }.attach()
            tabLayout.isLongClickable = false
            // selectedTabPosition is 0 or 1 while a tab is selected. navigateUp runs only when it
            // is -1.
            layoutToolbar.ivLeft.setOnClick { view: View? ->
                if (currentTabPosition == 0 || currentTabPosition == 1) {
                    cancelSelection(false)
                    hideLine()
                } else {
                    findNavController().navigateUp()
                }
            }
            // With a selection on the current page this deletes it. Otherwise it navigates and
            // starts interstitial loading.
            layoutToolbar.ivRight.setOnClick { view: View? ->
                if (historyPagerAdapter?.currentFragment?.selectedItems?.isNotEmpty() == true) {
                    showDeleteDialog()
                } else {
                    val totalRecordSize = historyPagerAdapter?.itemCount
                    if (totalRecordSize == 2) {
                        navigate(
                            HistoryFragmentDirections.actionHistoryToCreate(),
                        )
                    } else {
                        navigate(HistoryFragmentDirections.actionHistoryToScan())
                    }
                    initInterLoadingWhenNavigate()
                }
            }
            layoutToolbar.ivRightTwo.setGone()
            layoutToolbar.ivRightTwo.setOnClickListener { view: View? ->
                val totalRecordSize = historyPagerAdapter?.itemCount
                if (totalRecordSize == 0) {
                    return@setOnClickListener
                }
                historyPagerAdapter?.currentFragment?.toggleSelectAll()
            }
            layoutToolbar.ivRightThree.setOnClick { view: View? ->
                navigate(HistoryFragmentDirections.actionHistoryToHeader())
                initInterLoadingWhenNavigate()
            }
            tvDelete.setOnClick { view: View? ->
                val current = historyPagerAdapter?.currentFragment
                val totalRecordSize = historyPagerAdapter?.itemCount
                if (totalRecordSize != null) {
                    if(totalRecordSize >0 ){

                        current?.selectedItems?.let { selectItemCode ->
                            current.itemCodeAdapter.submitList(selectItemCode)
                        }
                    }
                }
            }
        }
    }

    fun updateSelectionHeader() {
        val currentTabPosition = binding.tabLayout.selectedTabPosition
        // Returns when the page at this tab has not been created yet.
        val adapter = historyPagerAdapter.getSelectionAt(currentTabPosition) ?: return
        // Each call flips the page's selection mode before the toolbar is drawn from it.
        adapter.toggleSelectionMode()
        val enableSelectionMode = adapter.isSelectionMode
        val iconRight = if (enableSelectionMode) R.drawable.ic_close else R.drawable.ic_left
        binding.layoutToolbar.ivLeft.setImageResource(iconRight)
        // In selection mode the select-all icon replaces the right icon.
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
            // Leaving selection mode also clears the select-all state and hides delete.
            binding.tvDelete.setVisible(false)
        }
    }

    fun updateActionButtons() {
        val currentTabPosition = binding.tabLayout.selectedTabPosition
        // Any other position, including -1 for no tab, leaves the buttons disabled.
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
        // Dimmed to 0.16 and disabled when the tab shows nothing.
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

    fun onSelectedFilesChanged(selectedFiles: List<ItemCode>) {
        val totalSelectedItems = selectedFiles.size
        binding.layoutToolbar.tvTitle.text =
            getString(
                R.string.format_batch_scan_title_plural,
                totalSelectedItems,
            )
        val adapter = historyPagerAdapter.getSelectionAt(binding.tabLayout.selectedTabPosition) ?: return
        val selectedItems = adapter.selectedItems
        // Compared against this page's list. The view-model flag below is compared against
        // allItems across both tabs. For example, 4 of 4 selected on a page with 10 items in total
        // gives true here and false there.
        val isAllSelected = adapter.dataSource.list.size == selectedItems.size

        // If more items are selected than allItems holds, the flag is left as it was.
        if (historyViewModel.allItems.size > selectedItems.size){
            historyViewModel.isAllSelected = false

        }else if (historyViewModel.allItems.size == selectedItems.size){
            historyViewModel.isAllSelected = true
        }
        // Select-all states: selected means all, activated means some, and neither means none.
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
        // Counted from the argument, not the adapter.
        val selectionMode = totalSelectedItems > 0
        binding.tvDelete.setVisible(selectionMode)
    }

    /**
     * Showing the banner also preloads the back-press interstitial.
     */
    override fun showBottomBanner() {
        adsManager.showNativeAd(
            requireActivity(),
            "history_bottom",
        )
        adsManager.loadInterstitial(
            requireActivity(),
            "back_history_to_home",
        )
    }

    override fun onStartAds() {
        super.onStartAds()
        adsManager.loadNativeAd(
            requireActivity(),
            "history_bottom",
        )
    }

    companion object {
        /**
         * The IME is included, so the bottom padding grows while the keyboard is open.
         */
        private val mask =
            WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.ime()
    }
}
