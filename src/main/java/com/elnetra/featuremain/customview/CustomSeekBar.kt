/*
 * Draws a seek bar entirely by hand: a thin rounded track, a thicker rounded progress bar growing
 * from the left, and a circular thumb at the progress end, all colored from two color resources.
 * The built-in thumb is removed and the padding is widened in init so the circle fits inside the
 * view. onMeasure keeps the height tall enough for the circle, and onTouchEvent turns the touch x
 * position directly into progress before onDraw repaints.
 */
package com.elnetra.featuremain.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import app.res2.ColorResources
import app.res2.DimenIds

class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val trackHeight = context.resources.getDimension(DimenIds._4dp)
    private val progressHeight = context.resources.getDimension(DimenIds._6dp)
    private val thumbRadius = context.resources.getDimension(DimenIds._10dp)

    init {
        progressPaint.color =
            context.getColor(ColorResources.color_icon_zoom_cam)

        trackPaint.color =
            context.getColor(ColorResources.color_icon_not_zoom_cam)

        thumbPaint.color = progressPaint.color

        // With the built-in thumb removed, onDraw's circle is the only thumb drawn; onDraw also
        // skips super, so no default progress drawable appears.
        thumb = null

        // Each side gets at least the thumb radius plus 2dp so the circle is not clipped at either
        // end; e.g. at density 3 a 30px radius gives 6 + 30 = 36px.
        val extraPadding = 2 * context.resources.displayMetrics.density
        val minPadding = (extraPadding + thumbRadius).toInt()
        setPadding(
            Math.max(paddingLeft, minPadding),
            Math.max(paddingTop, minPadding),
            Math.max(paddingRight, minPadding),
            Math.max(paddingBottom, minPadding)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft
        val right = width - paddingRight
        val centerY = height / 2f

        val progressFraction = progress.toFloat() / max
        val trackWidth = (right - left).toFloat()

        val trackRect = RectF(
            left.toFloat(),
            centerY - trackHeight / 2,
            left + trackWidth,
            centerY + trackHeight / 2
        )
        canvas.drawRoundRect(trackRect, trackHeight / 2, trackHeight / 2, trackPaint)

        // Snapped to whole pixels
        val progressWidth = (progressFraction * trackWidth).toInt().toFloat()
        // E.g. progress 1 of max 3 on a 500px track gives 166.67, truncated to 166px; thumbX
        // reuses that value so the thumb centers on the bar's end.
        val progressRect = RectF(
            left.toFloat(),
            centerY - progressHeight / 2,
            left + progressWidth,
            centerY + progressHeight / 2
        )
        canvas.drawRoundRect(progressRect, progressHeight / 2, progressHeight / 2, progressPaint)

        val thumbX = left + progressWidth
        val thumbY = centerY
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is raised to the thumb diameter plus vertical padding when it is smaller, e.g. 60
        // + 36 + 36 = 132px.
        val minHeight = (thumbRadius * 2 + paddingTop + paddingBottom).toInt()
        if (measuredHeight < minHeight) {
            setMeasuredDimension(measuredWidth, minHeight)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled || event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Touches outside the padded track clamp to 0 or max; e.g. paddingLeft 36, usable
                // width 500 and x = 286 give 0.5, so max 100 yields 50. super is not called, so
                // only this mapping handles touches.
                val width = width - paddingLeft - paddingRight
                val progressPercent =
                    ((event.x - paddingLeft) / width).coerceIn(0f, 1f)
                progress = (progressPercent * max).toInt()
                invalidate()
            }
        }
        return true
    }
}
