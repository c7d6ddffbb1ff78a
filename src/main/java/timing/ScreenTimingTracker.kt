package timing

import app.listener.PerfListener

/** Start times of the screens being shown, by screen name, in SystemClock.uptimeMillis(). */
class ScreenTimingTracker(@JvmField val perfListener: PerfListener?) {
    val startTimes = HashMap<String, Long>()
}
