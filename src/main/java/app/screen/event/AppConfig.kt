package app.screen.event

import android.os.Build

object AppConfig {
    /** The device's API level. */
    val currentSDKVersion: Int
        get() = Build.VERSION.SDK_INT
}
