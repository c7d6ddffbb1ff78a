/*
 * Serializes any CodeTypeModel as a one-field object with its id, and reads such an object back
 * through CodeType.fromId, so the result is always a CodeType. Only the id survives the round
 * trip; value and code come from the kind that the id selects.
 */
package com.elnetra.featuremain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Writes a kind as its id and reads it back as the CodeType of that id.
 */
class CodeTypeModelJsonAdapter(moshi: Moshi) : JsonAdapter<CodeTypeModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(CodeTypeModel)"

    override fun fromJson(reader: JsonReader): CodeTypeModel {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "id" and -1 for any other name, which is skipped along with
            // its value. If id appears twice, the last one is kept.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id throws, while an unmatched id such as 99 becomes UNKNOWN.
        return CodeType.fromId(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CodeTypeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
