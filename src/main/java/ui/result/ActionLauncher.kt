/*
 * Function object that opens a location for LocationResultFragment. Mode 0 opens the map at value
 * with label, and any other mode opens directions to it.
 */
package ui.result

import app.ads.openDirections
import app.ads.openMapLocation

class ActionLauncher(
    private val fragment: LocationResultFragment,
    private val value: String,
    private val label: String,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> fragment.requireContext().openMapLocation(value, label, null)
            else -> fragment.requireContext().openDirections(value, label)
        }
    }
}
