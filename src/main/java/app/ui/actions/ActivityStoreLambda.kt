/*
 * Supplies, by kind, the host activity's ViewModelStore (0), its default creation extras (1) or
 * its default ViewModel factory (any other kind); requireActivity throws if the fragment is
 * detached.
 */
package app.ui.actions

import kotlin.jvm.internal.Lambda

class ActivityStoreLambda(
    val fragment: HomeFragment, val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val it = fragment.requireActivity().viewModelStore
                return it
            }
            1 -> {
                val it = fragment.requireActivity().defaultViewModelCreationExtras
                return it
            }
            else -> {
                val it = fragment.requireActivity().defaultViewModelProviderFactory
                return it
            }
        }
    }

}
