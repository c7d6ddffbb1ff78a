/*
 * Maps ItemCode.BookCode to and from JSON through Moshi and mirrors the BarCode adapter, except
 * that idBook replaces content. On reading, keys are looked up by their position in the options
 * table and unknown keys are skipped. Values go into nullable locals, and once the object ends the
 * code checks that every required property arrived. scanCode and type may be absent: cleared bits
 * in mask0 show which ones were present, and that mask chooses either a direct constructor call or
 * the reflective defaults constructor, which is cached after its first lookup. Writing emits all
 * nine names in a fixed sequence.
 */
package com.elnetra.featuremain.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ItemCode_BookCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemCode.BookCode>() {
  /**
   * Each index returned by selectName maps to one when branch below, so this order and those
   * branch numbers have to change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueType", "rawValue", "valueFormat",
      "noteValue", "favorite", "date", "scanCode", "idBook", "type")

  private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
      moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")

  /**
   * Shared by rawValue, noteValue and idBook, since all three are non-null strings.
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
   * Filled lazily on the first read that lacks scanCode or type; the volatile field lets other
   * threads see the stored reference, and concurrent first calls may each perform the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<ItemCode.BookCode>? = null

  /**
   * The capacity 39 is the exact output length: 21 + 17 characters for "ItemCode.BookCode" + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ItemCode.BookCode").append(')') }

  public override fun fromJson(reader: JsonReader): ItemCode.BookCode {
    var valueType_: CodeTypeModel? = null
    var rawValue: String? = null
    var valueFormat: Int? = null
    var noteValue: String? = null
    var favorite: Boolean? = null
    var date: Long? = null
    // Starts as false, so the reflective call never receives null here; the value is used only
    // when bit 6 has been cleared.
    var scanCode: Boolean? = false
    var idBook: String? = null
    var type: String? = null
    // A value of -1 means every parameter is still unread; only bits 6 and 8 are ever cleared, one
    // for each parameter that has a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A present key with a null value throws unexpectedNull immediately, whereas a missing key
        // throws missingProperty once the loop is done.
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
          // The mask 0xffffffbf leaves all bits set except bit 6, the parameter position of
          // scanCode.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> idBook = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idBook",
            "idBook", reader)
        8 -> {
          // No null check is made, so a JSON null for type is kept as null and bit 8 is still
          // cleared.
          type = this.typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // The direct call is taken only when both optional keys were read: -1 with 0x40 and 0x100
    // removed gives 0xfffffebf. A document with neither key leaves mask0 at -1 and uses the
    // reflective path.
    if (mask0 == 0xfffffebf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ItemCode.BookCode(
          valueType = valueType_ ?: throw Util.missingProperty("valueType", "valueType", reader),
          rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
          valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat",
              reader),
          noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
          favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          scanCode = scanCode as Boolean,
          idBook = idBook ?: throw Util.missingProperty("idBook", "idBook", reader),
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemCode.BookCode> = this.constructorCache ?:
          ItemCode.BookCode::class.java.getDeclaredConstructor(CodeTypeModel::class.java, String::class.java,
          Int::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!,
          Long::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it }
      // Argument order must match the parameter list looked up above: the nine properties, then
      // the mask, then a null marker.
      return localConstructor.newInstance(
          valueType_ ?: throw Util.missingProperty("valueType", "valueType", reader),
          rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
          valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
          noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
          favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          scanCode,
          idBook ?: throw Util.missingProperty("idBook", "idBook", reader),
          type,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value is rejected outright, so callers that need nulls must wrap this adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ItemCode.BookCode?) {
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
    writer.name("idBook")
    this.stringAdapter.toJson(writer, value_.idBook)
    writer.name("type")
    this.typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
