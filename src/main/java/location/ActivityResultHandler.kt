/*
 * Receives the result of permissionLauncher. Only RESULT_OK recentres the map through
 * moveToCurrentLocation; any other result code is ignored.
 */
package location

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(val fragment : CreateLocationFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            fragment.moveToCurrentLocation()
        }
    }
}
