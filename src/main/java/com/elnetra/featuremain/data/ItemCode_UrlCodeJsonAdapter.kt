/*
 * Maps ItemCode.UrlCode to and from a JSON object of ten keys, using per-type Moshi adapters
 * created once per instance. fromJson reads keys in any order and rejects JSON null for non-null
 * fields. Its bit mask tracks only the three parameters treated as optional (scanCode, nameUrl,
 * type); required fields are instead checked for absence after the object ends. When all three
 * optional keys were seen, it calls the primary constructor, otherwise a cached reflective
 * default-argument constructor. The JSON keys url and nameUrl are crossed with the properties of
 * the same names, in both directions.
 */
package com.elnetra.featuremain.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class ItemCode_UrlCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCode.UrlCode>() {
    /**
     * Key positions line up with constructor parameter positions, which is what makes bit (1 shl
     * index) correct. Key url at 7 fills parameter 7 (nameUrl), and key nameUrl at 8 fills
     * parameter 8 (url).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueType",
        "rawValue",
        "valueFormat",
        "noteValue",
        "favorite",
        "date",
        "scanCode",
        "url",
        "nameUrl",
        "type")

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
        moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rawValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "valueFormat")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "favorite")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "date")


    /**
     * This adapter lets JSON null through and is used for the nullable nameUrl and type. Results
     * from stringAdapter are instead checked and rejected when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameUrl")

    @Volatile
    private var constructorRef: Constructor<ItemCode.UrlCode>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ItemCode.UrlCode)"

    override fun fromJson(reader: JsonReader): ItemCode.UrlCode {
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        // Required fields start as null wrappers, so a missing key can be told apart from a real
        // value and reported through Util.missingProperty.
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        // Only scanCode is a primitive with a placeholder, since its absence is handled by the
        // mask and the constructor default.
        var scanCode: Boolean = false
        var nameUrl: String? = null
        var url: String? = null
        var type: String? = null
        // Each cleared bit marks a parameter read from JSON; set bits take the constructor's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Required-field branches touch no mask bit; their presence is checked later by
                // the null-or-throw expressions.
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

                6 -> {
                    scanCode = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanCode", "scanCode", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // A JSON null is accepted here and still counts as present. It clears bit
                    // 0x80, so the constructor receives null rather than its default.
                    nameUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                // The error names property url with JSON key nameUrl, matching the crossed mapping
                // in options.
                8 -> url = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "nameUrl", reader)

                9 -> {
                    // Like nameUrl, an explicit null for type clears bit 0x200 and overrides the
                    // default.
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                -1 -> {
                    // Unknown keys are skipped by name and value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -705 is ~(0x40 | 0x80 | 0x200), that is, -1 with only the scanCode, nameUrl and type
        // bits cleared. It holds exactly when all three optional keys appeared. Bits of required
        // parameters are never cleared, so they stay set inside this constant.
        if (mask0 == -705) {
            return ItemCode.UrlCode(
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat",
                    reader),
                noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                scanCode = scanCode,
                nameUrl = nameUrl,
                url = url ?: throw Util.missingProperty("url", "nameUrl", reader),
                type = type
            )
        }
        // With any optional key missing, the default-argument constructor is used: parameters 0 to
        // 9 in order, then mask0 and a marker. For example, JSON lacking only type leaves mask0 =
        // -705 | 0x200 = -193, so type takes its default while scanCode and nameUrl keep the
        // values read.
        val localConstructor: Constructor<ItemCode.UrlCode> = this.constructorRef
            ?: ItemCode.UrlCode::class.java.getDeclaredConstructor(
                CodeTypeModel::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The argument expressions run before newInstance, so a missing required key throws
        // missingProperty before the constructor is invoked.
        return localConstructor.newInstance(
            valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
            rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
            valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
            noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
            favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            scanCode,
            nameUrl,
            url ?: throw Util.missingProperty("url", "nameUrl", reader),
            type,
            mask0,
            null
        )
    }

    /**
     * Writes all ten keys. The property nameUrl goes out under key url, and url under nameUrl, the
     * mirror of fromJson's mapping, so a written object reads back with the same property values.
     */
    override fun toJson(writer: JsonWriter, value_: ItemCode.UrlCode?) {
        // A null value is refused; wrapping with nullSafe() is how nulls get written.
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
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.nameUrl)
        writer.name("nameUrl")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
