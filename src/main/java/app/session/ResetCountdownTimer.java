/*
 * Counts down the given milliseconds with a one-second tick interval and does nothing on each
 * tick. On finish it sets TimerStore.periodStart and periodCount to zero.
 */
package app.session;

import android.os.CountDownTimer;

// Clears the tracked period once the countdown ends.
public final class ResetCountdownTimer extends CountDownTimer {

    @Override
    public final void onFinish() {
        TimerStore.INSTANCE.getClass();
        TimerStore.periodStart = 0L;
        TimerStore.periodCount = 0;
    }

    @Override
    public final void onTick(long j) {
    }

    public ResetCountdownTimer(long j) {
        super(j, 1000L);
    }
}
