/*
 * Resolves one of BaseScreenFragment's Dagger Lazy dependencies by index 0 to 6, with any other
 * index returning the theme dependency. Each call invokes get() on that Lazy.
 */
package app.screen

class ProviderFunction(private val owner: BaseScreenFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> owner.remoteConfigLazy.get()
            1 -> owner.analyticsLazy.get()
            2 -> owner.preferencesLazy.get()
            3 -> owner.adManagerLazy.get()
            4 -> owner.resourcesLazy.get()
            5 -> owner.navigatorLazy.get()
            6 -> owner.eventBusLazy.get()
            else -> owner.themeLazy.get()
        }
    }
}
