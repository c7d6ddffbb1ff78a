/*
 * Runs one of eighteen numbered jobs chosen by type, casting first and second to whatever that job
 * needs, with every other type value falling to the thread-setup default. Most branches just
 * forward the pair into an existing method. A few hold real logic: the install ping (6), the kit
 * bitmask (10), event queueing (8), stored-token restore (14) and the one-shot and deferred
 * providers (16, 17). Branches 0, 6, 8 and 9 run only when CrashGuard has not flagged their key,
 * and they hand any throwable to CrashGuard instead of letting it leave run. The instance holds no
 * mutable state; anything shared lives in the objects passed in.
 */
package app.tasks

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.StrictMode
import android.util.Log

import androidx.activity.ComponentActivity

import app.codec.PreferenceValueFactory

import app.work.WorkTracker

import backpress.BackPressDispatcher
import backpress.BackPressObserver

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.appevents.i_2
import com.facebook.appevents.p_2
import com.facebook.appevents.q_2
import com.facebook.appevents.r_2
import com.facebook.appevents.u_2
import com.facebook.appevents.v_2
import com.facebook.internal.i0_2
import com.facebook.internal.y_2
import com.facebook.m_2
import com.facebook.o_2
import com.facebook.x_2

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

import graphpayload.ActivityType
import graphpayload.PayloadBuilder

import camera.compat.StringFormatter

import components.DeferredSet
import components.SingleProvider

import fonts.FontLoader

import inject.ValueProvider

import dranetec.PrefsCache

import perftransport.EventTransport
import perftransport.PendingEvent

import safety.CrashGuard

import threading.ThreadSettings

import tokens.AppCheckClient
import tokens.StoredToken
import tokens.TokenStorage

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several small tasks, chosen by [type], on the two given arguments.
 */
