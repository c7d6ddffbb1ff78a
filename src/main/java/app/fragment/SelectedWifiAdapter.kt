/*
 * Shows each network name string as one row, binding it into the item layout. Tapping a row passes
 * that row's string to the onItemClick callback. Items arrive through the base adapter's setData,
 * which the dialog calls.
 */
package app.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.adapter.BaseBindingAdapter
import app.adapter.BindingHolder
import util.threading.ThreadPools
import viewext.setOnClick
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.ItemSelectedWifiBinding

class SelectedWifiAdapter(
    appExecutors: ThreadPools,
    diffCallback: DiffUtil.ItemCallback<String>,
) : BaseBindingAdapter<String>(appExecutors, diffCallback) {

    override fun createBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewBinding = ItemSelectedWifiBinding.bind(
        LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_selected_wifi, viewGroup, false)
    )

    override fun bindItem(
        binding: ViewBinding,
        item: String,
        holder: BindingHolder
    ) {
        (binding as ItemSelectedWifiBinding).run {
            tvNameWifi.text = item
            // onItemClick is read when the tap happens, so a callback set after binding still
            // fires. While it is null, taps do nothing.
            root.setOnClick { onItemClick?.invoke(item) }
        }
    }

    /**
     * The id is the row position, not derived from the string, so ids follow position rather than
     * content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    var onItemClick: ((String) -> Unit)? = null

}
