package intro2

import androidx.lifecycle.SavedStateHandle
import app.coroutines2.HomeViewModel
import app.intro.IntroEvent
import app.remoteconfigrepo.RemoteConfigRepository
import javax.inject.Inject

class IntroConfigViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : HomeViewModel(remoteConfigRepository, handle) {

    /**
     * Loading content here only sends IntroEvent.Start; this override reads nothing from the
     * repository.
     */
    override fun loadContent() {
        sendEvent(IntroEvent.Start)
    }
}
