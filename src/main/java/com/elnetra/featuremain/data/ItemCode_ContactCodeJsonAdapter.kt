/*
 * Converts ItemCode.ContactCode to and from a JSON object with Moshi, using one key per
 * constructor property. fromJson matches each key to its index in options and reads the value into
 * a local through the adapter for its type. It also records in mask which of the two defaulted
 * properties, scanCode and type, were present. After the object closes, it builds the instance
 * through the primary constructor, or through Kotlin's synthetic defaults constructor, which is
 * found by reflection once and cached in constructorRef. toJson writes every property back in the
 * same order as options.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the per-type adapters in the field initializers
 * below. Between calls the adapter keeps no parsing state other than the cached constructor.
 */
class ItemCode_ContactCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemCode.ContactCode>() {
    /**
     * The position of each key is the index selectName returns, and it matches the constructor's
     * parameter order. Index n therefore also names bit n of the defaults mask: scanCode at 6 is
     * bit 0x40 and type at 16 is bit 0x10000. Reordering keys means changing the when branches and
     * the mask bits with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valueType", "rawValue", "valueFormat", "noteValue", "favorite",
        "date", "scanCode", "firstName", "lastName", "phone", "address",
        "mail", "organization", "url", "title", "note", "type"
    )

    private val valueTypeAdapter = moshi.adapter<CodeTypeModel>(
        CodeTypeModel::class.java, emptySet<Annotation>(), "valueType"
    )

    /**
     * One String adapter is shared by every non-null String property, not only rawValue.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet<Annotation>(), "rawValue"
    )

    /**
     * Requested with the primitive int class so it lines up with the primitive parameter in the
     * reflective constructor lookup; the same holds for the Boolean and Long adapters.
     */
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
     * Kept apart from stringAdapter because type is the only property whose branch stores whatever
     * the adapter returns, null included, without an unexpectedNull check.
     */
    private val typeAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ItemCode.ContactCode>? = null

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. Presence checks for
     * required properties wait until the whole object is read, so no key has to come first.
     */
    override fun fromJson(reader: JsonReader): ItemCode.ContactCode {
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        // Starts as false, not null, so the argument is non-null even when the key is absent. In
        // that case bit 6 stays set, and the defaults constructor ignores this value in favour of
        // the declared default.
        var scanCode: Boolean? = false
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var address: String? = null
        var mail: String? = null
        var organization: String? = null
        var url: String? = null
        var title: String? = null
        var note: String? = null
        var type: String? = null

        // The value -0x1 has every bit set, meaning every parameter is treated as defaulted. A
        // branch clears bit n when parameter n is read. Only bits 6 and 16 are ever cleared here,
        // so mask can end as -0x1, -0x41, -0x10001 or -0x10041.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    valueType = valueTypeAdapter.fromJson(reader)
                    if (valueType == null) {
                        // An explicit JSON null for this property fails at once. An absent key
                        // fails only later, while the constructor arguments are evaluated.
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
                    // Clearing 0x40 after a non-null read tells the constructor to take the parsed
                    // scanCode instead of its default.
                    mask = mask and (0x40).inv()
                }

                7 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }

