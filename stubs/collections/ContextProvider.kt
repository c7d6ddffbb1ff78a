// Stand-in for the analytics SDK's holder of the application context, which the first commit's
// analytics helper hands to each event; nothing here sets one, so it gives null.
package collections

import android.content.Context

object ContextProvider {
    @JvmStatic
    fun get(): Context? = null
}
