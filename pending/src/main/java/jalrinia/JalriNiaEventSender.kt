/*
 * Wraps an event as a response callback; on invoke it queues sendToServer(event, responseCode)
 * through com.facebook.m_2.c(), ignoring the response text.
 */
package jalrinia

class JalriNiaEventSender(val event: List<Any?>) :
    Function2<String?, Int?, Unit> {
    override fun invoke(response: String?, responseCode: Int?) {
        try {
            com.facebook.m_2.c().execute { sendToServer(event, responseCode) }
        } catch (e: Exception) {
            // execution failures are ignored
        }
    }
}
