/*
 * Runs one of several resumable suspend blocks, chosen by caseId, with label recording where a
 * suspended block must pick up again. invoke calls create to copy the fields into a fresh
 * instance, then starts that copy with invokeSuspend(UnitValue). For cases 1, 3 and 11, create
 * also stores the receiver argument in holder. Each branch sets label before a suspending call and
 * returns COROUTINE_SUSPENDED if that call suspends. On resume, the branch re-enters at the stored
 * label, and any label the branch never sets throws IllegalStateException. holder, input and extra
 * carry each block's arguments, and holder also keeps values a block still needs after it resumes.
 */
package app.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import androidx.lifecycle.q_2
import billing.BillingManager
import billing.ProductState
import billingsupport.AcknowledgeListener
import callbacks.CallbackWrapper
import channels.ChannelProducer
import channels.ProducingScope
import channels.SendResult
import channels.SendResults
import channels.SendTarget
import collectors.StateCollector
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.y_2
import com.google.android.gms.common.api.internal.r_2
import com.google.android.gms.internal.consent_sdk.o0_2
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.uninstall.ReasonUninstallActivity
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainActivity
import constraints.ConstraintController
import constraints.ConstraintListener
import constraints.ConstraintLogging
import constraints.ConstraintsState
import constraints.IndividualNetworkCallback
import app.work.constraints.NetworkRequestConstraintController
import constraints.NotMet
import constraints.SharedNetworkCallback
import core.FailureWrapper
import core.Outcome
import core.UnitValue
import coroutinecore.ResumeHandle
import coroutineintrinsics.SuspensionMarker
import coroutinelambdas.SuspendBlock
import cropping.BitmapSaveTask
import cropping.SaveResult
import flows.MutableState
import flows.SharedState
import followups.RefreshTask
import functions.TwoArgFunction
import itemcodes.ItemCodeHandler
import itemcodes.ItemCodeLoader
import jobs.Coroutines
import jobs.PendingResult
import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.i0_2
import launchers.ScopedTask
import lifecycles.LifecycleRepeater
import maindispatch.MainDispatcherHolder
import measurement.MeasurementApi
import preferences.PreferenceKey
import producers.Producers
import storage.ValueSource
import text.StringExtensions
import work.BackgroundWorker
import work.Logging
import work.WorkConstraints
import workrunner.WorkerAwait
import workrunner.WorkerRunner
import app.store.ConnectionAction
import workspec.WorkDefinition
import workutils.CallbackRemover
import workutils.ForegroundTask
import workutils.NetworkCallbackRemover
import app.work.WorkMetadataUpdater
import wrappers.EditWrapper

/**
 * Suspendable blocks for several screens, workers and the billing flow; [caseId] picks the one that runs.
 */
