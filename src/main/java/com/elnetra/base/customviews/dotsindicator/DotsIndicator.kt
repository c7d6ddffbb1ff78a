/*
 * Builds one dot view per page of a ViewPager2 and recolours all of them whenever the pager
 * reports a page change. setViewPager makes the dots, registers the page callback and marks the
 * pager's current page. setCurrentPage gives each dot a fresh oval drawable, in one colour for the
 * current page and another for the rest.
 */
package com.elnetra.base.customviews.dotsindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of a ViewPager2, the current page's dot filled.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var currentPage = 0

    init {
        orientation = HORIZONTAL
    }

    fun setViewPager(viewPager: ViewPager2) {
        // A pager with no adapter gives zero dots, leaving the row empty.
        val count = viewPager.adapter?.itemCount ?: 0
        removeAllViews()
        // This is 8dp in pixels. At density 2.0, each dot is 16 px wide with an 8 px gap after it.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { marginEnd = size / 2 })
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = setCurrentPage(position)
        })
        setCurrentPage(viewPager.currentItem)
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == currentPage) Color.rgb(0x1E, 0x88, 0xE5) else Color.rgb(0xBD, 0xBD, 0xBD))
            }
        }
    }
}
