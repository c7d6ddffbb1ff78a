// Stand-in for the call into WorkManager's internal Constraints constructor that takes a network
// request, which only Java can reach.
package app.jobs;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.Set;

final class WorkConstraints {
    static Constraints create(Object request, NetworkType type, boolean charging, boolean idle,
            boolean batteryNotLow, boolean storageNotLow, long updateDelay, long maxDelay,
            Set<Constraints.ContentUriTrigger> triggers) {
        return new Constraints(new NetworkRequestCompat(request), type, charging, idle, batteryNotLow,
                storageNotLow, updateDelay, maxDelay, triggers);
    }
}
