/*
 * Installs as an uncaught-exception handler that reports a crash when any frame in the throwable's
 * cause chain passes InstrumentUtility.isFromFbOrMeta. After any report it always passes the
 * throwable on to the previous handler, if one exists.
 */
package app.crashhandler

import com.facebook.internal.instrument.ExceptionAnalyzer as CrashLogger
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

internal class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    companion object {
        private val TAG: String = CrashHandler::class.java.canonicalName

        var instance: CrashHandler? = null

    }


    override fun uncaughtException(thread: Thread, throwable: Throwable) {

        // Walks the cause chain; reports once as soon as any frame matches.
        var previous: Throwable? = null
        var error: Throwable? = throwable
        // The !== check stops the walk when a throwable names itself as its cause, which would
        // otherwise loop forever.
        outer@ while (error != null && error !== previous) {
            for (element in error.stackTrace) {
                val isAnr = InstrumentUtility.isFromFbOrMeta(element)
                if (isAnr) {
                    // The top-level throwable is reported, not the cause whose frame matched.
                    CrashLogger.execute(throwable)
                    InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashReport).save()
                    break@outer
                }
            }
            previous = error
            error = error.cause
        }

        // This runs whether or not a report was made, so the default crash behaviour is kept.
        defaultHandler?.uncaughtException(thread, throwable)

    }
}
