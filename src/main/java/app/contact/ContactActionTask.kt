/*
 * Turns one parsed contact into one of several actions on the fragment's context, chosen by the
 * index fixed at construction. The instance itself is the () -> Unit handed to click listeners.
 */
package app.contact

import app.ads.addContact
import app.ads.dialPhone
import app.ads.openMapLocation
import app.ads.shareText
import app.codec.ContactParser
import com.elnetra.featuremain.data.ItemCode

/**
 * Index 0 adds the contact, 1 dials, 2 opens the map, 3 shares the parsed text. Any other value,
 * such as 4 from the toolbar, copies it.
 */
class ContactActionTask(
    val fragment: ContactItemFragment,
    val contact: ItemCode.ContactCode,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the task runs.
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
            2 -> {
                fragment.requireContext()
                    .openMapLocation("0.0", "0.0", contact.address)
            }
            3 -> {
                // Share and copy build the same text with ContactParser.parse in the order first
                // name, last name, phone, mail, address, organization, url, note. Adding the
                // contact passes title instead and no last name.
                fragment.requireContext()
                    .shareText(
                        ContactParser.parse(
                            contact.firstName,
                            contact.lastName,
                            contact.phone,
                            contact.mail,
                            contact.address,
                            contact.organization,
                            contact.url,
                            contact.note,
                        )
                    )
            }
            else -> {
                // Copying goes through the fragment's copyText rather than an extension on the
                // context.
                fragment.copyText(
                    ContactParser.parse(
                        contact.firstName,
                        contact.lastName,
                        contact.phone,
                        contact.mail,
                        contact.address,
                        contact.organization,
                        contact.url,
                        contact.note
                    )
                )
            }
        }
    }
}
