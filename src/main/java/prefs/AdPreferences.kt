package prefs

import android.content.Context
import javax.inject.Inject

/**
 * The ad-related flags kept in the app's shared preferences.
 */
class AdPreferences @Inject constructor(val context: Context) {
    private val preferences = context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE)

    var isWellbeing: Boolean
        get() = preferences.getBoolean("is_wellbeing", false)
        set(value) = preferences.edit().putBoolean("is_wellbeing", value).apply()

    /** Whether the user paid to remove ads (the app's own paid flag). */
    val isPro: Boolean
        get() = app.sessions.datastore.AppPreferences(context).isUserPaidToRemoveAds

    fun isFirstOpen(): Boolean = preferences.getBoolean("is_first_open", true)

    fun setFirstOpen(firstOpen: Boolean) = preferences.edit().putBoolean("is_first_open", firstOpen).apply()

    /**
     * Kept in memory only, never stored: false until set in this process.
     */
    var isLoaded: Boolean = false

    /**
     * True once the time stored for the splash ad to expire has passed; never true while none is
     * stored.
     */
    fun isExpiredAdSplash(): Boolean {
        val expiredTime = preferences.getLong("expired_time_ad_splash", 0L)
        return expiredTime != 0L && System.currentTimeMillis() >= expiredTime
    }
}
