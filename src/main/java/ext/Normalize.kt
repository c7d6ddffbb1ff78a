package ext

/**
 * The typed link as a code holds it: trimmed, and with "https://" in front when it names no
 * http or https scheme, so "youtube.com/watch?v=x" becomes "https://youtube.com/watch?v=x".
 */
fun String.normalize(): String {
    val text = trim()
    if (text.isEmpty() || text.startsWith("http://", true) || text.startsWith("https://", true)) {
        return text
    }
    return "https://$text"
}
