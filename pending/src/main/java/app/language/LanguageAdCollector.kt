/*
 * Collects the shared flow with a LanguageAdEventCollector built from the activity and case index;
 * run suspends while collection continues.
 */
package app.language

import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.SharedFlow

class LanguageAdCollector(
    private val flow: SharedFlow<Any?>,
    private val activity: LanguageActivity,
    private val caseIndex: Int,
) {
    suspend fun run() {
        flow.collect(LanguageAdEventCollector(activity, caseIndex))
    }
}
