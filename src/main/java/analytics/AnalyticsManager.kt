/*
 * Appends event names and screen names, in call order, to one shared in-memory list; the context
 * argument is never read.
 */
package analytics

import android.content.Context
import javax.inject.Inject

/**
 * Records the app's analytics events in memory; nothing is sent.
 */
class AnalyticsManager @Inject constructor() {
    val events = mutableListOf<String>()

    fun recordEvent(context: Context?, analyticsEvent: String) {
        events.add(analyticsEvent)
    }

    /**
     * A null event is dropped rather than stored.
     */
    fun recordEventUnchecked(context: Context?, analyticsEvent: String?) {
        if (analyticsEvent != null) {
            events.add(analyticsEvent)
        }
    }

    fun logScreen(screenName: String) {
        events.add(screenName)
    }
}
