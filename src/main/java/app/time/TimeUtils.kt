package app.time

import android.content.Context
import android.widget.TextView

object TimeUtils {
    /**
     * Called by ContentResultLayout on each content text after a layout pass. The first commit has
     * no body for it, so the text is left as it is.
     */
    @JvmStatic
    fun apply(context: Context, view: TextView) {
    }
}
