/*
 * Runs one of several actions on a scanned text for the full result screen, chosen by id: open as
 * a web link, copy, share, SMS or email. Copy and share each have two ids so that each layout
 * branch has its own.
 */
package app.scanresult.text

import app.ads.openWebLink
import app.ads.sendEmail
import app.ads.sendSms
import app.ads.shareText
import com.elnetra.featuremain.data.ItemCode

/** Click actions of the text result screen, chosen by [actionId]. */
class TextResultAction(private val fragment: TextResultFragment, private val code: ItemCode.TextCode, private val actionId: Int) :
    () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> fragment.requireContext().openWebLink(code.content)
            1 -> fragment.copyText(code.content)
            2 -> fragment.requireContext().shareText(code.content)
            3 -> fragment.requireContext().sendSms(code.content)
            4 -> fragment.requireContext().sendEmail("", "", code.content)
            5 -> fragment.copyText(code.content)
            else -> fragment.requireContext().shareText(code.content)
        }
    }
}
