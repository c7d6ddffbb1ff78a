package consent

import javax.inject.Inject

/**
 * The app's consent manager. No consent SDK is linked: consent is not required.
 */
class ConsentManager @Inject constructor()
