package app.scheduler

import android.os.Handler
import android.os.Looper

/**
 * Countdown timer whose ticks are driven by a handler on the main looper.
 */
abstract class CountdownTimer : CountdownCallbacks {
    /**
     * Both constructors route through setDurations, so handler is always set before start() can
     * run.
     */
    var millisInFuture: Long = 0
    var running: Boolean = false
    /**
     * The interval in millis between callbacks
     */
    var countDownInterval: Long = 0
    var stopped: Boolean = false
    var elapsedMillis: Long = 0

    var handler: Handler? = null

    val isRunning: Boolean
        get() = running && !stopped

    /**
     * Defaults to a zero duration with a 1000 ms interval.
     */
    constructor() {
        setDurations(0, 1000)
    }

    /**
     * @param millisInFuture    The total duration in millis.
     * @param countDownInterval The interval in millis between callbacks.
     */
    constructor(millisInFuture: Long, countDownInterval: Long) {
        setDurations(millisInFuture, countDownInterval)
    }

    fun setDurations(millisInFuture: Long, countDownInterval: Long) {
        val isRunning = running
        // Durations can only change while the timer is not running
        if (!isRunning) {
            // A negative value is stored as its magnitude only while the current value is not
            // positive: current 0 and new -500 stores 500, but current 2000 and new -500 stores
            // -500.
            this.millisInFuture = if (this.millisInFuture <= 0 && millisInFuture < 0) -1 * millisInFuture else millisInFuture
        }
        if (!isRunning) {
            this.countDownInterval = if (this.countDownInterval <= 0 && countDownInterval < 0) -1 * countDownInterval else countDownInterval
        }

        // A new handler is built on every call, even while running, when the durations themselves
        // stay unchanged.
        val looper = Looper.getMainLooper()
        handler = Handler(looper) { tick(); true }
    }

    /**
     * Only raises the flag; any message already queued on the handler is left in place.
     */
    @Synchronized
    fun markStopped() {
        stopped = true
    }

    /**
     * Start the countdown.
     */
    fun start() {
        // A second start while running is a no-op and does not reset elapsedMillis.
        if (running) {
            return
        }

        // State is reset before the first message is posted, so the handler never sees a previous
        // run's stopped flag or elapsed time.
        running = true
        stopped = false
        elapsedMillis = 0

        handler!!.sendMessage(handler!!.obtainMessage(1))
    }

    fun isStopped(): Boolean = stopped

    /**
     * Continues a countdown stopped by markStopped from the elapsed time it had reached.
     */
    fun resume() {
        if (running && stopped) {
            stopped = false
            handler!!.removeMessages(1)
            handler!!.sendMessage(handler!!.obtainMessage(1))
        }
    }

    private fun tick() {
        if (!running || stopped) {
            return
        }
        val remaining = millisInFuture - elapsedMillis
        if (remaining <= 0) {
            running = false
            onFinish()
            return
        }
        onTick(remaining)
        elapsedMillis += countDownInterval
        handler!!.sendMessageDelayed(handler!!.obtainMessage(1), countDownInterval)
    }

    companion object
}
