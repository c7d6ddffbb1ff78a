package viewext

import android.view.MotionEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText

/**
 * Listener for touch events on a [TextInputEditText] view.
 *
 * @property text the [TextInputEditText] view to which this listener is attached.
 */
internal class TextTouchListener(
    private val text: TextInputEditText
) : View.OnTouchListener {

    /**
     * Handles touch events on the [TextInputEditText] view.
     *
     * @param v the [View] that is receiving the touch event.
     * @param event the [MotionEvent] object containing full information about
     *              the touch event.
     * @return `true` if the listener has consumed the event, `false` otherwise.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Both branches return false, so the touch is never consumed and the field's own touch
        // handling always runs, whether or not it is enabled.
        if (text.isEnabled.not()) {
            return false
        } else {
            return false
        }
    }
}
