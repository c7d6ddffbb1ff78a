package app.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates a layout after the current call returns, so the screen can show its placeholder first.
 */
class Loader(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Hands the inflated view, not yet attached, to [onInflated] on the main thread; [parent] only
     * supplies its layout params.
     */
    fun inflateAsync(@LayoutRes layoutRes: Int, parent: ViewGroup?, onInflated: (View) -> Unit) {
        handler.post { onInflated(LayoutInflater.from(context).inflate(layoutRes, parent, false)) }
    }
}
