package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mbridge.msdk.system.MBridgeSDKImpl;

import concurrent.DispatcherProvider;
import concurrent.Launcher;
import dispatch.DefaultDispatcher;
import scopes.AppScope;
import scopes.MainDispatcherHolder;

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
        AppScope scope = adManager.scope;
        DefaultDispatcher coroutineDispatcher = DispatcherProvider.defaultDispatcher;
        Launcher.launch(scope, MainDispatcherHolder.main, null, new MediationInitLambda(status, this.sdk, adManager, null), 2);
    }
}
