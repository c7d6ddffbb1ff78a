package ads

import app.jobs.SdkInitState

/**
 * Coroutine lambda that emits [SdkInitState.Done].
 */
private fun configWaitLambda(adManager: AdManager) = suspend {
    // Emits Done with no other work and no once-only guard.
    adManager.initState.emit(SdkInitState.Done)
}
