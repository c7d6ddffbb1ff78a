/*
 * Turns a batch of scan results into ItemCode entries and, before that, flags barcodes it cannot
 * place. reportUnknownBarcodes checks each FormatReader of type 5 and chain 32 against
 * context.resolveRangeLabel. It keeps a dated list of such barcodes in AppPreferences and may send
 * one record to Firestore; a true result tells the caller to stop. buildItemCodes maps each reader
 * by format.type to one ItemCode subclass, filling its fields from the matching details object and
 * the raw text. The lastBarcode field is state shared across calls, so what gets reported depends
 * on what was sent earlier in the process.
 */
package app.ads

import android.content.Context
import android.os.Build
import android.util.Log
import android.util.Patterns
import app.codec.ContactParser
import app.res2.R
import app.sessions.datastore.AppPreferences
import com.google.firebase.firestore.FirebaseFirestore
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import data.FormatReader
import data.PrefixedTag
import data.StringArrayHolder
import data.StringHolder
import data.StringTriple
import fp.G
import fp.H
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import utils.currentTimeMillis

object BarcodeParser {

    /**
     * Last barcode value sent to Firestore. A new value is sent only when this string does not
     * contain it, so a repeat, or a value that is a substring of the previous one, is not sent
     * again.
     */
    private var lastBarcode: String = ""

    /**
     * True for exactly the chain values 1, 2, 4 and 8; buildItemCodes uses it only to pick the
     * title of a TextCode.
     */
    fun isFormatAllowed(format: Int): Boolean {
        return format == 2 ||
                format == 4 ||
                format == 1 ||
                format == 8
    }

    /**
     * Returns true when the scan should be treated as an unknown barcode and go no further, false
     * otherwise. Only the first reader that passes all three checks is handled; its branch always
     * returns, so later readers are never looked at.
     */
    fun reportUnknownBarcodes(
        list: List<FormatReader>,
        context: Context,
        appPreferences: AppPreferences,
        logUnknownBarcode: Boolean
    ): Boolean {
        for (formatReader in list) {
            if (formatReader.format.type == 5) {
                if (formatReader.chain() == 32) {
                    // The label is looked up for the first three characters of the barcode, or for
                    // an empty string when the barcode is null.
                    if (context.resolveRangeLabel(
                            formatReader.format.barcode?.substring(
                                0,
                                3
                            ) ?: ""
                        ).equals("Unknown", ignoreCase = true)
                    ) {
                        // New entry in the stored form, e.g. barcode 123 at time 5000 gives
                        // "123;5000".
                        val unknownBarcode =
                            (formatReader.format.barcode ?: "") + ";" + currentTimeMillis()
                        val listBarcode: MutableList<String> = ArrayList()
                        // Stored entries have the form "barcode;time" and are joined by \u203c
                        if (appPreferences.listBarcodeUnknown.isNotEmpty()) {
                            try {
                                val barcodesJson = appPreferences.listBarcodeUnknown
                                // dropLastWhile removes trailing empty pieces, so a stored string
                                // ending in the separator adds no blank entry; a parse failure is
                                // logged and leaves the list empty.
                                listBarcode.addAll(
                                    listOf(
                                        *barcodesJson.split(Regex("\u203c"))
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    )
                                )
                            } catch (e: Exception) {
                                Log.e("Get ListBarcodeUnknown", e.message.toString())
                            }
                        }
                        var isExitBarcode = false
                        var timeLastScan = 0L
                        // Every stored entry is checked; if the barcode occurs more than once, the
                        // time of the last match wins, and an entry without a readable time counts
                        // as time 0.
                        for (element in listBarcode) {
                            val barcodeInList = element.split(";")
                            if (barcodeInList.getOrNull(0)
                                    .equals(formatReader.format.barcode)
                            ) {
                                val timeInList = barcodeInList.getOrNull(1)
                                    ?.toLongOrNull()
                                timeLastScan = timeInList ?: 0
                                isExitBarcode = true
                            }
                        }
                        if (!isExitBarcode) {
                            listBarcode.add(unknownBarcode)
                            if (listBarcode.isNotEmpty()) {
                                var listBarcodeString = ""
                                for (e in listBarcode) {
                                    listBarcodeString =
                                        if (listBarcodeString.isEmpty()) {
                                            e
                                        } else {
                                            "$listBarcodeString\u203c$e"
                                        }
                                }
                                appPreferences.listBarcodeUnknown = listBarcodeString
                            } else {
                                appPreferences.listBarcodeUnknown = ""
                            }
                        } else {
                            // For a stored barcode the time is the one saved at its first
                            // sighting, which this method never updates. Whole seconds since then
                            // come from integer division: stored 1000 and now 4500 give 3, so the
                            // method returns false and the caller goes on to build item codes; at
                            // 3999 the result is 2 and the scan stays reported as unknown.
                            if ((currentTimeMillis() - timeLastScan) / 1000 >= 3) {
                                return false
                            }

                        }
                        // Sending to Firestore is optional and covers new sightings and repeats
                        // within the three-second window alike, but each distinct value is still
                        // sent only once because of lastBarcode.
                        if (logUnknownBarcode) {
                            val barcodeResult = formatReader.format.barcode ?: ""
                            if (!lastBarcode.contains(barcodeResult) && barcodeResult.length > 0
                            ) {
                                lastBarcode = barcodeResult

                                // The document id joins a fixed prefix, the OS release, the maker
                                // and model, and the send time, so each send creates its own
                                // document; the language field reads like "English-en" for an
                                // English default locale.
                                val version: String = Build.VERSION.RELEASE
                                val time = System.currentTimeMillis().toString()
                                val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
                                val language =
                                    "${Locale.getDefault().displayLanguage}-${Locale.getDefault().language}"
                                val name = "1.1.9-$version-$deviceName-$time"
                                val data: MutableMap<String, String> =
                                    HashMap()
                                data["Barcode"] = barcodeResult
                                data["language"] = language
                                data["time"] = time

                                // The write result is ignored: both listeners are empty, and the
                                // method returns true without waiting for the write.
                                val db = FirebaseFirestore.getInstance()
                                db.collection("BarcodeCodeUnknown")
                                    .document(name)
                                    .set(data)
                                    .addOnSuccessListener { }
                                    .addOnFailureListener { }
                            }
                        }

                        return true
                    }

                }
            }
        }
        return false
    }


