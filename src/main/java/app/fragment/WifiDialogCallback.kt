/*
 * A single callback whose meaning depends on the position set at construction. With 0, the result
 * is a permission boolean: it either asks for location permission or shows a toast. With 1, it
 * launches the given IntentSenderRequest. Any other position writes the string into the SSID
 * field.
 */
package app.fragment

import androidx.activity.result.IntentSenderRequest
import extensions.showToast
import com.google.android.material.textfield.TextInputEditText
import com.elnetra.featuremain.R

class WifiDialogCallback(
    private val dialog: WifiCreateFragment,
    private val position: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (position) {
            0 -> {
                // Each branch casts the result directly, so a value of the wrong type for the
                // position throws.
                val isGranted = it as Boolean
                if (isGranted) {
                    dialog.requestLocationPermission()
                } else {
                    dialog.context?.showToast(R.string.all_permission_not_granted)
                }
            }

            1 -> {
                val intentSenderRequest = it as IntentSenderRequest
                dialog.permissionLauncher2.launch(intentSenderRequest)
            }

            else -> {
                val ssid = it as String
                (dialog.childBinding.edSSID as TextInputEditText).setText(ssid)
            }
        }
    }
}
