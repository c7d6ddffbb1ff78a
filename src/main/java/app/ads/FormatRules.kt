package app.ads

/**
 * True only for formats 2, 4, 1 and 8, as BarcodeParser.isFormatAllowed: text read from them is
 * offered as a link, other text as a message.
 */
fun isFormatAllowed(format: Int): Boolean = format == 2 || format == 4 || format == 1 || format == 8
