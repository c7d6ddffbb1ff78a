/*
 * Supplies a ViewModel source for the feedback screen, chosen by mode: 0 gives the host activity's
 * ViewModelStore, 1 its default CreationExtras, 2 its default factory, and any other value the
 * fragment itself.
 */
package settings

private class FragmentViewModelSource(
    private val mode: Int,
    private val fragment: HelpAndFeedbackFragment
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

            2 -> {
                // Factory source
                fragment.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                // Fragment itself
                fragment
            }
        }
    }
}
