package com.elnetra.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.elnetra.base.R

/**
 * A screen's top bar: a back icon, a title and up to three action icons on the right.
 */
class ToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val ivLeft: AppCompatImageView
    val tvTitle: AppCompatTextView
    val ivRight: AppCompatImageView
    val ivRightTwo: AppCompatImageView
    val ivRightThree: AppCompatImageView
    var onIconClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true)
        ivLeft = findViewById(R.id.iv_left)
        tvTitle = findViewById(R.id.tv_title)
        ivRight = findViewById(R.id.iv_right)
        ivRightTwo = findViewById(R.id.iv_right_two)
        ivRightThree = findViewById(R.id.iv_right_three)
    }

    // Screens pass the status bar inset as top padding, so the bar's content sits below it.
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }
}
