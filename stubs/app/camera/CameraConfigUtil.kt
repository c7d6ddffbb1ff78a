// Stand-in for the camera identifier of later CameraX releases (CameraIdentifier), which the linked
// release lacks: the camera ids it names, with the compatibility id of their config.
package app.camera

import app.cameracore.CaptureConfig

class CameraConfigUtil(val cameraIds: List<String>, val compatibilityId: CaptureConfig)
