/*
 * Dialog that lists Wi-Fi network names and hands the tapped one back through onDismissListener.
 * setupView gets the WifiManager and builds the adapter, whose click handler reports the name and
 * then dismisses. It then sets up the vertical list and fills it. On Android Q and newer, names
 * come from scan results. On older versions they come from configured networks, and only if fine
 * location permission is granted. Quotes are stripped, empty names are dropped, and the list is
 * sorted before it reaches the adapter.
 */
package app.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBindingDelegate
import decoration.SpacingItemDecoration
import app.dialog.BaseFragmentDialog
import viewext.setOnClick
import autoclear.AutoClearedValue
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.DialogSelectedWifiBinding

class SelectedWifiDialog : BaseFragmentDialog(R.layout.dialog_selected_wifi) {

    private lateinit var wifiManager: WifiManager

    override fun setupView() {
        // Needs an attached context; if context is null, the non-null cast fails.
        wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        selectedWifiAdapter = SelectedWifiAdapter(appExecutorsLazy.get(), StringDiffCallback()).apply {
            setHasStableIds(true)
            // The caller gets the name before dismiss runs, so it receives the choice while the
            // dialog is still shown.
            onItemClick = { ssid ->
                onDismissListener?.invoke(ssid)
                dismiss()
            }
        }
        binding.rcvWifi.apply {
            setHasFixedSize(true)
            adapter = selectedWifiAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen._2dp),
                    0,
                    6
                )
            )
            itemAnimator = DefaultItemAnimator()
        }

        binding.imgClose.setOnClick {
            dismiss()
        }
        val listWifi = mutableListOf<String>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wifiManager.scanResults.forEach {
                // Names may arrive wrapped in double quotes. Every quote character is removed, so
                // "\"Home\"" becomes Home.
                val ssid = it.SSID.replace("\"", "")
                if (ssid.isNotEmpty()) {
                    listWifi.add(ssid)
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returning here skips setData, so without the permission the list stays empty.
                return
            }
            // A null configuredNetworks result is skipped by the safe call, leaving the list
            // empty.
            wifiManager.configuredNetworks?.forEach { wifiConfig ->
                val ssid = wifiConfig.SSID.replace("\"", "")
                if (ssid.isNotEmpty()) {
                    listWifi.add(ssid)
                }
            }
        }

        // Natural String order is case-sensitive, so "Zeta" sorts before "alpha". Duplicate names
        // are kept.
        listWifi.sort()
        selectedWifiAdapter.setData(listWifi)
    }

    /**
     * Built from requireView, so it may be used only while the dialog's view exists.
     */
    private val binding by ViewBindingDelegate { fragment: Fragment ->
        DialogSelectedWifiBinding.bind(fragment.requireView())
    }
    var onDismissListener: ((String) -> Unit)? = null
    private var selectedWifiAdapter: SelectedWifiAdapter by AutoClearedValue(this)

}
