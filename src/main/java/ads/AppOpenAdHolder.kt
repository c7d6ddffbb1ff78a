package ads

import android.app.Activity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the app-open ad. No ad network is linked, so a load reports failure.
 */
class AppOpenAdHolder @Inject constructor() {
    var isShow = false
    var isLoad = false
    var isLoadSplash = false
    var isRestarting = false

    val loadState = MutableSharedFlow<AdStateEvent>(extraBufferCapacity = 4)

    fun load(activity: Activity, placementId: String) {
        loadState.tryEmit(AdResult(placementId, false))
    }

    /** Nothing is loaded, so the show ends at once, not shown. */
    fun show(activity: Activity, placementId: String) {
        loadState.tryEmit(AdResult(placementId, false))
    }
}
