/*
 * Produces one of several unrelated values, chosen by the constructor's kind code, each time
 * invoke runs. The values include reflective handles to hidden SQLite thread-session methods,
 * Crashlytics worker accessors, a random number or UUID, a window layout backend, constant flags,
 * country-code lists, or a configured remote config instance. No state is kept between calls, so
 * each invocation recomputes its value and the random kinds give a fresh result every time. The
 * reflective and backend kinds swallow failures and return null. The remote config branch logs
 * parse errors and still returns the instance.
 */
package app.provider

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Log
import appcore.AppScope
import appcore.CoreApp
import com.facebook.internal.x_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import configstore.StoredConfig
import configstore.StoredConfigBuilder
import executors.ImmediateExecutor
import extensions.ExtensionsVersion
import flow.StateFlows
import function.ActionFunction
import java.io.IOException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.UUID
import kotlin.random.Random
import layout.ExtensionBackendV1
import layout.ExtensionBackendV2
import layout.ExtensionBackendV6
import layout.ExtensionBackendV9
import layout.NoExtensionBackend
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import reflect.ExtensionsLoader
import remoteconfig.ConfigComponent
import remoteconfig.ConfigSettings
import remoteconfig.ConfigSettingsBuilder
import res.R
import services.ServiceLookup
import shared.ArrayCollections
import tasks.ContinuationStep
import window.LayoutBackend
import window.SafeComponentProvider

class ValueSupplier(private val kind: Int) : ActionFunction {

