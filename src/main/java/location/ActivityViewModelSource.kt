/*
 * Supplies one of the host activity's ViewModel pieces on demand, chosen by mode: 0 gives its
 * ViewModelStore, 1 its default CreationExtras, and any other value its default factory. It throws
 * when the fragment is not attached.
 */
package location

private class ActivityViewModelSource(
    private val mode: Int,
    private val fragment: CreateLocationFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // ViewModelStore source
                fragment.requireActivity().viewModelStore
            }

            1 -> {
                // CreationExtras source
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                // Factory source
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
