package app.result.mail

import app.ads.addContact
import app.ads.sendEmail
import com.elnetra.featuremain.data.ItemCode

class MailActionLambda(
    private val fragment: MailResultBottomFragment,
    private val code: ItemCode.MailCode,
    private val index: Int
) : Function0<Unit> {
    // 0 sends an e-mail, any other index adds the address to the contacts
    override fun invoke() {
        // requireContext throws if the fragment is detached, so invoke only while it is attached.
        when (index) {
            0 -> { fragment.requireContext().sendEmail(code.address, code.subject, code.body) }
            else -> { fragment.requireContext().addContact(email = code.address) }
        }
    }
}
