package ads


/**
 * Coroutine lambda that reports the SDK started ([AdManager.initState]).
 */
internal fun configWaitLambda(adManager: AdManager) = suspend {
    // Emits Done with no other work and no once-only guard.
    adManager.initState.emit(true)
}
