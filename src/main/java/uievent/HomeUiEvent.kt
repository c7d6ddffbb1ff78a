package uievent

/**
 * The events a home view model sends to its screen.
 */
sealed interface HomeUiEvent : UiEvent {
    /** Asks the screen to load its ads. */
    data object LoadAdsEvent : HomeUiEvent
}
