/*
 * Runs the two actions of the help-and-feedback screen, picked by mode: 0 navigates back and any
 * other value submits the form. Submitting reads the checked reasons and the typed text, hides the
 * keyboard, and writes one document to the Firestore feedbacks collection under a random id. The
 * view model's feedbackSent flag gates the submit so that only the first call writes.
 * FeedbackSubmitListener then reports the outcome and resets the screen.
 */
package settings

import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import java.security.SecureRandom
import common.getLanguage

class FeedbackActions(
    private val mode: Int,
    private val fragment: HelpAndFeedbackFragment
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Returns navigateBack's result. The submit branch returns Unit, which is why the
                // return type is Any?.
                return fragment.run {
                    navigateBack()
                }
            }

            else -> {
                // Joins the labels of the checked boxes in a fixed order. For example, scanning
                // and other checked gives "Scanning not working, Other", and nothing checked gives
                // an empty string.
                var type = fragment.run {
                    val typeParts = mutableListOf<String>()
                    if (binding.cbScanNotWork.isChecked) {
                        typeParts.add("Scanning not working")
                    }
                    if (binding.cbTooMuchAds.isChecked) {
                        typeParts.add("Too much ads")
                    }
                    if (binding.cbNeedMoreInfo.isChecked) {
                        typeParts.add("Need more information")
                    }
                    if (binding.cbOther.isChecked) {
                        typeParts.add("Other")
                    }
                    typeParts.joinToString(", ")
                }
                return fragment.binding.run {
                    fragment.feedbackViewModel.run {
                        // Once the flag is set, later calls skip everything, including the message
                        // and the write.
                        if (!feedbackSent) {
                            Utils.showMessage(fragment.requireActivity(), 7)
                            // Hide soft keyboard using WindowInsetsController on API 30+, fallback otherwise
                            val ctrlView = root
                            // WindowInsetsController exists only from API 30, so older devices go
                            // through InputMethodManager with the root's window token.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ctrlView.windowInsetsController?.hide(android.view.WindowInsets.Type.ime())
                            } else {
                                val imm =
                                    ctrlView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                @Suppress("DEPRECATION")
                                imm.hideSoftInputFromWindow(ctrlView.applicationWindowToken, 0)
                            }

                            val db = FirebaseFirestore.getInstance()
                            // Surrounding whitespace is trimmed, and empty text is still sent.
                            val feedback = edTextFeedback.text.toString().trim()
                            val requireContext = fragment.requireContext()
                            // Each document records the reason list, the text, the device make and
                            // model, the OS release, the wall-clock millis and the app language.
                            val feedbackInfoMap = hashMapOf(
                                "type" to type,
                                "content" to feedback,
                                "app_version" to "1.1.9",
                                "device" to "${Build.MANUFACTURER} ${Build.MODEL}",
                                "android_version" to Build.VERSION.RELEASE,
                                "time" to System.currentTimeMillis(),
                                "language" to requireContext.getLanguage(),
                            )
                            // The flag is set before the asynchronous write starts, so a second
                            // tap while the write is in flight is ignored too.
                            feedbackSent = true

                            db.collection("feedbacks")
                                .document(SecureRandom().run {
                                    StringBuilder().also { sb ->
                                        val chars =
                                            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                                        repeat(20) { sb.append(chars[nextInt(chars.length)]) }
                                    }.toString()
                                })
                                .set(feedbackInfoMap)
                                .addOnCompleteListener(FeedbackSubmitListener(fragment))
                                .addOnFailureListener(FeedbackSubmitListener(fragment))
                        }
                    }
                }
            }
        }
    }
}
