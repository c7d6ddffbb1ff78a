/*
 * Runs one of four Wi-Fi actions for a WifiResultFragment and one WifiCode, chosen by mode: 0
 * shows ConnectionGuideDialog, 1 copies the password, 2 shares an SSID/password note, and any
 * other value connects. The dialog is given its own mode-3 action as dialogCallback, so connecting
 * happens only when the dialog invokes that callback.
 */
package wifiresult

import app.dialog.ConnectionGuideDialog
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.ads.connectToWifi
import app.ads.shareText
import com.elnetra.featuremain.data.ItemCode
import app.res2.R

class WifiResultAction(
    private val fragment: WifiResultFragment,
    private val code: ItemCode.WifiCode,
    private val mode: Int
) : () -> Unit {

    /**
     * Takes code before fragment and always selects mode 2, the share action.
     */
    constructor(code: ItemCode.WifiCode, fragment: WifiResultFragment) : this(
        fragment, code, 2
    )

    override fun invoke() {
        when (mode) {
            0 -> fragment.run {
                ConnectionGuideDialog()
                    .apply {
                        dialogCallback = WifiResultAction(this@run, code, 3)
                    }
                    .show(
                        childFragmentManager,
                        ConnectionGuideDialog::class.java.name
                    )
            }

            1 -> fragment.run {
                copyText(code.password)
            }

            2 -> fragment.run {
                val ssid = code.SSID
                val password = code.password
                // Builds the same note as WifiBottomFragment.bindActions: a blank SSID leaves it
                // starting with a line break, and with SSID and password both blank an empty
                // string is shared.
                var s = ""
                if (!ssid.isBlank()) {
                    s = "${getString(R.string.txt_note_wifi_ssid)}: ${code.SSID}"
                }
                val mess = if (!password.isBlank()) {
                    s + "\n" + getString(R.string.txt_note_wifi_password) + ": " + password
                } else {
                    s
                }
                requireContext().shareText(mess)
            }

            else -> fragment.run {
                // From Android 10 a second tap opens the system Wi-Fi settings.
                if (Build.VERSION.SDK_INT >= 29) {
                    // Same two-tap flow as WifiConnectAction, but on this fragment's own
                    // wifiSettingsOpened flag and childBinding.
                    if (wifiSettingsOpened) {
                        try {
                            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        } catch (e: Exception) {
                            Log.e("onConnectWIFI", e.message.toString())
                        }
                    } else {
                        requireContext().connectToWifi(code)
                        childBinding.firstText.setText(R.string.result_open_wifi_settings)
                        wifiSettingsOpened = true
                    }
                } else {
                    requireContext().connectToWifi(code)
                }
            }
        }
    }
}
