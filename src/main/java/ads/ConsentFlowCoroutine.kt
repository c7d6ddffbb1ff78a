package ads

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.elnetra.featurefirst.splash.SplashActivity
import android.util.Log

// Fetches the consent information, announces the request and asks UMP for an update;
// the form itself is shown from the success callback.
internal suspend fun AdManager.consentFlowCoroutine(ctx: SplashActivity) {
    consentInformation = UserMessagingPlatform.getConsentInformation(context)

    // The state is emitted before the request starts, so collectors see Loading ahead of
    // either callback.
    adsState.emit(AdEvent.Loading)

    val params: ConsentRequestParameters =
        ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

    // On success, the consent form is shown only when UMP says it is required.
    consentInformation.requestConsentInfoUpdate(
        ctx,
        params,
        { UserMessagingPlatform.loadAndShowConsentFormIfRequired(ctx, ConsentFormDismissListener(this)) },
        { error ->
            Log.e("AdmobManager", "ConsentInfoUpdateError ${error.errorCode}: ${error.message}")
            adsState.tryEmit(AdEvent.Failed)
        },
    )
}
