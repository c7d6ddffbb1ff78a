/*
 * Converts ProcessData to and from a two-field structure, an Int at index 0 and a String at index
 * 1, in the shape of a generated serializer. Writing emits both fields in order, while reading
 * accepts them in any order and records which ones arrived.
 */
package app.sessions

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ProcessDataSerializer : GeneratedSerializer<ProcessData> {
    /**
     * The element order here fixes the indices 0 and 1 used by serialize and deserialize, so the
     * three must change together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.google.firebase.sessions.ProcessData") {
        element("pid", Int.serializer().descriptor)
        element("uuid", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: ProcessData) {
        encoder.beginStructure(descriptor).apply {
            encodeIntElement(descriptor, 0, value.pid)
            encodeStringElement(descriptor, 1, value.uuid)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ProcessData {
        // Bit 0x1 marks pid read and 0x2 marks uuid read, so a full record gives 3; pid stays 0
        // and uuid stays null when absent.
        var seen1 = 0
        var pid = 0
        var uuid: String? = null
        decoder.beginStructure(descriptor).apply {
            var shouldContinue = true
            while (shouldContinue) {
                // -1 marks the end of the encoded elements
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        pid = decodeIntElement(descriptor, 0)
                        seen1 = seen1 or 0x1
                    }
                    1 -> {
                        uuid = decodeStringElement(descriptor, 1)
                        seen1 = seen1 or 0x2
                    }
                    else -> throw SerializationException("An unknown field for index $elementIndex")
                }
            }
            endStructure(descriptor)
        }
        // The bitmask is passed along with the values, so a record without uuid reaches the
        // constructor with uuid null and seen1 of 1.
        return ProcessData(seen1, pid, uuid)
    }

    /**
     * Listed in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer())
}
