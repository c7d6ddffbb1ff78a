package introevents

import uievent.CommonUiEvent

/**
 * The events the intro screens' view models send.
 */
sealed interface IntroEvents : CommonUiEvent {
    /** The intro's content is ready, so its pages can be shown. */
    object Next : IntroEvents
}