    /**
     * Drops its second argument and behaves exactly like the one-argument constructor.
     */
    constructor(kind: Int, ignored: Any?) : this(kind)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> runCatching {
                // Looks up the hidden getThreadSession method and makes it accessible; any
                // reflection failure yields null instead of throwing.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                    isAccessible = true
                }
            }.getOrNull()
            1 -> runCatching {
                // Depends on the Method held in DatabaseWrapper.threadSessionMethod. Its return
                // type is searched for a beginTransaction overload taking (int,
                // SQLiteTransactionListener, int, CancellationSignal), and null comes back when
                // the method, the return type or the overload is missing.
                val method = DatabaseWrapper.threadSessionMethod.value as Method?
                if (method != null) {
                    val clazz = method.returnType
                    if (clazz != null) {
                        val types = arrayOf<Class<*>>(
                            Int::class.java,
                            SQLiteTransactionListener::class.java,
                            Int::class.java,
                            CancellationSignal::class.java,
                        )
                        clazz.getDeclaredMethod("beginTransaction", *types)
                    } else null
                } else null
            }.getOrNull()
            2 -> CrashlyticsWorkers.Companion.c()
            3 -> CrashlyticsWorkers.Companion.a()
            4 -> CrashlyticsWorkers.Companion.b()
            // random value in [65536, 2^31)
            5 -> Random.nextInt(2147418112) + 65536
            6 -> ServiceLookup.obtain(AppScope)
            7 -> {
                var backend: Any? = null
                try {
                    // A missing class loader or window layout component leaves backend null, as
                    // does any Throwable thrown while probing.
                    val classLoader = LayoutBackend::class.java.classLoader
                    val provider = if (classLoader != null) {
                        SafeComponentProvider(classLoader, ExtensionsLoader(classLoader))
                    } else {
                        null
                    }
                    if (provider != null) {
                        val component = provider.windowLayoutComponent()
                        if (component != null) {
                            val loader = ExtensionsLoader(classLoader!!)
                            val level = ExtensionsVersion.apiLevel()
                            // Picks the newest backend the reported level allows: level 10 or 9
                            // gives V9, 7 gives V6, 3 gives V2, 1 gives V1, and 0 or below gives
                            // NoExtensionBackend.
                            backend = if (level >= 9) {
                                ExtensionBackendV9(component, loader)
                            } else if (level >= 6) {
                                ExtensionBackendV6(component, loader)
                            } else if (level >= 2) {
                                ExtensionBackendV2(component, loader)
                            } else if (level == 1) {
                                ExtensionBackendV1(component, loader)
                            } else {
                                NoExtensionBackend()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // backend stays null
                }
                backend
            }
            // Kinds 8 and 9 do nothing and return Unit; kind 10 returns true.
            8 -> Unit
            9 -> Unit
            10 -> true
            11 -> UUID.randomUUID().toString()
            12 -> StateFlows.create(ArrayList<Any?>(0))
            // Kinds 13 and 14 return fixed lists of 22 and 20 country codes, and no code appears
            // in both lists.
            13 -> ArrayCollections.from("US", "CA", "GB", "AU", "NZ", "IE", "DE", "FR", "AT", "CH", "BE", "NL", "LU", "SE", "NO", "FI", "DK", "IT", "ES", "JP", "KR", "SG")
            14 -> ArrayCollections.from("PT", "PL", "CZ", "SK", "HU", "GR", "SI", "IL", "AE", "SA", "KW", "QA", "HK", "TW", "BR", "MX", "AR", "CL", "TR", "RU")
            else -> {
                val settingsBuilder = ConfigSettingsBuilder()
                settingsBuilder.setMinimumFetchIntervalInSeconds(30L)
                settingsBuilder.setFetchTimeoutInSeconds(0L)
                val configSettings = ConfigSettings(settingsBuilder)
                val remoteConfig = (CoreApp.getInstance().get(ConfigComponent::class.java) as ConfigComponent).get("firebase")
                // Applies the settings on the remote config executor without waiting for the
                // returned task, so the defaults parsing below can run before the settings take
                // effect.
                Tasks.call(remoteConfig.executor, x_2(1, remoteConfig, configSettings))
                val context = remoteConfig.context
                val defaults = HashMap<String, String>()
                try {
                    val resources = context.resources
                    if (resources == null) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML."
                        )
                    } else {
                        // Walks the defaults XML as a flat event stream: text inside a key or
                        // value tag is remembered, and the closing entry tag commits the pair. For
                        // example, <entry><key>a</key><value>b</value></entry> stores a mapped to
                        // b.
                        val xml = resources.getXml(R.xml.remote_config_defaults)
                        var eventType = xml.eventType
                        var tag: String? = null
                        var key: String? = null
                        var value: String? = null
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {
                                tag = xml.name
                            } else if (eventType == XmlPullParser.END_TAG) {
                                // Both halves are cleared after each entry, so a key or value from
                                // an incomplete entry never carries into the next one.
                                if (xml.name == "entry") {
                                    if (key != null && value != null) {
                                        defaults[key] = value
                                    } else {
                                        Log.w(
                                            "FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag."
                                        )
                                    }
                                    key = null
                                    value = null
                                }
                                // Clearing tag on every end tag makes text between elements, such
                                // as whitespace after </key>, fall outside any tag so it is
                                // ignored.
                                tag = null
                            } else if (eventType == XmlPullParser.TEXT && tag != null) {
                                when (tag) {
                                    "value" -> value = xml.text
                                    "key" -> key = xml.text
                                    else -> Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML."
                                    )
                                }
                            }
                            eventType = xml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    // A parse error keeps the pairs collected before it, and the method goes on to
                    // store them.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                } catch (e: IOException) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                }
                val storedDefaults: StoredConfig
                try {
                    val builder = StoredConfigBuilder(0)
                    builder.defaults = JSONObject(defaults)
                    storedDefaults = builder.build()
                } catch (e: JSONException) {
                    // If the map cannot become stored defaults, nothing is cached and the instance
                    // is returned as it is.
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                    Tasks.forResult<Void?>(null)
                    return remoteConfig
                }
                // Caches the defaults asynchronously; the instance is returned without waiting for
                // the put or the follow-up step to finish.
                remoteConfig.defaultsCache.put(storedDefaults)
                    .onSuccessTask(ImmediateExecutor.INSTANCE, ContinuationStep(12))
                remoteConfig
            }
        }
    }
}