    /**
     * Builds one ItemCode per reader whose type-specific details are present, keeping input order.
     * A reader whose details are null adds nothing, so the result can be shorter than the input or
     * empty. Each item gets the raw text, chain(), a localized title, false and the current time,
     * followed by its own fields.
     */
    fun buildItemCodes(
        context: Context,
        list: List<FormatReader>
    ): ArrayList<ItemCode> {
        val mList = ArrayList<ItemCode>()
        for (formatReader in list) {
            var itemCode: ItemCode? = null
            when (formatReader.format.type) {
                // Type 3 becomes a BookCode keyed by the barcode value.
                3 -> {
                    formatReader.format.barcode?.let {
                        itemCode = ItemCode.BookCode(
                            CodeType.ISBN(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(FormatOfCode.ISBN.titleRes),
                            false,
                            currentTimeMillis(),
                            idBook = it
                        )
                    }
                }

                // Contact fields come from the details object by casts. Each list contributes only
                // its first element, and any missing value becomes an empty string.
                1 -> {
                    formatReader.format.contactDetails?.let {
                        val prefix = it.a as PrefixedTag?
                        itemCode = ItemCode.ContactCode(
                            CodeType.CONTACT(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(FormatOfCode.Contact.titleRes),
                            false,
                            currentTimeMillis(),
                            firstName = prefix?.tag?.toString() ?: "",
                            lastName = prefix?.prefix?.toString() ?: "",
                            phone = (it.d as List<StringHolder>).firstOrNull()?.value ?: "",
                            address = (it.g as List<StringArrayHolder>).firstOrNull()?.values?.firstOrNull()
                                ?: "",
                            mail = (it.e as List<StringTriple>).firstOrNull()?.first
                                ?: "",
                            organization = it.b as String? ?: "",
                            url = (it.f as List<String>).firstOrNull() ?: "",
                            title = it.c as String? ?: "",
                            note = let {
                                // The note is read from the raw text, not from the details. The
                                // case-insensitive pattern runs to the end of a line, and the loop
                                // keeps the last match. For MECARD text the note is cut at the
                                // first ';', e.g. "MECARD:N:Doe;NOTE:hi;;" yields "hi". Any
                                // exception leaves the note empty.
                                var note = ""
                                try {
                                    val input = formatReader.format.text ?: ""
                                    val matcher: Matcher = Pattern.compile(
                                        "NOTE:(.*)",
                                        Pattern.CASE_INSENSITIVE
                                    ).matcher(
                                        input
                                    )
                                    while (matcher.find()) {
                                        val noteFound = matcher.group(1)!!
                                        if ((input.contains("MECARD") || input.contains("mecard"))
                                            && noteFound.contains(";")
                                        ) {
                                            note =
                                                noteFound.substring(
                                                    0,
                                                    noteFound.indexOf(";")
                                                )
                                        } else {
                                            note = noteFound
                                        }
                                    }
                                } catch (_: Exception) {
                                }
                                note
                            }
                        )
                    }
                }

                10 -> {
                    formatReader.format.geoDetails?.let {
                        // The parsed first coordinate is used as written only when its string form
                        // occurs in the raw text. Otherwise it is rebuilt from the text with the
                        // geo prefix removed: commas are turned into dots first when
                        // hasMoreThanTwoCommas() holds, and any commas left after G() are dropped.
                        val latitude =
                            if (formatReader.format.text.orEmpty()
                                    .contains(it.first.toString())
                            ) {
                                it.first.toString()
                            } else {
                                val input = formatReader.format.text ?: ""
                                val inputFilter = input
                                    .replace("GEO:", "")
                                    .replace("geo:", "")
                                if (inputFilter.hasMoreThanTwoCommas()) {
                                    inputFilter.replace(",", ".").G()
                                        .replace(",", "")
                                } else {
                                    inputFilter.G().replace(",", "")
                                }
                            }
                        // Longitude follows the same path as latitude, using the second coordinate
                        // and H().
                        val longitude =
                            if (formatReader.format.text.orEmpty()
                                    .contains(it.second.toString())
                            ) {
                                it.second.toString()
                            } else {
                                val input = formatReader.format.text ?: ""
                                val inputFilter = input
                                    .replace("GEO:", "")
                                    .replace("geo:", "")
                                if (inputFilter.hasMoreThanTwoCommas()) {
                                    inputFilter.replace(",", ".").H()
                                        .replace(",", "").replace(",", ".")
                                } else {
                                    inputFilter.H()
                                        .replace(",", "").replace(",", ".")
                                }
                            }
                        // The stored text is the pair joined by ContactParser.joinCoordinates, not
                        // the raw scan.
                        itemCode = ItemCode.LocationCode(
                            CodeType.LOCATION(),
                            ContactParser.joinCoordinates(
                                latitude,
                                longitude
                            ),
                            formatReader.chain(),
                            context.getString(FormatOfCode.Location.titleRes),
                            false,
                            currentTimeMillis(),
                            lat = latitude,
                            lng = longitude
                        )
                    }
                }

                // Type 5 becomes a ProductCode keyed by the barcode value.
                5 -> {
                    formatReader.format.barcode?.let {
                        itemCode = ItemCode.ProductCode(
                            CodeType.PRODUCT(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(FormatOfCode.Product.titleRes),
                            false,
                            currentTimeMillis(),
                            idProduct = it
                        )
                    }
                }

                8 -> {
                    formatReader.format.url?.let {
                        itemCode = ItemCode.UrlCode(
                            CodeType.URL(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(FormatOfCode.URL.titleRes),
                            false,
                            currentTimeMillis(),
                            url = (it.url?.let {
                                if (it.isNotEmpty()) {
                                    if (it.lowercase(Locale.getDefault())
                                            .startsWith("url")
                                    ) {
                                        var link = it
                                        if (link.lowercase(Locale.getDefault())
                                                .startsWith("url:")
                                        ) {
                                            link = link.substring(4)
                                        }
                                        if (link.lowercase(Locale.getDefault())
                                                .startsWith("url")
                                        ) {
                                            link = link.substring(3)
                                        }
                                        link
                                    } else if (it.lowercase(Locale.getDefault())
                                            .startsWith("www.")
                                    ) {
                                        "http://$it"
                                    } else it
                                } else it
                            } ?: "")
                        )
                    }
                }

                // Type 2 maps the three parts of emailDetails to address, subject and body, with
                // null parts becoming empty strings.
                2 -> {
                    formatReader.format.emailDetails?.let {
                        itemCode = ItemCode.MailCode(
                            CodeType.EMAIL(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(FormatOfCode.EMAIL.titleRes),
                            false,
                            currentTimeMillis(),
                            address = it.first ?: "",
                            subject = it.second ?: "",
                            body = it.third ?: ""
                        )
                    }
                }

                // Type 4 takes the phone number from phoneDetails.value.
                4 -> {
                    formatReader.format.phoneDetails?.let {
                        itemCode = ItemCode.PhoneCode(
                            CodeType.PHONE(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(FormatOfCode.Phone.titleRes),
                            false,
                            currentTimeMillis(),
                            phone = it.value ?: ""
                        )
                    }
                }

                // Types 6 and 9 take their titles from fixed string resources instead of a
                // FormatOfCode entry.
                6 -> {
                    formatReader.format.smsDetails?.let {
                        itemCode = ItemCode.SMSCode(
                            CodeType.SMS(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(R.string.result_sms),
                            false,
                            currentTimeMillis(),
                            phone = it.b ?: "",
                            body = it.a ?: ""
                        )
                    }
                }

                // Wi-Fi values are cast to String, with null becoming empty, while encryptionType
                // is passed through unchanged.
                9 -> {
                    formatReader.format.wifiDetails?.let {
                        itemCode = ItemCode.WifiCode(
                            CodeType.WIFI(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(R.string.result_wifi),
                            false,
                            currentTimeMillis(),
                            SSID = it.c as String? ?: "",
                            password = it.d as String? ?: "",
                            encryptionType = it.b
                        )
                    }
                }

                // eventDetails only gates this branch; every event field is taken from the raw
                // text by extractAfterPrefix with the given key.
                11 -> {
                    formatReader.format.eventDetails?.let {
                        val rawEvent = formatReader.format.text.orEmpty()
                        itemCode = ItemCode.EventCode(
                            CodeType.EVENT(),
                            formatReader.format.text ?: "",
                            formatReader.chain(),
                            context.getString(FormatOfCode.EVENT.titleRes),
                            false,
                            currentTimeMillis(),
                            summary = rawEvent.extractAfterPrefix("SUMMARY"),
                            description = rawEvent.extractAfterPrefix("DESCRIPTION"),
                            location = rawEvent.extractAfterPrefix("LOCATION"),
                            startTime = rawEvent.extractAfterPrefix("DTSTART"),
                            endTime = rawEvent.extractAfterPrefix("DTEND")
                        )
                    }
                }

                else -> {
                    // Any other type needs a barcode value and is classified in order. A match of
                    // the whole value against Patterns.WEB_URL makes a UrlCode; otherwise chain
                    // 128 makes a ProductCode; otherwise it becomes a TextCode.
                    formatReader.format.barcode?.let { barcodeValue ->
                        itemCode = when {
                            Patterns.WEB_URL.matcher(barcodeValue).matches() -> {
                                ItemCode.UrlCode(
                                    CodeType.URL(),
                                    formatReader.format.text ?: "",
                                    formatReader.chain(),
                                    context.getString(FormatOfCode.URL.titleRes),
                                    false,
                                    currentTimeMillis(),
                                    url = barcodeValue
                                )
                            }

                            formatReader.chain() == 128 -> {
                                ItemCode.ProductCode(
                                    CodeType.PRODUCT(),
                                    formatReader.format.text
                                        ?: "",
                                    formatReader.chain(),
                                    context.getString(FormatOfCode.Product.titleRes),
                                    false,
                                    currentTimeMillis(),
                                    idProduct = barcodeValue
                                )
                            }

                            else -> {
                                // The title is the barcode string when isFormatAllowed(chain())
                                // holds, and the document-note string otherwise.
                                ItemCode.TextCode(
                                    CodeType.TEXT(),
                                    (formatReader.format.text?.let {
                                        // For chain 8 the first and last characters of the text
                                        // are removed, e.g. "[abc]" becomes "abc"; the stored
                                        // content is still the untouched barcode value.
                                        if (formatReader.chain() == 8) {
                                            it.substring(1, it.length - 1)
                                        } else it
                                    } ?: ""),
                                    formatReader.chain(),
                                    if (isFormatAllowed(
                                            formatReader.chain()
                                        )
                                    )
                                        context.getString(R.string.tv_barcode)
                                    else context.getString(R.string.txt_note_document),
                                    false,
                                    currentTimeMillis(),
                                    content = barcodeValue
                                )
                            }
                        }
                    }
                }
            }
            // Readers whose branch left itemCode null are skipped here.
            itemCode?.let { mList.add(it) }
        }
        return mList
    }
}
