/*
 * When run, sends one NativeAdLoadRequest for the native config and index on the manager's loads
 * channel.
 */
package ads

import adplaces.NativeAdConfig
import requests.NativeAdLoadRequest

class LoadNativeAdJob(
    private val manager: AdmobManager,
    private val place: NativeAdConfig,
    private val index: Int,
) {
    suspend fun run() {
        manager.loads.send(NativeAdLoadRequest(place, index))
    }
}
