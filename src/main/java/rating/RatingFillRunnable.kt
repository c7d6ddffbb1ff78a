/*
 * Fills a single star, then may start two scale animations on it, using values fixed at
 * construction.
 */
package rating

import android.view.animation.AnimationUtils
import com.elnetra.base.customviews.rating.ratingBar.CustomRatingBar
import com.elnetra.base.customviews.rating.ratingBar.PartialView
import com.elnetra.base.R.anim as AnimRes

/**
 * Fills the star at [position] partially or fully and plays the scale animation
 * when [position] matches [fillAmount].
 */
class RatingFillRunnable(
    private val position: Int,
    private val rating: Double,
    private val partialView: PartialView,
    private val fillAmount: Float,
    private val ratingBar: CustomRatingBar
) : Runnable {

    override fun run() {
        // The comparison is exact, so position 3 with rating 3.0 gives a partial fill by
        // fillAmount, while rating 3.5 gives a full fill.
        if (position.toDouble() == rating) {
            partialView.setPartialFilled(fillAmount)
        } else {
            partialView.setFilled()
        }

        // The animation check compares with fillAmount, not rating, so it is separate from the
        // fill choice above.
        if (position.toFloat() == fillAmount) {
            val scaleUpAnimation = AnimationUtils.loadAnimation(
                ratingBar.context,
                AnimRes.rate_scale_up
            )
            val scaleDownAnimation = AnimationUtils.loadAnimation(
                ratingBar.context,
                AnimRes.rate_scale_down
            )
            partialView.startAnimation(scaleUpAnimation)
            partialView.startAnimation(scaleDownAnimation)
        }

    }


}
