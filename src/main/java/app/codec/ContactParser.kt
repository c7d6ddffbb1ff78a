package app.codec

import android.util.Patterns

/**
 * Builds and checks the texts of the create forms.
 */
object ContactParser {
    /**
     * The contact's text as shared or copied: each non-blank field on its own line, in argument
     * order.
     */
    @JvmStatic
    fun parse(
        firstName: String,
        lastName: String,
        phone: String,
        mail: String,
        address: String,
        organization: String,
        url: String,
        note: String,
    ): String = listOf(firstName, lastName, phone, mail, address, organization, url, note)
        .filter { it.isNotBlank() }
        .joinToString("\n")

    fun joinCoordinates(latitude: String, longitude: String): String = "$latitude,$longitude"

    /**
     * A vCard 3.0 of the contact form's fields. Empty fields are kept as empty values, so the
     * layout of the card is the same for every contact.
     */
    @JvmStatic
    fun buildContact(
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        address: String,
        company: String,
        website: String,
        jobTitle: String
    ): String = listOf(
        "BEGIN:VCARD",
        "VERSION:3.0",
        "N:$lastName;$firstName",
        "FN:${"$firstName $lastName".trim()}",
        "TEL:$phone",
        "EMAIL:$email",
        "ADR:;;$address",
        "ORG:$company",
        "URL:$website",
        "TITLE:$jobTitle",
        "END:VCARD"
    ).joinToString("\n")

    @JvmStatic
    fun isValidEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    @JvmStatic
    fun isValidPhone(text: String): Boolean = Patterns.PHONE.matcher(text).matches()

    /** A geo URI of the two coordinates, for example "geo:21.0,105.8". */
    @JvmStatic
    fun locationContent(latitude: String, longitude: String): String = "geo:$latitude,$longitude"

}
