/*
 * Reacts only to the broadcast sent after connecting to a suggested Wi-Fi network: it toasts the
 * SSID of the Wi-Fi code it was built with, through the constructor's context rather than the one
 * passed in, and logs success.
 */
package com.elnetra.featuremain.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.util.Log
import com.elnetra.featuremain.data.ItemCode
import extensions.showToast

internal class WifiConnectReceiver(
    private val context: Context,
    private val wifiCode: ItemCode.WifiCode
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION) {
            this.context.showToast("Connected to ${wifiCode.SSID}")
            Log.d("WiFiConnect", "Connected successfully!")
        }
    }
}
