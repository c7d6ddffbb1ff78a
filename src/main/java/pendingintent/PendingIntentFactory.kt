/*
 * Builds and posts the daily reminder notification with an injected Context. showReminder decodes
 * the large icon on the IO dispatcher and makes sure the reminder channel exists on API 26 and
 * above. It then posts under one fixed ID, so a newer reminder replaces one that is still shown.
 * The flag value set at construction depends only on the API level.
 */
package pendingintent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PendingIntentFactory @Inject constructor(val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val pendingIntentFlags: Int

    init {
        // From API 31 FLAG_IMMUTABLE is used alone; below that only FLAG_UPDATE_CURRENT is set,
        // with no mutability flag.
        pendingIntentFlags = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    // region hist
    private val reminderChannelId = "daily_reminder"
    private val reminderNotificationId = 1111222

    /** Posts the daily reminder on the app's channel; a tap opens [contentIntent]. */
    suspend fun showReminder(title: String, description: String, contentIntent: PendingIntent) {
        // Decoding reads and inflates the bitmap, so it runs on IO, and the function resumes on
        // the caller's dispatcher afterwards.
        val largeIcon = withContext(Dispatchers.IO) {
            BitmapFactory.decodeResource(context.resources, app.res2.DrawableIds.ic_notification_large)
        }
        val manager = context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(
                reminderChannelId,
                context.getString(app.res.StringIds.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            channel.description = context.getString(app.res.StringIds.notification_channel_description)
            // This runs on every reminder. Registering an existing channel ID again keeps the
            // importance it already has and only refreshes its name and description.
            manager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(context, reminderChannelId)
            .setSmallIcon(app.res2.DrawableIds.ic_notification_small)
            .setLargeIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(description)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(reminderNotificationId, notification)
    }
    // endregion hist

    companion object
}
