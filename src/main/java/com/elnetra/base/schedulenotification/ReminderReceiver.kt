/*
 * Reminder receiver that, for users who have not paid to remove ads, picks a stored or random
 * scenario number, loads that scenario's title and description, and shows a reminder through the
 * app's tracker object on its coroutine scope. A reminder is rescheduled on every path, so each
 * alarm arms the next one.
 */
package com.elnetra.base.schedulenotification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sessions.datastore.AppPreferences
import com.elnetra.base.BaseApp
import com.elnetra.base.R
import launcher.AppLauncher
import kotlinx.coroutines.launch
import reminder.ReminderScheduler

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            // Assumes the application class is BaseApp, otherwise the cast throws
            // ClassCastException.
            val appContext = it.applicationContext as BaseApp
            val pendingIntentFactory = appContext.analyticsTracker
            val hostContext = pendingIntentFactory.context

            // Preferences come from the tracker's context rather than directly from the broadcast
            // context.
            val appPreferences = AppPreferences(hostContext)

            // Show the notification
            if(!appPreferences.isUserPaidToRemoveAds) {
                var contentTitle: String
                var contentDescription: String

                // A stored value of 0 means no fixed scenario, so a fresh random number from 1 to
                // 9 is drawn on each broadcast and never written back. Scenario 10 is therefore
                // reached only when 10 is stored.
                var currentVersion = appPreferences.isScheduleDailyContentScenarioVersion
                if (currentVersion == 0) {
                    currentVersion = (1..9).random()
                }
                // 10 scenario
                when {
                    // For example, a stored 0 with a random draw of 4 selects title_4 and
                    // description_4.
                    currentVersion == 1 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_1)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_1)
                    }

                    currentVersion == 2 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_2)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_2)
                    }

                    currentVersion == 3 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_3)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_3)
                    }

                    currentVersion == 4 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_4)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_4)
                    }

                    currentVersion == 5 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_5)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_5)
                    }

                    currentVersion == 6 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_6)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_6)
                    }

                    currentVersion == 7 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_7)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_7)
                    }

                    currentVersion == 8 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_8)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_8)
                    }

                    currentVersion == 9 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_9)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_9)
                    }

                    currentVersion == 10 -> {
                        contentTitle = hostContext.getString(R.string.schedule_daily_scenario_title_10)
                        contentDescription =
                            hostContext.getString(R.string.schedule_daily_scenario_description_10)
                    }

                    else -> {
                        // Values outside 1 to 10, such as 11 or -1, show nothing but still
                        // reschedule. The return skips the reschedule at the bottom, so only one
                        // reminder is scheduled.
                        ReminderScheduler.scheduleReminder(it)
                        return
                    }


                }

                // Request code 114 with the tracker's flags. A later call with the same code and
                // intent resolves to the same PendingIntent.
                val contentCallback =
                    PendingIntent.getActivity(
                        hostContext, 114,
                        AppLauncher.createIntent(hostContext),
                        pendingIntentFactory.pendingIntentFlags
                    )

                // Runs asynchronously on the tracker's scope, so onReceive returns before the
                // reminder is shown.
                pendingIntentFactory.scope.launch {
                    pendingIntentFactory.showReminder(
                        contentTitle,
                        contentDescription,
                        contentCallback
                    )
                }
            }
            // Runs for paid users too, so the alarm chain continues even though no notification is
            // shown.
            ReminderScheduler.scheduleReminder(it)
        }


    }
}
