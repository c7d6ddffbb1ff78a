/*
 * Chooses the request by active: 0 sends an InterstitialLoadRequest and any other value sends an
 * InterstitialDelayRequest, each for place and index on loads.
 */
package ads

import requests.InterstitialDelayRequest
import requests.InterstitialLoadRequest

class LoadInterstitialJob(
    private val manager: AdmobManager,
    private val place: String,
    private val index: Int,
    private val active: Int,
) {
    suspend fun run() {
        when (active) {
            0 -> manager.loads.send(InterstitialLoadRequest(place, index))
            else -> manager.loads.send(InterstitialDelayRequest(place, index))
        }
    }
}
