/*
 * Runs one of three contact actions for ContactResultFragment, chosen by the index fixed at
 * construction: 0 adds the contact, 1 dials its phone, and any other index opens the map with its
 * address.
 */
package app.contact

import app.ads.addContact
import app.ads.dialPhone
import app.ads.openMapLocation
import com.elnetra.featuremain.data.ItemCode

class ContactBottomActionTask(
    val fragment: ContactResultFragment,
    val contact: ItemCode.ContactCode,
    val index: Int,
) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.requireContext()
                    .addContact(
                        contact.phone,
                        contact.firstName,
                        contact.mail,
                        contact.note,
                        contact.organization,
                        contact.address,
                        contact.title,
                        contact.url,
                    )
            }
            1 -> {
                fragment.requireContext()
                    .dialPhone(contact.phone)
            }
            else -> {
                // There is no share or copy branch here, so index 2 and every higher index reach
                // the map.
                fragment.requireContext()
                    .openMapLocation("0.0", "0.0", contact.address)
            }
        }
    }
}
