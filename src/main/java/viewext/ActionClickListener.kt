package viewext

import android.view.View

/**
 * A class that implements the [View.OnClickListener] interface to execute a specified
 * action when a view is clicked.
 *
 * @property action the action to be executed when the view is clicked.
 */
internal class ActionClickListener(
    private val action: () -> Unit
) : View.OnClickListener {
    /**
     * Implements the [View.OnClickListener] interface method to handle the view click event.
     *
     * @param v the [View] that was clicked.
     */
    override fun onClick(v: View?) {
        // The clicked view is ignored, so one instance behaves the same whichever view it is
        // attached to.
        action.invoke()
    }
}
