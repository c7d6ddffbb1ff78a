package adsext

import adstate.AdPlaceConfig
import ads.AdManager
import android.app.Activity

/**
 * Loads the bottom native ad of [placeName]. No ad network is linked, so the slot is reported
 * hidden.
 */
fun AdManager.loadNativeBottom(activity: Activity, placeName: String) {
    getAdFlowState(placeName).loaded = false
    requestLoadBanner(AdPlaceConfig(placeName), 0)
}

/**
 * Loads the bottom native ad of [placeName] ahead of the screen that shows it; nothing loads.
 */
fun AdManager.preloadNativeBottom(activity: Activity, placeName: String) {
    getAdFlowState(placeName).loaded = false
}

/**
 * Shows the bottom native ad of [placeName], if one was loaded.
 */
fun AdManager.showNativeBottom(activity: Activity, placeName: String, isDebug: Boolean) {
    showBottomAd(activity, placeName)
}
