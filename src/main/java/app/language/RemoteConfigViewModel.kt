/*
 * View model for the language screen that emits ContentReady at once, without loading anything.
 * The lazy repository is resolved during construction.
 */
package app.language

import androidx.lifecycle.SavedStateHandle
import app.coroutines2.HomeViewModel
import app.event.Event
import remoteconfig.RemoteConfigRepository
import javax.inject.Inject

class RemoteConfigViewModel @Inject constructor(
    remoteConfigRepository: dagger.Lazy<RemoteConfigRepository>,
    handle: SavedStateHandle,
) : HomeViewModel(remoteConfigRepository.get(), handle) {
    override fun loadContent() {
        emit(Event.ContentReady)
    }

}
