package com.elnetra.base.customviews.rating.ratingBar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * One star of [CustomRatingBar]: an empty star under a filled one that is clipped from the start
 * to the filled part.
 */
class PartialView(context: Context) : FrameLayout(context) {
    private val filled = ClipDrawable(ColorDrawable(Color.parseColor("#FFFFC107")), Gravity.START, ClipDrawable.HORIZONTAL)

    init {
        addView(ImageView(context).apply { setImageDrawable(ColorDrawable(Color.parseColor("#FFE0E0E0"))) }, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(ImageView(context).apply { setImageDrawable(filled) }, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setEmpty()
    }

    val fillLevel: Int
        get() = filled.level

    fun setFilled() {
        filled.level = 10000
    }

    // The fraction of the rating past its whole stars; a whole rating fills the star.
    fun setPartialFilled(rating: Float) {
        val part = rating % 1
        filled.level = if (part == 0f) 10000 else (part * 10000).toInt()
    }

    fun setEmpty() {
        filled.level = 0
    }
}
