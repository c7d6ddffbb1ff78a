/*
 * Sends ad unit, fullscreen flag, index and config as one RewardedVideoRequest on the manager's
 * requests channel, not on loads.
 */
package ads

import requests.RewardedVideoConfig
import requests.RewardedVideoRequest

class LoadRewardedVideoRequestJob(
    private val manager: AdmobManager,
    private val adUnitId: String,
    private val showFullscreen: Boolean,
    private val index: Int,
    private val place: RewardedVideoConfig,
) {
    suspend fun run() {
        manager.requests.send(RewardedVideoRequest(adUnitId, showFullscreen, index, place))
    }
}
