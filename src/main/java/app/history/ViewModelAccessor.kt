/*
 * Returns the host activity's view model store (kind 0), creation extras (kind 1) or default
 * factory (kind 2), or the fragment itself for any other kind. Kinds 0 to 2 call requireActivity,
 * which throws if the fragment is not attached.
 */
package app.history

class ViewModelAccessor(
    private val host: HistoryFragment,
    private val kind: Int
) : () -> Any {
    @Suppress("deprecation", "SameReturnValue", "DEPRECATION")
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                host.requireActivity().viewModelStore
            }

            1 -> {
                host.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                host.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                host
            }
        }
    }
}
