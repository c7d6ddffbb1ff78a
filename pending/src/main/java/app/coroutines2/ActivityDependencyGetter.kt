/*
 * Maps an integer id to one of the activity's lazily held dependencies, fetching it through get()
 * each time the function is invoked.
 */
package app.coroutines2

import com.elnetra.base.ui.BaseFeatureActivity

// Resolves one of the activity's lazily injected dependencies, picked by id.
internal class ActivityDependencyGetter(private val activity: BaseFeatureActivity, private val switchingId: Int) : () -> Any {
    /**
     * Ids 0 to 8 pick a fixed dependency; any other id, negative ones included, falls through to
     * the billing manager.
     */
    override fun invoke(): Any = when (switchingId) {
        0 -> activity.flashHelperLazy.get()
        1 -> activity.vibrateHelperLazy.get()
        2 -> activity.appPreferencesLazy.get()
        3 -> activity.adsManagerLazy.get()
        4 -> activity.analyticsManagerLazy.get()
        5 -> activity.remoteConfigRepositoryLazy.get()
        6 -> activity.networkConnectionManagerLazy.get()
        7 -> activity.appExecutorsLazy.get()
        8 -> activity.appOpenAdManagerLazy.get()
        else -> activity.billingManagerLazy.get()
    }
}
