/*
 * Measures frame rendering for each started activity and logs a summary each time one pauses. On
 * start it adds the activity to one shared FrameMetricsAggregator and records the uptime. On pause
 * it takes and resets the aggregated histograms, folds the frame-duration histogram into a
 * RenderingMetrics with the time since start, and logs it. On stop it removes the activity from
 * the aggregator.
 */
package app.perf

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.core.app.FrameMetricsAggregator
import java.util.WeakHashMap

class FrameMetricsCollector(private val reporter: PerfCallback) : Application.ActivityLifecycleCallbacks {
    private val frameMetricsState = FrameMetricsAggregator()
    /**
     * Start uptimes are keyed weakly by activity, and each entry is removed at the first pause
     * after a start.
     */
    private val activityStartTimes = WeakHashMap<Activity, Long>()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        frameMetricsState.add(activity)
        activityStartTimes[activity] = SystemClock.uptimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        // Take out the metrics data immediately and start new metrics tracking around this activity.
        val pausedMetrics = frameMetricsState.reset()

        // When reset() returns null, nothing is computed or logged.
        if (pausedMetrics != null) {
            val uptimeMsAtLaunch = activityStartTimes.remove(activity)
            // This is null when no start was recorded, for example on a second pause without a new
            // start.
            val foregroundTimeMs = if (uptimeMsAtLaunch != null) {
                SystemClock.uptimeMillis() - uptimeMsAtLaunch
            } else {
                null
            }
            val renderingMetrics = pausedMetrics.let {
                // The first histogram maps frame durations to frame counts.
                val byCount = it.getOrNull(0)
                // A missing or empty duration histogram gives no metrics and no log line.
                if ((byCount == null) || (byCount.size() == 0)) {
                    null
                } else {
                    var totalFrames = 0L
                    var slowFrames = 0L
                    var frozenFrames = 0L
                    var totalFreezeTimeMs = 0L
                    for (index in 0 until byCount.size()) {
                        val frameDurationMs = byCount.keyAt(index)
                        val frameCount = byCount.valueAt(index)

                        // Ignore insanely long frame durations, just in case.
                        if (frameDurationMs !in 0 until 5000) {
                            continue
                        }

                        // Both thresholds are strict. An 800 ms bucket of 2 frames counts 2 frozen
                        // and 2 slow frames and adds 1600 ms of freeze time, while a 16 ms bucket
                        // counts only toward totalFrames.
                        if (frameDurationMs > 700) {
                            frozenFrames += frameCount
                        }
                        if (frameDurationMs > 16) {
                            slowFrames += frameCount

                            // Full duration of all slow frames in this bucket.
                            totalFreezeTimeMs += (frameDurationMs * frameCount).toLong()
                        }
                        // Durations skipped by the range check above are left out of totalFrames
                        // as well.
                        totalFrames += frameCount
                    }
                    RenderingMetrics(
                            totalFrames = totalFrames,
                            slowFrames = slowFrames,
                            frozenFrames = frozenFrames,
                            totalFreezeTimeMs = totalFreezeTimeMs,
                            foregroundTimeMs = foregroundTimeMs
                    )
                }
            }

            if (renderingMetrics != null) {
                Log.d("PerfSuite", "Frame metrics for [${activity.javaClass.simpleName}] are collected: $renderingMetrics")
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            // Exceptions from removal are caught and ignored, so the stop callback returns
            // normally.
            frameMetricsState.remove(activity)
        } catch (e: Exception) {

        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object
}
