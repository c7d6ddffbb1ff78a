/*
 * Creates three executors per instance: one serial thread for ordered tasks, a fixed pool of three
 * workers, and a main-thread executor.
 */
package util.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class ThreadPools @Inject constructor() {
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val workerExecutor: ExecutorService = Executors.newFixedThreadPool(3)
    val mainExecutor: MainThreadExecutor = MainThreadExecutor()

    class MainThreadExecutor : Executor {
        val mainHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posting queues the command, so it runs later on the main thread even when called
            // from it.
            mainHandler.post(command)
        }
    }
}
