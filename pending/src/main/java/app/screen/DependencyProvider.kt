/*
 * A supplier behind each lazy delegate of BarcodeTypeSheet, chosen by kind. Kinds 0 to 5 return
 * the instance of the matching injected dagger Lazy, and any other kind returns the
 * edgeToEdgeEnabled flag from the remote config's app raw config.
 */
package app.screen

import config.RemoteConfigRepositoryImpl

class DependencyProvider(
    val owner: BarcodeTypeSheet, val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return owner.appPreferencesLazy.get()
            1 -> return owner.adsManagerLazy.get()
            2 -> return owner.analyticsManagerLazy.get()
            3 -> return owner.remoteConfigRepositoryLazy.get()
            4 -> return owner.networkConnectionManagerLazy.get()
            5 -> return owner.appExecutorsLazy.get()
            else -> return (owner.remoteConfigDelegate.value as RemoteConfigRepositoryImpl).getAppRawConfig().edgeToEdgeEnabled
        }
    }

}
