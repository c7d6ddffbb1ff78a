package obrenor

import app.ads.addContact
import app.ads.dialPhone
import app.ads.shareText
import com.elnetra.featuremain.data.ItemCode

class PhoneActionListener(
    private val fragment: ScanResultFragment,
    private val phoneCode: ItemCode.PhoneCode,
    val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        // Kind 0 dials and 1 adds a contact. Kind 2 copies the number, and any other
        // value shares it as text.
        when (kind) {
            0 -> {
                fragment.requireContext().dialPhone(phoneCode.phone)
            }
            1 -> {
                fragment.requireContext().addContact(phoneCode.phone)
            }
            2 -> {
                fragment.copyText(phoneCode.phone)
            }
            else -> {
                fragment.requireContext().shareText(phoneCode.phone)
            }
        }
    }

}
