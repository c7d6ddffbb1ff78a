/*
 * Logs the cold start time once. The first resume that follows any activity creation posts a
 * message to that activity's decor view, and the time is read when that message runs. It
 * unregisters itself at that resume, so later resumes log nothing.
 */
package y5

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import app.form.FormCallback

/**
 * Measures the cold start: from [startUptimeMillis] to the first frame of the first activity.
 * Unregisters itself once that is logged.
 */
class AppLifeCycleHandler(
    private val application: Application,
    private val startUptimeMillis: Long,
    private val listener: FormCallback,
) : Application.ActivityLifecycleCallbacks {
    private var firstActivityCreated = false

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        firstActivityCreated = true
    }

    override fun onActivityResumed(activity: Activity) {
        // A resume before any creation is ignored.
        if (!firstActivityCreated) return
        application.unregisterActivityLifecycleCallbacks(this)
        // Posting puts the reading on the decor view's queue, so it runs after the resume has
        // returned.
        activity.window.decorView.post {
            Log.d("PerfSuite", "Cold startup time = ${SystemClock.uptimeMillis() - startUptimeMillis}ms")
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
