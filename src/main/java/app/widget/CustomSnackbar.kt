/*
 * The snackbar is made once, with empty text, and kept in a holder typed as Any. Each getter casts
 * it back to Snackbar and reads its view again.
 */
package app.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/** A short Material snackbar over [root]; callers set its text, colour and bottom margin. */
class CustomSnackbar(context: Context, root: View) {
    class Holder(val snackbar: Any)

    val holder = Holder(Snackbar.make(context, root, "", Snackbar.LENGTH_SHORT))

    private val view: View
        get() = (holder.snackbar as Snackbar).view

    val messageView: TextView
        get() = view.findViewById(com.google.android.material.R.id.snackbar_text)

    /**
     * No margin is set when the view's layout params carry none.
     */
    fun setBottomMargin(margin: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = margin
    }
}
