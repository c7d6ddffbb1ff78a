package pendingintent

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject

class PendingIntentFactory @Inject constructor(private val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val pendingIntentFlags: Int

    init {
        // From API 31 every PendingIntent must declare mutability, so it is immutable there; older
        // versions use FLAG_UPDATE_CURRENT.
        pendingIntentFlags = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    companion object
}
