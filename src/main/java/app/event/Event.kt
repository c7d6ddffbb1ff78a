package app.event

import uievent.CommonUiEvent

/**
 * The events the language screens' view model sends.
 */
sealed interface Event : CommonUiEvent {
    /** The screen's content is ready to show. */
    data object ContentReady : Event
}
