/*
 * Boot receiver that re-arms the reminder alarm for users who have not paid to remove ads. It
 * cancels any existing reminder PendingIntent, marks notifications as scheduled, then schedules a
 * new reminder.
 */
package com.elnetra.base.schedulenotification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sessions.datastore.AppPreferences
import reminder.ReminderScheduler

class BootReceiver:BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        // Nothing can be done without a context, so a null context exits.
        context ?: return
        AppPreferences(context).apply {
            if(!isUserPaidToRemoveAds) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val reminderPendingIntent: PendingIntent? =
                    ReminderScheduler.getReminderPendingIntent(context)
                // Cancelling first means the later schedule call replaces any existing alarm
                // instead of adding a second one.
                alarmManager.cancel(reminderPendingIntent)

                isScheduleNotification = true
                ReminderScheduler.scheduleReminder(context)
            }
        }
    }
}
