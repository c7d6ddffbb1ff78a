package com.google.android.gms.internal.consent_sdk

import analytics.AnalyticsManager
import app.coroutines.internal.ResultValues

/**
 * Logs analytics events, as CommonUtils.recordEvent and recordEventUnchecked do.
 */
object o0_2 {
    @JvmStatic
    fun o(analyticsManager: AnalyticsManager, analyticsEvent: String) {
        analyticsManager.recordEvent(null, analyticsEvent)
    }

    @JvmStatic
    fun A(analyticsManager: AnalyticsManager, analyticsEvent: String?) {
        analyticsManager.recordEventUnchecked(null, analyticsEvent)
    }

    /**
     * Throws the exception of a failed result, as the stdlib's throwOnFailure does.
     */
    @JvmStatic
    fun y(result: Any?) {
        ResultValues.throwOnFailure(result)
    }
}
