/*
 * Restarts language observation each time the activity reaches CREATED and cancels it below that
 * state; the call suspends until the lifecycle is destroyed.
 */
package app.language2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.languagev2.LanguageV2Activity
import kotlinx.coroutines.flow.SharedFlow

suspend fun LanguageV2Activity.observeLanguageOnCreated(
    languageFlow: SharedFlow<*>,
    activity: LanguageV2Activity,
    mode: Int
) {
    this.repeatOnLifecycle(Lifecycle.State.CREATED) {
        activity.observeLanguage(languageFlow, mode)
    }
}
