/*
 * Serialises ItemCode.WifiCode to and from a JSON object of eleven keys, with adapters for each
 * value type built once from the supplied Moshi. fromJson accepts keys in any order, skips unknown
 * ones and throws on JSON null for non-null fields. It records in a bit mask whether the two
 * optional parameters, scanCode and type, were present, and reports missing required keys after
 * the object closes. If both optional keys appeared, it calls the primary constructor; otherwise
 * it calls a reflectively located default-argument constructor that is cached for later calls.
 * toJson writes every key in options order.
 */
package com.elnetra.featuremain.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class ItemCode_WifiCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCode.WifiCode>() {
    /**
     * Each key's index equals its constructor parameter position, so the optional scanCode at 6
     * and type at 10 map to mask bits 0x40 and 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueType",
        "rawValue",
        "valueFormat",
        "noteValue",
        "favorite",
        "date",
        "scanCode",
        "SSID",
        "password",
        "encryptionType",
        "type")

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
        moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")

    /**
     * Shared by rawValue, noteValue, SSID and password.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rawValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "valueFormat")

    /**
     * Shared by favorite and scanCode.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "favorite")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "date")


    /**
     * A nullable adapter used only for type. Its result is stored as is, whereas results from
     * stringAdapter are checked and rejected when null.
     */
    private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ItemCode.WifiCode>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ItemCode.WifiCode)"

    override fun fromJson(reader: JsonReader): ItemCode.WifiCode {
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        // Required values are nullable wrappers, so their absence survives the loop and can be
        // reported; encryptionType is held the same way.
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var scanCode: Boolean = false
        var SSID: String? = null
        var password: String? = null
        var encryptionType: Int? = null
        var type: String? = null
        // Each cleared bit marks a parameter read from JSON; set bits take the constructor's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Branches for required fields leave mask0 untouched; the constant tested after
                // the loop already assumes their bits stay set.
                0 -> valueType = this.valueTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("valueType", "valueType", reader)

                1 -> rawValue = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rawValue", "rawValue", reader)

                2 -> valueFormat = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("valueFormat", "valueFormat", reader)

                3 -> noteValue = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("noteValue", "noteValue", reader)

                4 -> favorite = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("favorite", "favorite", reader)

                5 -> date = this.longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("date", "date", reader)

                // A present scanCode clears bit 0x40, so its JSON value replaces the constructor
                // default.
                6 -> {
                    scanCode = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanCode", "scanCode", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> SSID = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("SSID", "SSID", reader)

                8 -> password = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password", "password", reader)

                // encryptionType reuses intAdapter, the same adapter as valueFormat.
                9 -> encryptionType = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("encryptionType", "encryptionType", reader)

                10 -> {
                    // A JSON null for type is kept and, because the bit is cleared, passed through
                    // as null instead of the default.
                    type = this.typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1089 is ~(0x40 | 0x400): only the scanCode and type bits are cleared, and every other
        // bit is still set. Reaching it means neither optional parameter needs a default, so the
        // primary constructor is called, still throwing for any required field that never
        // appeared.
        if (mask0 == -1089) {
            return ItemCode.WifiCode(
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat",
                    reader),
                noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                scanCode = scanCode,
                SSID = SSID ?: throw Util.missingProperty("SSID", "SSID", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                encryptionType = encryptionType ?: throw Util.missingProperty("encryptionType",
                    "encryptionType", reader),
                type = type
            )
        }
        // The parameter list must match the class exactly: eleven properties, then an Int mask and
        // the marker type, otherwise getDeclaredConstructor throws NoSuchMethodException. For
        // example, JSON without scanCode gives mask0 = -1089 | 0x40 = -1025, so scanCode falls
        // back to its default.
        val localConstructor: Constructor<ItemCode.WifiCode> = this.constructorRef
            ?: ItemCode.WifiCode::class.java.getDeclaredConstructor(
                CodeTypeModel::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The null checks in the arguments run before newInstance, so a missing required key is
        // reported as missing rather than handed to the constructor.
        return localConstructor.newInstance(
            valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
            rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
            valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
            noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
            favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            scanCode,
            SSID ?: throw Util.missingProperty("SSID", "SSID", reader),
            password ?: throw Util.missingProperty("password", "password", reader),
            encryptionType ?: throw Util.missingProperty("encryptionType", "encryptionType", reader),
            type,
            mask0,
            null
        )
    }

    /**
     * Writes the eleven keys in options order, sending the nullable type through typeAdapter and
     * every other value through the same adapters fromJson reads with.
     */
    override fun toJson(writer: JsonWriter, value_: ItemCode.WifiCode?) {
        // A null value is rejected; wrapping with nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueType")
        this.valueTypeAdapter.toJson(writer, value_.valueType)
        writer.name("rawValue")
        this.stringAdapter.toJson(writer, value_.rawValue)
        writer.name("valueFormat")
        this.intAdapter.toJson(writer, value_.valueFormat)
        writer.name("noteValue")
        this.stringAdapter.toJson(writer, value_.noteValue)
        writer.name("favorite")
        this.booleanAdapter.toJson(writer, value_.favorite)
        writer.name("date")
        this.longAdapter.toJson(writer, value_.date)
        writer.name("scanCode")
        this.booleanAdapter.toJson(writer, value_.scanCode)
        writer.name("SSID")
        this.stringAdapter.toJson(writer, value_.SSID)
        writer.name("password")
        this.stringAdapter.toJson(writer, value_.password)
        writer.name("encryptionType")
        this.intAdapter.toJson(writer, value_.encryptionType)
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
