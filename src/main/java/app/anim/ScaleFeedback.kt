/*
 * Keeps a weakly held view's press animation state and animates its scaleX and scaleY together.
 * Construction records the view's current scaleX as the rest scale and makes the view clickable.
 * animateScale first cancels the view's own animate() run and any AnimatorSet this feedback
 * started before, then stores and starts a new set. A release animation therefore replaces an
 * unfinished press instead of fighting it over the same properties.
 */
package app.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.dispatch.AnimatorCallback
import java.lang.ref.WeakReference

class ScaleFeedback(view: View) {

    companion object {
        val factory = TouchFeedback
        val sharedInterpolator = AccelerateDecelerateInterpolator()
        @Suppress("SameParameterValue")
        @JvmStatic
        fun animateScale(
            feedback: ScaleFeedback,
            view: View,
            scale: Float,
            translationZ: Float,
            duration: Long,
            interpolator: TimeInterpolator
        ) {
            view.animate().cancel()
            feedback.animatorSet?.cancel()
            val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scale)
            scaleXAnimator.interpolator = interpolator
            scaleXAnimator.duration = duration
            scaleYAnimator.interpolator = interpolator
            scaleYAnimator.duration = duration
            feedback.animatorSet = AnimatorSet().apply {
                play(scaleXAnimator).with(scaleYAnimator)
            }
            // Listeners go on the X animator only; the Y animator shares its duration and
            // interpolator and starts with it, so its frames stay in step.
            scaleXAnimator.addListener(AnimatorListener())
            scaleXAnimator.addUpdateListener(AnimatorCallback(4, view))
            feedback.animatorSet?.start()
        }
    }

    val viewRef: WeakReference<View> = WeakReference(view)
    /**
     * Read once at construction, so a view already scaled when attached returns to that value
     * rather than to 1.
     */
    val restScale = view.scaleX
    var animatorSet: AnimatorSet? = null

    val defaultInterpolator = sharedInterpolator
    val pressInterpolator = defaultInterpolator

    init {
        val view = viewRef.get()!!
        view.isClickable = true
    }

    fun setClickListener(onClickListener: View.OnClickListener?) {
        viewRef.get()?.setOnClickListener(onClickListener)
    }
}
