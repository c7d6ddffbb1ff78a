/*
 * Turns stored column values back into WorkManager types by passing each one to the matching
 * converter in androidx.work.impl.model.WorkTypeConverters and returning that converter's result
 * unchanged. The one exception is the network request: the value getWrapped() takes out of
 * WorkManager's result is wrapped again in app.work.NetworkRequest. The methods share no state and
 * may be called in any order.
 */
package app.store;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import app.work.NetworkRequest;
import java.util.Set;

// The column converters under the names WorkSpecQuery calls, read through WorkManager's own.
public final class WorkTypeConverters {
    public static WorkInfo.State toState(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    public static BackoffPolicy toBackoffPolicy(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static NetworkType toNetworkType(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value);
    }

    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static Set<Constraints.ContentUriTrigger> toContentUriTriggers(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    public static NetworkRequest toNetworkRequest(byte[] bytes) {
        // A new NetworkRequest is made on each call, around whatever getWrapped() returns.
        return new NetworkRequest(androidx.work.impl.model.WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes).getWrapped());
    }
}
