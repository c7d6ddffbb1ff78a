/*
 * Converts ItemCode.LocationCode values to and from JSON objects with Moshi, delegating each field
 * to an adapter fetched once from the Moshi instance. fromJson reads names in any order into local
 * nullable variables. A bit mask records which defaulted parameters (scanCode and type) were
 * present. When both were present it calls the constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor by reflection and caches that constructor. toJson writes all ten
 * fields in a fixed order, and the cached constructor is the only state kept between calls.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Building an instance needs Moshi to supply adapters for CodeTypeModel, String, Int, Boolean and
 * Long, because all of them are resolved eagerly in the property initialisers below.
 */
@Suppress("ClassName", "RedundantVisibilityModifier")
public class ItemCode_LocationCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemCode.LocationCode>() {

    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the numbered branches in fromJson; a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date", "scanCode", "lat", "lng", "type",
    )

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
        moshi.adapter<CodeTypeModel>(
            CodeTypeModel::class.java,
            emptySet(),
            "valueType",
        )

    /**
     * One String adapter serves rawValue, noteValue, lat and lng; the field name passed here only
     * labels the lookup in Moshi's error messages.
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
     * Kept apart from stringAdapter because type is the one field stored without a null check.
     */
    private val typeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "type",
    )

    @Volatile
    private var constructorRef: Constructor<ItemCode.LocationCode>? = null

    override fun fromJson(reader: JsonReader): ItemCode.LocationCode {
        // Properties start null so that a required field absent from the JSON can be detected
        // after the loop. scanCode starts false instead, because its slot in the synthetic
        // constructor is a primitive boolean and newInstance cannot unbox null.
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var scanCode: Boolean? = false
        var lat: String? = null
        var lng: String? = null
        var type: String? = null
        // Starts with all 32 bits set, and bit i marks parameter i as "use the declared default".
        // Reading scanCode (parameter 6) clears 0x40 and reading type (parameter 9) clears 0x200;
        // no other bit is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is read again and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array,
                    // must be consumed so that the reader lands on the next name.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull, before the missing-property check is reached.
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
                    // Clearing bit 6 makes the constructor use the parsed scanCode instead of its
                    // default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat",
                        "lat",
                        reader,
                    )
                }

                8 -> {
                    lng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lng",
                        "lng",
                        reader,
                    )
                }

                9 -> {
                    // A JSON null is stored as null and still counts as present, so the declared
                    // default is not applied.
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffdbf is -1 with bits 6 and 9 cleared, meaning both scanCode and type appeared. For
        // example, JSON with scanCode but no type leaves mask0 at 0xffffffbf, so the else branch
        // runs with bit 9 set.
        if (mask0 == 0xfffffdbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ItemCode.LocationCode(
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                scanCode = scanCode!!,
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
                type = type,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ItemCode.LocationCode> = this.constructorRef ?: ItemCode.LocationCode::class.java.getDeclaredConstructor(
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
                // The parameter list above must follow the primary constructor's order and types,
                // then the Int mask and DefaultConstructorMarker. Adding a constructor parameter
                // means updating it, or getDeclaredConstructor throws.
                this.constructorRef = it
            }
            // For every set mask bit the constructor ignores the passed value and computes the
            // default, so the false placeholder for scanCode never overrides a default. Required
            // fields still throw missingProperty before the call, and the marker slot is always
            // null.
            return localConstructor.newInstance(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                scanCode, // DefaultsMarker, do not throw an NPE if null
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng ?: throw Util.missingProperty("lng", "lng", reader),
                type,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws, so nullable positions need this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ItemCode.LocationCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written. With a non-null type, or a writer that serialises nulls,
        // fromJson reads the result back through the direct-constructor path.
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
        writer.name("lat")
        stringAdapter.toJson(writer, value.lat)
        writer.name("lng")
        stringAdapter.toJson(writer, value.lng)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 characters for "GeneratedJsonAdapter(", 21 for
     * "ItemCode.LocationCode" and 1 for ")".
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ItemCode.LocationCode").append(')')
    }
}
