package launcher

import android.content.Context
import android.content.Intent

/**
 * Starts the app again from its launcher activity.
 */
object AppLauncher {
    fun createIntent(context: Context): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
