/*
 * Receives the Mobile Ads initialization result and passes it to mediation setup. It keeps the
 * AdManager and the MBridge instance from the init call so that the follow-up can use both.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mbridge.msdk.system.MBridgeSDKImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SdkInitListener implements OnInitializationCompleteListener {
    public final AdManager controller;
    public final MBridgeSDKImpl sdk;

    public SdkInitListener(AdManager controller, MBridgeSDKImpl sdk) {
        this.controller = controller;
        this.sdk = sdk;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdManager adManager = this.controller;
        CoroutineScope scope = adManager.getScope();
        // The follow-up runs on the main dispatcher in the manager's scope. It receives the init
        // status, the MBridge instance and the manager.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> MediationInitLambdaKt.mediationInitLambda(status, this.sdk, adManager).invoke(continuation));
    }
}
