/*
 * Turns raw touches on a clickable view into ScaleFeedback animations: down shrinks the view to
 * 0.97 over 50 ms, up or cancel returns it to the rest scale over 125 ms, and a move that leaves
 * the bounds captured at down returns it early. onTouch always returns false, so the view still
 * handles the events and fires its click listener.
 */
package app.anim

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.anim.ScaleFeedback.Companion.animateScale

class TouchFeedbackListener(val owner: ScaleFeedback) : View.OnTouchListener {
    var pressedBounds: Rect? = null
    var pressed = false
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!v.isClickable) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = false
                pressedBounds = Rect(v.left, v.top, v.right, v.bottom)
                animateScale(owner, v, 0.97f, 2f, 50, owner.defaultInterpolator)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> animateScale(owner, v, owner.restScale, 0f, 125, owner.pressInterpolator)
            MotionEvent.ACTION_MOVE -> {
                if (pressedBounds != null && !pressed) {
                    // The bounds are in parent coordinates, so the view's left and top are added
                    // to the touch point. pressed is set so later moves don't restart the release,
                    // and the next down clears it.
                    if (!pressedBounds!!.contains(
                            v.left + event.x.toInt(),
                            v.top + event.y.toInt()
                        )
                    ) {
                        pressed = true
                        animateScale(owner, v, owner.restScale, 0f, 125, owner.pressInterpolator)
                    }
                }
            }
        }
        return false
    }
}
