package app.scheduler

/**
 * The callbacks of a [CountdownTimer]: each tick with the time left, and the end.
 */
interface CountdownCallbacks {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()
}
