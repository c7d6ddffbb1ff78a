/*
 * A callable click handler bound to one WifiBottomFragment and one WifiCode: mode 0 connects to
 * the network and any other mode copies the password to the clipboard. Because it implements () ->
 * Unit, callers run it by invoking it directly.
 */
package wifiresult

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.ads.connectToWifi
import app.ads.copyToClipboard
import com.elnetra.featuremain.data.ItemCode
import app.res2.R

class WifiConnectAction(
    private val fragment: WifiBottomFragment,
    private val code: ItemCode.WifiCode,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.run {
                    // From Android 10 a second tap opens the system Wi-Fi settings.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // On API 29 and later the first tap calls connectToWifi, relabels
                        // firstText and sets the flag, and every later tap opens Wi-Fi settings;
                        // below API 29 every tap just connects.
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

            else -> fragment.run {
                requireContext().copyToClipboard(code.password)
            }
        }
    }
}
