/*
 * Maps a full-screen ad's UI resource to an outcome that a waiting screen can act on.
 */
package app.ads

import adstate.FullscreenAdResource
import adstate.FullscreenAdState
import adstate.FullscreenUiResource

/** A full-screen ad's outcome, as a screen waiting on it sees it. */
sealed class AdResult {
    data object IsLoading : AdResult()
    data object FailedToLoad : AdResult()
    data object Ready : AdResult()
    data object FailedToShow : AdResult()
    data object Dismiss : AdResult()
    data object Completed : AdResult()

    companion object {
        /**
         * Order matters: a finished resource gives FailedToShow if Failed and Completed otherwise.
         * An unfinished Failed one gives FailedToLoad, and Showing gives Ready. Anything else,
         * including a resource that is not an ad resource, gives IsLoading.
         */
        fun of(resource: FullscreenUiResource): AdResult = when {
            resource !is FullscreenAdResource -> IsLoading
            resource.isFinished && resource.state == FullscreenAdState.Failed -> FailedToShow
            resource.isFinished -> Completed
            resource.state == FullscreenAdState.Failed -> FailedToLoad
            resource.state == FullscreenAdState.Showing -> Ready
            else -> IsLoading
        }
    }
}
