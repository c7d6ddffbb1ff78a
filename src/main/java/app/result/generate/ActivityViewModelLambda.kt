/*
 * Returns one part of the host activity's view-model setup, chosen by index: its store, its
 * creation extras or its provider factory.
 */
package app.result.generate

class ActivityViewModelLambda(
    private val owner: CreateBarcodeFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Indices 0 and 3 give the store, 1 and 4 the extras, and any other value the factory.
        return when (index) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().defaultViewModelProviderFactory
            3 -> owner.requireActivity().viewModelStore
            4 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