                8 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }

                9 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }

                10 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }

                11 -> {
                    mail = stringAdapter.fromJson(reader)
                    if (mail == null) {
                        throw Util.unexpectedNull("mail", "mail", reader)
                    }
                }

                12 -> {
                    organization = stringAdapter.fromJson(reader)
                    if (organization == null) {
                        throw Util.unexpectedNull(
                            "organization",
                            "organization",
                            reader
                        )
                    }
                }

                13 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                14 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                15 -> {
                    note = stringAdapter.fromJson(reader)
                    if (note == null) {
                        throw Util.unexpectedNull("note", "note", reader)
                    }
                }

                16 -> {
                    type = typeAdapter.fromJson(reader)
                    // Bit 16 is cleared even when the value read is null, so an explicit null for
                    // type stays null instead of being replaced by the default.
                    mask = mask and (0x10000).inv()
                }

                else -> {}
            }
        }
        // Consumes the closing brace. Only after this point are missing required properties
        // detected.
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used directly
        if (mask == -0x10041) {
            // -0x10041 is every bit except 0x40 and 0x10000, so this branch runs only when both
            // scanCode and type were read. For example, an object without type leaves mask at
            // -0x41 and takes the reflective path. The cast of scanCode cannot fail here because
            // bit 6 is cleared only after its null check. Arguments are evaluated in order, so the
            // first absent required property in parameter order is the one reported.
            return ItemCode.ContactCode(
                valueType = valueType.let { it ?: throw Util.missingProperty("valueType", "valueType", reader) },
                rawValue = rawValue.let { it ?: throw Util.missingProperty("rawValue", "rawValue", reader) },
                valueFormat = valueFormat.let { it ?: throw Util.missingProperty("valueFormat", "valueFormat", reader) },
                noteValue = noteValue.let { it ?: throw Util.missingProperty("noteValue", "noteValue", reader) },
                favorite = favorite.let { it ?: throw Util.missingProperty("favorite", "favorite", reader) },
                date = date.let { it ?: throw Util.missingProperty("date", "date", reader) },
                scanCode = scanCode as Boolean,
                firstName = firstName.let { it ?: throw Util.missingProperty("firstName", "firstName", reader) },
                lastName = lastName.let { it ?: throw Util.missingProperty("lastName", "lastName", reader) },
                phone = phone.let { it ?: throw Util.missingProperty("phone", "phone", reader) },
                address = address.let { it ?: throw Util.missingProperty("address", "address", reader) },
                mail = mail.let { it ?: throw Util.missingProperty("mail", "mail", reader) },
                organization = organization.let { it ?: throw Util.missingProperty("organization", "organization", reader) },
                url = url.let { it ?: throw Util.missingProperty("url", "url", reader) },
                title = title.let { it ?: throw Util.missingProperty("title", "title", reader) },
                note = note.let { it ?: throw Util.missingProperty("note", "note", reader) },
                type = type
            )
        } else {
            // Some defaults are missing: use the synthetic defaults constructor with the mask
            var constructor = constructorRef
            // The lookup happens lazily, on the first object that lacks a defaulted key; later
            // calls reuse constructorRef.
            if (constructor == null) {
                // The parameter list is the 17 property types in constructor order, then one Int
                // for the mask, then the DefaultConstructorMarker, which is the shape Kotlin gives
                // a constructor with default arguments. If the list drifts from the real
                // constructor, getDeclaredConstructor throws NoSuchMethodException.
                constructor = ItemCode.ContactCode::class.java.getDeclaredConstructor(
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a failed lookup caches nothing and the
                // next call tries again.
                this.constructorRef = constructor
            }

            // scanCode is passed as it stands (false if absent) and type as null if absent. The
            // set bits in mask make the constructor substitute the declared defaults for those
            // two. The trailing null fills the marker parameter.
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
                firstName.let {
                    it ?: throw Util.missingProperty(
                        "firstName",
                        "firstName",
                        reader
                    )
                },
                lastName.let {
                    it ?: throw Util.missingProperty(
                        "lastName",
                        "lastName",
                        reader
                    )
                },
                phone.let { it ?: throw Util.missingProperty("phone", "phone", reader) },
                address.let {
                    it ?: throw Util.missingProperty(
                        "address",
                        "address",
                        reader
                    )
                },
                mail.let { it ?: throw Util.missingProperty("mail", "mail", reader) },
                organization.let {
                    it ?: throw Util.missingProperty(
                        "organization",
                        "organization",
                        reader
                    )
                },
                url.let { it ?: throw Util.missingProperty("url", "url", reader) },
                title.let { it ?: throw Util.missingProperty("title", "title", reader) },
                note.let { it ?: throw Util.missingProperty("note", "note", reader) },
                type, mask, /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * Every property is written, including those equal to their defaults, in options order. A null
     * value_ is refused here, so nullable values need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ItemCode.ContactCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("valueType")
        valueTypeAdapter.toJson(writer, value_.valueType)
        writer.name("rawValue")
        stringAdapter.toJson(writer, value_.rawValue)
        writer.name("valueFormat")
        intAdapter.toJson(writer, (value_.valueFormat))
        writer.name("noteValue")
        stringAdapter.toJson(writer, value_.noteValue)
        writer.name("favorite")
        booleanAdapter.toJson(writer, (value_.favorite))
        writer.name("date")
        longAdapter.toJson(writer, (value_.date))
        writer.name("scanCode")
        booleanAdapter.toJson(writer, value_.scanCode)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("mail")
        stringAdapter.toJson(writer, value_.mail)
        writer.name("organization")
        stringAdapter.toJson(writer, value_.organization)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("type")
        // A null type goes through the nullable adapter as a JSON null. Whether the name and value
        // appear in the output then depends on the writer's null setting.
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 is the exact length of the text: 20 characters for
        // GeneratedJsonAdapter, 20 for ItemCode.ContactCode and 2 for the parentheses.
        return buildString(42) { append("GeneratedJsonAdapter(ItemCode.ContactCode)") }
    }
}
