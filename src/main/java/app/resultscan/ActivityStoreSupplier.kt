/*
 * Does the same lookup for a ResultScanFragment: caseId 0 gives the activity's view-model store, 1
 * its default creation extras, and any other id its default factory.
 */
package app.resultscan

class ActivityStoreSupplier<T>(
    private val fragment: ResultScanFragment,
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
