/*
 * Keeps one process-wide configuration and event list, and runs Graph requests away from the
 * calling thread. configure must run before getTransformedEvents, because the list is lateinit and
 * reading it earlier throws UninitializedPropertyAccessException. Each configure call replaces the
 * credentials and starts a new empty list.
 */
package jalrinia

import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

internal object CapiTransformer {
    private var credentials: JalriNiaCredentials? = null
    private val successCodes = hashSetOf(200, 202)
    private val retryCodes = hashSetOf(503, 504, 429)
    private var sentCount = 0

    private lateinit var transformedEvents: MutableList<Any?>


    /** Sets the [credentials] and clears transformedEvents */
    fun configure(datasetID: String, url: String, accessKey: String) {
        // The access key is printed only as a masked placeholder, while the dataset ID and URL are
        // logged as given.
        Logger.log(
            LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", " \n\n" +
                    "Jalrinia Configured: \n" +
                    "================\n" +
                    "datasetID: %s\n" +
                    "url: %s\n" +
                    "accessKey: %s\n\n", datasetID, url, "****"
        )
        credentials = JalriNiaCredentials(datasetID, url, accessKey)
        transformedEvents = mutableListOf()
    }

    fun getTransformedEvents(): List<Any?> = transformedEvents

    fun sendRequest(request: GraphRequest) {
        try {
            // An executor thread waits for the request, not the caller; the response is discarded.
            com.facebook.FacebookSdk.getExecutor().execute { request.executeAndWait() }
        } catch (e: Exception) {
            // execution failures are ignored
        }
    }
}
