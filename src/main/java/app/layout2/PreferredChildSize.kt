/*
 * Holds an optional crop rectangle and two child sizes as one value.
 */
package app.layout2

import android.graphics.Rect
import android.util.Size

data class PreferredChildSize(

    val cropRectBeforeScaling: Rect?,

    val childSizeToScale: Size,

    val originalSelectedChildSize: Size,

    )
