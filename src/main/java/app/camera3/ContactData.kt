/*
 * Holds a contact's phone number plus a name that may be null.
 */
package app.camera3

data class ContactData(
    val phoneNumber: String,
    val name: String?
)
