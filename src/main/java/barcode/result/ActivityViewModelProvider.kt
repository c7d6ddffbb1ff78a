/*
 * Returns one part of the host fragment's activity that a ViewModelProvider needs, chosen by
 * field: 0 the ViewModelStore, 1 the creation extras, otherwise the default factory.
 */
package barcode.result

import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(
    private val field: Int,
    private val host: ResultBarcodeFragment,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (field) {
        0 -> host.requireActivity().viewModelStore
        1 -> host.requireActivity().defaultViewModelCreationExtras
        else -> host.requireActivity().defaultViewModelProviderFactory
    }
}
