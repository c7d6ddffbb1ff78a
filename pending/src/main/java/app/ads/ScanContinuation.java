/*
 * Holds the suspended state of a coroutine that processes image URIs; when resumed, it stores the
 * result and re-enters processImageUris with itself, so that call picks up from its saved state.
 */
package app.ads;

import com.elnetra.featuremain.ui.MainViewModel;

public final class ScanContinuation extends dm.c_2 {
    public MainViewModel screen;
    public boolean flagged;
    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.suspendState |= Integer.MIN_VALUE;
        return IntentUtilsKt.processImageUris(null, null, null, null, null, null, false, this);
    }

    public ScanContinuation(bm.h_2 completion) {
        super(completion);
    }
}
