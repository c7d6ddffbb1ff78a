/*
 * Runs on click for SmsResultFragment. Mode 0 hands code1 to sendSmsFromCode, and every other mode
 * hands it to sendMmsFromCode, using the fragment's context.
 */
package ui.sms

import app.ads.sendMmsFromCode
import app.ads.sendSmsFromCode
import com.elnetra.featuremain.data.ItemCode

class SmsResultActionLambda(
    val fragment: SmsResultFragment,
    private val code1: ItemCode.SMSCode,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> fragment.requireContext().sendSmsFromCode(
                code1
            )

            else -> fragment.requireContext().sendMmsFromCode(
                code1
            )
        }
    }
}
