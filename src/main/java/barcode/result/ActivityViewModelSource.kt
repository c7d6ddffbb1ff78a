/*
 * Returns the host activity's view model store, creation extras or default factory, chosen by the
 * id, on each call. requireActivity throws if the fragment is detached.
 */
package barcode.result

import kotlin.jvm.internal.Lambda

class ActivityViewModelSource(

    private val fragment: ResultBarcodeBottomFragment,
    private val actionId: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (actionId) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
