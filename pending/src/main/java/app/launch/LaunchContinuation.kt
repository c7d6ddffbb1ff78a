/*
 * Extension functions on ScanController, each forwarding one call: a scan with a false or true
 * flag, a Unit sent on the start or stop events, or preparation.
 */
package app.launch

suspend fun ScanController.scanWithoutFlag() {
    val names = ScanController.names
    scan(false)
}

suspend fun ScanController.sendStart() {
    startEvents.send(Unit)
}

suspend fun ScanController.sendStop() {
    stopEvents.send(Unit)
}

suspend fun ScanController.scanWithFlag() {
    val names = ScanController.names
    scan(true)
}

suspend fun ScanController.prepareScan() {
    ScanController.prepare(this)
}
