package theme

import javax.inject.Inject

/**
 * The app's theme manager, handed to each feature activity.
 */
class ThemeManager @Inject constructor()
