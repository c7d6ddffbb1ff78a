/*
 * Keeps the app's persistent settings as Kotlin properties that delegate to the helpers from the
 * prefs package. Every delegate gets the same globalSharedPreferences instance, so all properties
 * share one file. The named helpers take an explicit default and a lambda that maps the property
 * to its name. The default* helpers take only the preferences object. The class is built by
 * injection with the application context, and nothing beyond construction has to come first.
 */
package app.sessions.datastore

import android.content.Context
import javax.inject.Inject
import kotlin.reflect.KProperty
import prefs.booleanPreference
import prefs.defaultBooleanPreference
import prefs.defaultIntPreference
import prefs.defaultLongPreference
import prefs.intPreference
import prefs.stringPreference

// Typed accessors for the app's shared preferences.
class AppPreferences @Inject constructor(
    applicationContext: Context
) {
    /**
     * Exposes the injected context to any caller that holds this class.
     */
    val appContext = applicationContext

    /**
     * Opened in private mode, so only this app's processes can read the file. Within one process
     * Android returns the same cached object for the same name, so separate instances of this
     * class see each other's writes.
     */
    private val globalSharedPreferences = applicationContext.getSharedPreferences(
        "oracle_shared", Context.MODE_PRIVATE
    )

    /**
     * Argument order differs between the helpers. stringPreference and booleanPreference take the
     * preferences first, while intPreference takes the default first. booleanPreference also puts
     * the key lambda before the default.
     */
    var pendingLanguageToDownload by stringPreference(globalSharedPreferences, "") { it.name }

    var isUserRated by booleanPreference(globalSharedPreferences, { it.name }, false)

    var isUserRatingOneStar by booleanPreference(globalSharedPreferences, { it.name }, false)

    /**
     * The default* helpers get no default or key lambda here, so both come from inside the prefs
     * package.
     */
    var timeOfFirstAdClicked by defaultLongPreference(globalSharedPreferences)

    var expiredTimeDisableLoadBannerAdsHighFloor by defaultLongPreference(globalSharedPreferences)
    var expiredTimeDisableLoadBannerAdsMediumFloor by defaultLongPreference(globalSharedPreferences)

    var expiredTimeDisableLoadNativeAdsHighFloor by defaultLongPreference(globalSharedPreferences)
    var expiredTimeDisableLoadNativeAdsMediumFloor by defaultLongPreference(globalSharedPreferences)

    var expiredTimeDisableLoadInterstitialAdsHighFloor by defaultLongPreference(globalSharedPreferences)
    var expiredTimeDisableLoadInterstitialAdsMediumFloor by defaultLongPreference(globalSharedPreferences)

    var expiredTimeDisableLoadRewardedInterstitialAdsHighFloor by defaultLongPreference(globalSharedPreferences)
    var expiredTimeDisableLoadRewardedInterstitialAdsMediumFloor by defaultLongPreference(globalSharedPreferences)

    var expiredTimeDisableLoadRewardedAdsHighFloor by defaultLongPreference(globalSharedPreferences)
    var expiredTimeDisableLoadRewardedAdsMediumFloor by defaultLongPreference(globalSharedPreferences)

    var expiredTimeDisableLoadAppOpenAdsHighFloor by defaultLongPreference(globalSharedPreferences)
    var expiredTimeDisableLoadAppOpenAdsMediumFloor by defaultLongPreference(globalSharedPreferences)

    var adClickedCount by defaultIntPreference(globalSharedPreferences)

    var isRecentlyAdClicked by defaultBooleanPreference(globalSharedPreferences)

    var isUserPaidToRemoveAds by booleanPreference(globalSharedPreferences, { it.name }, false)

    var openAppCountForRating by intPreference(0, globalSharedPreferences) { it.name }
    var countNotificationPermission by intPreference(0, globalSharedPreferences) { it.name }
    var numberOfRequestReadPhoneStatePermission by intPreference(0, globalSharedPreferences) { it.name }
    var userOpenAppCount by intPreference(0, globalSharedPreferences) { it.name }

    var isScheduleNotification by booleanPreference(globalSharedPreferences, { it.name }, false)

    var isScheduleDailyContentScenarioVersion by intPreference(1, globalSharedPreferences) { it.name }

    /**
     * Defaults to true, unlike the flags declared with false, so it stays true until something
     * writes false.
     */
    var isScheduleDailyIsEnable by booleanPreference(globalSharedPreferences, { it.name }, true)

    var isScheduleDailyFirstAfterNumberOfDay by intPreference(0, globalSharedPreferences) { it.name }

    /**
     * With the defaults 20 here and 30 below, the pair reads as 20:30 when taken as hour and
     * minute.
     */
    var isScheduleDailyHourOfDay by intPreference(20, globalSharedPreferences) { it.name }

    var isScheduleDailyMinute by intPreference(30, globalSharedPreferences) { it.name }

    var isScheduleDailyDayInterval by intPreference(1, globalSharedPreferences) { it.name }

    var isNotificationListenerRunning by booleanPreference(globalSharedPreferences, { it.name }, false)

    var isReadPhoneStateRunning by booleanPreference(globalSharedPreferences, { it.name }, false)

    var isScreenOn by booleanPreference(globalSharedPreferences, { it.name }, true)

    var flashCameraId by stringPreference(globalSharedPreferences, "0") { it.name }

    var chooseTheme by intPreference(0, globalSharedPreferences) { it.name }

    var isVibrateOn by booleanPreference(globalSharedPreferences, { it.name }, true)

    var isPaySoundOn by booleanPreference(globalSharedPreferences, { it.name }, true)

    var isAutoSearchOn by booleanPreference(globalSharedPreferences, { it.name }, true)

    var countScanQR by defaultIntPreference(globalSharedPreferences)

    var countScanQROnly by defaultIntPreference(globalSharedPreferences)

    var countScanBarcode by defaultIntPreference(globalSharedPreferences)

    /**
     * The method reference KProperty<*>::name returns the same value as the { it.name } lambdas
     * elsewhere.
     */
    var listBarcodeUnknown by stringPreference(globalSharedPreferences, "", KProperty<*>::name)

    var positionProgressSeekbarZoom by defaultIntPreference(globalSharedPreferences)
    var numberOfRequestCameraPermission by defaultIntPreference(globalSharedPreferences)
    var numberOfRequestLocationPermission by defaultIntPreference(globalSharedPreferences)
    var isFirstScanUrlNew by defaultBooleanPreference(globalSharedPreferences)
    var isFirstScanCodeNew by defaultBooleanPreference(globalSharedPreferences)
    var isFirstScanBarcodeNew by defaultBooleanPreference(globalSharedPreferences)
    var isFirstScanQrcodeText by defaultBooleanPreference(globalSharedPreferences)
    /**
     * Coordinates are stored as strings, so callers must parse them. The defaults have two and
     * three integer digits, each with seven decimals.
     */
    var latTDLocation by stringPreference(globalSharedPreferences, "00.0000000") { it.name }
    var longTDLocation by stringPreference(globalSharedPreferences, "000.0000000") { it.name }
    var countCreateQR by intPreference(0, globalSharedPreferences) { it.name }
    var showResultFirstGuide by booleanPreference(globalSharedPreferences, { it.name }, false)
    /**
     * A plain field rather than a delegated one, so it is never written to the file and starts as
     * false in each new instance.
     */
    var isLoaded: Boolean = false

    companion object
}
