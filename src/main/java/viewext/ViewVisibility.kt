/*
 * Sets the view to VISIBLE, so it is both drawn and laid out.
 */
package viewext

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
