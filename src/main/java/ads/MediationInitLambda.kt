package ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.mbridge.msdk.system.MBridgeSDKImpl

/**
 * Coroutine lambda that logs each mediation adapter's initialization state,
 * turns off MBridge's do-not-track status and reports the SDK started ([AdManager.initState]).
 */
internal fun mediationInitLambda(
    initializationStatus: InitializationStatus,
    mBridgeSDK: MBridgeSDKImpl,
    adManager: AdManager,
) = suspend {
    val statusMap = initializationStatus.adapterStatusMap

    for (adapterClass in statusMap.keys) {
        // !! holds because the key comes from this same map's key set.
        val status = statusMap[adapterClass]!!
        Log.d(
            "AdmobManager",
            "Adapter name: $adapterClass, Description: ${status.description}, Latency: ${status.initializationState}",
        )
    }
    // Runs after every adapter is logged. Done is emitted last, so listeners see MBridge already
    // set.
    mBridgeSDK.setDoNotTrackStatus(adManager.context, false)
    adManager.initState.emit(true)
}
