package uievent

/**
 * An event a view model sends to its screen.
 */
interface UiEvent
