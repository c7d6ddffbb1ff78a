package timeutil

import android.content.Context

object TimeUtils {
    /**
     * When the app was first installed, in milliseconds since the epoch.
     */
    @JvmStatic
    fun installTime(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
}
