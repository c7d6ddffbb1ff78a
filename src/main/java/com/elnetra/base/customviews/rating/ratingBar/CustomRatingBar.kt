package com.elnetra.base.customviews.rating.ratingBar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlin.math.ceil
import rating.RatingFillRunnable

/**
 * A row of five stars. A tap on a star rates that many; the stars up to the rating are filled,
 * each by a [RatingFillRunnable], and the listener hears every change.
 */
class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val stars = (1..5).map { position ->
        PartialView(context).also { star ->
            addView(star, LayoutParams(0, (40 * resources.displayMetrics.density).toInt(), 1f))
            star.setOnClickListener {
                byUser = true
                rating = position.toFloat()
                byUser = false
            }
        }
    }
    private var byUser = false
    private var listener: ((CustomRatingBar, Float, Boolean) -> Unit)? = null

    var rating: Float = 0f
        set(value) {
            val rating = value.coerceIn(0f, stars.size.toFloat())
            if (rating == field) return
            field = rating
            val whole = ceil(rating.toDouble())
            stars.forEachIndexed { index, star ->
                if (index + 1 > whole) star.setEmpty()
                else post(RatingFillRunnable(index + 1, whole, star, rating, this))
            }
            listener?.invoke(this, rating, byUser)
        }

    fun setOnRatingChangeListener(listener: (CustomRatingBar, Float, Boolean) -> Unit) {
        this.listener = listener
    }
}
