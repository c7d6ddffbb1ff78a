/*
 * Draws a camera viewfinder overlay: a square framing rectangle centered in the view, a mask over
 * everything outside it, and an L-shaped stroke at each of its four corners. onSizeChanged builds
 * the square from a 272dp side and records its edges as fractions of the view size; onDraw does
 * nothing until that has happened. Each layout pass pushes Ready into a StateFlow that starts as
 * Initial, so observers can wait for layout. Public setters change the border and mask paints in
 * place and show only on the next draw.
 */
package com.elnetra.featuremain.customview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Paint.Cap
import android.graphics.Paint.Join
import android.graphics.Paint.Style
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import camera.CameraEvent
import dagger.hilt.android.AndroidEntryPoint
import app.res2.ColorResources
import app.res2.DimenIds
import app.res2.DrawableIds
import app.sessions.datastore.AppPreferences
import javax.inject.Inject
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@AndroidEntryPoint
class ViewFinderView : Hilt_ViewFinderView {

    constructor(context: Context) : super(context) {
        // inject() is skipped in edit mode, so appPreferences stays uninitialized in layout
        // previews.
        if (!isInEditMode) {
            inject()
        }
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        if (!isInEditMode) {
            inject()
        }
    }


    @Inject
    lateinit var appPreferences: AppPreferences

    private val stateFlow = MutableStateFlow<CameraEvent>(CameraEvent.Initial)

    /**
     * Read-only view of stateFlow; StateFlow ignores an assignment equal to the current value, so
     * repeated layout passes do not re-emit Ready.
     */
    val viewFinderState: StateFlow<CameraEvent> = stateFlow.asStateFlow()


    companion object {
        const val defaultValue = 0
        private fun createTextPaint(view: ViewFinderView): TextPaint {
            val p = TextPaint()
            p.isAntiAlias = true

            // 18dp converted to pixels and truncated to a whole number, e.g. 47.25 becomes 47 at
            // density 2.625.
            p.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                18f, view.context.resources.displayMetrics
            ).toInt().toFloat()
            p.color = Color.WHITE
            return p
        }

