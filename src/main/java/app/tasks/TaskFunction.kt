/*
 * Packs four one-argument functions into one class, with type choosing the function and target
 * supplying the fixed object it works on; 3 and any other unlisted type go to the view branch.
 */
package app.tasks

import java.net.URLEncoder

import kotlin.jvm.internal.Lambda

import storage.AbstractEntrySet
import androidx.datastore.core.Closeable as Connection
import storage.FieldBuilder
import androidx.datastore.core.createMultiProcessCoordinator as FileConnection

import org.json.JSONObject

import app.prefs.LazyInit

import scope.CoroutineScopeHolder

import y5.FrameTask

import views.CoroutineScopeBuilder

import java.io.File

import android.view.View

class TaskFunction(
	val type: Int,
	val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

	@Override
	override operator fun invoke(input: Any?): Any? {
		when (type) {

			0 -> {

				val s = input as String

				// Turns one JSON key into a URL query pair, so key a b with value 1 gives a+b=1; a
				// missing key or an encoding exception yields null.
				val obj = (target as JSONObject).opt(s)

				if (obj != null) {
					try {
						return URLEncoder.encode(s, "UTF-8") + "=" + URLEncoder.encode(
							obj.toString(),
							"UTF-8"
						)
					} catch (e: Exception) {
					}
				}
				return null
			}
			1 -> {

				val error = input as Throwable?
				val store = target as AbstractEntrySet
				val connection = store.connection
				if (error != null) {
					store.cache.update(FieldBuilder(error))
				}
				// Any error is recorded first, and isInitialized is checked before value is read,
				// so an uninitialized connection is left alone.
				if (connection.isInitialized()) {
					(connection.value as Connection).close()
				}
				return Unit
			}

			2 -> return FileConnection((target as CoroutineScopeHolder).scope, input as File)

			else -> {

				val view = input as View
				CoroutineScopeBuilder.attach(view, LazyInit(2, view, target as FrameTask))
				return Unit
			}
		}
	}
}
