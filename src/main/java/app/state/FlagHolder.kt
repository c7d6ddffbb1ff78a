package app.state

import shared.Extras
import shared.ExtrasFactory

// extras is accepted but not stored
class FlagHolder(val flags: Set<*>, extras: Extras) {

    val entries = mutableMapOf<Any?, Any?>()

    companion object {
        // Shared default instance with no flags and fresh extras.
        val DEFAULT = FlagHolder(emptySet<Any?>(), ExtrasFactory.create())
    }
}
