package utils

import android.app.Activity

// A permission prompt needs a screen that is still showing.
fun Activity.canRequestPermission(): Boolean = !isFinishing && !isDestroyed