        private fun createBorderPaint(view: ViewFinderView): Paint {
            val p = Paint()
            p.color = view.context.getColor(ColorResources.colorPrimary)
            p.style = Style.STROKE
            p.strokeWidth = view.resources.getDimension(DimenIds._4dp)
            p.isAntiAlias = true
            return p
        }
    }

    private val mTextPaint by lazy { createTextPaint(this) }

    /**
     * No color is set here, so until setMaskColor is called the mask is drawn in the default
     * opaque black.
     */
    private val mFinderMaskPaint by lazy {
        Paint()
    }

    private val mBorderPaint by lazy { createBorderPaint(this) }

    private val scaleGestureDetector by lazy {
        ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

            }
        )
    }

    var framingRect: Rect? = null

    var paddingLeftOfFrameAccordingAspectRatio = 0f
    var paddingTopOfFrameAccordingAspectRatio = 0f
    var paddingRightOfFrameAccordingAspectRatio = 0f
    var paddingBottomOfFrameAccordingAspectRatio = 0f

    private var borderLineLength =
        resources.getDimension(DimenIds._23dp)


    private var animator: ValueAnimator? = null
    private var isLaserEnabled = false

    init {
        // The results of these lookups are not used
        ContextCompat.getDrawable(context, DrawableIds.laser_shadow_up)
        resources.getDimension(DimenIds._60dp)
        resources.getDimension(DimenIds._90dp)
        resources.getDimension(DimenIds._3dp)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (framingRect == null) {
            return
        }
        val width = canvas.width
        val height = canvas.height
        // The four mask bands tile the view outside the frame: the top band spans the full width
        // down to top, the left and right bands span top to bottom + 1, and the bottom band starts
        // at bottom + 1, leaving rows top..bottom and columns left..right unmasked, both
        // inclusive.
        val framingRect = framingRect!!

        // above
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            framingRect.top.toFloat(),
            mFinderMaskPaint
        )
        // left
        canvas.drawRect(
            0f,
            framingRect.top.toFloat(),
            framingRect.left.toFloat(),
            (framingRect.bottom + 1).toFloat(),
            mFinderMaskPaint
        )
        // right
        canvas.drawRect(
            (framingRect.right + 1).toFloat(),
            framingRect.top.toFloat(),
            width.toFloat(),
            (framingRect.bottom + 1).toFloat(),
            mFinderMaskPaint
        )
        // bottom

        canvas.drawRect(
            0f,
            (framingRect.bottom + 1).toFloat(),
            width.toFloat(),
            height.toFloat(),
            mFinderMaskPaint
        )
        val m = framingRect
        if (m != null) {
            // draw the corners of the rect
            val path = Path()
            // Each corner is one open path of two borderLineLength segments that meet at the
            // corner point, so the strokeJoin and CornerPathEffect setters shape that joint; the
            // same Path is reset and reused for the next corner.
            path.moveTo(m.left.toFloat(), m.top + borderLineLength)
            path.lineTo(m.left.toFloat(), m.top.toFloat())
            path.lineTo(m.left + borderLineLength, m.top.toFloat())

            canvas.drawPath(path, mBorderPaint)

            path.reset()
            path.moveTo(m.right.toFloat(), m.top + borderLineLength)
            path.lineTo(m.right.toFloat(), m.top.toFloat())
            path.lineTo(m.right - borderLineLength, m.top.toFloat())


            canvas.drawPath(path, mBorderPaint)

            path.reset()
            path.moveTo(m.right.toFloat(), m.bottom - borderLineLength)
            path.lineTo(m.right.toFloat(), m.bottom.toFloat())
            path.lineTo(m.right - borderLineLength, m.bottom.toFloat())
            canvas.drawPath(path, mBorderPaint)

            path.reset()
            path.moveTo(m.left.toFloat(), m.bottom - borderLineLength)
            path.lineTo(m.left.toFloat(), m.bottom.toFloat())
            path.lineTo(m.left + borderLineLength, m.bottom.toFloat())
            canvas.drawPath(path, mBorderPaint)

        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        stateFlow.value = CameraEvent.Ready
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // E.g. at density 2 the side is 544px; in a 1080x1920 view the offsets are 268 and 688,
        // giving Rect(268, 688, 812, 1232). A view smaller than the side makes the offsets
        // negative.
        val sideSize = resources.getDimension(DimenIds._272dp).toInt()
        val leftOffset = (width - sideSize) / 2
        val topOffset = (height - sideSize) / 2
        framingRect = Rect(leftOffset, topOffset, leftOffset + sideSize, topOffset + sideSize)

        with(framingRect!!) {
            // These hold edge positions as fractions of the view, so in the example above the
            // right and bottom values are 812/1080 ≈ 0.75 and 1232/1920 ≈ 0.64, not distances from
            // the right or bottom edge.
            paddingLeftOfFrameAccordingAspectRatio = left / width.toFloat()
            paddingTopOfFrameAccordingAspectRatio = top / height.toFloat()
            paddingRightOfFrameAccordingAspectRatio = right / width.toFloat()
            paddingBottomOfFrameAccordingAspectRatio = bottom / height.toFloat()
        }
        val movingHalfOfRangeLaser = resources.getDimension(DimenIds._26dp)

    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the scale detector and is consumed by returning true, so this view
        // keeps the whole gesture.
        scaleGestureDetector.onTouchEvent(event)
        return true
    }

    fun setBorderAlpha(alpha: Float) {
        // Maps 0..1 to 0..255, e.g. 0.5 gives 127. A later setBorderColor replaces this value,
        // because Paint.setColor also sets alpha.
        mBorderPaint.alpha = (255 * alpha).toInt()
    }

    fun setBorderCapRounded(isBorderCapRounded: Boolean) {
        if (isBorderCapRounded) {
            mBorderPaint.strokeCap = Cap.ROUND
        } else {
            mBorderPaint.strokeCap = Cap.SQUARE
        }
    }

    fun setBorderColor(borderColor: Int) {
        mBorderPaint.color = borderColor
    }

    fun setBorderCornerRadius(borderCornersRadius: Float) {
        // Rounds the joint where each corner's two segments meet, using the given radius.
        mBorderPaint.pathEffect = CornerPathEffect(borderCornersRadius)
    }

    fun setBorderCornerRounded(isBorderCornersRounded: Boolean) {
        if (isBorderCornersRounded) {
            mBorderPaint.strokeJoin = Join.ROUND
        } else {
            mBorderPaint.strokeJoin = Join.BEVEL
        }
    }

    fun setBorderLineLength(borderLineLength: Float) {
        this.borderLineLength = borderLineLength
    }

    fun setBorderStrokeWidth(borderStrokeWidth: Float) {
        mBorderPaint.strokeWidth = borderStrokeWidth
    }

    fun setEffectEnabled(isLaserEnabled: Boolean) {
    }

    fun setMaskColor(maskColor: Int) {
        mFinderMaskPaint.color = maskColor
    }
}
