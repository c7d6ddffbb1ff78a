/*
 * Wraps one banner load: run sends a BannerLoadRequest for place and index on the manager's loads
 * channel.
 */
package ads

import adplaces.BannerCollapsibleConfig
import requests.BannerLoadRequest

class LoadBannerRequestJob(
    private val manager: AdmobManager,
    private val place: BannerCollapsibleConfig,
    private val index: Int,
) {
    suspend fun run() {
        manager.loads.send(BannerLoadRequest(place, index))
    }
}
