/*
 * Supplies BaseRoundedDialogFragment's lazy values: index 0 reads the edge-to-edge flag, and any
 * other index fetches the thread pools.
 */
package app.screen

class LazyDependencyFunction(private val owner: BaseRoundedDialogFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> owner.remoteConfigRepository.displayConfig().edgeToEdgeEnabled
            else -> owner.appExecutorsLazy.get()
        }
    }
}
