package splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects [flow] with a [SplashEventCollector] of the given [kind].
 */
class SplashLaunchCoroutine(
    private val flow: SharedFlow<Any?>,
    private val activity: SplashActivity,
    private val kind: Int,
) {
    /**
     * SharedFlow collection never completes normally, so this suspends until the calling coroutine
     * is cancelled.
     */
    suspend operator fun invoke() {
        flow.collect(SplashEventCollector(activity, kind))
    }
}
