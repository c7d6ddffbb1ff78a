package lb

import android.content.Context
import android.widget.Toast

// region resgen
/** Shows the string [messageRes] in a short toast. */
fun showMessage(context: Context, messageRes: Int) {
    Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
}
// endregion resgen
