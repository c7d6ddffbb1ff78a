/*
 * Records this app's "not responding" state as an instrument entry holding the main thread's
 * stack. reportAnr scans the processes ActivityManager lists in an error state and picks
 * NOT_RESPONDING entries whose uid matches appUid, read once when the object is created. For each,
 * it serialises the main thread's frames as a JSON array string and saves it with the entry's
 * short message. lastStackTrace holds the last saved trace, so a trace equal to it is not saved
 * again. Every throwable goes to CrashGuard, and once CrashGuard flags this object as crashing the
 * method returns at once.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import com.applovin.impl.sdk.x_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrMonitor {

    @JvmField
    val sink: x_2 = x_2(11)

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val appUid = Process.myUid()

    @JvmField
    var lastStackTrace = ""

    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        if (CrashGuard.isObjectCrashing(AnrMonitor::class.java)) return
        try {
            // A null list means no process is in an error state, so there is nothing to report.
            val processErrorStateInfoList = manager.processesInErrorState ?: return
            for (processErrorStateInfo in processErrorStateInfoList) {
                if (processErrorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && processErrorStateInfo.uid == appUid
                ) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTraceArray = JSONArray()
                    for (element in mainThread.stackTrace) {
                        stackTraceArray.put(element.toString())
                    }
                    val mainThreadStackTrace = stackTraceArray.toString()
                    if (mainThreadStackTrace != lastStackTrace && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        lastStackTrace = mainThreadStackTrace
                        InstrumentData.Builder.build(processErrorStateInfo.shortMsg, mainThreadStackTrace)
                            .save()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrMonitor::class.java)
        }
    }
}
