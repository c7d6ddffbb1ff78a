/*
 * Wraps one ZXing Result. load copies the format code and raw text into fields, and parse runs
 * ZXing's ResultParser and fills type plus the details field that fits the parsed kind. Both calls
 * read the stored result, so neither needs the other; until they run, format and type stay 0 and
 * the other fields stay null.
 */
package formats

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.CalendarParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.ISBNParsedResult
import com.google.zxing.client.result.ProductParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.URIParsedResult
import com.google.zxing.client.result.WifiParsedResult
import data.PrefixedTag
import data.StringArrayHolder
import data.StringHolder
import data.StringTriple

/**
 * One decoded code: its format and raw text, and after [parse] its kind (0 unknown, 1 contact,
 * 2 email, 3 ISBN, 4 phone, 5 product, 6 SMS, 7 text, 8 URL, 9 Wi-Fi, 10 geo, 11 event) with the
 * details of that kind.
 */
class FormatSource(private val result: Result) {
    class ContactDetails(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: Any?)
    class UrlDetails(val url: String?)
    class SmsDetails(val a: String?, val b: String?)
    class WifiDetails(val b: Int, val c: Any?, val d: Any?)

    /**
     * 0 until load runs, and also after it for a format missing from FORMATS.
     */
    private var format = 0
    var type = 0
    var barcode: String? = null
    var text: String? = null
    var contactDetails: ContactDetails? = null
    var emailDetails: StringTriple? = null
    var phoneDetails: StringHolder? = null
    var smsDetails: SmsDetails? = null
    var url: UrlDetails? = null
    var wifiDetails: WifiDetails? = null
    var geoDetails: Pair<Double, Double>? = null
    var eventDetails: CalendarParsedResult? = null

    fun getFormat(): Int = format

    fun load() {
        // QR_CODE gives 256, for example, while a format that is not listed, such as MAXICODE,
        // gives 0.
        format = FORMATS[result.barcodeFormat] ?: 0
        barcode = result.text
        // barcode and text both start as the same raw text.
        text = result.text
    }

    fun parse() {
        // Only the matching branch writes a field. ISBN and product results set type alone, and
        // every type not matched below, plain text included, falls to 7.
        when (val parsed = ResultParser.parseResult(result)) {
            is AddressBookParsedResult -> {
                type = 1
                // Missing names become an empty first entry and missing lists become empty lists.
                // The seven slots get, in order, the first name, org, title, phones, emails, URLs
                // and addresses.
                contactDetails = ContactDetails(
                    PrefixedTag(parsed.names?.firstOrNull() ?: "", "", 0),
                    parsed.org, parsed.title,
                    parsed.phoneNumbers?.map { StringHolder(it) } ?: emptyList<StringHolder>(),
                    parsed.emails?.map { StringTriple(it, null, null) } ?: emptyList<StringTriple>(),
                    parsed.urLs?.toList() ?: emptyList<String>(),
                    parsed.addresses?.map { StringArrayHolder(arrayOf(it)) } ?: emptyList<StringArrayHolder>(),
                )
            }
            is EmailAddressParsedResult -> {
                type = 2
                // Keeps only the first recipient; with no recipients, the first slot is null.
                emailDetails = StringTriple(parsed.tos?.firstOrNull(), parsed.subject, parsed.body)
            }
            is ISBNParsedResult -> type = 3
            is TelParsedResult -> {
                type = 4
                phoneDetails = StringHolder(parsed.number)
            }
            is ProductParsedResult -> type = 5
            is SMSParsedResult -> {
                type = 6
                // Passes the body first and the first number second; a code with no numbers gives
                // null there.
                smsDetails = SmsDetails(parsed.body, parsed.numbers?.firstOrNull())
            }
            is URIParsedResult -> {
                type = 8
                url = UrlDetails(parsed.uri)
            }
            is WifiParsedResult -> {
                type = 9
                // Compared after uppercasing, so "wpa2" gives 2 and "wep" gives 3; null, "nopass"
                // or any other value gives 1.
                val encryption = when (parsed.networkEncryption?.uppercase()) {
                    "WPA", "WPA2", "WPA3", "SAE" -> 2
                    "WEP" -> 3
                    else -> 1
                }
                wifiDetails = WifiDetails(encryption, parsed.ssid, parsed.password)
            }
            is GeoParsedResult -> {
                type = 10
                // Latitude comes first in the pair.
                geoDetails = parsed.latitude to parsed.longitude
            }
            is CalendarParsedResult -> {
                type = 11
                // The whole CalendarParsedResult is stored as it is.
                eventDetails = parsed
            }
            else -> type = 7
        }
    }

    companion object {
        /**
         * Each listed format maps to its own power of two, from 1 for CODE_128 to 4096 for AZTEC,
         * 13 formats in all.
         */
        private val FORMATS = mapOf(
            BarcodeFormat.CODE_128 to 1, BarcodeFormat.CODE_39 to 2, BarcodeFormat.CODE_93 to 4,
            BarcodeFormat.CODABAR to 8, BarcodeFormat.DATA_MATRIX to 16, BarcodeFormat.EAN_13 to 32,
            BarcodeFormat.EAN_8 to 64, BarcodeFormat.ITF to 128, BarcodeFormat.QR_CODE to 256,
            BarcodeFormat.UPC_A to 512, BarcodeFormat.UPC_E to 1024, BarcodeFormat.PDF_417 to 2048,
            BarcodeFormat.AZTEC to 4096,
        )
    }
}
