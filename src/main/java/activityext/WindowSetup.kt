package activityext

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Dark status and navigation bar icons, for a screen drawn on a light background.
 */
fun Activity.setupWindow() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
}
