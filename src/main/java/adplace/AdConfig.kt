package adplace

import adplaces.AdType
import adplaces.AdUnit

/**
 * One ad place of the remote config, found by its name.
 */
interface AdConfig {
    val name: String

    /** The place's first ad unit; each place here has one unit, named by the place. */
    val primary: AdUnit? get() = currentUnit()

    /** The ad unit the place loads from now. */
    fun currentUnit(): AdUnit = AdUnit(name)

    fun type(): AdType? = null
}

/**
 * The place returned when no configured place has the name asked for; it loads nothing.
 */
class EmptyAdPlace(marker: Int) : AdConfig {
    override val name: String = ""
}

/**
 * Where the result screens put their buttons; the remote config gives it as a string.
 */
enum class ButtonStyle(val value: String) {
    Default("default")
}
