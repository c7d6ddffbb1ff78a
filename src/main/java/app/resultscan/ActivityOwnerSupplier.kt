/*
 * Returns one of the host activity's view-model store (caseId 0), default creation extras (1) or
 * default factory (any other id), for a fragment.
 */
package app.resultscan

class ActivityOwnerSupplier<T>(
    private val fragment: ResultScanFragmentBase,
    private val caseId: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (caseId) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        } as T
    }
}
