package configservice

import android.content.Context
import app.resources.XmlResources
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject

/**
 * Firebase Remote Config over the app's own defaults (the remote_config_defaults xml). With no
 * config server a fetch fails and the defaults stay in force.
 */
class RemoteConfigService @Inject constructor(context: Context) {
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp(context)).apply {
        setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(30L).build())
    }

    /** Completes once the defaults are in place. */
    val defaultsLoaded: Task<Void> = remoteConfig.setDefaultsAsync(XmlResources.remote_config_defaults)

    /** Decodes the values that are JSON objects into the config models. */
    val jsonAdapterRegistry: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    fun getStore(): FirebaseRemoteConfig = remoteConfig

    private companion object {
        /**
         * The app's FirebaseApp; with no google-services settings in the build it is started here
         * with local options, which no Firebase project answers to.
         */
        fun firebaseApp(context: Context): FirebaseApp = FirebaseApp.getApps(context).firstOrNull()
            ?: FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setProjectId("local")
                    .setApplicationId("1:0:android:0")
                    .setApiKey("A" + "0".repeat(38))
                    .build()
            )
    }
}
