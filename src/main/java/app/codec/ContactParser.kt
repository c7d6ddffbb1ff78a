package app.codec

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
}
