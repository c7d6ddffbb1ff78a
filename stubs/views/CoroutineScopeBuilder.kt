// Stand-in for Firebase Performance's FirstDrawDoneListener: runs a block once, on the view's next draw.
package views

import android.view.View
import android.view.ViewTreeObserver

object CoroutineScopeBuilder {
    fun attach(view: View, block: () -> Any) {
        view.viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
            var drawn = false

            override fun onDraw() {
                if (drawn) return
                drawn = true
                view.post { view.viewTreeObserver.removeOnDrawListener(this) }
                block()
            }
        })
    }
}
