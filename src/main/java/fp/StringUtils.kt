package fp

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}

// region resgen
/** Replaces each [from] in [value] with [to], e.g. a decimal comma with a point. */
fun replaceSeparator(value: String, from: String, to: String): String = value.replace(from, to)
// endregion resgen
