/*
 * Acts as one callable object whose integer kind, fixed at construction, selects a behaviour each
 * time invoke runs. Kinds 0 through 6 treat the argument as a SQLite connection. Each prepares one
 * SQL statement, steps it, turns what it reads into a list, a flag, a count or Unit, and closes
 * the statement in a finally block. Kinds 2, 3 and 5 share one row-decoding path: it resolves
 * every workspec column by name and builds a WorkSpec with a nested Constraints for each row.
 * Every other kind ignores the argument and returns a constant string, and callers get Any? back
 * and must cast it to the type their kind produces.
 */
package app.store

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.work.NetworkRequest
import app.store.WorkTypeConverters
import androidx.work.BackoffPolicy
import app.jobs.Constraints
import androidx.work.Constraints.ContentUriTrigger
import androidx.work.impl.model.WorkSpec
import androidx.work.Data
import androidx.work.Data.Companion as DataSerializer
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo.State

/**
 * Work spec queries run on a connection, plus preference key providers; [kind] picks which one.
 */
class WorkSpecQuery(val kind: Int) : (Any) -> Any? {
    /**
     * Dispatches on kind and keeps no other state, so one instance can be invoked any number of
     * times. Each connection branch closes its statement before the result leaves. The result type
     * depends on kind: 0 gives MutableList<String>, 1 gives Unit, 2, 3 and 5 give
     * MutableList<WorkSpec>, 4 gives Boolean, 6 gives the changed-row count as Int, and every
     * other kind gives String.
     */
    override fun invoke(p0: Any): Any? {
        // Kinds 0 to 28 are matched explicitly and else catches every other value, including
        // negatives and anything above 28. A kind outside that range therefore never throws here;
        // it returns the else string instead of query results.
        when (kind) {
            0 -> {
                // The cast is the only check on the argument. Passing anything other than a
                // SQLiteConnection throws ClassCastException here, before a statement exists, so
                // there is nothing yet to close.
                val conn = p0 as SQLiteConnection
                // DISTINCT collapses repeats, so a work_spec_id that appears in several
                // SystemIdInfo rows is listed once. No ORDER BY is given, so SQLite guarantees no
                // particular order for the ids.
                val _stmt = conn.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
                // The try starts only after prepare has returned a statement. A prepare failure
                // therefore leaves nothing to close, while any failure during stepping still
                // reaches the finally.
                try {
                    val _result: MutableList<String> = mutableListOf()
                    // step returns true while a row is available and false once the rows are
                    // exhausted. An empty table therefore yields an empty list, never null.
                    while (_stmt.step()) {
                        val _item: String
                        // Column 0 is the only selected column. It is read with getText and no
                        // isNull check, so the precondition is that work_spec_id holds text in
                        // every SystemIdInfo row.
                        _item = _stmt.getText(0)
                        _result.add(_item)
                    }
                    // The list is returned from inside try, and the finally still closes the
                    // statement before control reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Unlike kind 0, this branch reads nothing back; the statement runs only for its
            // effect on the WorkProgress table.
            1 -> {
                val conn = p0 as SQLiteConnection
                // With no WHERE clause, the statement removes every WorkProgress row regardless of
                // which work spec it belongs to.
                val _stmt = conn.prepare("DELETE FROM WorkProgress")
                try {
                    // A single step executes the DELETE. The statement produces no rows, so the
                    // Boolean that step returns is not needed.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned explicitly because invoke must return Any?. This branch does
                // not report how many rows were deleted.
                return Unit
            }
            2 -> {
                val conn = p0 as SQLiteConnection
                // Selects only rows whose stored state integer equals 1.
                // WorkTypeConverters.toState decodes that integer for each row below. No ORDER BY
                // is given, so the list follows whatever order SQLite produces.
                val _stmt = conn.prepare("SELECT * FROM workspec WHERE state=1")
                try {
                    // All column indices are looked up by name once, before the first step, so the
                    // loop does only positional reads. With SELECT *, this keeps decoding correct
                    // even if the table's column order changes. getColumnIndexOrThrow throws if a
                    // named column is absent, which aborts the branch before any row is read; the
                    // finally still closes the statement.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(_stmt,
                        "worker_class_name")
                    val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(_stmt,
                        "input_merger_class_name")
                    val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
                    val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
                    val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt,
                        "initial_delay")
                    val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(_stmt,
                        "interval_duration")
                    val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt,
                        "flex_duration")
                    val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(_stmt,
                        "run_attempt_count")
                    val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt,
                        "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(_stmt,
                        "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(_stmt,
                        "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(_stmt,
                        "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(_stmt,
                        "schedule_requested_at")
                    val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(_stmt,
                        "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(_stmt,
                        "out_of_quota_policy")
                    val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
                    val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride: Int =
                        getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                        getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions: Int =
                        getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType: Int =
                        getColumnIndexOrThrow(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest: Int =
                        getColumnIndexOrThrow(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(_stmt,
                        "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(_stmt,
                        "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow: Int =
                        getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow: Int =
                        getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay: Int =
                        getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay: Int =
                        getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers: Int =
                        getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                    // A fresh list is created on every call and rows are appended in step order,
                    // so separate invocations never share a result list.
                    val _result: MutableList<WorkSpec> = mutableListOf()
                    // The loop body runs once per matching row. When no row has state 1, the loop
                    // never runs and the empty list is returned.
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        // id is read with getText and no null check, as are worker_class_name and
                        // input_merger_class_name below. The precondition is that these three
                        // columns hold text in every selected row.
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: State
                        // State is stored as an integer. getLong reads it, toInt keeps its low 32
                        // bits, and WorkTypeConverters.toState maps the result to a
                        // WorkInfo.State.
                        _tmpState =
                            WorkTypeConverters.toState(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        val _tmp: ByteArray
                        // input and output are stored as blobs. Each is rebuilt into Data by the
                        // fromByteArray of Data's companion, which is imported under the alias
                        // DataSerializer.
                        _tmp = _stmt.getBlob(_columnIndexOfInput)
                        _tmpInput = DataSerializer.fromByteArray(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = DataSerializer.fromByteArray(_tmp_1)
                        val _tmpInitialDelay: Long
                        // initial_delay, interval_duration and flex_duration are copied as Long
                        // without any unit conversion. Each WorkSpec field therefore holds exactly
                        // the number the writer stored.
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        // run_attempt_count is narrowed with toInt, which keeps only the low 32
                        // bits. For example, a stored 4294967297 would become 1, so the stored
                        // count must stay within Int range to come back unchanged.
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        // backoff_policy, out_of_quota_policy and required_network_type are each
                        // stored as integers and mapped to enums through WorkTypeConverters, which
                        // defines what each integer means.
                        _tmpBackoffPolicy =
                            WorkTypeConverters.toBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        // last_enqueue_time is copied unchanged. Kinds 3 and 5 sort on this same
                        // column in SQL, so it also determines the order of their lists.
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration =
                            _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        // schedule_requested_at is read as a raw Long. Kind 6 writes -1 into this
                        // column and kind 3 selects rows where it is -1, so this field carries
                        // that marker through to the WorkSpec.
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        // SQLite has no boolean type, so flags are stored as integers and any
                        // nonzero value counts as true: 1 or 2 give true, and only 0 gives false.
                        // The run_in_foreground flag is passed to WorkSpec as its expedited
                        // argument.
                        _tmpRunInForeground = _tmp_2 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy =
                            WorkTypeConverters.toOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        // period_count, generation, next_schedule_time_override_generation and
                        // stop_reason are narrowed to Int in the same way as run_attempt_count.
                        // They share its low-32-bit behaviour for values outside Int range.
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        // next_schedule_time_override stays a Long, while its generation
                        // counterpart two lines below is narrowed to Int.
                        _tmpNextScheduleTimeOverride =
                            _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration =
                            _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType =
                            WorkTypeConverters.toNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequest
                        val _tmp_4: ByteArray
                        // required_network_request is a blob that
                        // WorkTypeConverters.toNetworkRequest decodes into the app.work
                        // NetworkRequest type.
                        _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                        _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_4)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        // The four requires_* columns follow the nonzero-is-true rule. Each is its
                        // own integer column and becomes one Constraints flag.
                        _tmpRequiresCharging = _tmp_5 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_6 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_7 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_8 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay =
                            _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay =
                            _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: MutableSet<ContentUriTrigger>
                        val _tmp_9: ByteArray
                        _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        // content_uri_triggers is a blob that
                        // WorkTypeConverters.toContentUriTriggers turns into a
                        // MutableSet<ContentUriTrigger>. Kind 3 selects only rows where this blob
                        // has a nonzero length.
                        _tmpContentUriTriggers = WorkTypeConverters.toContentUriTriggers(_tmp_9)
                        // The WorkSpec is built with named arguments, so the order of the decoding
                        // steps above does not matter. The network, device and content-trigger
                        // columns are grouped into one app.jobs Constraints object, which is
                        // passed as the constraints argument.
                        _item = WorkSpec(
                            id = _tmpId,
                            state = _tmpState,
                            workerClassName = _tmpWorkerClassName,
                            inputMergerClassName = _tmpInputMergerClassName,
                            input = _tmpInput,
                            output = _tmpOutput,
                            initialDelay = _tmpInitialDelay,
                            intervalDuration = _tmpIntervalDuration,
                            flexDuration = _tmpFlexDuration,
                            constraints = Constraints(
                                requiredNetworkRequest = _tmpRequiredNetworkRequest,
                                requiredNetworkType = _tmpRequiredNetworkType,
                                requiresCharging = _tmpRequiresCharging,
                                requiresDeviceIdle = _tmpRequiresDeviceIdle,
                                requiresBatteryNotLow = _tmpRequiresBatteryNotLow,
                                requiresStorageNotLow = _tmpRequiresStorageNotLow,
                                contentTriggerUpdateDelayMillis = _tmpTriggerContentUpdateDelay,
                                contentTriggerMaxDelayMillis = _tmpTriggerMaxContentDelay,
                                contentUriTriggers = _tmpContentUriTriggers,
                            ),
                            runAttemptCount = _tmpRunAttemptCount,
                            backoffPolicy = _tmpBackoffPolicy,
                            backoffDelayDuration = _tmpBackoffDelayDuration,
                            lastEnqueueTime = _tmpLastEnqueueTime,
                            minimumRetentionDuration = _tmpMinimumRetentionDuration,
                            scheduleRequestedAt = _tmpScheduleRequestedAt,
                            expedited = _tmpRunInForeground,
                            outOfQuotaPolicy = _tmpOutOfQuotaPolicy,
                            periodCount = _tmpPeriodCount,
                            generation = _tmpGeneration,
                            nextScheduleTimeOverride = _tmpNextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration = _tmpNextScheduleTimeOverrideGeneration,
                            stopReason = _tmpStopReason,
                            traceTag = _tmpTraceTag,
                        )
                        // Each decoded row is added before the next step. If a later row fails to
                        // decode, the exception leaves the branch without returning the list, so
                        // the rows already added are discarded.
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 3 decodes rows the same way as kind 2 but narrows them in SQL, so no row
            // outside its WHERE clause is ever decoded in Kotlin.
            3 -> {
                val conn = p0 as SQLiteConnection
                // Selects rows with stored state 0, schedule_requested_at equal to -1, and a
                // non-empty content_uri_triggers blob. LENGTH of an empty blob is 0 and LENGTH of
                // NULL is NULL, and neither passes <>0, so both kinds of row are excluded. ORDER
                // BY last_enqueue_time puts the smallest value first; rows with equal values come
                // back in no guaranteed order.
                val _stmt = conn.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time")
                try {
                    // Each decoding branch resolves its own indices from its own statement.
                    // Changing one query's select list therefore cannot shift the positions read
                    // by another branch.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(_stmt,
                        "worker_class_name")
                    val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(_stmt,
                        "input_merger_class_name")
                    val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
                    val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
                    val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt,
                        "initial_delay")
                    val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(_stmt,
                        "interval_duration")
                    val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt,
                        "flex_duration")
                    val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(_stmt,
                        "run_attempt_count")
                    val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt,
                        "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(_stmt,
                        "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(_stmt,
                        "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(_stmt,
                        "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(_stmt,
                        "schedule_requested_at")
                    val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(_stmt,
                        "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(_stmt,
                        "out_of_quota_policy")
                    val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
                    val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride: Int =
                        getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                        getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions: Int =
                        getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType: Int =
                        getColumnIndexOrThrow(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest: Int =
                        getColumnIndexOrThrow(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(_stmt,
                        "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(_stmt,
                        "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow: Int =
                        getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow: Int =
                        getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay: Int =
                        getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay: Int =
                        getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers: Int =
                        getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                    val _result: MutableList<WorkSpec> = mutableListOf()
                    // An empty match, for example when no state-0 row still has
                    // schedule_requested_at at -1, gives an empty list.
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: State
                        _tmpState =
                            WorkTypeConverters.toState(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        val _tmp: ByteArray
                        _tmp = _stmt.getBlob(_columnIndexOfInput)
                        _tmpInput = DataSerializer.fromByteArray(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = DataSerializer.fromByteArray(_tmp_1)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy =
                            WorkTypeConverters.toBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        // The list follows the SQL ordering on this column, so earlier elements
                        // come from rows with smaller stored last_enqueue_time.
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration =
                            _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        // Every row returned by this branch has -1 here, because the WHERE clause
                        // requires it.
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp_2 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy =
                            WorkTypeConverters.toOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride =
                            _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration =
                            _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType =
                            WorkTypeConverters.toNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequest
                        val _tmp_4: ByteArray
                        _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                        _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_4)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_5 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_6 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_7 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_8 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay =
                            _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay =
                            _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: MutableSet<ContentUriTrigger>
                        val _tmp_9: ByteArray
                        _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        // Every row here has a non-empty blob. Whether the decoded set is
                        // non-empty depends on WorkTypeConverters.toContentUriTriggers.
                        _tmpContentUriTriggers = WorkTypeConverters.toContentUriTriggers(_tmp_9)
                        _item = WorkSpec(
                            id = _tmpId,
                            state = _tmpState,
                            workerClassName = _tmpWorkerClassName,
                            inputMergerClassName = _tmpInputMergerClassName,
                            input = _tmpInput,
                            output = _tmpOutput,
                            initialDelay = _tmpInitialDelay,
                            intervalDuration = _tmpIntervalDuration,
                            flexDuration = _tmpFlexDuration,
                            constraints = Constraints(
                                requiredNetworkRequest = _tmpRequiredNetworkRequest,
                                requiredNetworkType = _tmpRequiredNetworkType,
                                requiresCharging = _tmpRequiresCharging,
                                requiresDeviceIdle = _tmpRequiresDeviceIdle,
                                requiresBatteryNotLow = _tmpRequiresBatteryNotLow,
                                requiresStorageNotLow = _tmpRequiresStorageNotLow,
                                contentTriggerUpdateDelayMillis = _tmpTriggerContentUpdateDelay,
                                contentTriggerMaxDelayMillis = _tmpTriggerMaxContentDelay,
                                contentUriTriggers = _tmpContentUriTriggers,
                            ),
                            runAttemptCount = _tmpRunAttemptCount,
                            backoffPolicy = _tmpBackoffPolicy,
                            backoffDelayDuration = _tmpBackoffDelayDuration,
                            lastEnqueueTime = _tmpLastEnqueueTime,
                            minimumRetentionDuration = _tmpMinimumRetentionDuration,
                            scheduleRequestedAt = _tmpScheduleRequestedAt,
                            expedited = _tmpRunInForeground,
                            outOfQuotaPolicy = _tmpOutOfQuotaPolicy,
                            periodCount = _tmpPeriodCount,
                            generation = _tmpGeneration,
                            nextScheduleTimeOverride = _tmpNextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration = _tmpNextScheduleTimeOverrideGeneration,
                            stopReason = _tmpStopReason,
                            traceTag = _tmpTraceTag,
                        )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 4 answers a yes-or-no question from a single aggregate row instead of loading
            // any WorkSpec.
            4 -> {
                val conn = p0 as SQLiteConnection
                // COUNT(*) > 0 makes SQLite return one row holding 1 or 0. That value says whether
                // any workspec row has a stored state other than 2, 3 or 5. An aggregate without
                // GROUP BY yields exactly one row, so LIMIT 1 does not change the result. Kind 6
                // uses the same excluded set of states.
                val _stmt = conn.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1")
                try {
                    val _result: Boolean
                    // If step finds no row, the else branch returns false, so the branch always
                    // yields a Boolean.
                    if (_stmt.step()) {
                        val _tmp: Int
                        // Column 0 holds the comparison result. For example, three matching rows
                        // give COUNT 3, so 3 > 0 evaluates to 1, and 1 != 0 returns true. No
                        // matching rows give 0, which returns false.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 5 decodes full WorkSpecs like kinds 2 and 3, but caps how many rows are read.
            5 -> {
                val conn = p0 as SQLiteConnection
                // The row cap is a bound parameter, not a literal. Because the ordering is applied
                // before the LIMIT, the state-0 rows with the smallest last_enqueue_time are the
                // ones kept. With 250 such rows, the 50 with the largest values are left out.
                val _stmt = conn.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?")
                try {
                    // SQLite numbers parameters from 1, so the single ? is bound at index 1.
                    val _argIndex: Int = 1
                    // The limit is 200 on every call and is not taken from p0. Binding happens
                    // before the column lookups and before the first step, so the first step
                    // already runs with the limit in place.
                    _stmt.bindLong(_argIndex, 200)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(_stmt,
                        "worker_class_name")
                    val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(_stmt,
                        "input_merger_class_name")
                    val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
                    val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
                    val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt,
                        "initial_delay")
                    val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(_stmt,
                        "interval_duration")
                    val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt,
                        "flex_duration")
                    val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(_stmt,
                        "run_attempt_count")
                    val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt,
                        "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(_stmt,
                        "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(_stmt,
                        "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(_stmt,
                        "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(_stmt,
                        "schedule_requested_at")
                    val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(_stmt,
                        "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(_stmt,
                        "out_of_quota_policy")
                    val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
                    val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride: Int =
                        getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                        getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions: Int =
                        getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType: Int =
                        getColumnIndexOrThrow(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest: Int =
                        getColumnIndexOrThrow(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(_stmt,
                        "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(_stmt,
                        "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow: Int =
                        getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow: Int =
                        getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay: Int =
                        getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay: Int =
                        getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers: Int =
                        getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                    // The list holds at most 200 WorkSpecs because of the bound limit, and fewer
                    // when fewer rows have state 0.
                    val _result: MutableList<WorkSpec> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: State
                        _tmpState =
                            WorkTypeConverters.toState(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        // The temporary names are numbered differently here than in the other
                        // branches, but each blob read is still paired with its own decoder, so
                        // the names have no effect on the result.
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfInput)
                        _tmpInput = DataSerializer.fromByteArray(_tmp_1)
                        val _tmpOutput: Data
                        val _tmp_2: ByteArray
                        _tmp_2 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = DataSerializer.fromByteArray(_tmp_2)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy =
                            WorkTypeConverters.toBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration =
                            _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        // As in the other branches, a nonzero run_in_foreground produces a
                        // WorkSpec whose expedited argument is true.
                        _tmpRunInForeground = _tmp_3 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy =
                            WorkTypeConverters.toOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride =
                            _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration =
                            _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_4: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_4?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType =
                            WorkTypeConverters.toNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequest
                        val _tmp_5: ByteArray
                        _tmp_5 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                        // Both this decoded NetworkRequest and the integer network type read just
                        // above are passed into Constraints, so each row's network requirement
                        // comes from two columns.
                        _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_5)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_6 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_7 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_8 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_9 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay =
                            _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay =
                            _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: MutableSet<ContentUriTrigger>
                        val _tmp_10: ByteArray
                        _tmp_10 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        _tmpContentUriTriggers = WorkTypeConverters.toContentUriTriggers(_tmp_10)
                        _item = WorkSpec(
                            id = _tmpId,
                            state = _tmpState,
                            workerClassName = _tmpWorkerClassName,
                            inputMergerClassName = _tmpInputMergerClassName,
                            input = _tmpInput,
                            output = _tmpOutput,
                            initialDelay = _tmpInitialDelay,
                            intervalDuration = _tmpIntervalDuration,
                            flexDuration = _tmpFlexDuration,
                            constraints = Constraints(
                                requiredNetworkRequest = _tmpRequiredNetworkRequest,
                                requiredNetworkType = _tmpRequiredNetworkType,
                                requiresCharging = _tmpRequiresCharging,
                                requiresDeviceIdle = _tmpRequiresDeviceIdle,
                                requiresBatteryNotLow = _tmpRequiresBatteryNotLow,
                                requiresStorageNotLow = _tmpRequiresStorageNotLow,
                                contentTriggerUpdateDelayMillis = _tmpTriggerContentUpdateDelay,
                                contentTriggerMaxDelayMillis = _tmpTriggerMaxContentDelay,
                                contentUriTriggers = _tmpContentUriTriggers,
                            ),
                            runAttemptCount = _tmpRunAttemptCount,
                            backoffPolicy = _tmpBackoffPolicy,
                            backoffDelayDuration = _tmpBackoffDelayDuration,
                            lastEnqueueTime = _tmpLastEnqueueTime,
                            minimumRetentionDuration = _tmpMinimumRetentionDuration,
                            scheduleRequestedAt = _tmpScheduleRequestedAt,
                            expedited = _tmpRunInForeground,
                            outOfQuotaPolicy = _tmpOutOfQuotaPolicy,
                            periodCount = _tmpPeriodCount,
                            generation = _tmpGeneration,
                            nextScheduleTimeOverride = _tmpNextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration = _tmpNextScheduleTimeOverrideGeneration,
                            stopReason = _tmpStopReason,
                            traceTag = _tmpTraceTag,
                        )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Kind 6 is the only branch that modifies existing rows and reports how many it
            // touched.
            6 -> {
                val conn = p0 as SQLiteConnection
                // Writes -1 into schedule_requested_at for every row whose stored state is not 2,
                // 3 or 5, with no other condition. Of those rows, the ones that also have state 0
                // and a non-empty content_uri_triggers blob then match the kind 3 query.
                val _stmt = conn.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
                try {
                    // One step runs the UPDATE. The statement yields no rows, so step's return
                    // value is not needed.
                    _stmt.step()
                    // getTotalChangedRows asks the same connection how many rows the most recent
                    // statement changed. It must therefore run on this connection right after the
                    // step, before any other write. For example, four eligible rows give 4 and
                    // none give 0. SQLite counts every row the WHERE clause matched, including
                    // rows whose value was already -1.
                    return getTotalChangedRows(conn)
                } finally {
                    _stmt.close()
                }
            }
            // Kinds 7 onward never touch p0 or the database. Each returns a fixed string, so the
            // argument can be any value, including one that is not a connection.
            7 -> return "KEY_FLASH_CAMERA_ID"
            8 -> return "KEY_CHOOSE_THEME"
            9 -> return "KEY_RATED_APP"
            10 -> return "KEY_VIBRATE"
            11 -> return "KEY_PLAY_SOUND"
            12 -> return "KEY_AUTO_SEARCH"
            // Each kind from 7 to 28 returns a distinct string, and the else string differs from
            // all of them, so no two kinds produce the same key.
            13 -> return "KEY_LAT_TD_LOCATION"
            14 -> return "KEY_LONG_TD_LOCATION"
            // Not every returned string starts with KEY_. This kind and kind 16 return names
            // without that prefix, so callers must not assume it.
            15 -> return "COUNT_CREATE_QR"
            16 -> return "SHOW_FIRST_RESULT_GUIDE"
            17 -> return "KEY_PENDING_LANGUAGE_TO_DOWNLOAD"
            18 -> return "KEY_IS_USER_RATING_ONE_STAR"
            19 -> return "KEY_USER_PAID_TO_REMOVE_ADS"
            20 -> return "KEY_APP_OPEN_COUNT_FOR_RATING"
            21 -> return "KEY_NUMBER_OF_REQUEST_NOTIFICATION_PERMISSION"
            22 -> return "KEY_NUMBER_OF_REQUEST_READ_PHONE_STATE_PERMISSION"
            // 28 is the last explicit kind. The else branch returns
            // KEY_SCHEDULE_DAILY_NOTICE_MINUTE for every unmatched kind, so kind 29, kind 100 and
            // kind -1 all give that same string.
            23 -> return "KEY_USER_OPEN_APP_COUNT"
            24 -> return "KEY_IS_SCHEDULE_NOTIFICATION"
            25 -> return "KEY_SCHEDULE_DAILY_CONTENT_SCENARIO_VERSION"
            26 -> return "KEY_SCHEDULE_DAILY_IS_ENABLE"
            27 -> return "KEY_SCHEDULE_DAILY_NOTICE_FIRST_AFTER_NUMBER_OF_DAY"
            28 -> return "KEY_SCHEDULE_DAILY_NOTICE_HOUR_OF_DAY"
            else -> return "KEY_SCHEDULE_DAILY_NOTICE_MINUTE"
        }
    }
}
