/*
 * Converts ItemCode.BarCode values to and from JSON objects with Moshi, using child adapters
 * obtained once per property type. fromJson accepts keys in any order, matches each against the
 * options table, skips unknown keys, and builds the object only after the closing brace. Only
 * scanCode and type may be left out. A bit mask records which of those two were read, and it
 * decides between calling the constructor directly and calling Kotlin's defaults constructor by
 * reflection. toJson writes all nine properties in one fixed order, and the reflected constructor
 * is cached in a shared volatile field.
 */
package com.elnetra.featuremain.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ItemCode_BarCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemCode.BarCode>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson rely
   * on those positions, so a reordering or insertion here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueType", "rawValue", "valueFormat",
      "noteValue", "favorite", "date", "scanCode", "content", "type")

  private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
      moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")

  /**
   * One String adapter serves rawValue, noteValue and content alike; the name passed here only
   * labels the adapter request.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rawValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "valueFormat")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "favorite")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "date")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Holds the reflected defaults constructor after the first fromJson that needs it. Volatile
   * makes the stored reference visible across threads; two threads arriving together may both
   * perform the lookup, and whichever write lands last is kept.
   */
  @Volatile
  private var constructorCache: Constructor<ItemCode.BarCode>? = null

  /**
   * The capacity 38 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 16 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ItemCode.BarCode").append(')') }

  public override fun fromJson(reader: JsonReader): ItemCode.BarCode {
    var valueType_: CodeTypeModel? = null
    var rawValue: String? = null
    var valueFormat: Int? = null
    var noteValue: String? = null
    var favorite: Boolean? = null
    var date: Long? = null
    // Starts as a non-null placeholder so it can be passed unchanged on the reflective path; while
    // bit 6 is still set, the constructor ignores it.
    var scanCode: Boolean? = false
    var content: String? = null
    var type: String? = null
    // All bits start set, and each bit stands for the constructor parameter at that position; a
    // bit is cleared once that parameter has been read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required property fails at once, while an absent key fails
        // only after the object is closed; a duplicate key simply overwrites the earlier value.
        0 -> valueType_ = this.valueTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "valueType", "valueType", reader)
        1 -> rawValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawValue",
            "rawValue", reader)
        2 -> valueFormat = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "valueFormat", "valueFormat", reader)
        3 -> noteValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noteValue",
            "noteValue", reader)
        4 -> favorite = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite",
            "favorite", reader)
        5 -> date = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        6 -> {
          scanCode = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanCode",
              "scanCode", reader)
          // Clears bit 6 (0x40), the position of scanCode among the constructor parameters.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> content = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        8 -> {
          // Unlike the other properties, a JSON null is accepted here and still clears bit 8
          // (0x100), so an explicit null is passed through rather than replaced by the default.
          type = this.typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // The expected value is -1 with bits 6 and 8 cleared. If only scanCode was read, mask0 is
    // 0xffffffbf, which differs from 0xfffffebf, so the reflective branch runs and type takes its
    // default.
    if (mask0 == 0xfffffebf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ItemCode.BarCode(
          valueType = valueType_ ?: throw Util.missingProperty("valueType", "valueType", reader),
          rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
          valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat",
              reader),
          noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
          favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          scanCode = scanCode as Boolean,
          content = content ?: throw Util.missingProperty("content", "content", reader),
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemCode.BarCode> = this.constructorCache ?:
          ItemCode.BarCode::class.java.getDeclaredConstructor(CodeTypeModel::class.java, String::class.java,
          Int::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!,
          Long::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it }
      // The mask is passed as-is, and its still-set bits 6 or 8 make the defaults constructor
      // substitute default values for scanCode or type.
      return localConstructor.newInstance(
          valueType_ ?: throw Util.missingProperty("valueType", "valueType", reader),
          rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
          valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
          noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
          favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          scanCode,
          content ?: throw Util.missingProperty("content", "content", reader),
          type,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property name even when type is null; whether a null entry appears in the output
   * depends on the writer's settings.
   */
  public override fun toJson(writer: JsonWriter, value_: ItemCode.BarCode?) {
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
    writer.name("content")
    this.stringAdapter.toJson(writer, value_.content)
    writer.name("type")
    this.typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
