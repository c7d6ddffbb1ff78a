package schedule

/**
 * The daily reminder: whether it is on, after how many days it first fires, at what time, every
 * how many days, and which set of texts it uses.
 */
class ScheduleDailyConfig(
    val isEnable: Boolean,
    val noticeFirstAfterNumberOfDays: Int,
    val noticeHourOfDay: Int,
    val noticeMinute: Int,
    val noticeDayInterval: Int,
    val notificationScheduleDailyScenarioVersion: Int,
)
