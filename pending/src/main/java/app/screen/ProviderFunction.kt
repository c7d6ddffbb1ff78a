package app.screen

/**
 * Maps index 0–6 to a dependency; every other index, including negatives, yields ThreadPools.
 */
class ProviderFunction(private val owner: BaseScreenFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> owner.flashHelperLazy.get()
            1 -> owner.vibrateHelperLazy.get()
            2 -> owner.appPreferencesLazy.get()
            3 -> owner.adsManagerLazy.get()
            4 -> owner.analyticsManagerLazy.get()
            5 -> owner.remoteConfigRepositoryLazy.get()
            6 -> owner.networkConnectionManagerLazy.get()
            else -> owner.appExecutorsLazy.get()
        }
    }
}
