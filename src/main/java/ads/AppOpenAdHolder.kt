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

    val loadState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun load(activity: Activity, placementId: String) {
        loadState.tryEmit(false)
    }

    fun show(activity: Activity, placementId: String) {
    }
}