class TaskCoroutine : SuspendBlock, TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Resume point of the running block. It is 0 on first entry, then takes the value stored just
     * before each suspending call. Every branch throws IllegalStateException on a value it never
     * assigns.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch in both create and invokeSuspend. Values 0 to 12 have their own branch,
     * and every other value falls into the purchase branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Mutable because some blocks reuse it. create stores the receiver here for cases 1, 3 and 11.
     * Case 1 keeps its second deferred here across the first await, and case 8 keeps its reference
     * here across the load.
     */
    @JvmField
    var holder: Any? = null

    /**
     * First argument of the block. input and extra are fixed at construction, and create copies
     * them unchanged into the new instance.
     */
    @JvmField
    val input: Any?

    @JvmField
    val extra: Any?

    constructor(activity: IntroV2Activity, state: MutableState<*>, completion: ResumeHandle<Any?>?, owner: IntroV2Activity) : super(2, completion) {
        // Case 5 runs the IntroV2Activity lifecycle-bound block, with the same activity stored as
        // both holder and extra.
        caseId = 5
        holder = activity
        input = state
        extra = owner
    }

    /**
     * Builds a fresh instance for the same caseId from this one's fields, so each invoke runs with
     * its own label and holder instead of sharing this one's. Fields are cast back to their types
     * here, so a mismatched argument fails with ClassCastException before the block runs. Only
     * cases 1, 3 and 11 use value, storing it as holder.
     */
    override fun create(value: Any?, completion: ResumeHandle<*>): ResumeHandle<UnitValue> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as ResumeHandle<Any?>
        val extra = this.extra
        val input = this.input
        when (caseId) {
            0 -> return TaskCoroutine(holder as PreferenceRepository, input as PreferenceKey<*>, extra as Long, continuation, 0)
            1 -> {
                // holder is assigned after construction because the four-argument constructor
                // leaves it null.
                val task = TaskCoroutine(input as ItemCodeHandler, extra as ItemCode, continuation, 1)
                task.holder = value
                return task
            }
            2 -> {
                val activity = holder as MainActivity
                return TaskCoroutine(activity, input as SharedState<*>, continuation, extra as MainActivity)
            }
            3 -> {
                val task = TaskCoroutine(input as SendTarget<*>, extra, continuation, 3)
                task.holder = value
                return task
            }
            4 -> return TaskCoroutine(holder as MeasurementApi, input as Uri, extra as InputEvent, continuation, 4)
            5 -> {
                val activity = holder as IntroV2Activity
                return TaskCoroutine(activity, input as MutableState<*>, continuation, extra as IntroV2Activity)
            }
            6 -> {
                val activity = holder as IntroV3Activity
                return TaskCoroutine(activity, input as MutableState<*>, continuation, extra as IntroV3Activity)
            }
            7 -> return TaskCoroutine(holder as BitmapSaveTask, input as Bitmap, extra as y_2, continuation, 7)
            8 -> return TaskCoroutine(input as i0_2<*>, extra as ValueSource, continuation, 8)
            9 -> return TaskCoroutine(holder as WorkerRunner, input as BackgroundWorker, extra as WorkMetadataUpdater, continuation, 9)
            10 -> {
                val activity = holder as ReasonUninstallActivity
                return TaskCoroutine(activity, input as MutableState<*>, continuation, extra as ReasonUninstallActivity)
            }
            11 -> {
                val task = TaskCoroutine(input as WorkConstraints, extra as NetworkRequestConstraintController, continuation, 11)
                task.holder = value
                return task
            }
            12 -> return TaskCoroutine(holder as ConstraintController, input as WorkDefinition, extra as ConstraintListener, continuation, 12)
            else -> return TaskCoroutine(holder as Purchase, input as BillingManager, extra as f0_2, continuation, 13)
        }
    }

    /**
     * Called with the receiver and the completion, and p2 must be a ResumeHandle. The new instance
     * is first resumed with UnitValue at label 0, which runs the chosen branch from the top. The
     * return value is either the block's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ResumeHandle<*>) as TaskCoroutine).invokeSuspend(UnitValue)
    }

    /**
     * Runs or resumes the branch for caseId. On a resume, result holds the value of the suspending
     * call that had returned COROUTINE_SUSPENDED. Each branch passes it to o0_2.y before using it.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                // outcome starts as the suspension marker, so a suspended updateData is returned
                // as COROUTINE_SUSPENDED without change.
                var outcome: Any? = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                    outcome = result
                } else {
                    o0_2.y(result)
                    // PreferenceUpdate carries the key and the Long value. Whatever updateData
                    // returns becomes this block's result, both on a direct return and after a
                    // resume at label 1.
                    val dataStore = (holder as PreferenceRepository).dataStore
                    val update = PreferenceUpdate(input as PreferenceKey<*>, extra as Long, null, 0)
                    label = 1
                    val updated = dataStore.updateData(EditWrapper(update, null, 2), this)
                    if (updated !== outcome) {
                        outcome = updated
                    }
                }
                return outcome
            }
            1 -> {
                val itemCode = extra as ItemCode
                val handler = input as ItemCodeHandler
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                // Labels 0 and 1 share the path to the second await. Label 2 goes straight to the
                // main-thread refresh, and label 3 means the refresh has already finished.
                if (step == 0 || step == 1) {
                    val deferred: PendingResult<*>
                    if (step != 0) {
                        deferred = holder as PendingResult<*>
                        o0_2.y(result)
                    } else {
                        o0_2.y(result)
                        // scope is the receiver that create stored in holder; both deferred loads
                        // are started in it before either is awaited.
                        val scope = holder
                        // Both loads start together; the second one is awaited after the first finishes.
                        val job = Coroutines.async(scope, null, LaunchedBlock(handler, itemCode, null, 8), 3)
                        deferred = Coroutines.async(scope, null, ItemCodeLoader(itemCode, handler, null), 3)
                        // The second deferred is kept in holder because locals do not survive a
                        // suspension at the first await; it is read back at label 1.
                        holder = deferred
                        label = 1
                        if (job.awaitValue(this) === suspended) {
                            return suspended
                        }
                    }
                    // holder is cleared before the second await, since the deferred is not needed
                    // again once that await completes.
                    holder = null
                    label = 2
                    if (deferred.awaitResult(this) === suspended) {
                        return suspended
                    }
                } else if (step == 2) {
                    o0_2.y(result)
                } else {
                    if (step != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                    return UnitValue
                }
                // RefreshTask runs on the main dispatcher only after both loads are done. Example:
                // if each await and the refresh suspend once, the block returns
                // COROUTINE_SUSPENDED at labels 1, 2 and 3 and finishes with UnitValue on the
                // fourth entry.
                val mainDispatcher = MainDispatcherHolder.dispatcher
                val refresh = RefreshTask(handler, null, 3)
                label = 3
                if (Coroutines.withContext(mainDispatcher, refresh, this) === suspended) {
                    return suspended
                }
                return UnitValue
            }
            2 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    // The activity's lifecycle drives the block built from the shared state. This
                    // coroutine resumes at label 1 and finishes only when repeatOnLifecycle
                    // returns.
                    val activity = holder as MainActivity
                    val block = LaunchedBlock(input as SharedState<*>, null, extra as MainActivity, 12)
                    label = 1
                    if (LifecycleRepeater.repeatOnLifecycle(activity, q_2.CREATED, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue
            }
            3 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Throwables raised while handling the resumed result are caught here as well.
                    // That way both the direct path and the resumed path end in a SendResult
                    // instead of an exception.
                    outcome = try {
                        o0_2.y(result)
                        UnitValue
                    } catch (e: Throwable) {
                        o0_2.c(e)
                    }
                } else {
                    o0_2.y(result)
                    @Suppress("UNCHECKED_CAST")
                    val target = input as SendTarget<Any?>
                    val element = extra
                    outcome = try {
                        label = 1
                        // label is set before send so that a suspended send resumes in the label 1
                        // path above.
                        if (target.send(this, element) === suspended) {
                            return suspended
                        }
                        UnitValue
                    } catch (e: Throwable) {
                        o0_2.c(e)
                    }
                }
                // A failed send is reported as a closed result instead of being thrown.
                val sendValue: Any? = if (outcome !is FailureWrapper) {
                    // Success and failure both return normally, so callers read the outcome from
                    // the SendResult rather than from a thrown exception.
                    UnitValue
                } else {
                    SendResults.failed(Outcome.exceptionOrNull(outcome))
                }
                return SendResult(sendValue)
            }
            4 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    // Registers the Uri and input event with the measurement manager held by
                    // holder. Any value the registration returns is discarded, and the block
                    // yields UnitValue.
                    val client = (holder as MeasurementApi).manager
                    val uri = input as Uri
                    val inputEvent = extra as InputEvent
                    label = 1
                    if (client.registerSource(uri, inputEvent, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue
            }
            5 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    val activity = holder as IntroV2Activity
                    // Same lifecycle pattern as case 2, but with a MutableState and
                    // IntroV2Activity; only the block passed to repeatOnLifecycle differs.
                    val block = LaunchedBlock(input as MutableState<*>, null, extra as IntroV2Activity, 23)
                    label = 1
                    if (LifecycleRepeater.repeatOnLifecycle(activity, q_2.CREATED, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue
            }
            6 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    val activity = holder as IntroV3Activity
                    // Same CREATED-state pattern for IntroV3Activity, with its own LaunchedBlock
                    // argument.
                    val block = LaunchedBlock(input as MutableState<*>, null, extra as IntroV3Activity, 25)
                    label = 1
                    if (LifecycleRepeater.repeatOnLifecycle(activity, q_2.CREATED, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue
            }
            7 -> {
                val bitmap = input as Bitmap
                val task = holder as BitmapSaveTask
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    // The task's context, format, quality and custom output Uri go to a_2.w. Its
                    // returned Uri is packed into SaveResult with the bitmap and the value read
                    // into sampleSize. This runs before any suspension, on whichever thread
                    // started the block.
                    val context: Context = task.context
                    val compressFormat: Bitmap.CompressFormat = task.compressFormat
                    val compressQuality = task.compressQuality
                    val customOutputUri = task.customOutputUri
                    val uri = com.canhub.cropper.a_2.w(context, bitmap, compressFormat, compressQuality, customOutputUri)
                    val sampleSize = (extra as y_2).b
                    val saveResult = SaveResult(bitmap, uri, null, sampleSize)
                    label = 1
                    // onPostExecute receives the result and may suspend. On resume at label 1 the
                    // block only finishes with UnitValue.
                    if (BitmapSaveTask.onPostExecute(task, saveResult, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue
            }
            8 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                val loaded: Any?
                val ref: i0_2<Any?>
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    @Suppress("UNCHECKED_CAST")
                    ref = holder as i0_2<Any?>
                    o0_2.y(result)
                    loaded = result
                } else {
                    o0_2.y(result)
                    @Suppress("UNCHECKED_CAST")
                    ref = input as i0_2<Any?>
                    val source = extra as ValueSource
                    // The reference is saved in holder because it is needed again if load
                    // suspends. At label 1 it is read back, and result is then the loaded value.
                    holder = ref
                    label = 1
                    loaded = source.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Both paths end here: the loaded value, null included, is written into the a
                // field of ref. The block itself returns UnitValue rather than the value.
                ref.a = loaded
                return UnitValue
            }
            9 -> {
                val worker = input as BackgroundWorker
                val runner = holder as WorkerRunner
                // workSpec is read on every entry because both the foreground step and the start
                // log need it.
                val workSpec = runner.workSpec
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    // Label 2 means the started work has been awaited. result is returned as is,
                    // so the awaited value becomes this block's result.
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        o0_2.y(result)
                        return result
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    val appContext = runner.appContext
                    val foregroundUpdater = extra as WorkMetadataUpdater
                    val taskExecutor = runner.taskExecutor
                    label = 1
                    var outcome: Any?
                    // Expedited work on older releases is moved to the foreground before it starts.
                    if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                        // ForegroundTask runs on a dispatcher built from the runner's main-thread
                        // executor. Its return value is dropped and replaced by UnitValue unless
                        // it suspended.
                        val mainThreadExecutor = taskExecutor.mainThreadExecutor as r_2
                        outcome = Coroutines.withContext(
                            Coroutines.asDispatcher(mainThreadExecutor),
                            ForegroundTask(worker, workSpec, foregroundUpdater, appContext, null, 0),
                            this
                        )
                        if (outcome !== suspended) {
                            outcome = UnitValue
                        }
                    } else {
                        outcome = UnitValue
                    }
                    // label is already 1, so a suspension here resumes at the startWork step
                    // below.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                Logging.get().debug(WorkerAwait.TAG, "Starting work for " + workSpec.workerClassName)
                // startWork is called only after the foreground step has finished, whether that
                // step completed inline or resumed at label 1.
                val future = worker.startWork()
                label = 2
                // If awaitWork finishes inline, its value is returned directly; otherwise the
                // value arrives on resume at label 2.
                val awaited = WorkerAwait.awaitWork(future, worker, this)
                if (awaited !== suspended) {
                    return awaited
                }
                return suspended
            }
            10 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    val activity = holder as ReasonUninstallActivity
                    // Uses ScopedTask instead of LaunchedBlock, otherwise following the same
                    // CREATED-state lifecycle pattern as the other activity cases.
                    val block = ScopedTask(input as MutableState<*>, null, extra as ReasonUninstallActivity)
                    label = 1
                    if (LifecycleRepeater.repeatOnLifecycle(activity, q_2.CREATED, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue
            }
            11 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    @Suppress("UNCHECKED_CAST")
                    val scope = holder as ProducingScope<Any?>
                    val request = (input as WorkConstraints).requiredNetworkRequest()
                    // Without a required network request there is nothing to watch. The channel is
                    // closed at once with a null cause, and the block ends without suspending.
                    if (request == null) {
                        val producer = scope as ChannelProducer<*>
                        producer.close(null)
                        return UnitValue
                    }
                    // Reports whether the network request can be satisfied until the channel is closed.
                    val timeoutJob = Coroutines.launch(scope, null, null, ScopedTask(extra as NetworkRequestConstraintController, scope, null, 3), 3)
                    // ConnectionAction is built from the launched job and the scope. Every
                    // constraint state produced below is delivered through its invoke.
                    val onConstraintState = ConnectionAction(12, timeoutJob, scope)
                    val unregister: Any
                    // From API 30, all requests share one default network callback; below that,
                    // each request registers its own callback.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val sharedCallback = SharedNetworkCallback
                        val connectivityManager: ConnectivityManager = (extra as NetworkRequestConstraintController).connectivityManager
                        synchronized(SharedNetworkCallback.lock) {
                            val requests = SharedNetworkCallback.requests
                            // Emptiness is checked before put, so only the request that finds the
                            // map empty registers the shared callback. Example: with one request
                            // already present, a second one sees a non-empty map, adds its entry
                            // and skips registration.
                            val empty = requests.isEmpty()
                            requests.put(onConstraintState, request)
                            if (empty) {
                                Logging.get().debug(ConstraintLogging.TAG, "NetworkRequestConstraintController register shared callback")
                                connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                            }
                            Logging.get().debug(ConstraintLogging.TAG, "NetworkRequestConstraintController send initial capabilities")
                            val capabilities: NetworkCapabilities?
                            if (SharedNetworkCallback.capabilitiesKnown) {
                                capabilities = SharedNetworkCallback.capabilities
                            } else {
                                capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                SharedNetworkCallback.capabilities = capabilities
                                SharedNetworkCallback.capabilitiesKnown = true
                            }
                            // The initial state is sent while the lock is still held, so it is
                            // computed from the same cached capabilities that other registrations
                            // read.
                            onConstraintState.invoke(if (request.canBeSatisfiedBy(capabilities)) ConstraintsState.Met else NotMet(7))
                        }
                        // CallbackRemover gets the action and the manager so this request's entry
                        // can be dropped when the channel closes.
                        unregister = CallbackRemover(10, onConstraintState, connectivityManager)
                    } else {
                        val connectivityManager: ConnectivityManager = (extra as NetworkRequestConstraintController).connectivityManager
                        val callback = IndividualNetworkCallback(onConstraintState)
                        // registered records whether registerNetworkCallback succeeded, and it is
                        // handed to NetworkCallbackRemover below.
                        val registered = f0_2()
                        try {
                            Logging.get().debug(ConstraintLogging.TAG, "NetworkRequestConstraintController register callback")
                            connectivityManager.registerNetworkCallback(request, callback)
                            registered.a = true
                        } catch (e: RuntimeException) {
                            // Only an exception whose class name ends with
                            // TooManyRequestsException is absorbed. It is logged, reported as
                            // NotMet(7), and leaves registered false. Every other RuntimeException
                            // propagates out of the block.
                            if (!StringExtensions.endsWith(e.javaClass.name, "TooManyRequestsException", false)) {
                                throw e
                            }
                            Logging.get().error(ConstraintLogging.TAG, "NetworkRequestConstraintController couldn't register callback", e)
                            onConstraintState.invoke(NotMet(7))
                        }
                        unregister = NetworkCallbackRemover(registered, connectivityManager, callback, 1)
                    }
                    // onClose wraps the chosen remover and is given to awaitClose. The block stays
                    // suspended at label 1 until that call returns.
                    val onClose = CallbackWrapper(17, unregister)
                    label = 1
                    if (Producers.awaitClose(scope, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue
            }
            12 -> {
                val workSpec = input as WorkDefinition
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o0_2.y(result)
                } else {
                    o0_2.y(result)
                    // track yields the constraint states for this work definition. StateCollector
                    // forwards them to the listener, and the block remains suspended at label 1
                    // while collection continues.
                    val states = (holder as ConstraintController).track(workSpec)
                    val collector = StateCollector(3, extra as ConstraintListener, workSpec)
                    label = 1
                    if (states.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue
            }
            else -> {
                // Default branch, covering caseId 13 and any value not matched above. extra holds
                // the flag that the loop below sets when the purchase contains consumable
                // products.
                val consumable = extra as f0_2
                val manager = input as BillingManager
                val purchaseFlow = manager.purchaseFlow
                val purchase = holder as Purchase
                val json = purchase.c
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val step = label
                val billingResult: Any?
                // Consumes, acknowledges or re-syncs the purchase, then publishes its products.
                if (step == 0) {
                    o0_2.y(result)
                    // A consumable entry sets the flag. A non-consumable entry seen after the flag
                    // is set logs a mixed-purchase error, clears the flag and ends the loop.
                    // Example: for entries [c, n] where only c is in manager.consumables, the flag
                    // becomes true, then false, so the purchase takes the acknowledge path.
                    for (product in purchase.a()) {
                        if (manager.consumables.contains(product)) {
                            consumable.a = true
                            continue
                        }
                        if (consumable.a) {
                            Log.e(
                                "BillingManager",
                                "processPurchaseList: Purchase cannot contain a mixture of consumableand non-consumable items: "
                                    + purchase.a()
                            )
                            consumable.a = false
                            break
                        }
                    }
                    // Consumable purchases are consumed, and the purchase's entries are emitted on
                    // purchaseFlow whether consume returns inline or resumes at label 1.
                    if (consumable.a) {
                        label = 1
                        if (BillingManager.consume(manager, purchase, this) === suspended) {
                            return suspended
                        }
                        purchaseFlow.tryEmit(purchase.a())
                        return UnitValue
                    }
                    // A purchase already marked acknowledged, or whose json lacks the field (the
                    // default is true), is not acknowledged again. Purchases are re-synced only
                    // when settings report no premium, and nothing is emitted on this path,
                    // including at label 4.
                    if (json.optBoolean("acknowledged", true)) {
                        if (json.optBoolean("acknowledged", true) && !manager.settings.isPremium()) {
                            label = 4
                            if (manager.updatePurchases(true, this) === suspended) {
                                return suspended
                            }
                        }
                        return UnitValue
                    }
                    val billingClient = manager.billingClient
                    // The token is read from the token field, falling back to purchaseToken when
                    // that field is absent.
                    val token = json.optString("token", json.optString("purchaseToken"))
                    if (token == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val params = com.android.billingclient.api.a_2(0)
                    params.a = token
                    label = 2
                    // The acknowledge call reports through a listener, so a completable deferred
                    // connects the two: the listener is given the deferred, and the block awaits
                    // it at label 2.
                    val deferred = Coroutines.completableDeferred()
                    val listener = AcknowledgeListener()
                    listener.deferred = deferred
                    billingClient.a(params, listener)
                    billingResult = deferred.awaitValue(this)
                    if (billingResult === suspended) {
                        return suspended
                    }
                } else {
                    // Resume paths: label 1 follows consume, label 2 carries the acknowledge
                    // result, label 3 follows the refresh after a successful acknowledge, and
                    // label 4 follows the premium re-sync.
                    if (step == 1) {
                        o0_2.y(result)
                        purchaseFlow.tryEmit(purchase.a())
                        return UnitValue
                    }
                    if (step != 2) {
                        if (step != 3) {
                            if (step != 4) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            o0_2.y(result)
                            return UnitValue
                        }
                        o0_2.y(result)
                        purchaseFlow.tryEmit(purchase.a())
                        return UnitValue
                    }
                    o0_2.y(result)
                    billingResult = result
                }
                // A nonzero a field on the result counts as failure. It is logged, product states
                // are left unchanged, and the entries are still emitted below.
                if ((billingResult as com.android.billingclient.api.f_2).a != 0) {
                    o0_2.a(Log.e("BillingManager", "processPurchaseList: Error acknowledging purchase: " + purchase.a()))
                } else {
                    // On success, every entry is marked purchased and acknowledged before
                    // updatePurchases runs. The emit then happens here, or on resume at label 3 if
                    // the refresh suspends.
                    Log.d("BillingManager", "processPurchaseList: purchase acknowledged")
                    for (product in purchase.a()) {
                        manager.setProductState(product, ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED)
                    }
                    label = 3
                    if (manager.updatePurchases(true, this) === suspended) {
                        return suspended
                    }
                }
                purchaseFlow.tryEmit(purchase.a())
                return UnitValue
            }
        }
    }

    /**
     * Case 6 block for IntroV3Activity, with the same activity stored as both holder and extra.
     */
    constructor(activity: IntroV3Activity, state: MutableState<*>, completion: ResumeHandle<Any?>?, owner: IntroV3Activity) : super(2, completion) {
        caseId = 6
        holder = activity
        input = state
        extra = owner
    }

    /**
     * Case 10 block for ReasonUninstallActivity, with the same activity stored as both holder and
     * extra.
     */
    constructor(activity: ReasonUninstallActivity, state: MutableState<*>, completion: ResumeHandle<Any?>?, owner: ReasonUninstallActivity) : super(2, completion) {
        caseId = 10
        holder = activity
        input = state
        extra = owner
    }

    /**
     * Case 2 block for MainActivity, pairing the activity with a SharedState instead of a
     * MutableState.
     */
    constructor(activity: MainActivity, state: SharedState<*>, completion: ResumeHandle<Any?>?, owner: MainActivity) : super(2, completion) {
        caseId = 2
        holder = activity
        input = state
        extra = owner
    }

    /**
     * Leaves holder null. For cases 1, 3 and 11, create fills it with the receiver afterwards.
     * Case 8 sets it itself during its first run.
     */
    constructor(input: Any?, extra: Any?, completion: ResumeHandle<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.input = input
        this.extra = extra
    }

    /**
     * Used by cases whose receiver object is already known when the block is built, such as the
     * repository, runner, controller or purchase.
     */
    constructor(holder: Any?, input: Any?, extra: Any?, completion: ResumeHandle<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.holder = holder
        this.input = input
        this.extra = extra
    }
}
