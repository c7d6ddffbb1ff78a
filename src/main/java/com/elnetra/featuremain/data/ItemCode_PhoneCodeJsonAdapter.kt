/*
 * Converts ItemCode.PhoneCode values to and from JSON objects with Moshi, using per-type delegate
 * adapters resolved once at construction. fromJson reads names in any order into nullable locals.
 * Three parameters have defaults (scanCode, name and type), and a bit mask records which of them
 * appeared. Only when all three were present does it call the constructor directly; otherwise it
 * reflectively calls the synthetic defaults constructor, cached after first use. toJson writes
 * every field in a fixed order.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Its property initialisers ask Moshi for CodeTypeModel, String, Int, Boolean and Long adapters,
 * so construction fails if any of them is unavailable.
 */
@Suppress("ClassName", "RedundantVisibilityModifier")
public class ItemCode_PhoneCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemCode.PhoneCode>() {

    /**
     * selectName yields the index into this list, which must stay aligned with the numbered
     * branches in fromJson; unknown names yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date", "scanCode", "name", "phone", "type",
    )

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
        moshi.adapter<CodeTypeModel>(
            CodeTypeModel::class.java,
            emptySet(),
            "valueType",
        )

    /**
     * Used for rawValue, noteValue, name and phone alike; the field name passed here only labels
     * the lookup in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "rawValue",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "valueFormat",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "favorite",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "date",
    )

    /**
     * Distinct from stringAdapter because type is stored without a null check.
     */
    private val typeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "type",
    )

    @Volatile
    private var constructorRef: Constructor<ItemCode.PhoneCode>? = null

    override fun fromJson(reader: JsonReader): ItemCode.PhoneCode {
        // Required properties start null so that their absence is detected after the loop.
        // scanCode starts false because the synthetic constructor takes it as a primitive boolean,
        // which newInstance cannot fill with null. name may stay null because it is passed as a
        // reference.
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var scanCode: Boolean? = false
        var name: String? = null
        var phone: String? = null
        var type: String? = null
        // All bits start set, and bit i tells the defaults constructor to compute parameter i
        // itself. scanCode clears 0x40 (index 6), name clears 0x80 (index 7) and type clears 0x200
        // (index 9).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated name is parsed again and overwrites the stored value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the complete value keeps the reader aligned on the next name.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here via unexpectedNull, while a missing name is
                    // reported later by missingProperty.
                    valueType = valueTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "valueType",
                        "valueType",
                        reader,
                    )
                }

                1 -> {
                    rawValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rawValue",
                        "rawValue",
                        reader,
                    )
                }

                2 -> {
                    valueFormat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "valueFormat",
                        "valueFormat",
                        reader,
                    )
                }

                3 -> {
                    noteValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "noteValue",
                        "noteValue",
                        reader,
                    )
                }

                4 -> {
                    favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favorite",
                        "favorite",
                        reader,
                    )
                }

                5 -> {
                    date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader,
                    )
                }

                6 -> {
                    scanCode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scanCode",
                        "scanCode",
                        reader,
                    )
                    // Bit 6 cleared: the parsed scanCode overrides its default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                    // Bit 7 cleared only after a non-null name was read, which is what makes the
                    // later cast to String hold on the direct path.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone",
                        "phone",
                        reader,
                    )
                }

                9 -> {
                    // A null from the JSON is accepted and still marks type as supplied.
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffd3f is -1 minus 0x40, 0x80 and 0x200, so scanCode, name and type all appeared.
        // JSON lacking only name leaves mask0 at 0xfffffdbf, so the else branch runs and name gets
        // its declared default.
        if (mask0 == 0xfffffd3f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ItemCode.PhoneCode(
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                scanCode = scanCode!!,
                name = name as String,
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                type = type,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ItemCode.PhoneCode> = this.constructorRef ?: ItemCode.PhoneCode::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // The types listed must match the primary constructor's parameters in order,
                // followed by the Int mask and DefaultConstructorMarker. A constructor change
                // without updating the list makes the lookup throw.
                this.constructorRef = it
            }
            // Values go in constructor order, then mask0 and a null marker. For each set bit the
            // passed value, such as a null name or the false scanCode placeholder, is replaced by
            // the declared default. Required fields throw missingProperty before the call.
            return localConstructor.newInstance(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                scanCode, // DefaultsMarker, do not throw an NPE if null
                name, // DefaultsMarker, do not throw an NPE if null
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                type,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws, so nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ItemCode.PhoneCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten fields. If type is non-null, or nulls are serialised, fromJson reads the
        // result back via the direct constructor.
        writer.beginObject()
        writer.name("valueType")
        valueTypeAdapter.toJson(writer, value.valueType)
        writer.name("rawValue")
        stringAdapter.toJson(writer, value.rawValue)
        writer.name("valueFormat")
        intAdapter.toJson(writer, value.valueFormat)
        writer.name("noteValue")
        stringAdapter.toJson(writer, value.noteValue)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("scanCode")
        booleanAdapter.toJson(writer, value.scanCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 40 = 21 characters of "GeneratedJsonAdapter(" + 18 of "ItemCode.PhoneCode" + 1 for ")".
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ItemCode.PhoneCode").append(')')
    }
}
