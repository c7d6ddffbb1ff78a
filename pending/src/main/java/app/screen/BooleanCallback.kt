/*
 * A flow callback for BarcodeTypeSheet, chosen by kind. Kind 0 launches FragmentLaunchBlock on the
 * view lifecycle scope for each emitted value, so that work is cancelled when the sheet's view is
 * destroyed.
 */
package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import coroutines.FragmentLaunchBlock

import kotlinx.coroutines.launch

class BooleanCallback(val owner: BarcodeTypeSheet, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> {
                val fragment: Fragment = owner
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = FragmentLaunchBlock(fragment, null, 2)
                )
            }

            else -> {
            }
        }
    }
}
