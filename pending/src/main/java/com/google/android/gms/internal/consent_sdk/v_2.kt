/*
 * Packs many unrelated roles into one class. Each constructor sets a numeric kind and fills two
 * untyped slots, primary and secondary. Each method then casts those slots to the types its role
 * needs, so a method written for one role fails at a cast when called on an instance built for
 * another. The roles include tracking camera use cases by name, listening to one attempt of a
 * retrying RPC stream and choosing between retrying, hedging or committing, turning luminance data
 * into black/white matrices and rows, holding codewords for the rows of a bounding box, holding
 * gradient colors with their stops, forwarding capture calls to a camera session, recording method
 * signatures, and reading a cached string from a content provider. State is shared only through
 * the two slots, and some roles fill a slot lazily on first use.
 */
package com.google.android.gms.internal.consent_sdk

import app.compat.MultiAdapter
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.RemoteException
import binarize.Binarizer
import binarize.PixelMatrix
import binarize.PixelRow
import cameracompat.SessionCompat
import cameraimpl.CameraController
import cameraimpl.CaptureCallbackAdapter
import cameraimpl.CaptureSession
import cameraimpl.States
import capture.CaptureNode
import capture.ProcessingRequest
import checks.Checks
import clients.ClientHolder
import com.google.android.gms.internal.ads.d43
import com.google.android.gms.internal.ads.i23
import com.google.android.gms.internal.ads.pg_2
import com.google.android.gms.internal.ads.vd1
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.h6_2
import com.google.android.gms.internal.measurement.j2_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.p6_2
import com.google.android.gms.internal.measurement.z_2
import com.google.android.gms.internal.measurement.zzjk
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import com.google.zxing.NotFoundException
import encoding.FieldDescriptor
import executors.CallbackHandler
import fieldprops.FieldProperty
import fieldprops.FieldPropertyValue
import futures.FutureListener
import io.grpc.StatusRuntimeException
import logging.CameraLog
import matching.GroupValuesList
import matching.MatchGroups
import members.MethodBuilder
import members.MethodInfo
import members.MethodTable
import members.TypeInfo
import notify.ChangeCallback
import observers.ChangeListener
import options.StreamOptions
import pdfdetect.BoundingBox
import pdfdetect.Codeword
import retry.ListenerNotifier
import retry.RetryPlan
import retry.RetryingStream
import retry.RpcProgress
import retry.StreamCloser
import retry.StreamListener
import retry.Substream
import rpc.CallStatus
import rpc.Headers
import runtime.RuntimeConfig
import runtime.RuntimeRegistry
import runtime.RuntimeSetup
import signatures.ClassNameMapper
import signatures.SignatureBuilder
import signatures.StreamFactory
import signatures.StreamHandle
import signatures.StreamProvider
import strings.Concat
import targets.StreamTarget
import tasks.ListenerTask
import threading.Threads
import tracking.EventInterceptor
import tracking.TrackingService
import usecase.SessionConfig
import usecase.SessionConfigBuilder
import usecase.StreamSpec
import usecase.UseCaseAttachInfo
import usecase.UseCaseConfig

import java.util.Collections
import java.util.Formatter
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.logging.Logger
import java.util.regex.Matcher

