/*
 * Returns the fragment's activity's view-model store for kind 0, its default creation extras for
 * kind 1, and its default view-model factory for any other kind.
 */
package app.qrcreate

class ActivityStoreProvider(private val fragment: CreateQRCodeFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
