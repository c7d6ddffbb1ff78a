package app.sessions

import kotlinx.serialization.UnknownFieldException

object ProcessDataSerializer : wp.y_2<ProcessData> {
    /**
     * Registration order fixes the element indices: pid is 0 and uuid is 1, matching the indices
     * used when encoding and decoding.
     */
    private val descriptor: up.d_2 = wp.s0_2("com.google.firebase.sessions.ProcessData", this, 2).apply {
        k("pid", false)
        k("uuid", false)
    }

    override fun a(): up.d_2 = descriptor

    override fun c(encoder: vp.b_2, value: ProcessData) {
        encoder.a(descriptor).apply {
            f(descriptor, 0)
            j(value.pid)
            s(descriptor, 1, value.uuid)
            u(descriptor)
        }
    }

    override fun b(decoder: vp.d_2): ProcessData {
        var seen1 = 0
        var pid = 0
        var uuid: String? = null
        decoder.j(descriptor).apply {
            var shouldContinue = true
            while (shouldContinue) {
                // -1 marks the end of the encoded elements
                when (val elementIndex = l(descriptor)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        pid = d(descriptor, 0)
                        // Each bit in seen1 records that an element was read: 0x1 for pid, 0x2 for
                        // uuid.
                        seen1 = seen1 or 0x1
                    }
                    1 -> {
                        uuid = x(descriptor, 1)
                        seen1 = seen1 or 0x2
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            B(descriptor)
        }
        // If an element is absent, pid stays 0 and uuid stays null, and its seen1 bit is clear.
        return ProcessData(seen1, pid, uuid)
    }

    /**
     * Array order follows the element indices, with pid first and uuid second.
     */
    override fun d(): Array<sp.a_2<*>> = arrayOf(wp.d0_2.a, wp.c1_2.a)
}
