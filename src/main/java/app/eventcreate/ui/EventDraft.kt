package app.eventcreate.ui

/**
 * What the event form keeps beside its fields: the picked start, in millis, 0 while none is picked.
 */
class EventDraft {
    var startMillis: Long = 0L
}
