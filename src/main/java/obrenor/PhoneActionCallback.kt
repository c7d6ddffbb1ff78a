/*
 * Wraps a phone code as a no-argument function: kind 0 dials the number, and every other kind
 * opens add-contact through the fragment's context.
 */
package obrenor

import app.ads.addContact
import app.ads.dialPhone
import com.elnetra.featuremain.data.ItemCode

class PhoneActionCallback(
    private val fragment: ScanBottomFragment,
    private val phoneCode: ItemCode.PhoneCode,
    val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                fragment.requireContext().dialPhone(phoneCode.phone)
            }
            else -> {
                fragment.requireContext().addContact(phoneCode.phone)
            }
        }
    }

}
