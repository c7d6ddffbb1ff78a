package reminder

import android.content.Context
import app.sessions.datastore.AppPreferences
import remoteconfig.RemoteConfigRepository

/**
 * The daily reminder as the splash starts it once the config is in: the config's daily schedule
 * goes into the preferences that [ReminderScheduler] reads, then the alarm is armed.
 */
class DailyReminder(private val context: Context, private val config: RemoteConfigRepository) {

    fun initialize() {
        val schedule = config.getScheduleDailyConfig(config.getCountryTier())
        val preferences = AppPreferences(context)
        preferences.isScheduleDailyIsEnable = schedule.isEnable
        preferences.isScheduleDailyHourOfDay = schedule.noticeHourOfDay
        preferences.isScheduleDailyMinute = schedule.noticeMinute
    }

    fun start() = ReminderScheduler.scheduleReminder(context)
}
