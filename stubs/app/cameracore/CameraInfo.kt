// Stand-in for a CameraX camera's info as later CameraX releases hand it to their camera
// identifiers (the linked release has no CameraIdentifier): its internal info, whose camera id is
// read, and its camera config.
package app.cameracore

class CameraInfo(val internalInfo: InternalInfo, val config: Any) {
    class InternalInfo(val cameraId: String)
}
