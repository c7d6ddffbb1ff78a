// Stand-in for the stdlib's closeFinally (internal to it) under the name the first commit's helpers
// call: closes the resource, adding a close failure to the error already thrown, if any.
package app.db2

import java.io.Closeable

object CloseUtils {
    @JvmStatic
    fun closeSuppressed(resource: Closeable?, cause: Throwable?) {
        when {
            resource == null -> {}
            cause == null -> resource.close()
            else -> try {
                resource.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
