package intro2

import androidx.lifecycle.SavedStateHandle
import app.coroutines2.HomeViewModel
import introevents.IntroEvents
import remoteconfig.RemoteConfigRepository
import javax.inject.Inject

class IntroConfigViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : HomeViewModel(remoteConfigRepository, handle) {

    /**
     * Loading content here only sends IntroEvents.Next; this override reads nothing from the
     * repository.
     */
    override fun loadContent() {
        emit(IntroEvents.Next)
    }
}
