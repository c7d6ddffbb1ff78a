package com.elnetra.base.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.toolbar.ToolbarButtonAction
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
        // The right icons, taken by their index (2 to 4), each with its own placeholder.
        listOf(R.drawable.ic_toolbar_right, R.drawable.ic_toolbar_right_two, R.drawable.ic_toolbar_right_three)
            .forEachIndexed { index, image -> (ToolbarButtonAction(this, index + 2)() as ToolbarIcon).placeholder = image }
    }

    // Screens pass the status bar inset as top padding, so the bar's content sits below it.
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }
}

/**
 * A right-hand icon of the bar: gone until its screen binds it, by a click or an image, and then
 * shown, with [placeholder] while the screen gives it no image. A screen that sets the icon's
 * visibility itself keeps what it sets.
 */
class ToolbarIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    var placeholder = 0
    private var visibilitySet = false

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        if (listener != null) bind()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (drawable != null) bind()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilitySet = true
    }

    private fun bind() {
        if (!visibilitySet) super.setVisibility(VISIBLE)
        if (drawable == null && placeholder != 0) setImageResource(placeholder)
    }
}
