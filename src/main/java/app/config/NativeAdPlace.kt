package app.config

import adplace.AdConfig
import adplaces.AdType

/** A native ad place: its ad unit and the media shape it asks for. */
class NativeAdPlace(val adUnitId: String, val mediaAspectRatio: MediaAspectRatio) : AdConfig {
    override val name get() = adUnitId

    override fun type() = AdType.Native
}

enum class MediaAspectRatio { Any, Landscape, Portrait, Square, Unknown }
