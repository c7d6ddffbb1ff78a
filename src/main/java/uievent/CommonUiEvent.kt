package uievent

/**
 * The events of the common feature screens (language, intro, uninstall).
 */
interface CommonUiEvent : UiEvent
