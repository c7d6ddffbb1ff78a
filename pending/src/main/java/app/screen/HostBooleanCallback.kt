/*
 * A flow callback for BaseAdBottomSheetFragment, chosen by kind. Kind 0 launches
 * FragmentLaunchBlock on the view lifecycle scope. Every other kind recomputes the host's
 * activityStatus from its activity and then calls applyActivityStatus.
 */
package app.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import coroutines.FragmentLaunchBlock

import kotlinx.coroutines.launch

class HostBooleanCallback(val owner: BaseAdBottomSheetFragment, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> {
                val fragment: Fragment = owner
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = FragmentLaunchBlock(fragment, null, 3)
                )
            }
            else -> {
                val host = owner
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when a value arrives.
                val activity: FragmentActivity = host.requireActivity()
                host.activityStatus = ia.e_2.q(activity)
                // The status is stored first, so this call follows the fresh value.
                host.applyActivityStatus()
            }
        }
    }
}
