/*
 * Models scanned or created codes as a sealed hierarchy with one subtype per kind of payload, each
 * holding the shared fields of ItemCode plus its own. The companion turns an item into
 * Base64-wrapped JSON through a Moshi polymorphic adapter keyed on a "type" label, and turns such
 * text back into an item, giving null when that fails. isSameItem compares items by rawValue, with
 * an extra rule for two ProductCode items that compares the items encoded in their jsonWeb
 * strings. getDisplayValue picks one field to show for each valueType id, and for products hands
 * off to getProductCountry, which may add a country name derived from the leading characters of
 * the product id. Every subtype also implements Parcelable by hand, writing and reading its fields
 * in one fixed order.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import common.currentTime
import common.getLanguage
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import app.ads.AppUtils
import utils.resolveRangeLabel

/**
 * Base type for every item kind, with no state of its own. Each subtype overrides the abstract
 * properties as constructor parameters. That makes them part of its JSON form and, for the data
 * classes, part of equals, hashCode and copy.
 */
sealed class ItemCode(
) : Parcelable {
    /**
     * Payload text of the code. isSameItem treats it as the item's identity, so two items with
     * equal rawValue count as the same unless both are ProductCode.
     */
    abstract val rawValue: String
    /**
     * getDisplayValue switches on this model's id, not on the Kotlin subtype. An item whose
     * valueType does not fit its class therefore misses the safe cast in the matching branch.
     */
    abstract val valueType : CodeTypeModel
    /**
     * Numeric format that getProductCountry passes to AppUtils.barcodeFormatName. Unknown defaults
     * it to -1.
     */
    abstract val valueFormat: Int
    abstract val noteValue: String
    /**
     * The only mutable shared property, so the flag can be toggled in place without copy. In the
     * data subtypes it still takes part in equals and hashCode, so changing it changes the item's
     * hash.
     */
    abstract var favorite: Boolean
    /**
     * Timestamp as a Long. Only Unknown supplies a default, from currentTime(); every other
     * subtype requires it.
     */
    abstract val date: Long
    /**
     * Defaults to true in every subtype, so JSON without a scanCode key decodes as true.
     */
    abstract val scanCode: Boolean

    /**
     * Named companion holding the shared adapter and helpers. encode, decode and isSameItem are
     * member extensions of this object, so code outside ItemCode needs the companion in scope,
     * through an import or with(ItemCodeCompanion), before calling them.
     */
    companion object ItemCodeCompanion {
        // Polymorphic adapter that picks the subtype from the "type" label
        private val adapter = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(ItemCode::class.java, "type")
                    .withSubtype(ContactCode::class.java, "CONTACT")
                    .withSubtype(EventCode::class.java, "CALENDER")
                    .withSubtype(WifiCode::class.java, "WIFI")
                    .withSubtype(MailCode::class.java, "MAIL")
                    .withSubtype(LocationCode::class.java, "LOCATION")
                    .withSubtype(SMSCode::class.java, "SMS")
                    .withSubtype(PhoneCode::class.java, "PHONE")
                    .withSubtype(UrlCode::class.java, "URL")
                    .withSubtype(TextCode::class.java, "TEXT")
                    .withSubtype(ProductCode::class.java, "PRODUCT")
                    .withSubtype(BookCode::class.java, "BOOK")
                    .withSubtype(BarCode::class.java, "BARCODE")
                    .withSubtype(Unknown::class.java, "UNKNOWN")
            )
            .build()
            .adapter(ItemCode::class.java)

        /**
         * Serialises any registered subtype to JSON, with the label for its runtime class added by
         * the polymorphic adapter, then Base64-encodes the UTF-8 bytes. The result is the text
         * that decode accepts, so both must keep the same Base64 flags.
         */
        fun ItemCode.encode(): String {
            // In-memory okio buffer used as the JSON sink, so nothing is written to a file or
            // stream.
            val buffer = Buffer()
            try {
                // A subtype missing from the withSubtype list above makes toJson throw
                // IllegalArgumentException, which is not caught here. A new subtype must be
                // registered there before it can be encoded.
                adapter.toJson(JsonWriter.of(buffer), this)
            } catch (e: IOException) {
                // IOException is checked and the sink is an in-memory buffer, so it is rethrown as
                // an unchecked error rather than declared or swallowed.
                throw AssertionError(e)
            }
            // Base64.DEFAULT wraps lines and ends with a newline, so the output can contain line
            // breaks. decode uses the same flag and accepts them.
            val output = Base64.encodeToString(
                buffer.readUtf8().toByteArray(),
                Base64.DEFAULT
            )
            return output
        }

        /**
         * Reverses encode: Base64 text becomes UTF-8 JSON, and the JSON becomes the subtype named
         * by its "type" label. Any failure gives null instead of a reason: malformed Base64,
         * invalid JSON, a missing or unregistered label, or a missing required field. A JSON null
         * literal also gives null.
         */
        fun String.decode(): ItemCode? {
            return try {
                // Base64.decode throws IllegalArgumentException on bad characters or padding, and
                // the catch below turns that into null.
                val jsonData = Base64.decode(this, Base64.DEFAULT)
                val json = String(jsonData, StandardCharsets.UTF_8)
                // The polymorphic adapter reads the label first. The generated subtype adapter
                // then fills the fields, applying constructor defaults for absent optional keys
                // such as scanCode or type.
                adapter.fromJson(json)
            } catch (e: Exception) {
                // Catching Exception also covers the JsonDataException and JsonEncodingException
                // that Moshi throws, so every parse failure becomes null.
                null
            }
        }

        /**
         * Decides whether two items hold the same code. A pair of ProductCode items also has to
         * agree on jsonWeb, compared either as strings or as the decoded items. Any other pair is
         * compared by rawValue only, including a ProductCode against another subtype.
         */
        fun ItemCode.isSameItem(other: ItemCode): Boolean {
            if (this is ProductCode && other is ProductCode) {
                // Both jsonWeb values are decoded as encoded ItemCodes. Only their rawValue is
                // compared, so differences in the other encoded fields, such as date or favorite,
                // are ignored.
                if (jsonWeb.isNotEmpty() && other.jsonWeb.isNotEmpty()) {
                    // If both strings fail to decode, null equals null and the outer rawValue
                    // alone decides. If only one fails, the result is false.
                    return jsonWeb.decode()?.rawValue == other.jsonWeb.decode()?.rawValue && rawValue == other.rawValue
                }
                // Reached when at least one jsonWeb is empty. Both must then be equal strings, so
                // an item with web data never matches one with an empty jsonWeb.
                return jsonWeb == other.jsonWeb && rawValue == other.rawValue
            }
            // Neither subtype nor valueType is compared here, so a TextCode and a UrlCode with
            // equal rawValue count as the same item.
            return rawValue == other.rawValue
        }

        /**
         * Returns the one field shown for an item, chosen by valueType.id rather than by class.
         * Most branches use a safe cast, so an item whose class does not fit its id gives null.
         * Ids not listed also give null. Only the PRODUCT branch uses context.
         */
        fun getDisplayValue(context: Context, item: ItemCode): String? {
            // Each CodeType value is built only to read its id. Branches are tested top to bottom
            // and the first equal id wins.
            return when (item.valueType.id) {
                CodeType.CONTACT().id -> {
                    (item as? ContactCode)?.run {
                        // Shows the first name, or the last name when the first name is empty. A
                        // contact with both names empty shows an empty string, not null.
                        firstName.ifEmpty {
                            lastName
                        }
                    }
                }

                CodeType.WIFI().id -> {
                    (item as? WifiCode)?.SSID
                }

                CodeType.PHONE().id -> {
                    (item as? PhoneCode)?.phone
                }

                // Joins latitude and longitude with a hyphen. For example, lat "48.85" and lng
                // "2.35" give "48.85-2.35", and a negative lng such as "-2.35" gives
                // "48.85--2.35".
                CodeType.LOCATION().id -> {
                    (item as? LocationCode).let {
                        "${it?.lat}-${it?.lng}"
                    }
                }

                CodeType.EMAIL().id -> {
                    (item as? MailCode)?.address
                }

                CodeType.SMS().id -> {
                    (item as? SMSCode)?.phone
                }

                // An ISBN item may be a BookCode or a BarCode. idBook is tried first, then the
                // barcode content.
                CodeType.ISBN().id -> {
                    (item as? BookCode)?.idBook ?: (item as? BarCode)?.content
                }

                CodeType.PRODUCT().id -> {
                    // takeCode = true makes the result the product id followed by the country
                    // name, when a name resolves.
                    getProductCountry(context, item, true)
                }

                CodeType.TEXT().id -> {
                    (item as? TextCode)?.content
                }

                // All of these format ids expect a BarCode and show its content unchanged.
                CodeType.EAN_8().id,
                CodeType.EAN_13().id,
                CodeType.UPC_E().id,
                CodeType.UPC_A().id,
                CodeType.CODE_39().id,
                CodeType.CODE_93().id,
                CodeType.CODE_128().id,
                CodeType.ITF().id,
                CodeType.PDF_417().id,
                CodeType.CODABAR().id,
                CodeType.DATA_MATRIX().id,
                CodeType.AZTEC().id -> {
                    (item as? BarCode)?.content
                }

                // Plain URLs and the listed service ids all share UrlCode and show its url
                // property.
                CodeType.URL().id,
                CodeType.Facebook().id,
                CodeType.Youtube().id,
                CodeType.Instagram().id,
                CodeType.Twitter().id,
                CodeType.Viber().id,
                CodeType.Whatsapp().id,
                -> {
                    (item as? UrlCode)?.url
                }

                // Events show only their summary; times, location and description are not used
                // here.
                CodeType.EVENT().id -> {
                    (item as? EventCode)?.summary
                }

                else -> null
            }
        }

        /**
         * Returns the product id, or, for the five format names listed below, that id with a
         * country name added (takeCode true) or the country name alone (takeCode false). The id
         * comes from ProductCode.idProduct or BarCode.content, but the lookup prefix is read from
         * idProduct. If the format is not listed, or the looked-up label contains "Unknown", the
         * id comes back unchanged.
         */
        fun getProductCountry(context: Context, item: ItemCode, takeCode: Boolean = false): String {
            // Starting value; it stays the result whenever no country name is resolved.
            var res = (item as? ProductCode)?.idProduct ?: (item as? BarCode)?.content
            // The format name derived from valueFormat, not valueType, decides whether a country
            // lookup happens.
            val barCodeFormat = AppUtils.barcodeFormatName(item.valueFormat)
            when (barCodeFormat) {
                "ITF",
                "EAN_8",
                "UPC_A",
                "UPC_E",
                "EAN_13",
                -> {
                    // Uses the first three characters of idProduct as the lookup prefix; for
                    // example, "4006381333931" gives "400". substring needs at least three
                    // characters and throws StringIndexOutOfBoundsException on a shorter id.
                    var countryCode =
                        (item as? ProductCode)?.idProduct?.substring(0, 3)
                    // For UPC_A, only two characters are taken and a leading "0" is added, so the
                    // prefix still has three characters. For example, "036000291452" gives "0" +
                    // "03" = "003".
                    if (barCodeFormat.equals("UPC_A", ignoreCase = true)) {
                        countryCode = "0" + (item as? ProductCode)?.idProduct?.substring(0, 2)
                    }
                    // Maps the prefix to a label through the context extension. That label is then
                    // both checked for "Unknown" and used as the country part of a Locale.
                    val country = context.resolveRangeLabel(countryCode ?: "")
                    // A label containing "Unknown" leaves res as the bare id.
                    if (!country.contains("Unknown")) {
                        // Normalises the app language before building the Locale. Both Chinese
                        // values checked here become "zh"; any other value passes through
                        // unchanged.
                        val lang = context.getLanguage().run {
                            if (this == "zh -TW" || this == "zh") {
                                "zh"
                            } else {
                                this
                            }
                        }
                        // Builds a Locale whose country is the resolved label. getDisplayCountry
                        // then names that region in the app language; for example, label "FR" with
                        // language "en" gives "France".
                        val locale = Locale(lang, country)
                        // With takeCode, the id and the name are joined by ", ", as in "12345678,
                        // France". Without it only the name is kept and the id is dropped.
                        res = if (takeCode) {
                            "$res, ${locale.getDisplayCountry(Locale(lang))}"
                        } else {
                            locale.getDisplayCountry(Locale(lang))
                        }
                    }
                }
            }
            // Gives an empty string when neither subtype supplied an id and no country name
            // replaced it.
            return res ?: ""
        }
    }

    /**
     * Wi-Fi network payload. Like every subtype except Unknown, its constructor lists the seven
     * shared properties first, then its own fields, then type, whose default equals its label in
     * the adapter. writeToParcel and CREATOR must keep that same field order.
     */
    @JsonClass(generateAdapter = true)
    data class WifiCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "SSID") val SSID: String,
        @Json(name = "password") val password: String,
        @Json(name = "encryptionType") val encryptionType: Int,
        @Json(name = "type") val type: String? = "WIFI"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WifiCode> {
                // Reads fields in exactly the order writeToParcel writes them; a mismatch shifts
                // every later read. Each !! throws if null was written in that slot. Only type is
                // read as nullable.
                override fun createFromParcel(source: Parcel): WifiCode {
                    return WifiCode(
                        valueType = source.readParcelable<CodeTypeModel>(WifiCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        SSID = source.readString()!!,
                        password = source.readString()!!,
                        encryptionType = source.readInt(),
                        type = source.readString()
                    )
                }

                // Array factory required by Parcelable.Creator; every entry starts as null.
                override fun newArray(size: Int): Array<WifiCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returns 0 to signal that the parcel carries no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * valueType is written as a nested Parcelable and is read back with this class's class
         * loader.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                // Booleans are stored as the ints 1 or 0 and restored with != 0, so any non-zero
                // int reads back as true.
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(SSID)
                writeString(password)
                writeInt(encryptionType)
                writeString(type)
            }
        }
    }

    /**
     * Phone number payload. name defaults to "", so JSON without a name key still decodes, but the
     * parcel reader requires a non-null name.
     */
    @JsonClass(generateAdapter = true)
    data class PhoneCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "name") val name: String = "",
        @Json(name = "phone") val phone: String,
        @Json(name = "type") val type: String? = "PHONE"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PhoneCode> {
                // Reads the shared fields, then name, phone and type, mirroring the writer below.
                override fun createFromParcel(source: Parcel): PhoneCode {
                    return PhoneCode(
                        valueType = source.readParcelable<CodeTypeModel>(PhoneCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        name = source.readString()!!,
                        phone = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<PhoneCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                // name comes before phone both here and in the reader. Reordering only one side
                // would swap the two values after a round trip.
                writeString(name)
                writeString(phone)
                writeString(type)
            }
        }
    }

    /**
     * Calendar event payload. All five event fields are plain strings, startTime and endTime
     * included, and nothing here parses them. The type default equals the adapter label "CALENDER"
     * that decode matches against.
     */
    @JsonClass(generateAdapter = true)
    data class EventCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "summary") val summary: String,
        @Json(name = "description") val description: String,
        @Json(name = "location") val location: String,
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String,
        @Json(name = "type") val type: String? = "CALENDER"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventCode> {
                // After the shared fields, reads summary, description, location, startTime and
                // endTime, in the writer's order.
                override fun createFromParcel(source: Parcel): EventCode {
                    return EventCode(
                        valueType = source.readParcelable<CodeTypeModel>(EventCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        summary = source.readString()!!,
                        description = source.readString()!!,
                        location = source.readString()!!,
                        startTime = source.readString()!!,
                        endTime = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<EventCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(summary)
                writeString(description)
                writeString(location)
                writeString(startTime)
                writeString(endTime)
                writeString(type)
            }
        }
    }

    /**
     * SMS payload with a phone number and a body. name is nullable with default "". Apart from
     * type, it is the only field read without !!, so a null name survives a parcel round trip.
     */
    @JsonClass(generateAdapter = true)
    data class SMSCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "phone") val phone: String,
        @Json(name = "body") val body: String,
        @Json(name = "name") val name: String? = "",
        @Json(name = "type") val type: String? = "SMS"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SMSCode> {
                override fun createFromParcel(source: Parcel): SMSCode {
                    return SMSCode(
                        valueType = source.readParcelable<CodeTypeModel>(SMSCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        phone = source.readString()!!,
                        body = source.readString()!!,
                        name = source.readString(),
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<SMSCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(phone)
                writeString(body)
                // writeString accepts null, and the reader restores such a value as null.
                writeString(name)
                writeString(type)
            }
        }
    }

    /**
     * Mail payload in which address, subject and body are all required JSON keys. getDisplayValue
     * shows the address for the EMAIL id.
     */
    @JsonClass(generateAdapter = true)
    data class MailCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "address") val address: String,
        @Json(name = "subject") val subject: String,
        @Json(name = "body") val body: String,
        @Json(name = "type") val type: String? = "MAIL"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MailCode> {
                override fun createFromParcel(source: Parcel): MailCode {
                    // After the shared fields, reads address, subject and body in the writer's
                    // order.
                    return MailCode(
                        valueType = source.readParcelable<CodeTypeModel>(MailCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        address = source.readString()!!,
                        subject = source.readString()!!,
                        body = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<MailCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(address)
                writeString(subject)
                writeString(body)
                writeString(type)
            }
        }
    }

    /**
     * Coordinates held as strings rather than numbers, so they pass through JSON and parcels
     * exactly as given. getDisplayValue joins them as text.
     */
    @JsonClass(generateAdapter = true)
    data class LocationCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "lat") val lat: String,
        @Json(name = "lng") val lng: String,
        @Json(name = "type") val type: String? = "LOCATION"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LocationCode> {
                override fun createFromParcel(source: Parcel): LocationCode {
                    return LocationCode(
                        valueType = source.readParcelable<CodeTypeModel>(LocationCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        lat = source.readString()!!,
                        lng = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<LocationCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                // lat is written before lng, and the reader keeps the same order.
                writeString(lat)
                writeString(lng)
                writeString(type)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class UrlCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "url") val nameUrl: String? = "",
        @Json(name = "nameUrl") val url: String,
        @Json(name = "type") val type: String? = "URL"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UrlCode> {
                override fun createFromParcel(source: Parcel): UrlCode {
                    return UrlCode(
                        valueType = source.readParcelable<CodeTypeModel>(UrlCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        nameUrl = source.readString(),
                        url = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<UrlCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                // The parcel follows the property names, nameUrl then url, independent of their
                // JSON keys.
                writeString(nameUrl)
                writeString(url)
                writeString(type)
            }
        }
    }

    /**
     * Plain text payload. Unlike its siblings it is an open class, not a data class, so equals and
     * hashCode go by identity and there is no copy. The shared members, describeContents and
     * writeToParcel are final, so subclasses cannot override them.
     */
    @JsonClass(generateAdapter = true)
    open class TextCode(
        @Json(name = "valueType") final override val valueType: CodeTypeModel,
        @Json(name = "rawValue") final override val rawValue: String,
        @Json(name = "valueFormat") final override val valueFormat: Int,
        @Json(name = "noteValue") final override val noteValue: String,
        @Json(name = "favorite") final override var favorite: Boolean,
        @Json(name = "date") final override val date: Long,
        @Json(name = "scanCode") final override val scanCode: Boolean = true,
        @Json(name = "content") val content: String,
        @Json(name = "type") val type: String? = "TEXT"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TextCode> {
                // Always builds a TextCode instance from the shared fields, content and type.
                override fun createFromParcel(source: Parcel): TextCode {
                    return TextCode(
                        valueType = source.readParcelable<CodeTypeModel>(TextCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        content = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<TextCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        final override fun describeContents() = 0

        final override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(content)
                writeString(type)
            }
        }
    }

    /**
     * Product payload. idProduct is the number that getProductCountry reads its prefix from.
     * jsonWeb is a mutable string, empty by default; when both items have one, isSameItem decodes
     * it as another encoded ItemCode.
     */
    @JsonClass(generateAdapter = true)
    data class ProductCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "idProduct") val idProduct: String,
        @Json(name = "jsonWeb") var jsonWeb: String = "",
        @Json(name = "type") val type: String? = "PRODUCT"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductCode> {
                // jsonWeb is read with !!. This holds because the property is non-null, so the
                // writer never stores null for it.
                override fun createFromParcel(source: Parcel): ProductCode {
                    return ProductCode(
                        valueType = source.readParcelable<CodeTypeModel>(ProductCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        idProduct = source.readString()!!,
                        jsonWeb = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<ProductCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(idProduct)
                writeString(jsonWeb)
                writeString(type)
            }
        }
    }

    /**
     * Fallback kind with no extra fields. Every parameter has a default, so Unknown() builds a
     * blank item: type CodeType.UNKNOWN, valueFormat -1, empty strings, favorite false and the
     * current time. It has no type property, unlike the other subtypes.
     */
    @JsonClass(generateAdapter = true)
    data class Unknown(
        @Json(name = "valueType") override val valueType: CodeTypeModel = CodeType.UNKNOWN(),
        @Json(name = "rawValue") override val rawValue : String = "",
        @Json(name = "valueFormat") override val valueFormat: Int = -1,
        @Json(name = "noteValue") override val noteValue: String = "",
        @Json(name = "favorite") override var favorite: Boolean = false,
        @Json(name = "date") override val date: Long = currentTime(),
        @Json(name = "scanCode") override val scanCode: Boolean = true,
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(source: Parcel): Unknown {
                    // Reads only the seven shared fields, matching the shorter writer below.
                    return Unknown(
                        valueType = source.readParcelable<CodeTypeModel>(Unknown::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
            }
        }
    }

    /**
     * Contact card payload with nine required strings after the shared fields. getDisplayValue
     * uses only firstName and lastName.
     */
    @JsonClass(generateAdapter = true)
    data class ContactCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "firstName") val firstName: String,
        @Json(name = "lastName") val lastName: String,
        @Json(name = "phone") val phone: String,
        @Json(name = "address") val address: String,
        @Json(name = "mail") val mail: String,
        @Json(name = "organization") val organization: String,
        @Json(name = "url") val url: String,
        @Json(name = "title") val title: String,
        @Json(name = "note") val note: String,
        @Json(name = "type") val type: String? = "CONTACT"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ContactCode> {
                override fun createFromParcel(source: Parcel): ContactCode {
                    // Reads the nine strings in the writer's order, each with !!, then the
                    // nullable type.
                    return ContactCode(
                        valueType = source.readParcelable<CodeTypeModel>(ContactCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        firstName = source.readString()!!,
                        lastName = source.readString()!!,
                        phone = source.readString()!!,
                        address = source.readString()!!,
                        mail = source.readString()!!,
                        organization = source.readString()!!,
                        url = source.readString()!!,
                        title = source.readString()!!,
                        note = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<ContactCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(firstName)
                writeString(lastName)
                writeString(phone)
                writeString(address)
                writeString(mail)
                writeString(organization)
                writeString(url)
                writeString(title)
                writeString(note)
                writeString(type)
            }
        }
    }

    /**
     * Book payload holding only idBook. For the ISBN id, getDisplayValue shows it in preference to
     * BarCode content.
     */
    @JsonClass(generateAdapter = true)
    data class BookCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "idBook") val idBook : String,
        @Json(name = "type") val type: String? = "BOOK"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BookCode> {
                override fun createFromParcel(source: Parcel): BookCode {
                    return BookCode(
                        valueType = source.readParcelable<CodeTypeModel>(BookCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        idBook = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<BookCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(idBook)
                writeString(type)
            }
        }
    }

    /**
     * Generic barcode payload with one content string. getDisplayValue shows it for the barcode
     * format ids and as the ISBN fallback. getProductCountry uses it as the id when the item is
     * not a ProductCode.
     */
    @JsonClass(generateAdapter = true)
    data class BarCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override val noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override val date: Long,
        @Json(name = "scanCode") override val scanCode: Boolean = true,
        @Json(name = "content") val content: String,
        @Json(name = "type") val type: String? = "BARCODE"
    ) : ItemCode() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BarCode> {
                override fun createFromParcel(source: Parcel): BarCode {
                    // Same parcel layout as TextCode: the shared fields, then content, then type.
                    return BarCode(
                        valueType = source.readParcelable<CodeTypeModel>(BarCode::class.java.classLoader)!!,
                        rawValue = source.readString()!!,
                        valueFormat = source.readInt(),
                        noteValue = source.readString()!!,
                        favorite = source.readInt() != 0,
                        date = source.readLong(),
                        scanCode = source.readInt() != 0,
                        content = source.readString()!!,
                        type = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<BarCode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(valueType, flags)
                writeString(rawValue)
                writeInt(valueFormat)
                writeString(noteValue)
                writeInt(if (favorite) 1 else 0)
                writeLong(date)
                writeInt(if (scanCode) 1 else 0)
                writeString(content)
                writeString(type)
            }
        }
    }
}
