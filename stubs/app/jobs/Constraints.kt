// Stand-in for WorkManager's Constraints constructor that takes a network request (internal to
// it), under the name and parameters WorkSpecQuery calls.
package app.jobs

import androidx.work.NetworkType
import app.work.NetworkRequest

fun Constraints(
    requiredNetworkRequest: NetworkRequest,
    requiredNetworkType: NetworkType,
    requiresCharging: Boolean,
    requiresDeviceIdle: Boolean,
    requiresBatteryNotLow: Boolean,
    requiresStorageNotLow: Boolean,
    contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long,
    contentUriTriggers: Set<androidx.work.Constraints.ContentUriTrigger>,
): androidx.work.Constraints = WorkConstraints.create(
    requiredNetworkRequest.wrapped, requiredNetworkType, requiresCharging, requiresDeviceIdle,
    requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
    contentTriggerMaxDelayMillis, contentUriTriggers,
)
