package app.di

import android.app.Activity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The component of one activity, written by hand in place of the one Hilt would generate. It
 * implements each activity's *Injector interface and reads its dependencies from the app's
 * [SingletonComponentImpl].
 */
class ActivityComponentImpl(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val activity: Activity,
) {
    // region splash

    // endregion splash

    companion object {
        /** The component for [activity], made from the component of its Application. */
        @JvmStatic
        fun of(activity: Activity): ActivityComponentImpl {
            val app = activity.application as GeneratedComponentManager<*>
            return ActivityComponentImpl(app.generatedComponent() as SingletonComponentImpl, activity)
        }
    }
}
