/*
 * Runs one-time ad and analytics setup driven by the user's consent. An atomic flag on the
 * AdManager lets only the first run through. That run reads a single consent flag and uses it for
 * Crashlytics collection, Analytics collection and four Firebase consent types. Only after all of
 * these are applied does it start the ad SDK on the IO dispatcher.
 */
package ads

import app.R
import app.jobs.SdkInitState
import com.facebook.FacebookSdk
import com.google.firebase.Firebase
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs its setup only once; later runs just emit [SdkInitState.Done].
 * Sets up:
 *  - FB SDK (only if `facebook_app_id` is configured)
 *  - Firebase Crashlytics + FirebaseAnalytics collection and consent flags
 * Then continues on the IO dispatcher.
 */
private fun consentInitLambda(adManager: AdManager) = suspend {
    // getAndSet returns the old value, so only the first caller sees false and goes on; any
    // concurrent or later caller takes this early exit.
    if (adManager.initialized.getAndSet(true)) {
        adManager.initState.emit(SdkInitState.Done)
        return@suspend
    }

    val consentInformation = adManager.consentInformation
    // This one value drives both collection switches and all four consent values below, so they
    // always agree with each other.
    val canRequestAds = consentInformation.canRequestAds()

    if (!adManager.context.getString(R.string.facebook_app_id).isBlank()) {
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }

    Firebase.crashlytics.setCrashlyticsCollectionEnabled(canRequestAds)

    Firebase.analytics.setAnalyticsCollectionEnabled(canRequestAds)
    val consent = ConsentBuilder().apply {
        val consentValue = if (canRequestAds) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        analyticsStorage = consentValue
        adStorage = consentValue
        adUserData = consentValue
        adPersonalization = consentValue
    }

    // Only non-null fields are put into the map. All four were just assigned, so the map always
    // holds four entries; for example, all four are DENIED when canRequestAds is false.
    val consentMap = buildMap {
        consent.adStorage?.let { put(FirebaseAnalytics.ConsentType.AD_STORAGE, it) }
        consent.analyticsStorage?.let { put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, it) }
        consent.adUserData?.let { put(FirebaseAnalytics.ConsentType.AD_USER_DATA, it) }
        consent.adPersonalization?.let { put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, it) }
    }

    Firebase.analytics.setConsent(consentMap)

    // This runs last, so the consent and collection settings above are already applied when
    // initializeSdk starts.
    withContext(Dispatchers.IO) { adManager.initializeSdk() }
}
