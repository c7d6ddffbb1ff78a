// Stand-in for CameraX's compatibility identifier (Identifier) as later releases pair it with camera
// ids: the value it wraps.
package app.cameracore

class CaptureConfig(val value: Any)
