package adsettings

import javax.inject.Inject

/**
 * The app's ad settings; no ad network is linked, so it holds nothing yet.
 */
class AdsSettings @Inject constructor()