class MultiTaskRunnable(
	val type: Int,
	val first: Any?,
	val second: Any?
) : Runnable {

	/**
	 * Builds the install-ping job (type 6) with the arguments swapped, so applicationId becomes
	 * first and context becomes second, which is the order branch 6 casts them in.
	 */
	constructor(context: Context, applicationId: String) : this(6, applicationId, context)

	@Override
	override fun run() {

		when (type) {

			0 -> {

				val applicationId = first as String
				val event = second as i_2
				val sender = CustomEventSender.INSTANCE
				// The event is sent only while CustomEventSender is not flagged, and a throwable
				// from sending goes to CrashGuard rather than to the caller.
				if (! CrashGuard.isCrashing(CustomEventSender::class.java)) {
					try {
						CustomEventSender.INSTANCE.sendCustomEvent(applicationId, event)
					} catch (e: Throwable) {
						CrashGuard.handleThrowable(CustomEventSender::class.java, e)
					}

				}
			}

			1 -> {

				val tracker = first as WorkTracker
				val task = second as Runnable
				// finish sits in finally, so the tracker is told the task ended even when task.run
				// throws; the exception still propagates afterwards.
				try {
					task.run()
				} finally {
					tracker.finish()
				}
			}

			2 -> {

				val cache = first as PrefsCache
				// The preferences are opened at most once: an existing cache.prefs is kept, and a
				// null context leaves prefs null for a later call to fill; mode 0 is
				// Context.MODE_PRIVATE.
				val context = second as Context?
				if (cache.prefs == null && context != null) {
					cache.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
				}
			}

			3 -> com.mbridge.msdk.config.manager.a_2.c(first as String, second as String)

			4 -> ActivityHandler.r(first as ActivityHandler, second as AdjustAdRevenue)

			5 -> ActivityHandler.g(first as ActivityHandler, second as AdjustConfig)

			6 -> {

				// Publishes the install event once per application id
				val context = second as Context
				val applicationId = first as String

				val sdk = m_2.a

				if (! CrashGuard.isCrashing(sdk)) {
					try {
						try {
							val identifiers = com.facebook.internal.a_2.a_3.a(context)
							val sharedPreferences: SharedPreferences = context.getSharedPreferences(
								"com.facebook.sdk.attributionTracking",
								0
							)

							// The last ping time is kept under the id plus the suffix ping, for
							// example 123ping for id 123; a missing key reads as 0, meaning
							// nothing is recorded yet.
							val pingKey = applicationId.plus("ping")
							val lastPing = sharedPreferences.getLong(pingKey, 0)

							val obj: JSONObject
							try {
								val activityType = ActivityType.MOBILE_INSTALL_EVENT
								// A JSONException here is rewrapped as FacebookException, which
								// the outer catch of Exception then swallows.
								obj = PayloadBuilder.build(activityType, identifiers, r_2.a(context), m_2.e(context), context)
							} catch (e: JSONException) {
								throw FacebookException("An error occurred while publishing install.", e)
							}
							val installReferrer = u_2.d()
							if (installReferrer != null) {
								obj.put("install_referrer", installReferrer)
							}

							// For id 123 the path becomes 123/activities.
							val graphPath = String.format("%s/activities", applicationId)
							val request = GraphRequest.a_2.h(null, graphPath, obj, null)
							// The time is stored only when no earlier ping is recorded and
							// request.c() yields a result whose c is null; otherwise the key stays
							// 0 and a later run takes the same path again.
							if (lastPing == 0L && request.c().c == null) {
								val editor = sharedPreferences.edit()
								editor.putLong(pingKey, System.currentTimeMillis())
								editor.apply()
								val behavior = com.facebook.z_2.APP_EVENTS
								val tag = m_2.b
								y_2.a(behavior, tag, "MOBILE_APP_INSTALL has been logged")
							}
						} catch (e: Exception) {
							val utility = i0_2.a
						}

					} catch (e: Throwable) {
						// Exceptions inside are dropped by the inner catch, so only throwables
						// that are not Exceptions reach CrashGuard here.
						CrashGuard.handleThrowable(sdk, e)
					}

				}
			}

			7 -> {

				val callbacks = first as java.util.ArrayList<android.util.Pair<*, *>>
				val requests = second as com.facebook.v_2

				// Every paired callback gets its response first, in list order, and only then does
				// each entry of requests.d receive the whole requests object.
				for (pair in callbacks) {
					val callback = pair.first as o_2
					val response = pair.second
					callback.a(response as x_2)
				}

				for (batchCallback in requests.d as java.util.ArrayList<com.facebook.d_2>) {
					batchCallback.a(requests)
				}
			}

			8 -> {

				val accessTokenAppId = first as com.facebook.appevents.d_2
				val event = second as i_2

				val tag = p_2.a
				if (! CrashGuard.isCrashing(p_2::class.java)) {
					try {
						val lock = p_2.c
						val collection = lock
						// A null state means there is no entry for this id, so the event is not
						// added anywhere.
						synchronized(lock) {
							val state = collection.d(accessTokenAppId)
							if (state != null) {
								state.a(event)
							}
						}

						// p_2.d(5) runs at once when u_2.c() is not 2 and p_2.c.c() exceeds p_2.b;
						// otherwise a 15-second schedule of p_2.f is requested only while p_2.e is
						// null, and its result fills p_2.e, so a later event that finds it set
						// requests none.
						if (u_2.c() != 2 && p_2.c.c() > p_2.b) {
							p_2.d(5)
						} else if (p_2.e == null) {
							p_2.e = p_2.d.schedule(p_2.f, 15L, TimeUnit.SECONDS)
						}
					} catch (e: Throwable) {
						CrashGuard.handleThrowable(p_2::class.java, e)
					}

				}
			}

			9 -> {

				val accessTokenAppId = first as com.facebook.appevents.d_2
				val state = second as com.facebook.appevents.i0_2

				val tag = p_2.a
				if (! CrashGuard.isCrashing(p_2::class.java)) {
					try {
						q_2.a(accessTokenAppId, state)
					} catch (e: Throwable) {
						CrashGuard.handleThrowable(p_2::class.java, e)
					}

				}
			}

			10 -> {

				val context = first as Context
				val logger = second as v_2
				val bundle = Bundle()
				val classNames = arrayOf(
					"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"
				)

				val flagKeys = arrayOf(
					"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"
				)

				// Each kit found on the classpath sets its bit in the mask
				var bitmask = 0
				var index = 0
				// Both arrays are parallel and hold 11 entries, matching the bound. If only the
				// first and third classes load, bitmask is 1 or 4 = 5, and the bundle gets
				// core_lib_included and share_lib_included set to 1.
				while (index < 11) {
					val className = classNames[index]
					val flagKey = flagKeys[index]
					try {
						Class.forName(className)
						bundle.putInt(flagKey, 1)
						bitmask = bitmask or (1 shl index)
					} catch (e: ClassNotFoundException) {
					}
					index++
				}

				val preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
				// The stored mask defaults to 0, so with no kits found and nothing stored, nothing
				// is written or logged, and repeat runs with the same kits log nothing.
				if (preferences.getInt("kitsBitmask", 0) != bitmask) {
					preferences.edit().putInt("kitsBitmask", bitmask).apply()
					logger.g(bundle, "fb_sdk_initialize")
				}
			}

			11 -> UserMetadata.b(first as UserMetadata, second as List<*>)

			12 -> {

				val activity = first as ComponentActivity
				val dispatcher = second as BackPressDispatcher

				val v = ComponentActivity.v
				// Wraps the dispatcher and the activity in a BackPressObserver and passes it to
				// activity.a.a.
				activity.a.a(BackPressObserver(dispatcher, activity))
			}

			13 -> {

				val transport = first as EventTransport
				val event = second as PendingEvent

				val logger = EventTransport.logger
				transport.dispatch(event.message, event.appState)
			}

			14 -> {

				// Restores the stored App Check token, if there is a readable one
				val client = first as AppCheckClient
				val completion = second as TaskCompletionSource<Any?>

				val storage = client.storage
				val tag = TokenStorage.log.tag
				val preferences = storage.preferences
				// If either stored value is missing, the run block yields null and nothing is
				// parsed.
				val tokenType = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
				val rawToken = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
				val token: StoredToken? = run {
					if (tokenType != null && rawToken != null) {
						try {
							// The ordinal picks the decoder: 0 reads the stored text as JSON and 1
							// treats it as a raw token, while any other value reaches the error
							// log and returns null.
							val type = StringFormatter.ordinal(PreferenceValueFactory.parse(tokenType))
							if (type == 0) {
								return@run StoredToken.fromJson(rawToken)
							} else if (type == 1) {
								return@run StoredToken.fromRawToken(rawToken)
							}
						} catch (e: IllegalArgumentException) {
							// A type string that fails to parse throws IllegalArgumentException,
							// and both keys are then removed so later reads do not hit the same
							// bad entry.
							Log.e(tag, com.mbridge.msdk.activity.a_2.p("Failed to parse TokenType of stored token  with type [", tokenType, "] with exception: ").append(e.message).toString(), null)
							(preferences.get() as SharedPreferences).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
							return@run null
						}

						Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
					}
					null
				}

				// A null result leaves any token already cached on the client in place.
				if (token != null) {
					client.cachedToken = token
				}

				// Every path that returns normally sets a null result, so waiters are released
				// whether or not a token was found.
				completion.setResult(null)
			}

			15 -> (first as FontLoader.Callback).onFontRetrieved(second as Typeface)

			16 -> {

				val optional = first as SingleProvider
				val provider = second as ValueProvider

				// A provider may be set only once; a delegate other than EMPTY means it was
				// already set, and the call throws.
				if (optional.delegate !== SingleProvider.EMPTY) {
					throw IllegalStateException("provide() can be called only once.")
				} else {
					// The pending handler is taken and cleared and the delegate set in one
					// synchronized block, and the handler is called only after the lock is
					// released.
					val handler = synchronized(optional) {
						val pending = optional.handler
						optional.handler = null
						optional.delegate = provider
						pending
					}
					handler.handle(provider)
				}
			}

			17 -> {

				val set = first as DeferredSet
				val provider = second as ValueProvider

				// While values is null, the provider is queued for later; once values exists,
				// provider.get() is called at once and its result added.
				synchronized(set) {
					if (set.values == null) {
						set.providers.add(provider)
					} else {
						set.values.add(provider.get())
					}
				}
			}

			else -> {

				// Reached for type 18 and above and for any negative type. The priority and, if
				// present, the StrictMode policy are applied to the current thread before the task
				// runs, and neither is restored afterwards.
				val settings = first as ThreadSettings
				val task = second as Runnable

				android.os.Process.setThreadPriority(settings.priority)
				val policy: StrictMode.ThreadPolicy? = settings.policy
				if (policy != null) {
					StrictMode.setThreadPolicy(policy)
				}
				task.run()
			}
		}
	}
}
