/*
 * Shows the activity's MainViewModel item codes as a plain list, with their count in the toolbar
 * title and a back icon. setupViews fills the views from the model. onApplyWindowInsets pads the
 * toolbar below the status bar and pads the root away from the side and bottom bars. CodeAdapter
 * binds each code's raw value to a text row and marks either all rows or none as selected, using
 * one shared flag.
 */
package batchscan

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.BaseHistoryFragment
import app.screen.ScreenName
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.FragmentBatchScanBinding
import com.elnetra.featuremain.ui.MainViewModel
import viewbinding.viewBinding
import viewext.setOnClick

/** The codes scanned in batch mode, newest last. */
class BatchScanFragment : BaseHistoryFragment(R.layout.fragment_batch_scan) {
    override val binding by viewBinding(FragmentBatchScanBinding::bind)
    override val viewModel: MainViewModel by activityViewModels()
    override val screenType: ScreenName = ScreenName.BATCH_SCAN

    override fun setupViews() {
        // The count is read once, when the views are set up.
        binding.toolbar.tvTitle.text = getString(R.string.format_batch_scan_title, viewModel.itemCodes.size)
        binding.toolbar.ivLeft.setOnClick { handleBackPress() }
        binding.rvCodes.layoutManager = LinearLayoutManager(requireContext())
        // toList() gives the adapter its own list taken at this moment, so later changes to the
        // model's codes do not show in it.
        binding.rvCodes.adapter = CodeAdapter(viewModel.itemCodes.toList())
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.setContentPadding(0, bars.top, 0, 0)
        binding.root.setPadding(bars.left, 0, bars.right, bars.bottom)
        // Returning CONSUMED stops these insets from being passed on to the child views.
        return WindowInsetsCompat.CONSUMED
    }

    // The toolbar's select-all icon (ViewClickDispatcher kind 11) marks every row.
    val itemCodeAdapter4: CodeAdapter
        get() = binding.rvCodes.adapter as CodeAdapter

    class CodeAdapter(private val codes: List<ItemCode>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var allSelected = false

        /**
         * notifyDataSetChanged rebinds every row, so each one picks up the new flag in
         * onBindViewHolder.
         */
        fun selectAll(selected: Boolean) {
            allSelected = selected
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(AppCompatTextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as AppCompatTextView).text = codes[position].rawValue
            holder.itemView.isSelected = allSelected
        }

        override fun getItemCount() = codes.size
    }
}
