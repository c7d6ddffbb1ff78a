/*
 * Holds the remote settings of a daily notice, each null when missing. tier1 to tier3 nest models
 * of the same type.
 */
package com.elnetra.base.config.remote.model.configscheduledaily

class ConfigScheduleDailyModel(
    val isEnable: Boolean? = null,
    val noticeFirstAfterNumberOfDays: Int? = null,
    val noticeHourOfDay: Int? = null,
    val noticeMinute: Int? = null,
    val noticeDayInterval: Int? = null,
    val notificationScheduleDailyScenarioVersion: Int? = null,
    val tier1: ConfigScheduleDailyModel? = null,
    val tier2: ConfigScheduleDailyModel? = null,
    val tier3: ConfigScheduleDailyModel? = null,
)
