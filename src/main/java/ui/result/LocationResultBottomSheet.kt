/*
 * Shows a scanned location in a result sheet. createViewBinding inflates the location layout and
 * keeps it in childBinding, and showCodeInfo fills in latitude and longitude and wires the map and
 * directions buttons. bindCallbacks and bindActions both hand the caller the same normalized
 * coordinate string. Those three steps do nothing when the current code is not a LocationCode.
 */
package ui.result

import app.anim.TouchFeedback
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.elnetra.featuremain.data.ItemCode
import remoteconfig.RemoteConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import databinding.ItemResultScanLocationBottomBinding
import res.R
import app.resultscan.ResultScanCallback
import app.resultscan.ResultScanFragment
import app.ads.stripGeoPrefix

@AndroidEntryPoint
class LocationResultBottomSheet : ResultScanFragment() {

    override fun bindCallbacks(callback: (Any?) -> Unit) {
        val code = viewModel.currentCode as? ItemCode.LocationCode
        code?.let {
            // Commas in each coordinate become dots so that the joined value keeps a single comma
            // as the separator. For example, lat "12,5" and lng "3,25" give "12.5,3.25" before
            // stripGeoPrefix is applied against rawValue.
            val lat = it.lat.replace(",", ".")
            val lng = it.lng.replace(",", ".")
            val newValue = "$lat,$lng".stripGeoPrefix(it.rawValue)
            callback.invoke(newValue)
        }
    }

    override fun createViewBinding(): ViewBinding {
            val convertView = LayoutInflater.from(context)
                .inflate(R.layout.item_result_scan_location_bottom, binding.root, false)
            // showCodeInfo reads this lateinit field, so it must run after this method.
            childBinding = ItemResultScanLocationBottomBinding.bind(convertView)
            return childBinding
        }

    override fun bindActions(callback: ResultScanCallback) {
        val code = viewModel.currentCode as? ItemCode.LocationCode
        code?.let {
            val lat = it.lat.replace(",", ".")
            val lng = it.lng.replace(",", ".")
            val newValue = "$lat,$lng".stripGeoPrefix(it.rawValue)
            callback.invoke(newValue)
        }
    }

    private lateinit var childBinding: ItemResultScanLocationBottomBinding

    override fun showCodeInfo() {
        super.showCodeInfo()
        val code = viewModel.currentCode as? ItemCode.LocationCode
        code?.let {
            val lat = it.lat.replace(",", ".")
            val lng = it.lng.replace(",", ".")
            childBinding.apply {
                content.tvContent1.text = lat
                content.tvContent2.text = lng
                // lat is passed as the value and lng as the label.
                val openMap = LocationActionLambda(this@LocationResultBottomSheet, lat, lng, 0)
                TouchFeedback.attachTo(tvShowLocation).setClickListener { openMap() }
                val openDirections = LocationActionLambda(this@LocationResultBottomSheet, lat, lng, 1)
                TouchFeedback.attachTo(tvDirection).setClickListener { openDirections() }
                // When the remote config flag showOnResult is set, the directions button gets a
                // stroked ripple background; otherwise it keeps the background from its layout.
                if ((remoteConfigRepository as RemoteConfigRepository).getAppRawConfig().showOnResult) {
                    tvDirection.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
                }
            }
        }
    }
}
