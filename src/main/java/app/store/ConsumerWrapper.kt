package app.store

/**
 * One callback class for several call sites, chosen by [kind]. Kind 5 is the Wi-Fi form's
 * "don't ask again" answer to its location request, which it leaves unhandled.
 */
class ConsumerWrapper(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
