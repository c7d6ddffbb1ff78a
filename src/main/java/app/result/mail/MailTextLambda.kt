/*
 * Runs a toolbar action on a fixed text: index 0 copies it through the fragment, and any other
 * index shares it.
 */
package app.result.mail

import app.ads.shareText

class MailTextLambda(
    private val fragment: MailResultFragment,
    private val text: String,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> { fragment.copyText(text) }
            else -> { fragment.requireContext().shareText(text) }
        }
    }
}
