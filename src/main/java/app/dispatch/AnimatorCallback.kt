package app.dispatch

import android.animation.ValueAnimator
import android.view.View

/**
 * An animator's update step for [target]; kind 4 redraws the view at each scale frame.
 */
class AnimatorCallback(private val kind: Int, private val target: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (kind == 4) target.invalidate()
    }
}
