/*
 * Drives one banner slot on the manager's loads channel: it may first send a load request and
 * wait, and then, if a view exists, it counts a show and sends a show request.
 */
package ads

import adplaces.BannerCollapsibleConfig
import app.session.BannerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import requests.BannerLoadRequest
import requests.BannerShowRequest

class LoadBannerJob(
    private val idx: BannerItem,
    private val manager: AdmobManager,
) {
    suspend fun run(scope: CoroutineScope) {
        with(manager.loads) {
            val place = idx.adPlace as BannerCollapsibleConfig
            val adUnitId = place.adUnitId
            // Request a load only before the first show, then wait for the refresh delay
            if (!(adUnitId == null || adUnitId.isBlank() || idx.showCount != 0)) {
                send(BannerLoadRequest(place, idx.index))
                delay((idx.adPlace as BannerCollapsibleConfig).refreshDelay)
            }
            // This is checked after the optional delay, so no show is sent once scope has been
            // cancelled.
            if (scope.isActive) {
                val adView = idx.adView
                if (adView != null) {
                    // The count rises before the send, so later runs skip the load step, which
                    // needs showCount to be 0.
                    idx.showCount++
                    send(BannerShowRequest(adView, place, idx.index))
                }
            }
        }
    }
}
