/*
 * Hilt-injected HomeViewModel that passes the remote config repository and saved state through
 * unchanged and overrides loadContent to emit only LoadAdsEvent.
 */
package uninstall

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import remoteconfig.RemoteConfigRepository
import uievent.HomeUiEvent
import app.coroutines2.HomeViewModel
import javax.inject.Inject

@HiltViewModel
class UninstallRemoteViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : HomeViewModel(remoteConfigRepository, handle) {

    override fun loadContent() {
        emit(HomeUiEvent.LoadAdsEvent)
    }


}
