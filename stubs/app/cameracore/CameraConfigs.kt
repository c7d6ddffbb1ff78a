// Stand-in for CameraX's default camera config (CameraConfigs.DefaultCameraConfig, package-private in
// the linked release): the compatibility id it carries.
package app.cameracore

object CameraConfigs {
    class DefaultConfig(val compatibilityId: CaptureConfig)
}
