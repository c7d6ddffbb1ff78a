package crash

import android.content.Context
import android.util.Log

/**
 * The app's handler of uncaught exceptions: it logs the crash and hands it on to the handler that
 * was installed before it.
 */
class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("AppScreen", context.javaClass.simpleName + " crashed on " + thread.name, throwable)
        previousHandler?.uncaughtException(thread, throwable)
    }
}
