/*
 * Abstract callback contract with two void notifications, one when an event is sent and one when
 * it fails, plus three boolean hooks that subclasses implement to decide whether to retry, drop or
 * batch.
 */
package app.codec;

import com.google.android.gms.internal.play_billing.u3_2;
import com.google.android.gms.internal.play_billing.w5_2;
import com.google.android.gms.internal.play_billing.x5_2;

public abstract class EventCallback {
    public abstract void onEventSent(w5_2 event, w5_2 result);
    public abstract void onEventFailed(w5_2 event, Thread thread);
    public abstract boolean shouldRetry(x5_2 manager, u3_2 attempt, u3_2 retryCount);
    public abstract boolean shouldDrop(x5_2 manager, Object dropCondition, Object event);
    public abstract boolean shouldBatch(x5_2 manager, w5_2 config, w5_2 input);
}
