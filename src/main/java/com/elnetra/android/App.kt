/*
 * Starts the Adjust SDK once per process in onCreate, building its config from string resources
 * and skipping setup entirely when the token resource is blank.
 */
package com.elnetra.android

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import dagger.hilt.android.HiltAndroidApp
import app.res.StringIds
import fp.StringUtils
import lb.TimeUtils

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()

        val appToken = getString(StringIds.adjust_app_token)
        if (!StringUtils.isBlank(appToken)) {
            // A true result from TimeUtils.isDebug selects the sandbox environment, otherwise
            // production is used.
            val (environment, logLevel) = if (TimeUtils.isDebug(this))
                AdjustConfig.ENVIRONMENT_SANDBOX to LogLevel.DEBUG
            else
                AdjustConfig.ENVIRONMENT_PRODUCTION to LogLevel.DEBUG

            val config = AdjustConfig(
                /* context = */ this,
                /* appToken = */ appToken,
                /* environment = */ environment,
            ).apply {
                fbAppId = getString(StringIds.facebook_app_id)
                setLogLevel(logLevel)
            }

            // The SDK is initialised only after fbAppId and the log level are set on the config.
            Adjust.initSdk(config)
        }
    }
}
