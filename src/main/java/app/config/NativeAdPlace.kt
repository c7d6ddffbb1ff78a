package app.config

/** A native ad place: its ad unit and the media shape it asks for. */
class NativeAdPlace(val adUnitId: String, val mediaAspectRatio: MediaAspectRatio)

enum class MediaAspectRatio { Any, Landscape, Portrait, Square, Unknown }
