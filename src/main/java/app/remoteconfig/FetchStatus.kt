package app.remoteconfig

import remoteconfig.FetchCompleted

/**
 * Where the remote config fetch stands, as the repository reports it to the splash.
 */
abstract class FetchStatus {
    /** Nothing to report yet. */
    object Idle : FetchStatus()

    /** A fetch is under way. */
    object Started : FetchStatus()
}

/** The fetch has not answered in time; attempt 0 from the fetch itself, 1 from its end. */
class FetchTimeoutHandler(val attemptNumber: Int) : FetchStatus()

/** A finished fetch is reported as [FetchCompleted]; anything else as [FetchStatus.Idle]. */
fun FetchStatus(completed: Boolean): FetchStatus = if (completed) FetchCompleted() else FetchStatus.Idle
