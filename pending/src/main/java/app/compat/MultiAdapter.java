/*
 * Serves as one adapter for many unrelated callbacks. Each constructor pairs an untyped target
 * with a type code, and each interface method casts target to the class its role needs. An
 * instance therefore answers only the calls that match how it was built. A mismatched call fails
 * at that cast, or hits the null target that the no-argument constructor leaves. The roles are
 * menu panel dismissal timing, wrapping framework content info, class-based factory lookup,
 * billing and consent results, camera quirk checks, Lottie file loading, message writing and
 * starting a client stream.
 */
package app.compat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.h0_2;
import androidx.appcompat.view.menu.g_2;
import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.view.menu.i_2;
import androidx.appcompat.view.menu.o_2;
import androidx.appcompat.view.menu.q_2;
import androidx.appcompat.view.menu.z_2;
import androidx.appcompat.widget.b2_2;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.core.view.f_2;

import naming.ClassRef;
import naming.Name;

import com.airbnb.lottie.g0_2;
import com.airbnb.lottie.n_2;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.s_2;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.internal.ads.n21;
import com.google.android.gms.internal.consent_sdk.u5_2;
import com.google.android.gms.internal.consent_sdk.v_2;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.q7;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.io.BaseEncoding;

import app.camera.CameraLog;
import app.camera.ValuesCollection;
import app.dispatch.ValueHolder;

import barcode.ResourceIds;

import billing.NoOpCloseable;
import billing.TaskTracer;

import camera.characteristics.CameraCharacteristicsCompat;

import checks.Preconditions;

import collectors.ArrayCollector;

import events.EventDispatcher;

import futures.FutureCallback;

import inputcontent.FrameworkContentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import listeners.Listener;

import literals.ClassLiteral;

import logging.Logger;

import mediation.NativeAdMapper;

import rating.RatingListener;

import results.ResultCallback;

import threading.NamedThreadFactory;

import transport.ClientStream;
import transport.StreamState;

import util.sort.Headers;

import visitors.ArgumentVisitor;
import visitors.ArrayVisitor;

import camera.compat.AeModeSupport;

public final class MultiAdapter implements z_2, b2_2, f_2, ResultCallback, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, q2_2, FutureCallback, RatingListener, MediaViewListener, ArgumentVisitor {

    /**
     * Holds the role object chosen by the constructor; its runtime class must match whatever cast
     * the called method performs, and takeStream clears it.
     */
    public Object target;
    /**
     * Fixed per instance; toString and the s_2 constructor's switch read it to pick behaviour.
     */
    public final int type;
    /**
     * Leaves target null, so only methods that tolerate a null target, such as shouldUseTorch
     * returning false, can be called.
     */
    public MultiAdapter(){
        type=22;
    }
    /**
     * The listener passes Preconditions.checkNotNull before it is stored as the target.
     */
    public MultiAdapter(Listener listener) {
        type=27;
        Preconditions.checkNotNull(listener);
        this.target = listener;
    }
    /**
     * Supplies no visitor for nested annotations; the result is null for every argument.
     */
    @Override
    public ArgumentVisitor visitAnnotation(ClassRef targetElement, Name scope) {
        return null;
    }

    /**
     * Needs a ValuesCollection target; a failed future closes it.
     */
    @Override
    public void onFailure(Throwable cause) {
        ((ValuesCollection) this.target).close();
    }

    /**
     * Enum, class literal and plain values are ignored; only named arrays are collected.
     */
    @Override
    public void visitEnum(Name element, ClassRef timeSeriesId, Name fieldName) {

    }
    @Override
    public void visitClassLiteral(Name scope, ClassLiteral targetElement) {

    }

    @Override
    public void visit(Name element, Object labelName) {

    }

    /**
     * Only the array whose name reads "b" gets an ArrayCollector bound to this adapter; any other
     * name yields null.
     */
    @Override
    public ArrayVisitor visitArray(Name s) {
        if("b".equals(s.asString())) return new ArrayCollector(this);
        else return null;
    }

