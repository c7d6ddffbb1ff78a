package tracking

import android.content.Context
import com.facebook.appevents.AppEventsLogger

/** The Facebook app-events logger that the ad callbacks log impressions to. */
class FacebookTracker(private val context: Context) {
    val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(context) }
}
