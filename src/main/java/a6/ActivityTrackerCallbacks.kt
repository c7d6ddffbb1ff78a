package a6

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import holders.Holder
import timing.ScreenTimingTracker

/**
 * Records when each activity is created and logs its time to first render (TTFR) at its first
 * frame after resume.
 */
class ActivityTrackerCallbacks(private val holder: Holder) : Application.ActivityLifecycleCallbacks {
    private val tracker get() = holder.value as ScreenTimingTracker

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        tracker.startTimes[activity.javaClass.simpleName] = SystemClock.uptimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        val screen = activity.javaClass.simpleName
        activity.window.decorView.post {
            // Only the first render after creation is logged.
            val start = tracker.startTimes.remove(screen) ?: return@post
            Log.d("PerfSuite", "$screen - TTFR = ${SystemClock.uptimeMillis() - start}ms")
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        tracker.startTimes.remove(activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
