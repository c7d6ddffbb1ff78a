package places

import uievent.UiEvent

/** A place picked for the location form; the view model passes it on as an event. */
class PlaceResult : UiEvent
