/*
 * Converts ItemCode.Unknown to and from a JSON object with seven keys, using Moshi adapters for
 * each value type that are built once per adapter instance. fromJson matches each key by its
 * position in options and clears one bit of a mask for every parameter it actually read. If all
 * seven were read, it calls the primary constructor directly. Otherwise it calls a cached,
 * reflectively found default-argument constructor, which fills in the rest. toJson writes all
 * seven keys in the same fixed order.
 */
package com.elnetra.featuremain.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class ItemCode_UnknownJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCode.Unknown>() {
    /**
     * Order matters: selectName returns the index in this list, and both the when branches in
     * fromJson and the mask bit (1 shl index) depend on it, so adding or reordering a name means
     * updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueType",
        "rawValue",
        "valueFormat",
        "noteValue",
        "favorite",
        "date",
        "scanCode")

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
        moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")

    /**
     * One String adapter serves both rawValue and noteValue.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rawValue")

    /**
     * javaPrimitiveType is non-null for Int, Boolean and Long, so the !! here and below cannot
     * throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "valueFormat")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "favorite")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "date")

    @Volatile
    private var constructorRef: Constructor<ItemCode.Unknown>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ItemCode.Unknown)"

    override fun fromJson(reader: JsonReader): ItemCode.Unknown {
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        // The primitive locals start at zero or false. When a key is absent, these placeholders
        // are still passed, but the set mask bit makes the constructor use its own default
        // instead.
        var valueFormat: Int = 0
        var noteValue: String? = null
        var favorite: Boolean = false
        var date: Long = 0L
        var scanCode: Boolean = false
        // Each cleared bit marks a parameter read from JSON; set bits take the constructor's default.
        var mask0 = -1
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one, and its bit is simply
        // cleared again.
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for this non-null field is rejected with the exception from
                    // Util.unexpectedNull, naming both the property and the JSON key.
                    valueType = this.valueTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("valueType", "valueType", reader)
                    // Clears bit 0, the position of valueType. Each later branch clears the bit
                    // matching its own index; for example, date at index 5 clears 0x20.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    rawValue = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rawValue", "rawValue", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    valueFormat = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("valueFormat", "valueFormat", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    noteValue = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("noteValue", "noteValue", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    favorite = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("favorite", "favorite", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    date = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("date", "date", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    scanCode = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanCode", "scanCode", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // An unmatched name must be skipped together with its value so the reader
                    // stays positioned on the next key; extra fields are thus ignored rather than
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared (~0x7F), which means every key was read, so
        // no defaults are needed. The casts cannot meet null here because each branch already
        // rejected null.
        if (mask0 == -128) {
            return ItemCode.Unknown(
                valueType = valueType as CodeTypeModel,
                rawValue = rawValue as String,
                valueFormat = valueFormat,
                noteValue = noteValue as String,
                favorite = favorite,
                date = date,
                scanCode = scanCode
            )
        }
        // Otherwise at least one key was missing. The synthetic constructor takes the seven
        // values, an Int mask and a marker, and uses its default for every parameter whose bit is
        // still set. For example, JSON lacking only noteValue leaves mask0 = -128 | 0x8 = -120.
        val localConstructor: Constructor<ItemCode.Unknown> = this.constructorRef
            ?: ItemCode.Unknown::class.java.getDeclaredConstructor(
                CodeTypeModel::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            valueType,
            rawValue,
            valueFormat,
            noteValue,
            favorite,
            date,
            scanCode,
            mask0,
            null
        )
    }

    /**
     * Writes every property under the key fromJson expects. Since none of the seven values is
     * nullable, all keys are present, and reading the output back takes the primary-constructor
     * path.
     */
    override fun toJson(writer: JsonWriter, value_: ItemCode.Unknown?) {
        // A null value is refused here; callers that need null support wrap this adapter with
        // nullSafe().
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
        writer.endObject()
    }
}
