/*
 * Shows the code kinds of the current history tab as a selectable list in a bottom sheet and
 * passes the chosen kinds' ids back through filterCallback. newInstance must set listTypes before
 * the view is created, because onViewCreated reads it once to fill the adapter. onViewCreated sets
 * the sheet's height from the usable screen height, then wires the list and the apply button. On
 * apply, the selected positions are turned into ids from the adapter's current list, the callback
 * runs, and the sheet closes.
 */
package app.history

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ActivityComponentImpl
import app.store.ResultCallback
import app.viewbinding.ViewBindingDelegate
import autoclear.AutoClearedValue
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.BottomSheetFilterBinding
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import scanhistory.FilterAdapter as QrcodeFilterAdapter
import viewext.setOnClick

@Suppress("DEPRECATION")
class FilterBottomSheetFragment : BaseBottomSheetFragment(R.layout.bottom_sheet_filter) {
    /**
     * The lambda calls requireView, which throws unless the fragment's view exists, so binding is
     * usable only from onViewCreated until the view is destroyed.
     */
    private val binding by ViewBindingDelegate { fragment ->
        BottomSheetFilterBinding.bind(fragment.requireView())
    }

    var typeFilters: List<ItemCode> = emptyList()
    /**
     * Raw ids, each turned into a row through CodeType.fromId; later changes have no effect once
     * the view is built.
     */
    var listTypes: List<Long> = emptyList()
    /**
     * When null, apply only dismisses the sheet.
     */
    var filterCallback: ResultCallback? = null
    private var qrcodeFilterAdapter: QrcodeFilterAdapter by AutoClearedValue(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = binding.root
        val layoutParams = bottomSheet.layoutParams
        // On API 30+ the window bounds minus the system bar insets are used; for example, a 2400
        // px window with 80 px and 48 px bars gives 2272, so the sheet is 1704 px tall.
        val screenHeight = if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            @Suppress("DEPRECATION")
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val windowInsets = requireActivity().window.decorView.rootWindowInsets
            // rootWindowInsets is null while the decor view is unattached, and then the bars are
            // not subtracted.
            if (windowInsets != null) {
                val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(
                    windowInsets,
                    requireActivity().window.decorView
                )
                val insets = insetsCompat.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                displayMetrics.heightPixels - insets.bottom - insets.top
            } else {
                displayMetrics.heightPixels
            }
        }
        // The sheet takes three quarters of the usable screen height
        layoutParams.height = (screenHeight * 0.75f).toInt()
        // One row per kind the tab holds; none starts chosen.
        qrcodeFilterAdapter = QrcodeFilterAdapter(
            ActivityComponentImpl.of(requireActivity()).singletonComponent.threadPoolsProvider.get(),
            FormatDiff,
        ).apply {
            // A LinkedHashSet iterates in insertion order, and applySelection builds its id list
            // in that order.
            selectedPositions = LinkedHashSet()
            submitList(listTypes.map { FormatOfCode.idOf(CodeType.fromId(it)) })
        }
        binding.rcvFilter.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvFilter.adapter = qrcodeFilterAdapter
        binding.tvApply.setOnClick { applySelection() }
    }

    /** Hands the chosen kinds' ids to the callback and closes; none chosen gives an empty list. */
    private fun applySelection() {
        // Positions past the end of the current list, or rows without an item id, are dropped;
        // positions {0, 5} on a three-row list yield one id.
        val ids = qrcodeFilterAdapter.selectedPositions.mapNotNull { position ->
            qrcodeFilterAdapter.differ.currentList.getOrNull(position)?.item?.id
        }
        filterCallback?.invoke(ids)
        dismiss()
    }

    /**
     * Both checks use equality, so a changed row counts as a different item rather than an
     * in-place update.
     */
    private object FormatDiff : DiffUtil.ItemCallback<FormatOfCode>() {
        override fun areItemsTheSame(oldItem: FormatOfCode, newItem: FormatOfCode) = oldItem == newItem

        override fun areContentsTheSame(oldItem: FormatOfCode, newItem: FormatOfCode) = oldItem == newItem
    }

    companion object {
        fun newInstance(typeFilter: List<ItemCode>, listType: List<Long>): FilterBottomSheetFragment {
            val fragment = FilterBottomSheetFragment()
            fragment.typeFilters = typeFilter
            fragment.listTypes = listType
            return fragment
        }
    }
}