    /**
     * Needs a q2_2[] target and scans it in array order; the first factory whose b accepts the
     * class supplies the result. With factories [F1, F2] where only F2 accepts, F2.a(clazz) is
     * returned; with none accepting, UnsupportedOperationException names the class.
     */
    @Override
    public a3_2 a(Class clazz) {
        for (q2_2 factory : (q2_2[]) this.target) {
            if (factory.b(clazz)) {
                return factory.a(clazz);
            }
        }
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + clazz.getName()
        );
    }

    /**
     * Runs the same scan as a, so a true result here means a will find a factory instead of
     * throwing.
     */
    @Override
    public boolean b(Class clazz) {
        for (q2_2 factory : (q2_2[]) this.target) {
            if (factory.b(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void visitEnd() {

    }

    /**
     * Needs a ProxyBillingActivityV2 target. It takes the response code from the result's intent,
     * forwards that code to the activity's receiver y when one is set, logs any unsuccessful
     * outcome, then finishes the activity.
     */
    @Override
    public void onResult(Object result) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.b;
        int responseCode =
                com.google.android.gms.internal.play_billing.q0_2.c(data, "ProxyBillingActivityV2").a;

        ResultReceiver resultReceiver = proxyBillingActivityV2.y;
        if (resultReceiver != null) {
            // A result with no intent still reaches the receiver, with null extras.
            Bundle extras = data == null ? null : data.getExtras();
            resultReceiver.send(responseCode, extras);
        }
        // Logs unless both checks pass. RESULT_OK with code 0 stays quiet, while RESULT_CANCELED,
        // or RESULT_OK with code 3, is logged.
        if (activityResult.a != Activity.RESULT_OK || responseCode != 0) {
            com.google.android.gms.internal.play_billing.q0_2.f(
                    "ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode "
                            + activityResult.a
                            + " and billing's responseCode: " + responseCode);
        }
        // Runs on every path, after the receiver has been notified.
        proxyBillingActivityV2.finish();
    }

    /**
     * Needs the framework ContentInfo target from the type 3 constructor, as do g, i and j.
     */
    @Override
    public int e() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * First clears every pending callback and message on the target's handler f, then finds the
     * closed menu among the panels. Dismissal runs as a g_2 task 200 ms later with the menu as
     * token, so m can cancel it for that menu.
     */
    @Override
    public void f(o_2 menu, q_2 allMenusAreClosing) {
        i_2 appCompatDelegate = (i_2) this.target;
        // A null token makes Handler remove every pending callback and message, not just those
        // tied to one menu.
        appCompatDelegate.f.removeCallbacksAndMessages(null);
        ArrayList<h_2> panels = appCompatDelegate.h;
        // Linear search for the panel whose b is this menu; i2 ends as its index or -1.
        int i2 = 0;
        int count = panels.size();
        while (true) {
            if (i2 < count) {
                if (menu == panels.get(i2).b) {
                    break;
                }
                i2++;
            } else {
                i2 = -1;
                break;
            }
        }
        // A menu not held by any panel schedules nothing.
        if (i2 == -1) {
            return;
        }
        int nextIndex = i2 + 1;
        // With panels [A, B, C] and menu B, the next panel is C; for menu C it is null.
        h_2 nextPanel = (nextIndex < panels.size()) ? panels.get(nextIndex) : null;
        g_2 dismissTask =
                new g_2(this, nextPanel, allMenusAreClosing, menu,
                        0);
        // Posting with the menu as token lets m remove exactly this task; uptimeMillis plus 200
        // delays it by 200 ms.
        appCompatDelegate.f.postAtTime(dismissTask, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public ContentInfo g() {
        return (ContentInfo) this.target;
    }

    @Override
    public boolean h(o_2 subMenu) {
        // Reports the submenu to the window's callback when the window has one; true is returned
        // either way.
        Window.Callback callback = ((h0_2) this.target).l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, subMenu);
        }
        return true;
    }

    @Override
    public ClipData i() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int j() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Sends the preview-failed message to the handler in d only while flag b is set; the check and
     * send both run under the lock on h.
     */
    public void notifyPreviewFailed() {
        n21 n21Var = (n21) this.target;
        synchronized (n21Var.h) {
            if (n21Var.b) {
                ((Handler) n21Var.d).obtainMessage(ResourceIds.zxing_preview_failed).sendToTarget();
            }
        }

    }

    /**
     * Hands the stream to the caller and clears target, so a second call returns null and only the
     * first caller owns the stream.
     */
    public InputStream takeStream() {
        InputStream result = (InputStream) target;
        target=null;
        return result;
    }

    /**
     * The boolean argument is not used; only the menu is passed to the target's A.
     */
    @Override
    public final void onCloseMenu(o_2 adapter, boolean targets) {
        ((h0_2) this.target).A(adapter);
    }

    @Override
    public void onComplete(MediaView p0) {
        // Forwards video completion only when the mapper has a callback; the other MediaView
        // events below are ignored.
        MediationNativeAdCallback callback = ((NativeAdMapper) this.target).nativeAdCallback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm p0) {
        // Each loaded form replaces the previous one in the shared reference.
        AtomicReference atomic = (AtomicReference) this.target;
        atomic.set(p0);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError p0) {
        u5_2 listener =
                (u5_2) this.target;
        // Clears flag h under the lock on e, so a reader holding that lock sees the change
        // consistently.
        synchronized (listener.e) {
            listener.h = false;
        }
    }

    @Override
    public void onEnterFullscreen(MediaView p0) {

    }

    @Override
    public void onExitFullscreen(MediaView p0) {

    }

    @Override
    public void onFullscreenBackground(MediaView p0) {

    }

    @Override
    public void onFullscreenForeground(MediaView p0) {

    }

    @Override
    public void onPause(MediaView p0) {

    }

    @Override
    public void onPlay(MediaView p0) {

    }

    @Override
    public void onVolumeChange(MediaView v1, float outNativeAds) {

    }

    @Override
    public void onSuccess(Object e2) {
        // The cast passes only for null or a Void, so this callback expects a result-less future.
        Void msg = (Void)e2;
    }

    public v_2 getConsentConfig(){
        return (v_2)target;
    }
    /**
     * Returns false when no quirk was found. Otherwise torch is used unless API 28 or later
     * reports AE mode 5 as supported: API 27 gives true, and API 30 resolving mode 5 gives false.
     * The decision is logged on every path.
     */
    public boolean shouldUseTorch() {
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) target;
        boolean shouldUseFlashModeTorch;
        if (quirk == null) {
            shouldUseFlashModeTorch = false;
        } else {
            CameraCharacteristicsCompat cameraCharacteristics = quirk.a;
            // 5 is the camera2 AE mode for an external flash, available from API 28.
            boolean contains = (android.os.Build.VERSION.SDK_INT >= 28)
                    && AeModeSupport.resolveAeMode(cameraCharacteristics, 5) == 5;
            shouldUseFlashModeTorch = !contains;
        }
        CameraLog.debug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: "+shouldUseFlashModeTorch);
        return shouldUseFlashModeTorch;
    }

    /**
     * Core size 0 with a SynchronousQueue means each task goes to an idle thread or a new one from
     * the factory; idle threads end after 60 seconds.
     */
    public MultiAdapter(NamedThreadFactory sdkExecutor) {
        this.type=12;
        this.target = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                sdkExecutor);
    }

    /**
     * Type 24 looks up IncorrectJpegMetadataQuirk and every other value looks up
     * TorchFlashRequiredFor3aUpdateQuirk; shouldUseTorch accepts a null lookup.
     */
    public MultiAdapter(s_2 cameraCharacteristics, int x) {
        type = x;
        switch (type) {
            case 24:
                this.target = (IncorrectJpegMetadataQuirk) cameraCharacteristics.c(
                        IncorrectJpegMetadataQuirk.class
                );
                break;
            default:
                this.target = (TorchFlashRequiredFor3aUpdateQuirk) cameraCharacteristics.c(
                        TorchFlashRequiredFor3aUpdateQuirk.class
                );
                break;
        }
    }

    /**
     * Starts with an empty map as target and registers itself as the dispatcher's adapter.
     */
    public MultiAdapter(EventDispatcher eventDispatcher) {
        type=18;
        new HashSet<>();
        this.target = new HashMap<>();
        eventDispatcher.adapter = this;
    }

    public  MultiAdapter( Uri uri, ClipDescription clipDescription,Uri linkUri){
        this.type = 16;
        // API 25 and later use FrameworkContentInfo; older releases fall back to ValueHolder.
        this.target = (Build.VERSION.SDK_INT >= 25)
                ? new FrameworkContentInfo(uri, clipDescription, linkUri)
                : new ValueHolder(uri, clipDescription, linkUri, 12);
    }
    /**
     * Rejects null, since toString and the ContentInfo accessors read this target.
     */
    public MultiAdapter(ContentInfo wrapped) {
        type=3;
        Objects.requireNonNull(wrapped);
        this.target = wrapped;
    }

    @Override
    public String toString() {
        // Only type 3 prints the wrapped content; every other role uses Object's form.
        return switch (type){
            case 3-> "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            default -> super.toString();
        };
    }

    /**
     * Caller picks both values and must pair them with the methods it will call.
     */
    public MultiAdapter(int t, Object _target) {
        this.type = t;
        this.target = _target;
    }

    /**
     * Links both ways, with the writer's a pointing back here; writeMessage later casts target to
     * q7.
     */
    public MultiAdapter(q7 writer) {
        this.type = 10;
        Charset charset = l8_2.a;
        this.target = writer;
        writer.a = this;
    }

    /**
     * Keeps only the delegate; loadComposition needs it for cache files.
     */
    public MultiAdapter(WrappedDelegate delegate, HttpClient client) {
        type=0;
        this.target = delegate;
    }

    /**
     * Chooses the parser from the content type or the URL path. Zip types or ".lottie" give ZIP,
     * gzip types or ".tgs" give GZIP, and anything else gives JSON. With a cache key, the stream
     * is first written to a cache file and parsed from there; otherwise it is parsed directly with
     * a null key.
     */
    public g0_2 loadComposition(Context context, String url, InputStream inputStream, String contentType, @Nullable String cacheKey) throws IOException {
        WrappedDelegate delegateObj =
                (WrappedDelegate) this.target;
        // A missing content type is treated as JSON.
        contentType = contentType == null ? "application/json" : contentType;
        g0_2 result;
        CacheFormat extension;

        // Splitting on "?" drops any query, so "anim.lottie?v=2" with type "text/plain" still
        // counts as ZIP.
        if (contentType.contains("application/zip") ||
                contentType.contains("application/x-zip") ||
                contentType.contains("application/x-zip-compressed") ||
                url.split("\\?")[0].endsWith(".lottie")) {
            Logger.debug();
            extension = CacheFormat.ZIP;
            if (cacheKey != null) {
                File inputFile = delegateObj.writeCacheFile(url, inputStream, extension);
                result = n_2.g(context, new ZipInputStream(new FileInputStream(inputFile)), url);
            } else {
                result = n_2.g(context, new ZipInputStream(inputStream), null);
            }
        } else if(contentType.contains("application/gzip") ||
                contentType.contains("application/x-gzip") ||
                url.split("\\?")[0].endsWith(".tgs")) {
            Logger.debug();
            extension = CacheFormat.GZIP;
            if (cacheKey != null) {
                File inputFile = delegateObj.writeCacheFile(url, inputStream, extension);
                result = n_2.d(new GZIPInputStream(new FileInputStream(inputFile)), url);
            } else {
                result = n_2.d(new GZIPInputStream(inputStream), null);
            }
        }else {
            Logger.debug();
            extension = CacheFormat.JSON;
            if (cacheKey != null) {
                inputStream = new FileInputStream(delegateObj.writeCacheFile(url, inputStream, extension).getAbsolutePath());
                result = n_2.d(inputStream, url);
            } else {
                result = n_2.d(inputStream, null);
            }
        }
        // Runs only after a successful parse with a cache key. The cache file path loses ".temp"
        // through a rename, and a failed rename is logged as a warning, not thrown.
        if (cacheKey != null && result.a != null) {
            String fileName =
                    WrappedDelegate.buildCacheFileName(url, extension, true);
            File resultFile = new File(delegateObj.getCacheDirectory(), fileName);
            String renamedFilePath = resultFile.getAbsolutePath().replace(".temp", "");
            File file = new File(renamedFilePath);
            boolean renamed = resultFile.renameTo(file);
            file.toString();
            Logger.debug();
            if (!renamed) {
                Logger.warning("Unable to rename cache file " + resultFile.getAbsolutePath() + " to " + file.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Cancels the dismissal that f posted with this menu as its token.
     */
    @Override
    public void m(o_2 menu, MenuItem selectedItem) {
        i_2 appCompatDelegate = (i_2) this.target;
        appCompatDelegate.f.removeCallbacksAndMessages(menu);
    }

    /**
     * The schema's output for value is written between d(fi, 3) and d(fi, 4) on the same field
     * number, so the order of the three calls must stay.
     */
    public void writeMessage(int fi, Object value, k9_2 schema) {
        a9_2 a9 = (a9_2)value;
        q7 q7 = (q7) this.target;
        q7.d(fi, 3);
        schema.c(a9, q7.a);
        q7.d(fi, 4);
    }
    /**
     * Inside a task trace, builds "/" plus the method's full name. When query bytes exist it
     * switches the stream to GET and appends them encoded after "?". A null query leaves useGet
     * unchanged.
     */
    public void requestWithQuery(
            Headers request,
            byte[] query)  {

        try(NoOpCloseable ignored = TaskTracer.traceTask()){
            String url = "/"+(String) ((ClientStream)this.target).method.fullMethodName;

            if (query != null) {
                //With a get request, we have to encode the bytes and append them to the URI.
                ((ClientStream)this.target).useGet = true;
                String encodedQuery = BaseEncoding.a.c(query);
                url = url + "?" + encodedQuery;
            }
            // Starting under the state's lock keeps the start from interleaving with other holders
            // of that lock.
            synchronized (((ClientStream)target).state.lock) {
                StreamState.start(((ClientStream)target).state, request, url);
            }
        }
    }
}
