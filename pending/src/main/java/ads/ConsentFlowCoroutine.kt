package ads

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.elnetra.featurefirst.splash.SplashActivity
import state.AdsState

// Fetches the consent information, announces the request and asks UMP for an update;
// the form itself is shown from the success callback.
internal suspend fun AdManager.consentFlowCoroutine(ctx: SplashActivity) {
    consentInformation = UserMessagingPlatform.getConsentInformation(context)

    // The state is emitted before the request starts, so collectors see ConsentRequesting ahead of
    // either callback.
    adsState.emit(AdsState.ConsentRequesting)

    val params: ConsentRequestParameters =
        ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

    // On success, AdsListener shows the consent form only when UMP says it is required.
    consentInformation.requestConsentInfoUpdate(
        ctx,
        params,
        AdsListener(3, ctx, this),
        com.google.android.material.button.a_2(8, this),
    )
}
