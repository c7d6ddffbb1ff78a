/*
 * Converts ItemCode.MailCode values to and from JSON objects with Moshi, using one adapter per
 * field type resolved when the adapter is built. fromJson collects eleven possible names in any
 * order into local nullable variables. Bits in mask0 track whether the two defaulted parameters,
 * scanCode and type, were present. If both appeared it calls the constructor directly; otherwise
 * it calls the synthetic defaults constructor through reflection, caching it in constructorRef.
 * toJson writes every field in one fixed order, and that cache is the only state shared across
 * calls.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are requested from Moshi in the property initialisers, so creating this
 * adapter fails if any of the five field types has no adapter.
 */
@Suppress("ClassName", "RedundantVisibilityModifier")
public class ItemCode_MailCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemCode.MailCode>() {

    /**
     * The position of each name here is the value selectName returns, and it must line up with the
     * numbered branches in fromJson; an unknown name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date", "scanCode", "address", "subject", "body", "type",
    )

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
        moshi.adapter<CodeTypeModel>(
            CodeTypeModel::class.java,
            emptySet(),
            "valueType",
        )

    /**
     * Shared by rawValue, noteValue, address, subject and body; the field name argument only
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
     * Separate from stringAdapter because type is stored even when the JSON holds null.
     */
    private val typeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "type",
    )

    @Volatile
    private var constructorRef: Constructor<ItemCode.MailCode>? = null

    override fun fromJson(reader: JsonReader): ItemCode.MailCode {
        // Null initial values let the code after the loop tell an absent required field apart from
        // a present one. scanCode begins as false because newInstance must unbox it into a
        // primitive boolean slot.
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var scanCode: Boolean? = false
        var address: String? = null
        var subject: String? = null
        var body: String? = null
        var type: String? = null
        // Every bit starts set, meaning "use the default" for that parameter index. scanCode
        // (index 6) clears 0x40 and type (index 10) clears 0x400.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name occurs twice, the later value replaces the earlier one, and its mask bit
            // stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, including nested arrays or objects, so the
                    // reader is left at the next name.
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws unexpectedNull immediately; only an absent name
                    // reaches missingProperty.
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
                    // Clears bit 6 so the parsed scanCode, not the declared default, reaches the
                    // constructor.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader,
                    )
                }

                8 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subject",
                        "subject",
                        reader,
                    )
                }

                9 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body",
                        "body",
                        reader,
                    )
                }

                10 -> {
                    // A JSON null is kept as null and still marks type as present.
                    type = typeAdapter.fromJson(reader)
                    // Clears bit 10 (0x400), the index of type among the constructor parameters.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffbbf equals -1 with 0x40 and 0x400 removed, so both scanCode and type were read.
        // If type is read but scanCode is absent, mask0 is 0xfffffbff and bit 6 sends scanCode to
        // its default via the else branch.
        if (mask0 == 0xfffffbbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ItemCode.MailCode(
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                scanCode = scanCode!!,
                address = address ?: throw Util.missingProperty("address", "address", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                type = type,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ItemCode.MailCode> = this.constructorRef ?: ItemCode.MailCode::class.java.getDeclaredConstructor(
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
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // The types listed above must mirror the primary constructor's parameters in
                // order, followed by the Int mask and DefaultConstructorMarker. Changing the
                // constructor without updating this list makes getDeclaredConstructor throw.
                this.constructorRef = it
            }
            // Arguments go in constructor order, then mask0 and a null marker. Parameters whose
            // bit is still set get their declared default and the passed value is ignored.
            // Required properties are still checked and throw missingProperty first.
            return localConstructor.newInstance(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                scanCode, // DefaultsMarker, do not throw an NPE if null
                address ?: throw Util.missingProperty("address", "address", reader),
                subject ?: throw Util.missingProperty("subject", "subject", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                type,
                mask0,
                null,
            )
        }
    }

    /**
     * Writing a null value throws, so callers that may hold null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ItemCode.MailCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven fields are written in the order above. When type is non-null, or nulls are
        // serialised, reading the output back takes fromJson's direct-constructor path.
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
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 39 = 21 characters of "GeneratedJsonAdapter(" + 17 of "ItemCode.MailCode" + 1 for ")".
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ItemCode.MailCode").append(')')
    }
}
