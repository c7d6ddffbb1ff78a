package lb

import android.content.Context
import android.content.pm.ApplicationInfo

object TimeUtils {
    /** True when the app is built debuggable. */
    @JvmStatic
    fun isDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
