// Stand-in for Firebase Sessions' ProcessData (a later release than the one linked): a process's id
// and uuid, as app.sessions.ProcessDataSerializer reads and writes them.
package app.sessions

import kotlinx.serialization.SerializationException

class ProcessData(seen1: Int, val pid: Int, uuid: String?) {
    // Both elements are required, as in the serialization plugin's constructor: seen1 marks the
    // ones read.
    val uuid: String =
        if (seen1 and 0x3 == 0x3 && uuid != null) uuid
        else throw SerializationException("Fields [pid, uuid] are required for type with serial name 'com.google.firebase.sessions.ProcessData'")
}
