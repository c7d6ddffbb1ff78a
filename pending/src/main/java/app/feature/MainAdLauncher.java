package app.feature;

import androidx.fragment.app.FragmentActivity;

import app.systembars.SystemBarUtils;
import app.util.TimeUtils;

import com.elnetra.featuremain.ui.MainActivity;

public final class MainAdLauncher {
    public final MainActivity activity;

    public MainAdLauncher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // With two or more back stack entries the bars are always light; otherwise they follow the check.
    public final void update() {
        FragmentActivity activity = this.activity;
        // Counts of 0 or 1 fall through to the night check; only 2 or more force light bars
        // regardless of time.
        if (activity.q().F() >= 2) {
            SystemBarUtils.setLightBars(activity, true);
        } else if (TimeUtils.isNight(activity)) {
            SystemBarUtils.setLightBars(activity, false);
        } else {
            SystemBarUtils.setLightBars(activity, true);
        }
    }
}
