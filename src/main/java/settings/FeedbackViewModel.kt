/*
 * A fragment-scoped holder for the flag that stops the feedback form from being submitted twice.
 */
package settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {
    var feedbackSent = false

}
