// Stand-in for the Mintegral (MBridge) SDK, which no registry here serves: it records the consent
// and do-not-track settings it is given and serves nothing.
package com.mbridge.msdk.system

import android.content.Context

class MBridgeSDKImpl {
    var consentStatus = 0
    var doNotTrack = true

    fun setConsentStatus(context: Context, status: Int) {
        consentStatus = status
    }

    fun setDoNotTrackStatus(context: Context, status: Boolean) {
        doNotTrack = status
    }
}
