/*
 * A two-argument suspend lambda that runs after a scan: it clears the screen's loading flag,
 * increments the stored QR scan counter and sends an event that opens the result screen. create
 * copies the captured screen and preferences into a fresh instance bound to the new completion,
 * and invoke runs that instance's body. The body has no suspension point, so it finishes in one
 * pass.
 */
package app.ads;

import app.screen.event.FromScreenEvent;
import app.feature.OpenResultScreen;
import app.sessions.datastore.AppPreferences;
import app.screen.ScreenName;

import com.google.android.gms.internal.consent_sdk.o0_2;
import com.elnetra.featuremain.ui.MainViewModel;

import ip.v_2;

import wl.i0_2;

public final class ScanSuspendLambda extends dm.i_2 implements lm.c_2 {
    public final MainViewModel screen;
    public final AppPreferences settings;

    public ScanSuspendLambda(MainViewModel screen, AppPreferences settings, bm.h_2 completion) {
        super(2, completion);
        this.screen = screen;
        this.settings = settings;
    }

    @Override
    public final bm.h_2 create(Object obj, bm.h_2 completion) {
        return new ScanSuspendLambda(this.screen, this.settings, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanSuspendLambda) create((v_2) obj, (bm.h_2) obj2)).invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cm.a_2 coroutineSingletons = cm.a_2.COROUTINE_SUSPENDED;

        o0_2.y(obj);

        this.screen.isLoading = false;

        AppPreferences settings = this.settings;
        // The counter is read and then written back through the property delegate, so a stored
        // count of 4 is saved as 5.
        int count = settings.getCountScanQR() + 1;
        settings.countScanQR$delegate.setValue(settings, AppPreferences.$$delegatedProperties[38], count);

        this.screen.sendEvent(new OpenResultScreen(ScreenName.RESULT_SCAN, FromScreenEvent.FromScreenScanPhoto.INSTANCE, 10));

        return i0_2.a;
    }
}
