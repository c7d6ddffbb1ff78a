/*
 * Keeps one shared TaskRunner built on a thread factory named from the library name. It holds
 * lists of ready and busy task queues and the planned time of its next wake-up, and callers share
 * these fields through the runner's monitor.
 */
package taskrunner

import androidx.appcompat.app.t_2
import app.compat.MultiAdapter
import bq.NamedThreadFactory
import bq.Util
import fp.Stopwatch
import java.util.logging.Logger

class TaskRunner(backend: MultiAdapter) {
    companion object {
        @JvmField
        val instance: TaskRunner
        private val logger = Logger.getLogger(
                TaskRunner::class.java.name)
        init {
            instance = TaskRunner(MultiAdapter(NamedThreadFactory(Util.libraryName + " TaskRunner")))
        }
    }

    /**
     * The System.nanoTime value at which the runner plans to wake. It is 0 until a wait is
     * planned.
     */
    var nextExecuteNanoTime: Long = 0L
    var maxTasks: Int = 10000
    val readyQueues: MutableList<TaskQueue> = ArrayList()
    val busyQueues: MutableList<TaskQueue> = ArrayList()
    /**
     * True while a thread is waiting on this runner, so a second caller breaks out of the loop
     * instead of waiting too.
     */
    var awaiting: Boolean = false

    init {
        t_2(14, this)
    }

    fun runReadyTasks() {
        val stopwatch: Stopwatch = Util.stopwatch
        var now = 0L
        val minNextExecuteNanoTime = Long.MAX_VALUE
        while (true) {
            // Returns at once when no queue is ready.
            if (readyQueues.isEmpty()) return
            now = System.nanoTime()
            for (queue in readyQueues) {
                // Taking work from a ready queue is not supported here and fails.
                queue.javaClass
                throw NullPointerException()
            }
            if (awaiting) break
            awaiting = true
            nextExecuteNanoTime = now + minNextExecuteNanoTime
            try
            {
                (this as java.lang.Object).wait((minNextExecuteNanoTime / 1000000L), (minNextExecuteNanoTime % 1000000L).toInt())
            } catch (e: InterruptedException) {
                // An interrupted wait cancels every busy queue and then every ready queue,
                // iterating each list from the end.
                for (i in busyQueues.indices.reversed()) {
                    busyQueues[i].cancelAll()
                }
                for (i in readyQueues.indices.reversed()) {
                    readyQueues[i].cancelAll()
                }
            } finally {
                // awaiting is cleared in finally, so an interrupted or failed wait does not leave
                // it set.
                awaiting = false
            }
        }
        if (minNextExecuteNanoTime < nextExecuteNanoTime - now) {
            (this as java.lang.Object).notify()
        }
    }

}
