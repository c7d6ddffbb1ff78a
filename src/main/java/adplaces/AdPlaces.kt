package adplaces

import adplace.AdConfig

/** The kind of ad a place shows. */
enum class AdType {
    Banner,
    Native,
}

/** One ad unit of a place; ad units are named by their place. */
class AdUnit(val key: String) {
    fun unitId(): String = key
}

/** A banner place; collapsible names the side a collapsible banner opens from, none for a plain banner. */
class BannerCollapsibleConfig(override val name: String, val collapsible: String? = null) : AdConfig {
    override fun type() = AdType.Banner
}

/** An app-open place; its ad shows delayBeforeShow ms after the show is asked for. */
class AppOpenAdConfig(override val name: String, val delayBeforeShow: Long = 0L) : AdConfig
