/*
 * Builds, as one coroutine step, a Google Mobile Ads AdLoader for a single native ad slot. The
 * loader is configured from the slot's ad config, the given media aspect ratio and the given video
 * options. invoke makes a fresh copy bound to the supplied continuation and runs invokeSuspend on
 * it at once. invokeSuspend returns the built loader; it does not call loadAd, so no request
 * starts here.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.consent_sdk.o0_2;

import concurrent.TaskScope;
import continuations.SuspendContinuation;
import app.coroutines.internal.SuspendLambda;
import functions.TwoArgFunction;
import results.UnitValue;
import app.session.NativeItem;

public final class NativeAdLoaderCoroutine extends SuspendLambda implements TwoArgFunction {
    public final Activity activity;
    public final AdManager controller;
    public final NativeItem adSlot;
    public final int aspectRatio;
    public final VideoOptions videoOptions;

    /**
     * Captures everything invokeSuspend needs, so create can rebuild an identical instance for
     * each continuation.
     */
    public NativeAdLoaderCoroutine(Activity activity, AdManager controller, NativeItem nativeAd, int aspectRatio, VideoOptions videoOptions, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.controller = controller;
        this.adSlot = nativeAd;
        this.aspectRatio = aspectRatio;
        this.videoOptions = videoOptions;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // The scope argument is ignored; the copy carries only the captured fields and the new
        // continuation.
        return new NativeAdLoaderCoroutine(this.activity, this.controller, this.adSlot, this.aspectRatio, this.videoOptions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoaderCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o0_2.y(obj);
        NativeItem nativeItem = this.adSlot;
        // The ad unit id comes from the controller's lookup of the slot's adConfig. Loaded native
        // ads go to an AdsListener with mode 1, and ad lifecycle callbacks go to a
        // BannerAdListener; both are bound to the same slot and controller.
        return new AdLoader.Builder(this.activity, this.controller.getAdUnit(nativeItem.adConfig).getId()).forNativeAd(new AdsListener(1, nativeItem, this.controller)).withAdListener(new BannerAdListener(this.activity, this.controller, nativeItem)).withNativeAdOptions(new NativeAdOptions.Builder().setMediaAspectRatio(this.aspectRatio).setRequestCustomMuteThisAd(true).setVideoOptions(this.videoOptions).setAdChoicesPlacement(1).build()).build();
    }
}
