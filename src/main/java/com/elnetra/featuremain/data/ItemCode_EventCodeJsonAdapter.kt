/*
 * Converts ItemCode.EventCode to and from a JSON object with Moshi. fromJson walks the object
 * once, dispatching on each key's index in options and reading the value into a local through the
 * adapter for its type. It also marks in mask whether the two defaulted properties, scanCode and
 * type, appeared. Once the object closes, it calls the primary constructor if both appeared, or
 * otherwise Kotlin's synthetic defaults constructor, fetched by reflection once and kept in
 * constructorRef. toJson writes all thirteen properties in options order.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemCode_EventCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemCode.EventCode>() {
    /**
     * The index of each key is both what selectName returns and its position in the constructor,
     * so index n names bit n of mask: scanCode at 6 is 0x40 and type at 12 is 0x1000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date",
        "scanCode", "summary", "description", "location", "startTime",
        "endTime", "type"
    )

    private val valueTypeAdapter = moshi.adapter<CodeTypeModel>(
        CodeTypeModel::class.java, emptySet<Annotation>(), "valueType"
    )

    /**
     * Shared by every non-null String property, not only rawValue.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rawValue")

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet<Annotation>(),
        "valueFormat"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet<Annotation>(), "favorite"
    )

    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType, emptySet<Annotation>(),
        "date"
    )

    /**
     * type is the only property whose branch accepts a null from its adapter, so it uses this
     * nullable adapter instead of stringAdapter.
     */
    private val typeAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ItemCode.EventCode>? = null

    /**
     * Keys may come in any order, and a repeated key keeps its last value. Required properties are
     * checked only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): ItemCode.EventCode {
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        // Non-null even when absent, because then bit 6 stays set and the defaults constructor
        // replaces this false with the declared default.
        var scanCode: Boolean? = false
        var summary: String? = null
        // Holds the JSON key description (index 8) and is passed as the description constructor
        // argument. Its error messages use the name description.
        var descriptionEvent: String? = null
        var location: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var type: String? = null

        // Starts with every bit set, meaning all parameters use defaults. Reading scanCode clears
        // bit 6 and reading type clears bit 12, so mask ends as -0x1, -0x41, -0x1001 or -0x1041.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so skipping both the name
                    // and its value keeps the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    valueType = valueTypeAdapter.fromJson(reader)
                    if (valueType == null) {
                        // An explicit null fails here, at the offending value; an absent key is
                        // reported only when the constructor arguments are built.
                        throw Util.unexpectedNull("valueType", "valueType", reader)
                    }
                }

                1 -> {
                    rawValue = stringAdapter.fromJson(reader)
                    if (rawValue == null) {
                        throw Util.unexpectedNull("rawValue", "rawValue", reader)
                    }
                }

                2 -> {
                    valueFormat = intAdapter.fromJson(reader)
                    if (valueFormat == null) {
                        throw Util.unexpectedNull("valueFormat", "valueFormat", reader)
                    }
                }

                3 -> {
                    noteValue = stringAdapter.fromJson(reader)
                    if (noteValue == null) {
                        throw Util.unexpectedNull("noteValue", "noteValue", reader)
                    }
                }

                4 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    if (favorite == null) {
                        throw Util.unexpectedNull("favorite", "favorite", reader)
                    }
                }

                5 -> {
                    date = longAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }

                6 -> {
                    scanCode = booleanAdapter.fromJson(reader)
                    if (scanCode == null) {
                        throw Util.unexpectedNull("scanCode", "scanCode", reader)
                    }
                    // Cleared only after the null check, so a cleared bit always means a real
                    // Boolean was read.
                    mask = mask and (0x40).inv()
                }

                7 -> {
                    summary = stringAdapter.fromJson(reader)
                    if (summary == null) {
                        throw Util.unexpectedNull("summary", "summary", reader)
                    }
                }

                8 -> {
                    descriptionEvent = stringAdapter.fromJson(reader)
                    if (descriptionEvent == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }
                }

                9 -> {
                    location = stringAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                }

                10 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "startTime", reader)
                    }
                }

                11 -> {
                    endTime = stringAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endTime", reader)
                    }
                }

                12 -> {
                    type = typeAdapter.fromJson(reader)
                    // Bit 12 is cleared even for an explicit null, so that null is kept instead of
                    // the default.
                    mask = mask and (0x1000).inv()
                }

                else -> {}
            }
        }
        // Consumes the closing brace before any presence checks.
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used directly
        if (mask == -0x1041) {
            // -0x1041 is every bit except 0x40 and 0x1000. For example, JSON with scanCode but
            // without type clears only bit 6, leaving -0x41, and so goes to the reflective path.
            // The cast of scanCode is sound here because bit 6 implies a non-null read. Missing
            // required keys are reported in parameter order, and the first one throws.
            return ItemCode.EventCode(
                valueType = valueType.let { it ?: throw Util.missingProperty("valueType", "valueType", reader) },
                rawValue = rawValue.let { it ?: throw Util.missingProperty("rawValue", "rawValue", reader) },
                valueFormat = valueFormat.let { it ?: throw Util.missingProperty("valueFormat", "valueFormat", reader) },
                noteValue = noteValue.let { it ?: throw Util.missingProperty("noteValue", "noteValue", reader) },
                favorite = favorite.let { it ?: throw Util.missingProperty("favorite", "favorite", reader) },
                date = date.let { it ?: throw Util.missingProperty("date", "date", reader) },
                scanCode = scanCode as Boolean,
                summary = summary.let { it ?: throw Util.missingProperty("summary", "summary", reader) },
                description = descriptionEvent.let { it ?: throw Util.missingProperty("description", "description", reader) },
                location = location.let { it ?: throw Util.missingProperty("location", "location", reader) },
                startTime = startTime.let { it ?: throw Util.missingProperty("startTime", "startTime", reader) },
                endTime = endTime.let { it ?: throw Util.missingProperty("endTime", "endTime", reader) },
                type = type
            )
        } else {
            // Some defaults are missing: use the synthetic defaults constructor with the mask
            var constructor = this.constructorRef
            // Resolved only the first time a defaulted key is missing; afterwards constructorRef
            // is reused.
            if (constructor == null) {
                // The 13 property types in constructor order, then the Int mask, then
                // DefaultConstructorMarker. This list must track the constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = ItemCode.EventCode::class.java.getDeclaredConstructor(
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Assigned only after a successful lookup, so a failure leaves the cache empty.
                this.constructorRef = constructor
            }

            // scanCode and type go in as read, or as false and null if absent. The set bits in
            // mask make the constructor use the declared defaults for them instead. The trailing
            // null fills the marker parameter.
            return constructor!!.newInstance(
                valueType.let { it ?: throw Util.missingProperty("valueType", "valueType", reader) },
                rawValue.let { it ?: throw Util.missingProperty("rawValue", "rawValue", reader) },
                valueFormat.let {
                    it ?: throw Util.missingProperty(
                        "valueFormat",
                        "valueFormat",
                        reader
                    )
                },
                noteValue.let {
                    it ?: throw Util.missingProperty(
                        "noteValue",
                        "noteValue",
                        reader
                    )
                },
                favorite.let {
                    it ?: throw Util.missingProperty(
                        "favorite",
                        "favorite",
                        reader
                    )
                },
                date.let { it ?: throw Util.missingProperty("date", "date", reader) },
                scanCode,
                summary.let {
                    it ?: throw Util.missingProperty(
                        "summary",
                        "summary",
                        reader
                    )
                },
                descriptionEvent.let {
                    it ?: throw Util.missingProperty(
                        "description",
                        "description",
                        reader
                    )
                },
                location.let {
                    it ?: throw Util.missingProperty(
                        "location", "location", reader
                    )
                },
                startTime.let {
                    it ?: throw Util.missingProperty(
                        "startTime",
                        "startTime",
                        reader
                    )
                },
                endTime.let {
                    it ?: throw Util.missingProperty(
                        "endTime",
                        "endTime",
                        reader
                    )
                },
                type, mask, /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * Writes every property in options order. A null value_ is rejected, so nullable callers need
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ItemCode.EventCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("valueType")
        valueTypeAdapter.toJson(writer, value_.valueType)
        writer.name("rawValue")
        stringAdapter.toJson(writer, value_.rawValue)
        writer.name("valueFormat")
        intAdapter.toJson(writer, value_.valueFormat)
        writer.name("noteValue")
        stringAdapter.toJson(writer, value_.noteValue)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.name("scanCode")
        booleanAdapter.toJson(writer, value_.scanCode)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("type")
        // A null type is handed to the writer as a JSON null, and the writer's null setting
        // decides whether the pair is emitted.
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 equals the text length: 20 for GeneratedJsonAdapter, 18 for
        // ItemCode.EventCode and 2 for the parentheses.
        return buildString(40) { append("GeneratedJsonAdapter(ItemCode.EventCode)") }
    }
}
