/*
 * Unit tests for three helpers: barcode format naming, date normalizing and value extraction from
 * multi-line text. The date test pins the default locale to US and restores it in finally, since
 * the month names depend on it.
 */
package app.ads

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class AppUtilsTest {
    @Test
    fun barcodeFormatNamesOnlySingleFlags() {
        assertEquals("QR_CODE", barcodeFormatName(256))
        assertEquals("EAN_13", barcodeFormatName(32))
        // A value with two flags set maps to UNKNOWN, not to either flag.
        assertEquals("UNKNOWN", barcodeFormatName(256 or 32))
    }

    @Test
    fun normalizeDateTriesCompactThenDateOnlyThenKeepsInput() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("05-Mar-2024, 14:30:00", "20240305T143000".normalizeDate())
            assertEquals("05 Mar 2024", "20240305".normalizeDate())
            assertEquals("next week", "next week".normalizeDate())
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun extractAfterPrefixTakesRestOfLine() {
        val vcard = "BEGIN:VCARD\nTEL: 555 0100 \nEND:VCARD"
        // The text after the prefix and colon comes back with its surrounding spaces trimmed.
        assertEquals("555 0100", vcard.extractAfterPrefix("TEL"))
        // A prefix with no matching line gives an empty string.
        assertEquals("", vcard.extractAfterPrefix("EMAIL"))
    }
}
