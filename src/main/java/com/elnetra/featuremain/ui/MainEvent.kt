package com.elnetra.featuremain.ui

import uievent.UiEvent

/**
 * The events the main screen routes; back and back-to-home travel as app.screen.event.BackEvent.
 */
abstract class MainEvent : UiEvent {
    object Scan : MainEvent()
    object OpenFeature : MainEvent()
    object Restart : MainEvent()
    object Policy : MainEvent()
    object Create : MainEvent()
    object Settings : MainEvent()
    object Settings2 : MainEvent()
    object Image : MainEvent()
    object Batch : MainEvent()
    object History : MainEvent()
    object Scan2 : MainEvent()
    object OpenPremium : MainEvent()
    data class ShowOnboarding(val value: Boolean) : MainEvent()
}
