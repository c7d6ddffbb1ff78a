package activities

import android.app.Activity
import android.content.pm.ActivityInfo

/** Keeps the screen in its current orientation. */
fun Activity.lockOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
}

fun Activity.finishWithResult() {
    setResult(Activity.RESULT_OK)
    finish()
}
