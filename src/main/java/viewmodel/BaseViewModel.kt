package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import uievent.UiEvent

/**
 * The view model of a feature activity: its event stream and the screen state the activity keeps
 * across pauses.
 */
abstract class BaseViewModel : ViewModel() {
    abstract val events: Flow<UiEvent>

    lateinit var currentEvent: UiEvent

    val isFullScreen = MutableStateFlow(false)

    var isResumed = false

    var hasPendingEvent = false
}