class v_2 : UserMessagingPlatform.OnConsentFormLoadSuccessListener, z_2, FutureListener, StreamListener,
    StreamFactory, EventInterceptor {
    /**
     * Selects the role. onFailure and onSuccess branch on 6, and toString branches on 8 and 12;
     * every other method relies on the caller having used the matching constructor.
     */
    @JvmField
    val kind: Int
    /**
     * First role-specific slot, for example the camera id string for kind 7, the Binarizer for
     * kind 12, the Substream for the stream-listener methods, or the color array for kind 18.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second role-specific slot. getBlackMatrix caches its matrix here, and registerListener and
     * getBackingList create their container here on first use, so in those roles null means not
     * yet computed.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 17 leaves both slots null.
     */
    constructor() {
        kind = 17
    }

    /**
     * Lets the caller pick the role directly. The stream-listener methods expect primary to be a
     * Substream and secondary the RetryingStream that owns it.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(secondaryValue: Any?, flag: Boolean, primaryValue: Any?, kind: Int) {
        this.kind = kind
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * Kind 13 keeps the callback in secondary, registers a ChangeListener built around this
     * instance with the holder's client, and then starts an empty set in primary.
     */
    constructor(holder: ClientHolder, callback: ChangeCallback) {
        kind = 13
        secondary = callback
        val listener = ChangeListener(this)
        (holder.client as j2_2).f(listener)
        primary = HashSet<Any>()
    }

    /**
     * Kind 14 creates a fresh registry for each instance, and every construction calls
     * RuntimeSetup.initialize() again.
     */
    constructor(config: RuntimeConfig) {
        kind = 14
        secondary = RuntimeRegistry()
        primary = config
        RuntimeSetup.initialize()
    }

    /**
     * Kind 8 copies the box and allocates one codeword slot per row from minY to maxY inclusive.
     * For example, minY 10 and maxY 14 give 5 slots, which getRelativeIndex addresses.
     */
    constructor(box: BoundingBox) {
        kind = 8
        primary = BoundingBox(box)
        secondary = arrayOfNulls<Codeword>(box.maxY - box.minY + 1)
    }

    /**
     * Kind 12 leaves secondary null until getBlackMatrix computes and caches the matrix there.
     */
    constructor(binarizer: Binarizer) {
        kind = 12
        primary = binarizer
    }

    /**
     * Kind 20: the compat object supplies the handler passed to the session with each capture call
     * below.
     */
    constructor(session: CameraCaptureSession, compat: SessionCompat) {
        kind = 20
        primary = session
        secondary = compat
    }

    /**
     * Kind 7 gets an insertion-ordered map from use-case name to attach info, so the getters below
     * report use cases in the order they were first added. Any other kind keeps only the name.
     */
    constructor(name: String?, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                secondary = LinkedHashMap<String, UseCaseAttachInfo>()
                primary = name
            }
            else -> {
                secondary = null
                primary = name
            }
        }
    }

    /**
     * Kind 18 with arbitrary stops copies the two lists into parallel primitive arrays. positions
     * needs at least as many entries as colors, or the copy throws IndexOutOfBoundsException.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        kind = 18
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i]
            (secondary as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two-color gradient with stops at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 18
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Kind 9: the future is checked for null before it is stored, because cancelFuture cancels it
     * without its own check.
     */
    constructor(task: vd1, future: ScheduledFuture<*>?) {
        kind = 9
        primary = task
        Checks.checkNotNull(future, "future")
        secondary = future
    }

    /**
     * Three colors, with the center color at stop 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 18
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 15: defineMethod stores signatures for className into this table.
     */
    constructor(table: MethodTable, className: String) {
        kind = 15
        secondary = table
        primary = className
    }

    /**
     * Kind 4 keeps the matcher in primary; getBackingList later builds its GroupValuesList from
     * this instance.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        kind = 4
        primary = matcher
        MatchGroups(this)
    }

    private fun logError(error: Throwable) {}

    /**
     * Replaces the attach info of an already known use case with new configs. Names not in the map
     * are ignored, so this never adds a use case.
     */
    fun updateUseCase(
        name: String,
        sessionConfig: SessionConfig,
        useCaseConfig: UseCaseConfig,
        streamSpec: StreamSpec?,
        captureTypes: List<*>?
    ) {
        val useCases = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        if (!useCases.containsKey(name)) return
        val info = UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, captureTypes)
        val old = useCases[name] as UseCaseAttachInfo
        // Carrying both flags over means a config update does not change which use cases
        // getActiveUseCases and getAllUseCases return.
        info.attached = old.attached
        info.active = old.active
        useCases[name] = info
    }

    /**
     * Stores the property under the FieldProperty class key and creates the map on the first call.
     * A second call replaces the earlier value; buildResult takes a snapshot of this map.
     */
    fun registerListener(property: FieldPropertyValue) {
        if (secondary == null) {
            secondary = HashMap<Any, Any>()
        }
        (secondary as HashMap<Any, Any>)[FieldProperty::class.java] = property
    }

    /**
     * Looks up the string for the key in secondary, first in the shared cache and then through a
     * content provider query. Returns null when the provider cannot be reached or the query fails,
     * and in that case nothing is cached.
     */
    fun getGservicesString(): Any? {
        val supplier = primary as p6_2
        val key = secondary as String
        val context: Context = supplier.a
        val contentResolver = context.contentResolver
        val cache = e6_2.a
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }

        val version: Any?
        synchronized(cache) {
            if (cache.b == null) {
                cache.a.set(false)
                cache.b = HashMap(16, 1.0f)
                cache.g = Any()
                contentResolver.registerContentObserver(f6_2.a, true, h6_2(cache))
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear()
                cache.c.clear()
                cache.d.clear()
                cache.e.clear()
                cache.f.clear()
                cache.g = Any()
            }

            // The token is read under the lock, so a reset that happens during the unlocked query
            // can be detected afterwards.
            version = cache.g
            // A cached null also counts as a hit, so a key already known to be absent is not
            // queried again.
            if (cache.b.containsKey(key)) {
                return cache.b[key] as String?
            }
        }

        val uri = f6_2.a
        var string: String? = null

        // All provider failures are turned into zzjk and then mapped to a null result.
        try {
            val client = contentResolver.acquireUnstableContentProviderClient(uri)
                ?: throw zzjk("Unable to acquire ContentProviderClient")
            try {
                // The key goes in the selection-args position with no projection or selection. The
                // value is read from column 1 of the first row, and an empty cursor gives null.
                val cursor = client.query(uri, null, null, arrayOf(key), null)
                    ?: throw zzjk("ContentProvider query returned null cursor")
                val value = cursor.use {
                    if (it.moveToFirst()) it.getString(1) else null
                }
                string = value
            } catch (e2: RemoteException) {
                throw zzjk("ContentProvider query failed", e2)
            } finally {
                // The client is released on every path, including when the query throws.
                client.release()
            }
        } catch (e1: zzjk) {
            return null
        }

        if (string != null && string.equals(null)) {
            string = null
        }

        // The value is written back only if no reset replaced the token while the query ran.
        // Otherwise it is returned without being cached.
        synchronized(cache) {
            if (version === cache.g) {
                cache.b[key] = string
            }
        }

        return string
    }

    /**
     * Kind 6 must run on the main thread. If the failed request is still the node's current one,
     * the node's current request is cleared; a failure for an older request changes nothing. Other
     * kinds do nothing.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            6 -> {
                Threads.checkMainThread()
                val request = primary as ProcessingRequest
                val node = secondary as CaptureNode
                if (request === node.currentRequest) {
                    CameraLog.info("CaptureNode", "request aborted, id=" + node.currentRequest.requestId)
                    val tracker = node.pendingTracker
                    if (tracker != null) tracker.c = null
                    node.currentRequest = null
                }
            }
            else -> {}
        }
    }

    /**
     * Runs when this attempt's headers arrive. It stamps the attempt count on retried attempts and
     * tries to commit this substream. If this substream is the winner, it refills the throttle and
     * forwards the headers to the listener.
     */
    override fun applyHeaders(headers: Headers) {
        // A first attempt (0 previous attempts) sends no header. A later attempt replaces any
        // existing value; for example, the third attempt sends 2.
        if ((primary as Substream).previousAttempts > 0) {
            val key = RetryingStream.ATTEMPTS_HEADER
            headers.removeAll(key)
            headers.put(key, (primary as Substream).previousAttempts.toString())
        }

        val stream = secondary as RetryingStream
        val substream = primary as Substream
        // commit may return a task to run on the call executor; null means there is nothing to
        // run.
        val task = stream.commit(substream)
        if (task != null) {
            stream.callExecutor.execute(task)
        }

        // Only the winning substream reports to the listener; the other attempts stay silent.
        if ((secondary as RetryingStream).state.winningSubstream === primary as Substream) {
            val throttle = (secondary as RetryingStream).throttle
            if (throttle != null) {
                val tokenCount = throttle.tokenCount
                var current: Int
                var max: Int
                // Lock-free refill: tokenRatio is added to the count, capped at maxTokens, and the
                // compare-and-set is retried until it succeeds or the count is already full. For
                // example, count 7, ratio 2 and max 8 give 8.
                do {
                    current = tokenCount.get()
                    max = throttle.maxTokens
                } while (current != max && !tokenCount.compareAndSet(current, Math.min(throttle.tokenRatio + current, max)))
            }
            (secondary as RetryingStream).listenerExecutor.execute(ListenerTask(this, false, headers, 12))
        }
    }

    override fun b(value: n_2): f3_2 {
        val f3 = (primary as f3_2).X0()

        val key = secondary as String

        f3.a1(key, value)
        (f3.e as HashMap<String, Boolean>)[key] = true

        return f3
    }

    override fun onComplete() {}

    /**
     * Runs when this attempt closes. It updates the shared state, then handles, in this order, the
     * drained counter, buffer overflow, too many transparent retries, a transparent retry,
     * hedging, or a policy retry. Any case that neither returns nor schedules anything ends by
     * committing this substream and closing the listener if it won.
     */
    override fun onClosed(status: CallStatus, progress: RpcProgress, trailers: Headers) {
        // Both header-parsing branches below overwrite this start value with the parsed number or
        // with null. A header that fails to parse keeps -1, which counts as a negative pushback:
        // it charges the throttle, and on the retry path it refuses a retry.
        var pushback: Int? = -1
        // Marks this substream closed and records its status code. Both happen under the stream
        // lock so other attempts see them together.
        synchronized((secondary as RetryingStream).lock) {
            val stream = secondary as RetryingStream
            stream.state = stream.state.substreamClosed(primary as Substream)
            val attemptLog = (secondary as RetryingStream).attemptLog
            val code: Any? = status.code
            attemptLog.entries.add(code.toString())
        }

        // Only when the decrement lands exactly on Int.MIN_VALUE is the notifier run; all retry
        // handling is then skipped.
        if ((secondary as RetryingStream).inFlightCount.decrementAndGet() == Int.MIN_VALUE) {
            (secondary as RetryingStream).listenerExecutor.execute(ListenerNotifier(0, this))
            return
        }

        val substream = primary as Substream
        // An attempt that overflowed its buffer is not retried. It is committed and, if it won,
        // closes the call with its own status.
        if (substream.bufferLimitExceeded) {
            val stream = secondary as RetryingStream
            val task = stream.commit(substream)
            if (task != null) {
                stream.callExecutor.execute(task)
            }

            if ((secondary as RetryingStream).state.winningSubstream === primary as Substream) {
                (secondary as RetryingStream).closeListener(status, progress, trailers)
                return
            }
        } else {
            val miscarried = RpcProgress.MISCARRIED
            // Miscarried attempts are normally retried transparently. After more than 1000 local
            // retries, the call is instead committed and closed with INTERNAL, with the original
            // status as the cause.
            if (progress == miscarried && (secondary as RetryingStream).localRetryCount.incrementAndGet() > 1000) {
                val stream = secondary as RetryingStream
                val task = stream.commit(primary as Substream)
                if (task != null) {
                    stream.callExecutor.execute(task)
                }

                if ((secondary as RetryingStream).state.winningSubstream === primary as Substream) {
                    val tooManyRetries = CallStatus.INTERNAL.withDescription("Too many transparent retries. Might be a bug in gRPC")
                        .withCause(StatusRuntimeException(status))
                    (secondary as RetryingStream).closeListener(tooManyRetries, progress, trailers)
                    return
                }
            } else {
                // Retry and hedging decisions apply only while no attempt has won. Once there is a
                // winner, control drops to the commit-and-close path at the end.
                if ((secondary as RetryingStream).state.winningSubstream == null) {
                    var keepHedging = true
                    // A miscarried attempt always gets a transparent retry. A refused attempt gets
                    // one only the first time, through the compare-and-set on
                    // transparentRetryUsed.
                    if (progress == miscarried ||
                        progress == RpcProgress.REFUSED && (secondary as RetryingStream).transparentRetryUsed.compareAndSet(false, true)
                    ) {
                        // The replacement keeps the same attempt count, so transparent retries do
                        // not use up maxAttempts. A null substream ends handling here.
                        val next = (secondary as RetryingStream).createSubstream((primary as Substream).previousAttempts, true)
                            ?: return
                        val stream = secondary as RetryingStream
                        // When hedging, the new substream takes this one's place in the state, so
                        // the number of active attempts stays the same.
                        if (stream.isHedging) {
                            synchronized(stream.lock) {
                                val current = secondary as RetryingStream
                                current.state = current.state.replaceSubstream(primary as Substream, next)
                            }
                        }
                        (secondary as RetryingStream).callExecutor.execute(i23(this, false, next, 15))
                        return
                    }

                    // A dropped attempt freezes hedging and goes straight to commit; no retry is
                    // tried.
                    if (progress == RpcProgress.DROPPED) {
                        val stream = secondary as RetryingStream
                        if (stream.isHedging) {
                            stream.freezeHedging()
                        }
                    } else {
                        (secondary as RetryingStream).transparentRetryUsed.set(true)
                        val stream = secondary as RetryingStream
                        if (stream.isHedging) {
                            // A number in the pushback header is a delay in milliseconds, a
                            // negative number forbids another attempt, and an absent header gives
                            // null.
                            val header = trailers.get(RetryingStream.PUSHBACK_HEADER) as String?
                            if (header != null) {
                                try {
                                    pushback = header.toInt()
                                } catch (e1: NumberFormatException) {
                                }
                            } else {
                                pushback = null
                            }

                            val current = secondary as RetryingStream
                            // The attempt is charged to the throttle when its code is hedgeable or
                            // the server sent a negative pushback. recordFailure returning false
                            // marks the stream as throttled.
                            val contains = current.hedgingPolicy.hedgeableCodes.contains(status.code)
                            val throttled: Boolean
                            if (current.throttle != null && (contains || pushback != null && pushback < 0)) {
                                throttled = !current.throttle.recordFailure()
                            } else {
                                throttled = false
                            }

                            // A positive pushback on a hedgeable, non-OK code is reset to 0 before
                            // it is applied; for example, 500 becomes 0.
                            if (contains && !throttled && !status.isOk() && pushback != null && pushback > 0) {
                                pushback = 0
                            }

                            // A non-hedgeable code or a throttled stream stops hedging, so this
                            // attempt falls through to commit.
                            if (!contains || throttled) {
                                keepHedging = false
                            }

                            if (keepHedging) {
                                RetryingStream.applyPushback(secondary as RetryingStream, pushback)
                            }

                            // Removes this substream from the active set. If hedging continues and
                            // either another hedge can start or attempts are still active, the
                            // method returns without committing and leaves the outcome to them.
                            synchronized((secondary as RetryingStream).lock) {
                                val updated = secondary as RetryingStream
                                updated.state = updated.state.removeActive(primary as Substream)
                                if (keepHedging) {
                                    val latest = secondary as RetryingStream
                                    if (latest.canHedge(latest.state) ||
                                        !(secondary as RetryingStream).state.activeSubstreams.isEmpty()
                                    ) {
                                        return
                                    }
                                }
                            }
                        } else {
                            // Retry path. Without a retry policy, the plan is never to retry.
                            val policy = stream.retryPolicy
                            var backoff = 0L
                            val plan: RetryPlan
                            if (policy == null) {
                                plan = RetryPlan(false, 0L)
                            } else {
                                val contains = policy.retryableCodes.contains(status.code)
                                val header = trailers.get(RetryingStream.PUSHBACK_HEADER) as String?
                                if (header != null) {
                                    try {
                                        pushback = header.toInt()
                                    } catch (e1: NumberFormatException) {
                                    }
                                } else {
                                    pushback = null
                                }

                                val throttled =
                                    if (stream.throttle != null && (contains || pushback != null && pushback < 0))
                                        !stream.throttle.recordFailure()
                                    else false

                                val shouldRetry: Boolean
                                // A retry is allowed only while the next attempt number stays
                                // below maxAttempts and the throttle permits it. For example, with
                                // maxAttempts 3, one previous attempt passes (3 > 2), but two
                                // previous attempts fail (3 > 3 is false).
                                if (stream.retryPolicy.maxAttempts > (primary as Substream).previousAttempts + 1 && !throttled) {
                                    // Without pushback, a retryable code waits a random time in
                                    // [0, nextBackoff), and nextBackoff then grows by
                                    // backoffMultiplier up to maxBackoffNanos. For example, with
                                    // next 1s, multiplier 2 and max 3s, the waits are below 1s,
                                    // then 2s, then 3s, then 3s.
                                    if (pushback == null) {
                                        if (!contains) {
                                            shouldRetry = false
                                        } else {
                                            val d = stream.nextBackoffNanos.toDouble()
                                            backoff = (RetryingStream.RANDOM.nextDouble() * d).toLong()
                                            val d1 = stream.nextBackoffNanos.toDouble()
                                            val retryPolicy = stream.retryPolicy
                                            stream.nextBackoffNanos =
                                                Math.min((d1 * retryPolicy.backoffMultiplier).toLong(), retryPolicy.maxBackoffNanos)
                                            shouldRetry = true
                                        }
                                    } else if (pushback < 0) {
                                        shouldRetry = false
                                    } else {
                                        // A non-negative pushback sets the exact delay in
                                        // milliseconds and resets the backoff to its initial
                                        // value, so the next policy-driven wait starts over. A
                                        // pushback of 0 schedules the retry with no delay.
                                        backoff = TimeUnit.MILLISECONDS.toNanos(pushback.toLong())
                                        stream.nextBackoffNanos = stream.retryPolicy.initialBackoffNanos
                                        shouldRetry = true
                                    }
                                } else {
                                    shouldRetry = false
                                }
                                plan = RetryPlan(shouldRetry, backoff)
                            }

                            if (plan.shouldRetry) {
                                // This retry counts as a new attempt, unlike the transparent
                                // retries above.
                                val next = (secondary as RetryingStream).createSubstream((primary as Substream).previousAttempts + 1, false)
                                    ?: return

                                val owner: RetryingStream
                                val scheduledRetry: pg_2
                                // The holder is created and stored on the stream under the lock.
                                // The scheduled future is handed to it only after scheduling,
                                // outside the lock.
                                synchronized((secondary as RetryingStream).lock) {
                                    owner = secondary as RetryingStream
                                    scheduledRetry = pg_2(owner.lock)
                                    owner.scheduledRetry = scheduledRetry
                                }
                                scheduledRetry.m(owner.scheduler.schedule(d43(this, false, next, 13), plan.backoffNanos, TimeUnit.NANOSECONDS))
                                return
                            }
                        }
                    }
                }

                // Fallback for every case that neither returned nor scheduled a retry: commit this
                // attempt and, if it won, close the listener with its status.
                val stream = secondary as RetryingStream
                val task = stream.commit(primary as Substream)
                if (task != null) {
                    stream.callExecutor.execute(task)
                }

                if ((secondary as RetryingStream).state.winningSubstream === primary as Substream) {
                    (secondary as RetryingStream).closeListener(status, progress, trailers)
                }
            }
        }
    }

    /**
     * Delegates to the provider, passing the list kept in secondary as the extra argument.
     */
    override fun newStream(target: StreamTarget, options: StreamOptions): StreamHandle {
        return (primary as StreamProvider).createStream(target, options, secondary as ArrayList<*>)
    }

    /**
     * The listener is notified only when the stream reports it is ready; otherwise the call has no
     * effect.
     */
    override fun flush() {
        val stream = secondary as RetryingStream
        if (!stream.isReady()) return
        stream.listenerExecutor.execute(ListenerNotifier(1, this))
    }

    /**
     * Messages are valid only after headers have chosen a winner, and the state check enforces
     * this. A losing substream closes every stream the producer offers instead of forwarding it.
     */
    override fun onMessage(producer: MultiAdapter) {
        val state = (secondary as RetryingStream).state
        Checks.checkState("Headers should be received prior to messages.", state.winningSubstream != null)

        if (state.winningSubstream !== primary as Substream) {
            val log: Logger = StreamCloser.LOG
            // The loop ends when takeStream returns null, and the method then returns without
            // notifying the listener.
            while (true) {
                val stream = producer.takeStream() ?: return
                StreamCloser.closeQuietly(stream)
            }
        }
        (secondary as RetryingStream).listenerExecutor.execute(ListenerTask(this, false, producer, 13))
    }

    /**
     * The map is copied before it is wrapped, so later registerListener calls do not change a
     * descriptor already built. With no registered property, the empty map is used.
     */
    fun buildResult(): FieldDescriptor {
        return FieldDescriptor(
            primary as String,
            if (secondary == null) Collections.EMPTY_MAP
            else Collections.unmodifiableMap(HashMap<Any?, Any?>(secondary as HashMap<Any?, Any?>))
        )
    }

    /**
     * cancel(false) lets a run that is already in progress finish instead of interrupting it.
     */
    fun cancelFuture() {
        (primary as vd1).b = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * The adapter pairs the callback with the given handler, and the session receives the compat
     * object's handler. The session's return value is passed through unchanged.
     */
    @Throws(CameraAccessException::class)
    fun captureBurst2(list: List<CaptureRequest>, handler: CallbackHandler, callback: CameraCaptureSession.CaptureCallback): Int {
        val adapter = CaptureCallbackAdapter(handler, callback)
        val compat = secondary as SessionCompat
        return (primary as CameraCaptureSession).captureBurst(list, adapter, compat.handler)
    }

    /**
     * Lets the block fill a MethodBuilder, then builds a descriptor from the builder's parameter
     * and return types and stores the type info under that signature. An existing entry with the
     * same signature is replaced.
     */
    fun defineMethod(name: String, descriptor: String, block: (MethodBuilder) -> Unit) {
        val signatures = (secondary as MethodTable).signatures
        val builder = MethodBuilder(this, name, descriptor)
        block.invoke(builder)
        val className = primary as String
        val parameters: List<Pair<*, *>> = builder.parameters
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.returnType.first as String
        // Parameter names go through ClassNameMapper and are joined with no separator. A return
        // type of length 1 is appended as is, while a longer one goes through Concat.join with 'L'
        // and ';'.
        val signature = SignatureBuilder.signature(
            className,
            "$name(${parameterTypes.joinToString(separator = "", transform = ClassNameMapper)})" +
                (if (returnType.length > 1) Concat.join(';', "L", returnType) else returnType)
        )
        val returnInfo = builder.returnType.second as TypeInfo
        val parameterInfos = parameters.map { it.second as TypeInfo }
        signatures[signature] = MethodInfo(returnInfo, parameterInfos, builder.qualifiers)
    }

    /**
     * Collects the session configs of use cases that are both attached and active, in insertion
     * order, and logs their names together with the camera id.
     */
    fun getActiveUseCases(): SessionConfigBuilder {
        val configBuilder = SessionConfigBuilder()
        val list = ArrayList<String>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            val value = entry.value
            if (value.active && value.attached) {
                val key = entry.key
                configBuilder.add(value.sessionConfig)
                list.add(key)
            }
        }
        CameraLog.debug("UseCaseAttachState", "Active and attached use case: $list for camera: " + (primary as String))
        return configBuilder
    }

    /**
     * Same as getActiveUseCases, but the active flag is ignored.
     */
    fun getAllUseCases(): SessionConfigBuilder {
        val configBuilder = SessionConfigBuilder()
        val list = ArrayList<String>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            val value = entry.value
            if (value.attached) {
                configBuilder.add(value.sessionConfig)
                list.add(entry.key)
            }
        }
        CameraLog.debug("UseCaseAttachState", "All use case: $list for camera: " + (primary as String))
        return configBuilder
    }

    /**
     * Returns a read-only view of a fresh list, so later changes to the map do not show in it.
     */
    fun getAttachedUseCases(): Collection<Any?> {
        val list = ArrayList<Any?>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            if (entry.value.attached) list.add(entry.value.sessionConfig)
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Returns each attached entry's useCaseConfig, in insertion order, as a read-only collection.
     */
    fun getAttachedUseCaseSurfaces(): Collection<Any?> {
        val list = ArrayList<Any?>()
        for (entry in (secondary as LinkedHashMap<String, UseCaseAttachInfo>).entries) {
            if (entry.value.attached) list.add(entry.value.useCaseConfig)
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Shows the loaded form over the activity in primary, with the dismiss listener from
     * secondary.
     */
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        form.show(primary as Activity, secondary as ConsentForm.OnConsentFormDismissedListener)
    }

    /**
     * For kinds other than 6, removes the finished session from the controller's pending set. It
     * closes the camera device once no sessions remain pending, but only in the state ordinals
     * checked below.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {
                val v1 = result as Void?
            }
            else -> {
                val v1 = result as Void?
                val controller = secondary as CameraController
                controller.pendingSessions.remove(primary as CaptureSession)
                val i = States.ordinalOf(controller.state)
                // In ordinals 1 and 5, the device closes as soon as the last pending session
                // finishes. Ordinal 6, or 7 with a nonzero error code, logs that a reopen is
                // required before closing the same way.
                if (i == 1 || i == 5) {
                    if (controller.pendingSessions.isEmpty()) {
                        val current = secondary as CameraController
                        if (current.device != null) {
                            (secondary as CameraController).log("closing camera", null)
                            controller.device.close()
                            // Nulling the device keeps a later completion from closing it a second
                            // time.
                            controller.device = null
                        }
                    }
                } else if (i == 6 || (i == 7 && controller.errorCode != 0)) {
                    controller.log("Camera reopen required. Checking if the current camera can be closed safely.", null)
                    if (controller.pendingSessions.isEmpty()) {
                        val current = secondary as CameraController
                        if (current.device != null) {
                            (secondary as CameraController).log("closing camera", null)
                            controller.device.close()
                            controller.device = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Computes the matrix once, stores it on the binarizer and in secondary, and returns the
     * cached matrix on later calls. Images at least 40x40 use a local threshold for each 8x8
     * block; smaller images use one global threshold from a histogram.
     */
    fun getBlackMatrix(): PixelMatrix {
        if (secondary == null) {
            val binarizer = primary as Binarizer
            val buckets = binarizer.buckets
            var matrix = binarizer.matrix
            if (matrix == null) {
                val source = binarizer.source
                val width = source.width
                val height = source.height
                if (width >= 40 && height >= 40) {
                    val luminances = source.getMatrix()
                    // Block counts round up. For example, width 100 gives 12 full blocks plus one
                    // partial block, so 13.
                    var subWidth = width shr 3
                    if ((width and 7) != 0) subWidth++
                    var subHeight = height shr 3
                    if ((height and 7) != 0) subHeight++
                    val maxYOffset = height - 8
                    val maxXOffset = width - 8
                    val blackPoints = Array(subHeight) { IntArray(subWidth) }

                    for (y in 0 until subHeight) {
                        var yOffset = y shl 3
                        if (yOffset > maxYOffset) yOffset = maxYOffset
                        for (x in 0 until subWidth) {
                            var xOffset = x shl 3
                            if (xOffset > maxXOffset) xOffset = maxXOffset
                            var offset = yOffset * width + xOffset
                            var row = 0
                            var sum = 0
                            var max = 0
                            var min = 255
                            while (row < 8) {
                                for (column in 0 until 8) {
                                    // The 0xff mask turns the signed byte into a value from 0 to
                                    // 255.
                                    val pixel = luminances[offset + column].toInt() and 0xff
                                    sum += pixel
                                    if (pixel < min) min = pixel
                                    if (pixel > max) max = pixel
                                }
                                // Once the block is known to vary enough, only the sum of the remaining rows is needed
                                if (max - min > 24) {
                                    while (true) {
                                        row++
                                        offset += width
                                        if (row >= 8) break
                                        for (column in 0 until 8) {
                                            sum += luminances[offset + column].toInt() and 0xff
                                        }
                                    }
                                }
                                row++
                                offset += width
                            }

                            // Shifting by 6 divides by 64, the number of pixels in a block.
                            var average = sum shr 6
                            // A flat block (range at most 24) gets half its minimum. If its left,
                            // upper and upper-left neighbors exist, it gets their weighted mean
                            // instead when the minimum is below that mean. For example, min 80
                            // gives 40, but neighbors left 120, up 110 and up-left 100 average
                            // (240+110+100)/4=112, and since 80 < 112 the value becomes 112.
                            if (max - min <= 24) {
                                average = min / 2
                                if (y > 0 && x > 0) {
                                    val above = blackPoints[y - 1]
                                    val neighborAverage = (blackPoints[y][x - 1] * 2 + above[x] + above[x - 1]) / 4
                                    if (min < neighborAverage) average = neighborAverage
                                }
                            }
                            blackPoints[y][x] = average
                        }
                    }

                    val result = PixelMatrix(width, height)
                    for (y in 0 until subHeight) {
                        var yOffset = y shl 3
                        if (yOffset > maxYOffset) yOffset = maxYOffset
                        // The 5x5 window of block averages is clamped to [2, count-3], so it never
                        // leaves the grid; the 40-pixel minimum guarantees at least 5 blocks. For
                        // example, with 13 columns, x=0 uses 2 and x=12 uses 10.
                        val top = if (y < 2) 2 else Math.min(y, subHeight - 3)
                        for (x in 0 until subWidth) {
                            var xOffset = x shl 3
                            if (xOffset > maxXOffset) xOffset = maxXOffset
                            val maxLeft = subWidth - 3
                            val left = if (x < 2) 2 else Math.min(x, maxLeft)
                            var sum = 0
                            for (z in -2..2) {
                                val blackRow = blackPoints[top + z]
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum
                            }
                            // Pixels at or below the window's mean are set black.
                            val average = sum / 25
                            var offset = yOffset * width + xOffset
                            var row = 0
                            while (row < 8) {
                                for (column in 0 until 8) {
                                    if ((luminances[offset + column].toInt() and 0xff) <= average) {
                                        result.set(xOffset + column, yOffset + row)
                                    }
                                }
                                row++
                                offset += width
                            }
                        }
                    }
                    binarizer.matrix = result
                } else {
                    val result = PixelMatrix(width, height)
                    // Reuses the binarizer's row buffer and grows it only when it is too short.
                    if (binarizer.luminances.size < width) binarizer.luminances = ByteArray(width)
                    // There are 32 buckets, one per 8 luminance levels (value shifted right by 3).
                    for (x in 0 until 32) {
                        buckets[x] = 0
                    }
                    // Samples the rows at 1/5, 2/5, 3/5 and 4/5 of the height, using only the
                    // middle three fifths of each row. For example, height 30 samples rows 6, 12,
                    // 18 and 24.
                    for (y in 1 until 5) {
                        val row = source.getRow((height * y) / 5, binarizer.luminances)
                        val right = (width shl 2) / 5
                        for (x in (width / 5) until right) {
                            buckets[(row[x].toInt() and 0xff) shr 3]++
                        }
                    }
                    // Pixels strictly below the estimated black point are set black across the
                    // whole image.
                    val blackPoint = Binarizer.estimateBlackPoint(buckets)
                    val luminances = source.getMatrix()
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            if ((luminances[offset + x].toInt() and 0xff) < blackPoint) {
                                result.set(x, y)
                            }
                        }
                    }
                    binarizer.matrix = result
                }
                matrix = binarizer.matrix
            }
            // Caching the result here makes the next call skip all of the work above.
            secondary = matrix
        }
        return secondary as PixelMatrix
    }

    /**
     * Binarizes one row using a threshold from that row's own histogram. The given row is cleared
     * and reused when it is wide enough; otherwise a new row is returned, so callers must use the
     * return value.
     */
    fun getBlackRow(y: Int, row: PixelRow): PixelRow {
        val binarizer = primary as Binarizer
        val buckets = binarizer.buckets
        val source = binarizer.source
        val width = source.width
        var result = row
        if (row.size < width) {
            result = PixelRow(width)
        } else {
            for (x in 0 until row.bits.size) {
                row.bits[x] = 0
            }
        }
        if (binarizer.luminances.size < width) binarizer.luminances = ByteArray(width)
        for (x in 0 until 32) {
            buckets[x] = 0
        }
        val luminances = source.getRow(y, binarizer.luminances)
        for (x in 0 until width) {
            buckets[(luminances[x].toInt() and 0xff) shr 3]++
        }
        val blackPoint = Binarizer.estimateBlackPoint(buckets)
        // Rows narrower than 3 compare raw pixels. Wider rows apply the sharpening value (4*center
        // - left - right)/2 to each inner pixel and never set the first or last pixel. For
        // example, left 100, center 60 and right 100 give (240-200)/2=20.
        if (width < 3) {
            for (x in 0 until width) {
                if ((luminances[x].toInt() and 0xff) < blackPoint) result.set(x)
            }
        } else {
            var left = luminances[0].toInt() and 0xff
            var center = luminances[1].toInt() and 0xff
            for (x in 1 until width - 1) {
                val right = luminances[x + 1].toInt() and 0xff
                if (((center shl 2) - left - right) / 2 < blackPoint) result.set(x)
                left = center
                center = right
            }
        }
        return result
    }

    /**
     * Returns the codeword at this row or, failing that, the nearest one up to 4 rows away,
     * checking the row before ahead of the row after at each distance. Returns null when none is
     * found. For example, slot 5 checks 5, 4, 6, 3, 7, 2, 8, 1, 9. The row must lie inside the
     * box, or the first lookup throws.
     */
    fun findNearestBlock(i: Int): Codeword? {
        val codewords = secondary as Array<Codeword?>
        val codeword = codewords[getRelativeIndex(i)]
        if (codeword != null) return codeword
        for (distance in 1 until 5) {
            val before = getRelativeIndex(i) - distance
            if (before >= 0) {
                val nearby = codewords[before]
                if (nearby != null) return nearby
            }
            val after = getRelativeIndex(i) + distance
            if (after < codewords.size) {
                val nearby = codewords[after]
                if (nearby != null) return nearby
            }
        }
        return null
    }

    fun createCallback(): MultiAdapter {
        return MultiAdapter(14, this)
    }

    /**
     * Created on the first call and reused afterwards.
     */
    fun getBackingList(): List<*> {
        if (secondary == null) {
            secondary = GroupValuesList(this)
        }
        return secondary as GroupValuesList
    }

    /**
     * Kind 8 prints one line per slot: the index, then the row number and value, or blanks for an
     * empty slot. Kind 12 prints the black matrix, computing it if needed, and yields an empty
     * string if that throws NotFoundException.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> {
                val formatter = Formatter()
                try {
                    var i = 0
                    for (codeword in secondary as Array<Codeword?>) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", i++)
                        } else {
                            formatter.format("%3d: %3d|%3d%n", i++, codeword.rowNumber, codeword.value)
                        }
                    }
                    formatter.toString()
                } finally {
                    formatter.close()
                }
            }
            12 -> {
                var s = ""
                try { s = getBlackMatrix().toString() } catch (notFoundException: NotFoundException) {}
                s
            }
            else -> super.toString()
        }
    }

    /**
     * Converts an absolute row to a slot index in the codeword array; for example, with minY 10,
     * row 13 maps to 3.
     */
    fun getRelativeIndex(i: Int): Int {
        return i - (primary as BoundingBox).minY
    }

    /**
     * Forwards the event. A RemoteException is logged through the service's logger when the object
     * read from the service is non-null, and is dropped otherwise.
     */
    fun logEventInternal(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
        try {
            (primary as h1_2).w(origin, name, params, timestamp)
        } catch (e1: RemoteException) {
            val service = (secondary as AppMeasurementDynamiteService).a
            if (service != null) {
                val logger = service.logger
                TrackingService.checkInitialized(logger)
                logger.errorLog.log(e1, "Event interceptor threw exception")
            }
        }
    }

    /**
     * A name that is not in the map counts as not attached.
     */
    fun isAttached(name: String): Boolean {
        val useCases = secondary as LinkedHashMap<String, UseCaseAttachInfo>
        if (!useCases.containsKey(name)) return false
        return useCases[name]!!.attached
    }

    /**
     * Same pattern as captureBurst2, except that the adapter takes an executor instead of a
     * handler.
     */
    @Throws(CameraAccessException::class)
    fun setRepeatingBurst2(list: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        val adapter = CaptureCallbackAdapter(executor, callback)
        val compat = secondary as SessionCompat
        return (primary as CameraCaptureSession).setRepeatingBurst(list, adapter, compat.handler)
    }

    /**
     * Single-request form of the repeating call; the session's return value is passed through.
     */
    @Throws(CameraAccessException::class)
    fun setRepeatingRequest2(request: CaptureRequest, handler: CallbackHandler, callback: CameraCaptureSession.CaptureCallback): Int {
        val adapter = CaptureCallbackAdapter(handler, callback)
        val compat = secondary as SessionCompat
        return (primary as CameraCaptureSession).setRepeatingRequest(request, adapter, compat.handler)
    }
}
