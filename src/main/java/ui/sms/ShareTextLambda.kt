package ui.sms

import app.ads.shareText

class ShareTextLambda(
    val fragment: SmsResultFragment,
    private val text: String,
    private val mode:Int,
) : () -> Unit {

    override fun invoke() {
        // Mode 0 copies the text (and says so in a toast). Any other value hands it to shareText.
        when (mode) {
            0 -> fragment.copyText(text)
            else -> fragment.requireContext().shareText(
                text
            )
        }
    }
}
