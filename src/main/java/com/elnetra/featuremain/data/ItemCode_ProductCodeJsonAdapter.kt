/*
 * Converts ItemCode.ProductCode values to and from JSON objects with ten named properties, handing
 * each value to a Moshi adapter that is looked up once when the adapter is built. Reading collects
 * properties in any order into local nullable variables and rejects explicit nulls for non-null
 * properties. A bit mask records which of the three defaulted properties (scanCode, jsonWeb, type)
 * were present. When all three are present the primary constructor is called directly; otherwise a
 * constructor found by reflection receives the mask and fills each absent one with its declared
 * default. Writing emits every property in one fixed order.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ItemCode_ProductCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemCode.ProductCode>() {
  /**
   * selectName returns indices 0 to 9, which follow the constructor's parameter order, so a
   * defaulted property's index is also its bit position in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "valueType",
      "rawValue",
      "valueFormat",
      "noteValue",
      "favorite",
      "date",
      "scanCode",
      "idProduct",
      "jsonWeb",
      "type",
  )

  private val valueTypeAdapter: JsonAdapter<CodeTypeModel> = moshi.adapter(
      com.elnetra.featuremain.data.CodeTypeModel::class.java, emptySet(),
      "valueType")

  /**
   * Shared by every non-null string property: rawValue, noteValue, idProduct and jsonWeb.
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
   * Nullable adapter, so a JSON null for "type" is accepted instead of raising an error.
   */
  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ItemCode.ProductCode>? = null

  /**
   * The capacity of 42 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ItemCode.ProductCode)") }

  override fun fromJson(reader: JsonReader): ItemCode.ProductCode {
    var valueType: CodeTypeModel? = null
    var rawValue: String? = null
    var valueFormat: Int? = null
    var noteValue: String? = null
    var favorite: Boolean? = null
    var date: Long? = null
    // Starts as false rather than null so it can be passed to the mask constructor; if the key is
    // absent, bit 6 stays set and the declared default replaces this value.
    var scanCode: Boolean? = false
    var idProduct: String? = null
    var jsonWeb: String? = null
    var type: String? = null
    // All 32 bits set; a bit is cleared only when the defaulted parameter at that position is
    // read, so a set bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is simply read again, so the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          valueType = valueTypeAdapter.fromJson(reader)
          if (valueType == null) {
            // An explicit JSON null fails here, while an absent key is caught after the loop by
            // missingProperty.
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
          // Clears bit 6 (0x40), scanCode's position, only after the null check, so the `as
          // Boolean` cast on the direct path cannot fail.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          idProduct = stringAdapter.fromJson(reader)
          if (idProduct == null) {
            throw Util.unexpectedNull("idProduct", "idProduct", reader)
          }
        }
        8 -> {
          jsonWeb = stringAdapter.fromJson(reader)
          if (jsonWeb == null) {
            throw Util.unexpectedNull("jsonWeb", "jsonWeb", reader)
          }
          // Clears bit 8 (0x100), jsonWeb's position, which keeps the later `as String` cast
          // non-null.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          type = typeAdapter.fromJson(reader)
          // No null check here: an explicit null still clears bit 9 (0x200), so null rather than
          // the default reaches the constructor.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffcbf is -1 with bits 6, 8 and 9 (0x340) cleared. For example, JSON without "type"
    // leaves 0xfffffebf, which takes the reflective path with bit 9 set. Required keys are still
    // checked by the throws below.
    if (mask0 == 0xfffffcbf.toInt()) {
      // Every parameter with a default value was present, so the constructor is called directly
      return ItemCode.ProductCode(
          valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
          rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
          valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
          noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
          favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          scanCode as Boolean,
          idProduct ?: throw Util.missingProperty("idProduct", "idProduct", reader),
          jsonWeb as String,
          type
      )
    }
    // The parameter list is the ten properties followed by an Int mask and the marker class, and
    // it must match the declaration exactly. A lookup race only repeats the same lookup.
    val localConstructor: Constructor<ItemCode.ProductCode> = this.constructorRef ?:
        ItemCode.ProductCode::class.java.getDeclaredConstructor(CodeTypeModel::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Passing mask0 makes the constructor substitute defaults for every parameter whose bit is
    // still set. The values passed for those parameters, such as the initial false for scanCode,
    // are ignored.
    return localConstructor.newInstance(
        valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
        rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
        valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
        noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
        favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
        date ?: throw Util.missingProperty("date", "date", reader),
        scanCode,
        idProduct ?: throw Util.missingProperty("idProduct", "idProduct", reader),
        jsonWeb,
        type,
        mask0,
        /*DefaultConstructorMarker*/null
    )
  }

  /**
   * Writes all ten names in a fixed order. Whether a null type is written or dropped together with
   * its name depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ItemCode.ProductCode?) {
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
    writer.name("idProduct")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("jsonWeb")
    stringAdapter.toJson(writer, value_.jsonWeb)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
