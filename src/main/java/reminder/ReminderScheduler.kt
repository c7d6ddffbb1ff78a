/*
 * Schedules a reminder broadcast to ReminderReceiver at the hour and minute stored in
 * AppPreferences. It is skipped for users who paid to remove ads or who have the daily schedule
 * disabled. Each call sets a single one-shot alarm, not a repeating one.
 */
package reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elnetra.base.schedulenotification.ReminderReceiver
import app.sessions.datastore.AppPreferences
import java.util.Calendar

object ReminderScheduler {
    fun scheduleReminder(context: Context) {
        val appPreferences = AppPreferences(context)
        if (!appPreferences.isUserPaidToRemoveAds) {
            if (appPreferences.isScheduleDailyIsEnable) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, appPreferences.isScheduleDailyHourOfDay)
                calendar.set(Calendar.MINUTE, appPreferences.isScheduleDailyMinute)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)

                val currentTime = Calendar.getInstance()
                // A time already past today moves to tomorrow: at 21:00 with 20:30 stored, the
                // alarm is set for 20:30 the next day.
                if (calendar.timeInMillis < currentTime.timeInMillis) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                // RTC_WAKEUP wakes the device, and this call may fire in Doze, though delivery can
                // be late.
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    getReminderPendingIntent(context)
                )
            }
        }
    }

    fun getReminderPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context.applicationContext, ReminderReceiver::class.java)
        // The fixed request code and identical intent yield a matching PendingIntent, so each new
        // alarm replaces the previous one.
        return PendingIntent.getBroadcast(
            context.applicationContext,
            1111222,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
    }
}
