package systembar

import android.app.Activity
import androidx.core.view.WindowCompat

// Dark status bar icons over a light screen, light ones over the camera.
fun Activity.setStatusBarLight(light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}
