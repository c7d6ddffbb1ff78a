/*
 * Loads one native ad for a NativeItem. It maps the placement's media aspect ratio to the matching
 * SDK constant. It then builds an AdLoader with muted video and custom controls and sends it a
 * request built by the manager. A loaded ad reaches the manager through onNativeAdLoaded together
 * with the same item.
 */
package ads

import android.app.Activity
import app.config.MediaAspectRatio
import app.config.NativeAdPlace
import app.session.NativeItem
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the native AdLoader on the IO dispatcher and loads an ad with it.
 * If building or loading throws, a failure is reported in the manager's scope.
 */
internal fun nativeAdLoadLambda(nativeAdState: NativeItem, adManager: AdManager, activity: Activity) = suspend {
    val videoOptions = VideoOptions.Builder()
        .setStartMuted(true)
        .setCustomControlsRequested(true)
        .setClickToExpandRequested(false)
        .build()

    // This when is an expression with no else branch, so every MediaAspectRatio value needs a case
    // here for the code to compile; the cast sits outside the try block.
    val mediaAspectRatio = when ((nativeAdState.adPlace as NativeAdPlace).mediaAspectRatio) {
        MediaAspectRatio.Any -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY
        MediaAspectRatio.Landscape -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE
        MediaAspectRatio.Portrait -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
        MediaAspectRatio.Square -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE
        MediaAspectRatio.Unknown -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN
    }

    try {
        val adLoader = withContext(Dispatchers.IO) {
            AdLoader.Builder(
                activity,
                nativeAdState.adPlace.adUnitId,
            ).apply {
                forNativeAd { nativeAd -> adManager.onNativeAdLoaded(activity, nativeAdState, nativeAd) }
                withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setMediaAspectRatio(mediaAspectRatio)
                        .build(),
                )
            }.build()
        }

        // Only the request is sent here; the ad arrives later through the forNativeAd callback,
        // not as a return value.
        adLoader.loadAd(adManager.buildAdRequest(null, true, true))
    } catch (e: Exception) {
        // The failure report is launched in the manager's scope, so this lambda returns without
        // waiting for it.
        val adUnitId = nativeAdState.adPlace.adUnitId
        val id = nativeAdState.id
        adManager.scope.launch {
            adManager.onNativeAdFailedToLoad(adUnitId, id)
        }
    }
}
