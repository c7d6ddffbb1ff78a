/*
 * Chooses the channel by index: 0 casts owner to AdmobManager and sends an InterstitialRequest on
 * requests, and any other value casts owner to AppOpenAdHolder and sends an AppOpenRequest on
 * loads.
 */
package ads

import requests.AppOpenRequest
import requests.InterstitialRequest

class LoadAdJob(
    private val owner: Any,
    private val id: String,
    private val showFullscreen: Boolean,
    private val index: Int,
) {
    suspend fun run() {
        when (index) {
            // A wrong owner type for the index throws ClassCastException.
            0 -> (owner as AdmobManager).requests.send(InterstitialRequest(id, showFullscreen))
            else -> (owner as AppOpenAdHolder).loads.send(AppOpenRequest(id, showFullscreen))
        }
    }
}
