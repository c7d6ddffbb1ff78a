/*
 * Checks that ReminderReceiver, given an empty intent, posts the notification for the scenario
 * version stored in AppPreferences and arms its next alarm at the stored hour and minute.
 * Preferences are written first, then onReceive runs. The main looper is polled until a
 * notification appears, and then the notification and alarm shadows are read.
 */
package com.elnetra.base.schedulenotification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.sessions.datastore.AppPreferences
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {
    @Test
    fun postsTheStoredScenarioAndArmsTomorrowsReminder() {
        val context = RuntimeEnvironment.getApplication()
        // Scenario 3 at 08:15 selects the _3 title and description strings checked below and the
        // clock time expected on the alarm.
        AppPreferences(context).apply {
            isScheduleDailyContentScenarioVersion = 3
            isScheduleDailyHourOfDay = 8
            isScheduleDailyMinute = 15
        }

        ReminderReceiver().onReceive(context, Intent())
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The reminder is posted on the helper's scope, after the large icon is decoded off the main thread.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (notifications.allNotifications.isNotEmpty()) break
            // At most 100 rounds of 20 ms, about 2 s, before single() fails on an empty list.
            Thread.sleep(20)
        }

        // single() also fails if more than one notification was posted.
        val notification = notifications.allNotifications.single()
        assertEquals(context.getString(com.elnetra.base.R.string.schedule_daily_scenario_title_3),
            notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(context.getString(com.elnetra.base.R.string.schedule_daily_scenario_description_3),
            notification.extras.getString(NotificationCompat.EXTRA_TEXT))

        val alarm = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        val fireAt = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(8, fireAt.get(Calendar.HOUR_OF_DAY))
        assertEquals(15, fireAt.get(Calendar.MINUTE))
        // Hour and minute alone would also match a time earlier today, so the trigger must also
        // lie after now.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // The alarm's PendingIntent targets ReminderReceiver itself, so its next firing runs this
        // same receiver again.
        assertEquals(ReminderReceiver::class.java.name,
            shadowOf(alarm.operation).savedIntent.component!!.className)
    }
}
