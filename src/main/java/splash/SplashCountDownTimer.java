/*
 * Countdown that drives the splash progress bar and decides when the splash may move on, reading
 * and writing state on the activity's splash view model. Each tick recomputes elapsed time,
 * updates progress, and either ends the limited phase by launching the delay coroutine or calls
 * tryProceed. On finish it marks a timeout, logs an analytics event and proceeds.
 */
package splash;

import com.google.android.gms.internal.consent_sdk.CommonUtils;
import com.elnetra.featurefirst.splash.SplashActivity;

import app.scheduler.CountdownTimer;
import dialogs.ActivityExtKt;


public final class SplashCountDownTimer extends CountdownTimer {

    public final SplashActivity activity;
    public final long limitMillis;

    public SplashCountDownTimer(SplashActivity activity, long limitMillis, long splashTimeout) {
        super(splashTimeout, 100L);
        this.activity = activity;
        this.limitMillis = limitMillis;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SplashActivity activity = this.activity;
        // Elapsed time is derived from the remaining time, e.g. maxWaitMillis 5000 and 4200 left
        // gives 800.
        activity.getSplashViewModel().elapsedMillis = activity.getSplashViewModel().maxWaitMillis - millisUntilFinished;
        // The cast binds to elapsedMillis before the modulo: with progressMaxMillis 900 the bar
        // wraps every 1000, so 800 shows 800 and 1000 shows 0, which is set without animation.
        int it = (int) activity.getSplashViewModel().elapsedMillis % ((int) 100 + (int) activity.getSplashViewModel().progressMaxMillis);
        activity.getBinding().progressBar.setProgressCompat(it, it != 0);
        if (activity.getSplashViewModel().limited) {
            // Unless forceShow is set, ticks with elapsed time from 8 up to but not including 11
            // skip the limit check.
            if (activity.getSplashViewModel().forceShow || !(8 <= activity.getSplashViewModel().elapsedMillis && activity.getSplashViewModel().elapsedMillis < 11)) {
                if (activity.getSplashViewModel().elapsedMillis >= this.limitMillis) {
                    // Cleared before the launch so later ticks take the else branch and the delay
                    // coroutine starts only once.
                    activity.getSplashViewModel().limited = false;
                    ActivityExtKt.launchInLifecycle(activity, (scope, continuation) -> SplashDelayCoroutineKt.splashDelayCoroutine(activity, 2, continuation));
                }
            }
        } else if (activity.getSplashViewModel().elapsedMillis >= activity.getSplashViewModel().allowProceedTime && activity.getSplashViewModel().showAd) {
            activity.tryProceed();
        }
    }

    @Override
    public final void onFinish() {
        SplashActivity activity = this.activity;
        activity.getSplashViewModel().timedOut = true;
        CommonUtils.recordEvent(activity.getAnalytics(), "fo_1_splash_pass_with_no_ads_timeout");
        activity.tryProceed();
    }
}
