/*
 * Window and lifecycle helpers: one hides the navigation bar until a swipe, one launches a
 * coroutine in the owner's lifecycleScope, and one empties a view group.
 */
package dialogs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Activity.hideNavigationBar() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        // Bars hidden this way come back briefly on a swipe and then hide again.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.navigationBars())
    }
}

fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch(block = block)
}

/**
 * A view that is not a ViewGroup is left as it is.
 */
fun View.releaseViews() {
    if (this is ViewGroup) {
        removeAllViews()
    }
}
