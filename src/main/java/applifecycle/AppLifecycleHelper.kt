package applifecycle

import javax.inject.Inject

/**
 * The app's lifecycle helper, handed to each feature activity.
 */
class AppLifecycleHelper @Inject constructor()
