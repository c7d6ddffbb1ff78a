package extensions

import android.app.Activity

// Clears the focused field, so no input keeps focus into the next screen.
fun Activity.configureActivity() {
    currentFocus?.clearFocus()
}
