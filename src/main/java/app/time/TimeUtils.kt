package app.time

import android.content.Context
import android.view.View
import android.widget.TextView

object TimeUtils {
    /** Lays a result value out in the direction of the app's language, as its note is. */
    @JvmStatic
    fun apply(context: Context, view: TextView) {
        val rtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        view.textDirection = if (rtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
    }
}
