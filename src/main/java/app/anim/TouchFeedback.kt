package app.anim

import android.view.View

/**
 * Applies touch feedback ( scale animation ) to a View.
 */
object TouchFeedback {

    /**
     * Makes the view clickable and adds press scaling; the result takes the click listener.
     */
    fun attachTo(view: View): ScaleFeedback {
        val feedback = ScaleFeedback(view)
        feedback.viewRef.get()?.setOnTouchListener(TouchFeedbackListener(feedback))
        return feedback
    }
}
