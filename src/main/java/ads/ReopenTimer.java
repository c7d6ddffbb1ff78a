/*
 * Counts down to a reopen-ad reload for the AppOpenAdHolder. onFinish resets the cached app-open
 * items and requests a fresh ad.
 */
package ads;

import android.app.Activity;

import java.util.Iterator;

import app.scheduler.CountdownTimer;
import app.session.AppOpenItem;

public final class ReopenTimer extends CountdownTimer {
    public final AppOpenAdHolder host;

    public ReopenTimer(AppOpenAdHolder host, long countdownTime) {
        // Ticks every 1000 ms, but onTick does nothing; only the end of the countdown matters.
        super(countdownTime, 1000L);
        this.host = host;
    }

    // when the countdown ends, reset every cached item and load a new ad
    @Override
    public final void onFinish() {
        AppOpenAdHolder appOpenAdHolder = this.host;
        Iterator iterator = appOpenAdHolder.appOpenItems.values().iterator();
        while (iterator.hasNext()) {
            ((AppOpenItem) iterator.next()).reset();
        }
        // The items are reset whether or not there is an activity. The load happens only when one
        // is present.
        Activity activity = appOpenAdHolder.currentActivity;
        if (activity != null) {
            appOpenAdHolder.loadAd(activity, "reopen_app");
        }
    }

    @Override
    public final void onTick(long j) {
    }
}
