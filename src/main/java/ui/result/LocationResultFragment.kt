/*
 * Shows a scanned location inside the result screen. getContentBinding inflates the location
 * layout into childBinding. After the base binding, bindResultCode fills in latitude and longitude
 * and wires the map, directions, share and copy actions. Nothing beyond the base binding happens
 * when the current code is not a LocationCode.
 */
package ui.result

import app.anim.TouchFeedback
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.elnetra.featuremain.data.ItemCode
import dagger.hilt.android.AndroidEntryPoint
import databinding.ItemResultScanLocationBinding
import res.R
import app.resultscan.ResultScanFragmentBase
import app.ads.stripGeoPrefix
import viewext.setOnClick

@AndroidEntryPoint
class LocationResultFragment : ResultScanFragmentBase() {

    override fun getContentBinding(): ViewBinding {
        val convertView = LayoutInflater.from(context)
            .inflate(R.layout.item_result_scan_location, binding.root, false)
        childBinding = ItemResultScanLocationBinding.bind(convertView)
        return childBinding
    }

    lateinit var childBinding: ItemResultScanLocationBinding

    override fun bindResultCode() {
        super.bindResultCode()
        val code = viewModel.currentCode as? ItemCode.LocationCode
        code?.let {
            val lat = it.lat.replace(",", ".")
            val lng = it.lng.replace(",", ".")
            // Uses the same dot-normalized "lat,lng" form as the bottom sheet. This joined value,
            // not the two displayed fields, is what share and copy act on.
            val newValue = "$lat,$lng".stripGeoPrefix(it.rawValue)
            childBinding.apply {
                content.tvContent1.text = lat
                content.tvContent2.text = lng
                val openMap = ActionLauncher(this@LocationResultFragment, lat, lng, 0)
                TouchFeedback.attachTo(tvShowLocation).setClickListener { openMap() }
                val openDirections = ActionLauncher(this@LocationResultFragment, lat, lng, 1)
                TouchFeedback.attachTo(tvDirection).setClickListener { openDirections() }
            }

            // Mode 0 shares newValue, and mode 1 copies it.
            binding.toolbar.ivRightTwo.setOnClick(ItemActionLambda(this, newValue, 0))
            binding.toolbar.ivRightThree.setOnClick(ItemActionLambda(this, newValue, 1))
        }
    }
}
