package adloader

import javax.inject.Inject

/**
 * Loads ads on request; no ad network is linked, so nothing is loaded.
 */
class AdLoader @Inject constructor()
