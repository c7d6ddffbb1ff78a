package viewext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputEditText
import extensions.isRtl

/**
 * Applies layout parameters to a [ViewGroup.MarginLayoutParams] by setting each layout parameter that is `!= null`.
 *
 * @param width the desired width of the view, in pixels. If `null`, the width will not be changed.
 * @param height the desired height of the view, in pixels. If `null`, the height will not be changed.
 * @param topMargin the desired top margin of the view, in pixels. If `null`, the
 *   [ViewGroup.MarginLayoutParams.topMargin] will not be changed.
 * @param bottomMargin the desired bottom margin of the view, in pixels. If `null`, the
 *   [ViewGroup.MarginLayoutParams.bottomMargin] will not be changed.
 * @param marginEnd the desired end margin of the view, in pixels. If `null`, the end margin will not be changed.
 * @param marginStart the desired start margin of the view, in pixels. If `null`, the start margin will not be changed.
 */
fun ViewGroup.MarginLayoutParams.applyLayoutParams(
    width: Int?,
    height: Int?,
    topMargin: Int?,
    bottomMargin: Int?,
    marginEnd: Int?,
    marginStart: Int?
) {
    // Each field is written only when its argument is non-null, so null keeps the current value.
    // The params are changed in place and no layout pass is requested here.
    if (width != null) {
        this.width = width
    }
    if (height != null) {
        this.height = height
    }
    if (topMargin != null) {
        this.topMargin = topMargin
    }
    if (bottomMargin != null) {
        this.bottomMargin = bottomMargin
    }
    // marginEnd and marginStart are relative margins, resolved against the view's layout direction
    // at layout time.
    if (marginEnd != null) {
        this.marginEnd = marginEnd
    }
    if (marginStart != null) {
        this.marginStart = marginStart
    }
}

/**
 * Creates a [ShapeAppearanceModel] based on the provided corner sizes and the layout direction of this [Context].
 *
 * @param all the size of all corners, if provided
 * @param topStart the size of the top-start corner, if provided
 * @param topEnd the size of the top-end corner, if provided
 * @param bottomStart the size of the bottom-start corner, if provided
 * @param bottomEnd the size of the bottom-end corner, if provided
 * @return the created [ShapeAppearanceModel]
 */
fun Context.createShapeAppearance(
    all: Int? = null,
    topStart: Int? = null,
    topEnd: Int? = null,
    bottomStart: Int? = null,
    bottomEnd: Int? = null
): ShapeAppearanceModel {
    val builder =
        ShapeAppearanceModel.builder()
    // all is applied first so any per-corner size given with it overrides that corner. For
    // example, all = 8 and topStart = 0 give three corners of 8 and a square top-start corner.
    if (all != null) {
        builder.setAllCornerSizes(all.toFloat())
    }
    if (topStart != null) {
        // The builder only knows physical left and right corners, so start and end are mapped by
        // layout direction. In RTL, start is the right side and end is the left side.
        if (isRtl()) builder.setTopRightCornerSize(topStart.toFloat())
        else builder.setTopLeftCornerSize(topStart.toFloat())
    }
    if (topEnd != null) {
        if (isRtl()) builder.setTopLeftCornerSize(topEnd.toFloat())
        else builder.setTopRightCornerSize(topEnd.toFloat())
    }
    if (bottomStart != null) {
        if (isRtl()) builder.setBottomRightCornerSize(bottomStart.toFloat())
        else builder.setBottomLeftCornerSize(bottomStart.toFloat())
    }
    if (bottomEnd != null) {
        if (isRtl()) builder.setBottomLeftCornerSize(bottomEnd.toFloat())
        else builder.setBottomRightCornerSize(bottomEnd.toFloat())
    }
    return builder.build()
}

/**
 * Sets the visibility of the view to `View.GONE`.
 */
fun View.setGone() {
    visibility = View.GONE
}

/**
 * Extension function for [View] class to set an OnClickListener that executes a specified action.
 *
 * This function sets the OnClickListener of the [View] to [ActionClickListener],
 * which executes the specified action when the view is clicked.
 *
 * @param action the action to be executed when the view is clicked.
 */
fun View.setOnClick(action: () -> Unit) {
    // Every click on this view runs action, with no arguments about which view was clicked.
    setOnClickListener(ActionClickListener(action))
}

/**
 * Extension function for [TextInputEditText] class.
 * Sets a [TextTouchListener] as the touch listener of this view.
 */
fun TextInputEditText.setTouchListener() {
    setOnTouchListener(TextTouchListener(this))
}

/**
 * Sets the visibility of the view to `View.VISIBLE`.
 */
fun View.setShown() {
    visibility = View.VISIBLE
}

/**
 * Sets the visibility of this view based on the given [visible] boolean.
 * If [visible] is true, the view will be set to [View.VISIBLE], otherwise it will be set to [View.GONE].
 *
 * @param visible the boolean value indicating whether the view should be visible or not.
 */
fun View.setVisible(visible: Boolean) {
    // GONE removes the view from layout entirely, unlike INVISIBLE, which keeps its space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmField
var sequenceNumber: Long = 0
