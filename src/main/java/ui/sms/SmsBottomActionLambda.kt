/*
 * Runs on click for SmsBottomFragment. Mode 0 passes the code to sendSmsFromCode, and any other
 * mode passes it to sendMmsFromCode, both with the fragment's context.
 */
package ui.sms

import app.ads.sendMmsFromCode
import app.ads.sendSmsFromCode
import com.elnetra.featuremain.data.ItemCode

class SmsBottomActionLambda(
    val fragment: SmsBottomFragment,
    private val code: ItemCode.SMSCode,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> fragment.requireContext().sendSmsFromCode(
                code
            )

            else -> fragment.requireContext().sendMmsFromCode(
                code
            )
        }
    }
}
