/*
 * Runs one toolbar action of CreateLocationFragment, chosen by type. 0 navigates back. 1 centres
 * on the device position or asks for location permission. Any other value parses the two
 * coordinate fields into the fragment and saves the location. Instances are passed to setOnClick,
 * so invoke runs on the main thread at each click.
 */
package location

import extensions.configureActivity
import android.Manifest
import androidx.lifecycle.lifecycleScope
import app.dialog.OpenSettingDialog
import kotlinx.coroutines.launch
import utils.ContextHelper

class ActionRunner(val fragment : CreateLocationFragment, val type : Int): () -> Unit {
    override fun invoke() {
        when(type) {
            0 ->{
                fragment.navigateBack()
            }
            1 ->{
                val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                if (fragment.permissions.arePermissionsGranted(permissions)) {
                    fragment.moveToCurrentLocation()
                } else {
                    // The counter rises once per request below. The first two clicks without
                    // permission request again (0→1, 1→2), and from the third on the settings
                    // dialog is shown instead; its callback only dismisses it.
                    if (fragment.appPreferences.numberOfRequestLocationPermission >= 2) {
                        val dialog = OpenSettingDialog()
                        dialog.settingCallback = { dialog.dismiss() }
                        dialog.show(
                            fragment.childFragmentManager,
                            OpenSettingDialog::class.java.name
                        )
                    } else {
                        fragment.permissions.launchSettingsOrRequest(false)
                        fragment.appPreferences.numberOfRequestLocationPermission += 1
                    }
                }
            }
            else ->{
                // Focus is cleared and the keyboard hidden before saveLocation creates the code, as
                // the other create forms do.
                fragment.requireActivity().configureActivity()
                fragment.activity?.let { ContextHelper.hideKeyboard(it) }

                val lat = fragment.binding.edtLatLNG.text.toString()
                // Commas become dots, so "21,5 " parses as 21.5. A value that still fails to parse
                // leaves the fragment's earlier latitude in place, and that value is what gets
                // saved.
                lat.trim().replace(",", ".").let {
                    try {
                        fragment.latitude = it.toDouble()
                    }catch (e:NumberFormatException) {
                        e.printStackTrace()
                    }
                }

                val long = fragment.binding.edtLongLNG.text.toString()
                long.trim().replace(",", ".").let {
                    try {
                        fragment.longitude = it.toDouble()
                    }catch (e:NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                fragment.lifecycleScope.launch {
                    fragment.saveLocation()
                }
            }
        }
    }
}
