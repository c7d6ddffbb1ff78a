@file:JvmName("IntentUtilsKt")

package app.ads

import android.content.Context
import androidx.core.net.toUri
import app.activity.prepareForImageScan
import app.config.RemoteConfigRepository
import app.sessions.datastore.AppPreferences
import com.elnetra.featuremain.ui.MainEvent
import com.elnetra.featuremain.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.processImageUris(
    preferences: AppPreferences,
    viewModel: MainViewModel,
    activity: androidx.fragment.app.FragmentActivity,
    uriString: String,
    remoteConfig: RemoteConfigRepository,
    isAnalyze: Boolean
) {
    // An empty uriString does nothing.
    if (uriString.isNotEmpty()) {
        prepareForImageScan(activity, 7)
        try {
            // Each stream can be read only once, so the same URI is opened twice to give each
            // scanner input its own stream.
            val inputStream = contentResolver?.openInputStream(uriString.toUri())
            val inputStreamCrop = contentResolver?.openInputStream(uriString.toUri())

            // Scanning runs on IO, and exceptions from startScan come back through withContext
            // into the catch below.
            withContext(Dispatchers.IO) {
                BitmapBarcodeScanner(
                    bitmapStream = inputStream, bitmapCrop = inputStreamCrop,
                    activity = activity, isAnalyze = isAnalyze, viewModel = viewModel, context = this@processImageUris,
                    preferences = preferences, remoteConfig = remoteConfig
                ).startScan()
            }
        } catch (_: Exception) {
            // Failures reach the view model only when analyzing; otherwise they are dropped.
            if (isAnalyze) {
                viewModel.isLoading2 = false
                viewModel.sendEvent(MainEvent.ImageScanFailed)
            }
        }
    }
}
