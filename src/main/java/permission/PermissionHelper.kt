/*
 * Names the Android notification-posting permission as one shared constant.
 */
package permission

import android.Manifest

object PermissionHelper {
    const val NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
}
