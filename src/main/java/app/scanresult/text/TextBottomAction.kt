/*
 * Runs one action on the scanned text, chosen by a number: 0 opens it as a web link, 1 sends it by
 * SMS, and any other id sends it by email.
 */
package app.scanresult.text

import app.ads.openWebLink
import app.ads.sendEmail
import app.ads.sendSms
import com.elnetra.featuremain.data.ItemCode

/** Click actions of the text result bottom sheet, chosen by [actionId]. */
class TextBottomAction(private val fragment: TextBottomFragment, private val code: ItemCode.TextCode, private val actionId: Int) :
    () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> fragment.requireContext().openWebLink(code.content)
            1 -> fragment.requireContext().sendSms(code.content)
            else -> fragment.requireContext().sendEmail("", "", code.content)
        }
    }
}
