/*
 * Function object for LocationResultFragment's toolbar actions. Mode 0 shares value as text, and
 * any other mode copies it through the fragment.
 */
package ui.result

import app.ads.shareText

class ItemActionLambda(
    private val fragment: LocationResultFragment,
    private val value: String,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> fragment.requireContext().shareText(value)
            else -> fragment.copyText(value)
        }
    }
}
