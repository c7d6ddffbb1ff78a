/*
 * Reacts to the Firestore feedback write. On completion it shows a message, unchecks all four
 * reasons, clears the text and navigates back. On failure it only shows a message.
 */
package settings

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class FeedbackSubmitListener(
    private val fragment: HelpAndFeedbackFragment
) : OnCompleteListener<Void>, OnFailureListener {
    override fun onComplete(task: Task<Void>) {
        fragment.run {
            Utils.showMessage(
                requireActivity()
            )
            binding.run {
                cbScanNotWork.isChecked = false
                cbTooMuchAds.isChecked = false
                cbNeedMoreInfo.isChecked = false
                cbOther.isChecked = false
                // The text is nullable, so an absent Editable is left as it is.
                edTextFeedback.text?.clear()
                navigateBack()
            }
        }
    }

    override fun onFailure(exception: Exception) {
        fragment.run {
            Utils.showMessage(
                requireActivity()
            )
        }
    }
}
