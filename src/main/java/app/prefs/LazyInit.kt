/*
 * Runs one of four deferred tasks picked by _method: open private SharedPreferences, resolve a
 * DataStore file, post a FrameTask ahead of a view handler's queue, or log a screen's elapsed
 * time. Each branch casts target and argument, so a mismatched pair throws ClassCastException.
 */
package app.prefs

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import holders.Holder
import androidx.datastore.dataStoreFile
import r2.PrefsConfig
import timing.ScreenTimingTracker
import y5.FrameTask

// Shared body of several deferred initializers; _method picks which one runs.
class LazyInit(val _method: Int, val target: Any, val argument: Any) : () -> Any {
    override fun invoke(): Any = when (_method) {
        0 -> (target as Context).getSharedPreferences(argument as String, Context.MODE_PRIVATE)
        1 -> {
            val applicationContext = target as Context
            val name = (argument as PrefsConfig).name
            // Appends the suffix, so the name "user" yields the file user.preferences_pb.
            applicationContext.dataStoreFile(name + ".preferences_pb")
        }
        2 -> {
            val handler = (target as View).handler
            handler.postAtFrontOfQueue(androidx.dynamicanimation.animation.a_2(13, argument as FrameTask))
            Unit
        }
        else -> {
            val tracker = (target as Holder).value as ScreenTimingTracker
            val screen = argument as String
            val start = tracker.startTimes[screen]
            if (start != null) {
                // A start of 1000 and a current uptime of 1250 log TTFR = 250ms; a screen with no
                // recorded start logs nothing.
                val ttfr = SystemClock.uptimeMillis() - start
                // fails fast when no listener is set
                tracker.perfListener!!
                Log.d("PerfSuite", "$screen - TTFR = ${ttfr}ms")
            }
            Unit
        }
    }
}
