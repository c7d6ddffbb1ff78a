package app.coroutines

import app.ads.processImageUris
import com.elnetra.featuremain.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend body chosen by kind: 13 scans the image at value (a URI string) for target, a
 * MainActivity, as a picked image is scanned.
 */
class MultiCaseSuspendLambda(
    val target: Any, val value: Any?, val extra: Any?, val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = target as MainActivity
        activity.processImageUris(
            activity.appPreferencesLazy.get(), activity.viewModel, activity, value as String,
            activity.remoteConfigRepository, true
        )
    }
}
