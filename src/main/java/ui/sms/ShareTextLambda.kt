package ui.sms

import app.ads.shareText

class ShareTextLambda(
    val fragment: SmsResultFragment,
    private val text: String,
    private val mode:Int,
) : () -> Unit {

    override fun invoke() {
        // Mode 0 only shows the text as a toast. Any other value hands it to shareText.
        when (mode) {
            0 -> fragment.copyText(text)
            else -> fragment.requireContext().shareText(
                text
            )
        }
    }
}
