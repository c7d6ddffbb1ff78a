/*
 * Collects the shared flow with a LanguageAdEventCollector for lifecycleActivity, restarting
 * collection each time activity's lifecycle reaches CREATED and cancelling it when the lifecycle
 * falls below that state.
 */
package app.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.SharedFlow

class LanguageLifecycleCollector(
    private val activity: LanguageActivity,
    private val flow: SharedFlow<Any?>,
    private val lifecycleActivity: LanguageActivity,
    private val caseIndex: Int,
) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect(LanguageAdEventCollector(lifecycleActivity, caseIndex))
        }
    }
}
