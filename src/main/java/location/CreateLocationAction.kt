package location

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * Kind 2: the location settings check failed, so the system's location settings open, where the
 * user can turn location on.
 */
class CreateLocationAction(private val fragment: CreateLocationFragment, private val kind: Int) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        when (kind) {
            2 -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
