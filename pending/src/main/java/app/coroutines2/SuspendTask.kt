/*
 * One suspend function object carries up to three captured values and a case number, and the
 * constructor a caller picks fixes which body runs. invoke casts the captured values and its
 * receiver back to the types that body expects. The bodies repeat work while an activity is
 * started, run a call on the IO dispatcher, feed a flow through a producer channel, keep a
 * producer open around a registered command, emit a start state and then a follow-on flow, queue a
 * block for a single consumer coroutine, watch a directory, sync table observation flags, and
 * complete a deferred with a block's outcome. Instances share no state, and each body reads only
 * its own fields.
 */
package app.coroutines2

import androidx.fragment.app.g0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.t_2

import com.applovin.impl.ga_2
import com.elnetra.base.ui.BaseFeatureActivity

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.withLock

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

import lp.g1_2
import lp.o_2
import lp.u_2

import o2.a1_2
import o2.j1_2
import o2.l0_2
import o2.n1_2
import o2.r0_2
import o2.y0_2
import o2.y1_2
import o2.z1_2

import app.db2.m0_2
import app.db2.v0_2
import app.db2.w0_2

/**
 * Suspend block shared by several call sites; [resumeCase] selects which body runs
 * and how the captured values are read.
 */
class SuspendTask private constructor(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val resumeCase: Int
) : suspend (Any?) -> Any? {

    /**
     * Case 0: the lifecycle owner goes into firstArg and the second activity into thirdArg, where
     * the collecting block reads it.
     */
    constructor(
        activity: BaseFeatureActivity,
        flow: Flow<*>,
        activity1: BaseFeatureActivity
    ) : this(activity, flow, activity1, 0)

    /**
     * The order is swapped on purpose: params are stored in secondArg and name in thirdArg, and
     * case 1 reads them back in that layout.
     */
    constructor(handler: kg.c_2, name: String, params: Map<*, *>) : this(handler, params, name, 1)

    /**
     * Case 2 leaves firstArg null, stores the flow in secondArg and the collector in thirdArg.
     */
    constructor(collector: FlowCollector<*>, flow: ChannelFlow<*>) : this(null, flow, collector, 2)

    /**
     * Case 3 stores the activity in firstArg and the tracker in secondArg.
     */
    constructor(tracker: fc.c_2, activity: BaseFeatureActivity) : this(activity, tracker, null, 3)

    /**
     * kind becomes resumeCase directly, so it must name a body that reads only secondArg and the
     * receiver: 4 needs an l0_2, 6 a File and 7 a w0_2.
     */
    constructor(captured: Any?, kind: Int) : this(null, captured, null, kind)

    constructor(store: l0_2, transform: suspend (Any?) -> Any?) : this(null, transform, store, 5)

    /**
     * Case 8 has no branch of its own and runs in the else branch.
     */
    constructor(deferred: CompletableDeferred<*>, block: suspend (Any?) -> Any?) : this(null, block, deferred, 8)

    /**
     * Cases 0 and 1 ignore the receiver. Every case returns Unit except case 5, which returns the
     * value its deferred was completed with.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (resumeCase) {
            0 -> {
                val activity = firstArg as BaseFeatureActivity
                val state = Lifecycle.State.STARTED
                // This call suspends until the activity is destroyed. It relaunches the block each
                // time the lifecycle reaches STARTED and cancels it when the lifecycle falls below
                // STARTED.
                activity.repeatOnLifecycle(
                    state,
                    ac.c_2(secondArg as Flow<*>, null, thirdArg as BaseFeatureActivity)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            1 -> {
                // This suspends until the block finishes on the IO dispatcher. Its result is
                // dropped.
                withContext(
                    Dispatchers.IO,
                    kg.b_2(firstArg as kg.c_2, thirdArg as String, secondArg as Map<*, *>, null)
                        as suspend CoroutineScope.() -> Any?
                )
                Unit
            }

            2 -> {
                val scope = receiver as CoroutineScope
                val collector = thirdArg as FlowCollector<Any?>
                val pair = secondArg as ChannelFlow<*>
                // An optional channel (-3) is produced as a buffered one (-2).
                val capacity = if (pair.capacity == -3) -2 else pair.capacity
                // Example: a capacity of -3 becomes -2, while 0 or 64 pass through unchanged.
                val channel = Channel<Any?>(capacity, pair.onBufferOverflow)
                // The flow's own context is merged over the collecting scope's context, so the
                // producer runs with the flow's elements where both define one.
                val runFlow = ProducerCoroutine(scope.newCoroutineContext(pair.context), channel)
                // ATOMIC start means the producer body begins even if the scope is cancelled
                // before it gets to run.
                runFlow.start(
                    CoroutineStart.ATOMIC,
                    runFlow,
                    ac.c_2(pair, null, 3) as suspend ProducerScope<Any?>.() -> Unit
                )
                // Every element sent by the producer is forwarded. emitAll consumes the channel,
                // so the producer is cancelled if collection ends early.
                collector.emitAll(runFlow)
                Unit
            }

            3 -> {
                val state = receiver as ProducerScope<Any?>
                val copy = secondArg as fc.c_2
                val activity = firstArg as BaseFeatureActivity
                // The command wraps the producer scope and is handed to copy.a together with the
                // activity.
                val command = g0_2(2, state)
                val adFormat = ga_2(1)
                (copy.a as o4.a_2).b(activity, adFormat, command)
                // The producer stays open until its channel is closed or cancelled. The cleanup
                // built from copy and command then runs.
                state.awaitClose(n4.l_2(copy, command) as () -> Unit)
                Unit
            }

            4 -> {
                val downStream = receiver as FlowCollector<Any?>
                val task = secondArg as l0_2
                // The start state is computed in the context of task.c. An o2.d_2 result emits its
                // b value and continues, z1_2 throws, n1_2 rethrows its stored throwable, and y0_2
                // ends the flow without emitting anything. Any other result falls through without
                // emitting.
                val startState = withContext(
                    task.c.coroutineContext,
                    o2.s_2(task, null, 2) as suspend CoroutineScope.() -> y1_2
                )
                when (startState) {
                    is o2.d_2 -> downStream.emit(startState.b)
                    is z1_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is n1_2 -> throw startState.b
                    is y0_2 -> return Unit
                }

                // The follow-on flow is assembled from stages around task.h.a and the start state,
                // and all of its values are forwarded downstream.
                val started = gg.f_2(1, o2.s_2(task, null, 0), task.h.a)
                val active = gg.f_2(4, started, g1_2(2, null, 1))
                val firstParam = t_2(startState, null, 2)
                val newer = u_2(active, firstParam, 0)
                val values = o2.v_2(newer, 0)
                val async = o_2(values, o2.t_2(task, null))
                downStream.emitAll(async as Flow<Any?>)
                Unit
            }

            5 -> {
                val scope = receiver as CoroutineScope
                val task = thirdArg as l0_2
                // The queued item completes ack, and this call waits on it, so the caller receives
                // the transform's result.
                val ack = CompletableDeferred<Any?>()
                val current = a1_2(
                    secondArg as suspend (Any?) -> Any?,
                    ack,
                    task.h.a(),
                    scope.coroutineContext
                )
                val actor = task.l
                // On a closed channel this rethrows the close cause, or ClosedSendChannelException
                // when there is none. The check then fails for any other failed send.
                val sentResult = (actor.d as Channel<Any?>).trySend(current)
                    .onClosed { throw it ?: ClosedSendChannelException("Channel was closed normally") }
                check(sentResult.isSuccess)
                // Only the caller that raises the counter from 0 launches the consumer. Example:
                // three sends that see 0, 1 and 2 launch it once.
                if (((actor.e as fc.c_2).a as AtomicInteger).getAndIncrement() == 0) {
                    (actor.b as CoroutineScope).launch(
                        block = ac.c_2(actor, null, 6) as suspend CoroutineScope.() -> Unit
                    )
                }
                ack.await()
            }

            6 -> {
                val api = receiver as ProducerScope<Unit>
                val path = secondArg as File
                val pathKey = o2.k1_2(path, api)
                // The canonical parent path is the key, so different spellings of the same
                // directory share one observer. A path with no parent throws here.
                val key = path.parentFile!!.canonicalFile.path
                // The map and each observer's listener set are changed only under m1_2.c.
                synchronized(o2.m1_2.c) {
                    val observerOfFile = o2.m1_2.d.getOrPut(key) { o2.m1_2(key) }
                    observerOfFile.a.add(pathKey)
                    // The first listener of a directory starts the file observer.
                    if (observerOfFile.a.size == 1) {
                        observerOfFile.startWatching()
                    }
                }
                val pk = j1_2(key, pathKey)
                // One Unit is sent first, so collectors get a signal before any change is
                // observed.
                api.send(Unit)
                val rich = r0_2(1, pk)
                api.awaitClose(rich as () -> Unit)
                Unit
            }

            7 -> {
                val api = receiver as m0_2
                // When api.a() is true, nothing is synced.
                if (api.a()) return Unit

                val config = secondArg as w0_2
                val self = config.h
                val lock = self.e
                // f stays true for the whole sync, and the finally block clears it even if api.b
                // throws.
                lock.withLock {
                    self.f = true
                    val observationsToNotify: Array<q3.o_2>? = self.a.withLock {
                        // d is cleared here, so a repeated call with no new change returns null.
                        if (self.d) {
                            self.d = false
                            val changed = self.b
                            val size = changed.size
                            val ops = Array(size) { q3.o_2.NO_OP }
                            var hasObservers = false
                            // Example: b = [2, 0] with c = [false, true] gives [ADD, REMOVE] and
                            // sets c to [true, false]. Calling again with the same b gives all
                            // NO_OP and null.
                            for (i in 0 until size) {
                                val observed = changed[i] > 0L
                                val tableObserverWasAdded = self.c
                                ops[i] =
                                    if (observed != tableObserverWasAdded[i]) {
                                        tableObserverWasAdded[i] = observed
                                        hasObservers = true
                                        if (observed) q3.o_2.ADD else q3.o_2.REMOVE
                                    } else q3.o_2.NO_OP
                            }
                            if (hasObservers) ops else null
                        } else null
                    }
                    try {
                        // api.b runs only when at least one table's flag changed.
                        if (observationsToNotify != null && observationsToNotify.isNotEmpty()) {
                            val context = q3.l0_2.IMMEDIATE
                            val excluded = v0_2(observationsToNotify, config, api, null)
                            api.b(context, excluded)
                        }
                    } finally {
                        self.f = false
                    }
                }
                Unit
            }

            else -> {
                val api = thirdArg as CompletableDeferred<Any?>
                val scope = secondArg as suspend (Any?) -> Any?
                api.completeWith(runCatching { scope(receiver) })
                Unit
            }
        }
    }
}
