/*
 * Pairs a shared image's URI string with shared text; both default empty.
 */
package share

class ShareContent(
    val imageUri: String? = "",
    val text: String = "",
)
