/*
 * A view model that, when asked to load content, only emits IntroEvents.Next, passing its
 * dependencies straight to HomeViewModel.
 */
package intro

import androidx.lifecycle.SavedStateHandle
import introevents.IntroEvents
import javax.inject.Inject
import remoteconfig.RemoteConfigRepository
import app.coroutines2.HomeViewModel

class IntroViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : HomeViewModel(remoteConfigRepository, handle) {
    override fun loadContent() {
        emit(IntroEvents.Next)
    }
}
