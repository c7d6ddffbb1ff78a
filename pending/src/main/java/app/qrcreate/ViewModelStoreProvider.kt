/*
 * Supplies the host activity's ViewModelStore (kind 0), creation extras (kind 1) or factory (other
 * kinds), so view models built from them are scoped to the activity. requireActivity throws if the
 * fragment is detached.
 */
package app.qrcreate

class ViewModelStoreProvider(private val owner: BaseQrCodeFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return owner.requireActivity().viewModelStore
            }

            1 -> {
                return owner.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                return owner.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
