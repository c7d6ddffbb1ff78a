/*
 * Converts ItemCode.TextCode values to and from JSON objects with nine named properties, using
 * Moshi adapters that are looked up once and shared by properties of the same type. Reading
 * accepts keys in any order, skips unknown ones and fails on explicit nulls for every property
 * except type. It tracks in mask0 which of the two defaulted properties, scanCode and type, were
 * present. If both were present the constructor is called directly; otherwise a cached reflective
 * constructor fills in the declared defaults for the absent ones.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ItemCode_TextCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemCode.TextCode>() {
  /**
   * The order of these indices matches the constructor's parameters, so scanCode at 6 and type at
   * 8 are also their bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "valueType",
      "rawValue",
      "valueFormat",
      "noteValue",
      "favorite",
      "date",
      "scanCode",
      "content",
      "type",
  )

  private val valueTypeAdapter: JsonAdapter<CodeTypeModel> = moshi.adapter(
      CodeTypeModel::class.java,
      emptySet(), "valueType")

  /**
   * Reused for rawValue, noteValue and content, all of which must be non-null.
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
   * Nullable, so "type": null is a valid input.
   */
  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ItemCode.TextCode>? = null

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ItemCode.TextCode)") }

  override fun fromJson(reader: JsonReader): ItemCode.TextCode {
    var valueType: CodeTypeModel? = null
    var rawValue: String? = null
    var valueFormat: Int? = null
    var noteValue: String? = null
    var favorite: Boolean? = null
    var date: Long? = null
    // Holds a placeholder so the mask constructor gets a non-null Boolean; the default replaces it
    // whenever bit 6 is still set.
    var scanCode: Boolean? = false
    var content: String? = null
    var type: String? = null
    // A set bit marks a parameter to be defaulted; reading scanCode or type clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          valueType = valueTypeAdapter.fromJson(reader)
          if (valueType == null) {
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
          // Clears bit 6 (0x40), placed after the null check so the later `as Boolean` cast holds.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          content = stringAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
        8 -> {
          type = typeAdapter.fromJson(reader)
          // Clears bit 8 (0x100) even for a JSON null, so an explicit null wins over the default.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The loop has consumed every key at this point, so missing required properties are only
    // detected below.
    reader.endObject()
    // 0xfffffebf is -1 with bits 6 and 8 (0x140) cleared. If only scanCode is absent, the mask is
    // 0xfffffeff, so bit 6 stays set and the reflective path gives scanCode its default.
    if (mask0 == 0xfffffebf.toInt()) {
      // Every parameter with a default value was present, so the constructor is called directly
      return ItemCode.TextCode(
          valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
          rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
          valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
          noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
          favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          scanCode as Boolean,
          content ?: throw Util.missingProperty("content", "content", reader),
          type
      )
    }
    // The lookup lists the nine property types, the Int mask and the marker class; it runs only on
    // the first call that needs defaults.
    val localConstructor: Constructor<ItemCode.TextCode> = this.constructorRef ?:
        ItemCode.TextCode::class.java.getDeclaredConstructor(CodeTypeModel::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Required properties are still checked by the elvis throws, so a missing content fails here
    // rather than reaching the constructor.
    return localConstructor.newInstance(
        valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
        rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
        valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
        noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
        favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
        date ?: throw Util.missingProperty("date", "date", reader),
        scanCode,
        content ?: throw Util.missingProperty("content", "content", reader),
        type,
        mask0,
        /*DefaultConstructorMarker*/null
    )
  }

  /**
   * Writes each of the nine properties in declaration order; a null type follows the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ItemCode.TextCode?) {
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
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
