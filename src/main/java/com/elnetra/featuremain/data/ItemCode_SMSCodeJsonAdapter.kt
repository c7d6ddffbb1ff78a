/*
 * Converts ItemCode.SMSCode values to and from JSON objects with eleven named properties, handing
 * each value to a Moshi adapter that is looked up once per adapter instance. fromJson collects
 * keys in any order, rejects explicit nulls except for name and type, and clears bits of mask0 for
 * the three defaulted properties (scanCode, name, type) it sees. When all three were seen it calls
 * the constructor directly; otherwise it calls a reflectively cached constructor that applies the
 * declared defaults for the missing ones. toJson writes the properties back in a fixed order.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ItemCode_SMSCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemCode.SMSCode>() {
  /**
   * Indices 0 to 10 follow the constructor's parameter order, so the defaulted properties at 6, 9
   * and 10 use those same bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "valueType",
      "rawValue",
      "valueFormat",
      "noteValue",
      "favorite",
      "date",
      "scanCode",
      "phone",
      "body",
      "name",
      "type",
  )

  private val valueTypeAdapter: JsonAdapter<CodeTypeModel> = moshi.adapter(
      CodeTypeModel::class.java, emptySet(),
      "valueType")

  /**
   * Reused for every required string property: rawValue, noteValue, phone and body.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "rawValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "valueFormat")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "favorite")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "date")

  /**
   * One nullable adapter serves both name and type, which is why neither of them gets a null
   * check.
   */
  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ItemCode.SMSCode>? = null

  /**
   * The capacity of 38 equals the length of the appended text.
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ItemCode.SMSCode)") }

  override fun fromJson(reader: JsonReader): ItemCode.SMSCode {
    var valueType: CodeTypeModel? = null
    var rawValue: String? = null
    var valueFormat: Int? = null
    var noteValue: String? = null
    var favorite: Boolean? = null
    var date: Long? = null
    // Non-null only so it can be handed to the mask constructor; if the key is missing, bit 6
    // stays set and the declared default is used instead.
    var scanCode: Boolean? = false
    var phone: String? = null
    var body: String? = null
    var name: String? = null
    var type: String? = null
    // -1 sets every bit; each bit still set at the end marks a defaulted parameter that the JSON
    // left out.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1, and a duplicated key is read again, so the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          valueType = valueTypeAdapter.fromJson(reader)
          if (valueType == null) {
            // This fires for an explicit null, while an absent key is reported after the loop
            // through missingProperty.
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
          // Clears bit 6 (0x40) after the null check, so the direct path's `scanCode as Boolean`
          // is sound.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          phone = stringAdapter.fromJson(reader)
          if (phone == null) {
            throw Util.unexpectedNull("phone", "phone", reader)
          }
        }
        8 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        9 -> {
          name = nameAdapter.fromJson(reader)
          // Clears bit 9 (0x200) even when the value is null, so an explicit null overrides the
          // default.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          type = nameAdapter.fromJson(reader)
          // Clears bit 10 (0x400) for type under the same rule as name.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its whole value, including nested arrays or
          // objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff9bf is -1 minus 0x640 (bits 6, 9 and 10). For example, JSON with scanCode and name
    // but no type leaves 0xfffffdbf, so bit 10 stays set and the reflective path supplies the
    // default type.
    if (mask0 == 0xfffff9bf.toInt()) {
      // Every parameter with a default value was present, so the constructor is called directly
      return ItemCode.SMSCode(
          valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
          rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
          valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
          noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
          favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          scanCode as Boolean,
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          body ?: throw Util.missingProperty("body", "body", reader),
          name,
          type
      )
    }
    // Eleven property types, then the Int mask and the marker class; any mismatch with the
    // declared parameters makes the lookup throw.
    val localConstructor: Constructor<ItemCode.SMSCode> = this.constructorRef ?:
        ItemCode.SMSCode::class.java.getDeclaredConstructor(CodeTypeModel::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // phone and body have no default, so if either is absent the call fails before the constructor
    // runs, on either path.
    return localConstructor.newInstance(
        valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
        rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
        valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
        noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
        favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
        date ?: throw Util.missingProperty("date", "date", reader),
        scanCode,
        phone ?: throw Util.missingProperty("phone", "phone", reader),
        body ?: throw Util.missingProperty("body", "body", reader),
        name,
        type,
        mask0,
        /*DefaultConstructorMarker*/null
    )
  }

  /**
   * Fails for a null value instead of writing JSON null. Null name or type values are written or
   * omitted according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ItemCode.SMSCode?) {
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
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("type")
    nameAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
