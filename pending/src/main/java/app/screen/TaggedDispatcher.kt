/*
 * Implements several unrelated callback interfaces in one class, where the integer kind fixed at
 * construction picks the branch each callback runs and target is cast to whatever that branch
 * needs. The f branches store or pass on a completer and return a label string. The execute and
 * apply_2 branches run SQLite work on an m9.p_2 store, mostly inside transactions. The get branch
 * either runs a bounded backfill pass over collection groups or reads the camera flash
 * characteristic. Kinds are never validated: a kind sent to a method whose branch casts target to
 * another type throws ClassCastException, and a, create, e, onApplyWindowInsets and onSuccess
 * ignore kind entirely.
 */
package app.screen

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.u_2

import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.android.gms.tasks.OnSuccessListener
import com.elnetra.featuremain.ui.MainActivity

import cameraui.CameraEvent
import mainui.MainActivityUpdate

import app.camera.e1_2
import app.camera.g0_2
import app.camera.w1_2

import ip.a1_2
import ip.y_2

import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import k0.i1_2
import k0.j1_2
import k0.n0_2
import k0.r0_2

import mc.w_2

import rc.t_2
import rc.v_2

import camera.compat.b2_2
import camera.compat.e3_2
import camera.compat.f0_2
import camera.compat.j0_2
import camera.compat.k0_2
import camera.compat.m0_2
import camera.compat.y0_2

/**
 * Shared implementation of several callback interfaces; [kind] selects which behaviour
 * runs for [target].
 */
@Suppress("UNCHECKED_CAST")
class TaggedDispatcher(
    @JvmField val kind: Int, @JvmField val target: Any?,
) : OnApplyWindowInsetsListener, h.a_2<Any?>, h1.g_2<Any?>, n9.a_2<Any?>, m9.n_2<Any?, Any?>, v_2<Any?>,
    g0_2, OnSuccessListener<Any?>, EventListener.Factory, n0.a_2<Any?, Any?>, i1_2 {

    /**
     * Fixes kind 21, the f branch that passes the completer, wrapped in j0_2, to target's b; only
     * target is kept on the instance.
     */
    constructor(capture: k0_2, target: r0_2) : this(21, target)

    /**
     * Ignores kind, and target must be an e3_2; when reader.a() returns null there is no image, so
     * nothing is forwarded.
     */
    override fun a(reader: j1_2) {
        val control = target as e3_2
        try {
            val image: e1_2? = reader.a()
            if (image != null) {
                control.c.r(image)
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException raised while acquiring the image is logged under the
            // ZslControlImpl tag and swallowed, so it never reaches the caller of this callback.
            e0.j1_2.c("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    /**
     * Kind 22 builds a future from a Boolean input, and every other kind treats target as a
     * function from input to a future and casts its result.
     */
    override fun apply(input: Any?): jb.f_2<Any?> {
        when (kind) {
            22 -> {
                val control = target as k0_2
                val flag = input as Boolean?
                val future: jb.f_2<*>
                // A null or false flag skips the camera entirely and returns the preset n0.p_2.b
                // future.
                if (flag == true) {
                    val timeoutNanos = control.g
                    val scheduler: ScheduledExecutorService = control.c
                    val camera: x.m_2 = control.d
                    val checker = com.mbridge.msdk.config.component.log.a_2(15)
                    // control.g is read as nanoseconds and converted to milliseconds with
                    // truncation, so 1_500_000_000 ns becomes 1500 ms and 999_999 ns becomes 0 ms.
                    val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
                    val waiter = m0_2(checker)
                    // The waiter is registered on the camera before the listener is attached, and
                    // the t0.d_2 runnable built from camera and waiter runs on the camera's
                    // executor once the waiter's future completes.
                    camera.m(waiter)
                    val removal = t0.d_2(18, camera, waiter)
                    val executor: m0.m_2 = camera.c
                    val resultHolder: h1.i_2 = waiter.b
                    resultHolder.b.addListener(removal, executor)
                    future = h1.f_2.a(l9.i_2(resultHolder, scheduler, timeoutMillis, 3))
                } else {
                    future = n0.p_2.b
                }
                return future as jb.f_2<Any?>
            }
            else -> return (target as (Any?) -> Any?).invoke(input) as jb.f_2<Any?>
        }
    }

    /**
     * Ignores kind; target must be an EventListener, and each call gets whatever Util.a returns
     * for that listener and call.
     */
    override fun create(call: Call): EventListener = Util.a(target as EventListener, call)

    /**
     * Kind 1 launches a MainActivityUpdate on a scope taken from the activity. Every other kind
     * handles an ActivityResult for the CropImageActivity reached through launcher.a.b.
     */
    override fun d(input: Any?) {
        when (kind) {
            1 -> {
                val activity = target as MainActivity
                // The cast is to a non-nullable Boolean, so a null input throws here before
                // anything is launched.
                val enabled = input as Boolean
                val update = MainActivityUpdate(enabled, activity, null)
                val scope: u_2 = ia.e_2.i(activity)
                y_2.r(scope, pp.e_2.c, null, ac.e_2(update, null, 17), 2)
            }
            else -> {
                val launcher = target as r7.l_2
                val result = input as ActivityResult
                val activity = launcher.a.b as CropImageActivity
                // -1 is Activity.RESULT_OK; any other result code, including a cancel, ends in
                // activity.w().
                if (result.resultCode == -1) {
                    var data: Uri? = result.data?.data
                    // When the result intent carries no Uri, launcher.d is used instead, and only
                    // when both are null does activity.w() run.
                    if (data == null) {
                        data = launcher.d
                    }
                    if (data == null) {
                        activity.w()
                    } else {
                        // The chosen Uri is stored in activity.D before the image view, if
                        // present, starts loading it asynchronously.
                        activity.D = data
                        val imageView: CropImageView? = activity.F
                        imageView?.setImageUriAsync(data)
                    }
                } else {
                    activity.w()
                }
            }
        }
    }

    /**
     * Ignores kind: each frame is wrapped in CameraEvent.Update with 1 as its second argument and
     * passed to target, which is invoked as a function.
     */
    override fun e(frame: w1_2) {
        (target as (Any?) -> Any?).invoke(CameraEvent.Update(frame, 1))
    }

    /**
     * Kinds 4, 5 and 6 work on an m9.p_2 store. Every other kind reads the transport contexts that
     * have events and passes each one to the uploader's c.
     */
    override fun execute(): Any? {
        when (kind) {
            4 -> {
                val store = (target as l9.j_2).i as m9.p_2
                // Hands store.f a new kind-8 dispatcher, whose apply_2 branch expects a
                // SQLiteDatabase as input.
                store.f(TaggedDispatcher(8, store))
                return null
            }
            5 -> {
                val store = target as m9.p_2
                val builder = h9.a_2()
                val counts = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.d()
                // The dropped-event read runs in a transaction; if p or the row callback throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls the
                // transaction back.
                database.beginTransaction()
                val metrics: h9.b_2
                try {
                    // m9.p_2.p consumes the cursor with an a1.k_2 callback built over store, the
                    // counts map and the builder, and its result is cast to h9.b_2.
                    metrics = m9.p_2.p(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()), a1.k_2(store, counts, builder, 11)
                    ) as h9.b_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            6 -> {
                val store = target as m9.p_2
                // The cutoff is store.b.a() minus store.d.b(); with 100_000 and 40_000, rows whose
                // timestamp_ms is below 60_000 are reported and then deleted.
                val cutoff = store.b.a() - store.d.b()
                val database: SQLiteDatabase = store.d()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    // Each transport's count of old rows goes to store.k with MESSAGE_TOO_OLD
                    // before the delete, and the cursor is closed even if store.k throws.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.k(count, h9.f_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The delete reuses the same args, so it targets the rows that were just
                    // counted, and the affected row count becomes the return value.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            else -> {
                val uploader = target as l9.l_2
                val database: SQLiteDatabase = (uploader.b as m9.p_2).d()
                database.beginTransaction()
                val contexts: Iterable<*>
                try {
                    // The join with events keeps only contexts that have at least one event, and
                    // DISTINCT lists each context once however many events it has.
                    contexts = m9.p_2.p(
                        database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()), kd.a_2(8)
                    ) as List<*>
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // The loop runs after the transaction has ended, so every ka.f_2.n call is made
                // outside it, each with 1 and false.
                for (context in contexts) {
                    (uploader.c as ka.f_2).n(context as e9.s_2, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Each branch stores completer on target or passes it on, then returns a label string for the
     * future.
     */
    override fun f(completer: h1.f_2.a_2): Any? {
        when (kind) {
            2 -> {
                val repository = target as n0_2
                // The completer is assigned while holding the monitor of repository.a.
                synchronized(repository.a) {
                    repository.e = completer
                    return "CameraRepository-deinit"
                }
            }
            3 -> {
                val job = target as ip.c0_2
                val handler = k3.a_2(completer, job)
                job.J(true, a1_2(0, handler))
                return "Deferred.asListenableFuture"
            }
            14 -> {
                val future = target as t0.q_2
                future.p = completer
                // The label includes the future's hashCode, so labels of different instances can
                // be told apart.
                return "SettableFuture hashCode: " + future.hashCode()
            }
            15 -> {
                (target as t0.s_2).l = completer
                return "SurfaceOutputImpl close future complete"
            }
            19 -> {
                val capture = target as f0_2
                capture.a.h.e(completer)
                capture.b.b = true
                return "AePreCapture"
            }
            20 -> {
                (target as x.h0_2).b.i.c()
                // This branch completes the future with null as soon as target.b.i.c() returns and
                // keeps no reference to the completer.
                completer.b(null)
                return "invokePostCaptureFuture"
            }
            21 -> {
                (target as r0_2).b(j0_2(completer))
                return "submitStillCapture"
            }
            23 -> {
                (target as m0_2).a = completer
                return "waitFor3AResult"
            }
            24 -> {
                (target as AtomicReference<Any?>).set(o0.j_2(1, completer))
                return "OnScreenFlashUiApplied"
            }
            25 -> {
                val availability = target as y0_2
                // This branch and the default one do not complete anything here; they pass
                // completer to a t0.d_2 task run on the target's executor.
                availability.g.execute(t0.d_2(19, availability, completer))
                return "FetchData for CameraAvailability"
            }
            else -> {
                val precapture = target as b2_2
                precapture.b.execute(t0.d_2(20, precapture, completer))
                return "triggerAePrecapture"
            }
        }
    }

    /**
     * Kind 10 runs one backfill pass and returns limit minus remaining. Every other kind returns
     * target.a applied to FLASH_INFO_AVAILABLE.
     */
    override fun get(): Any? {
        when (kind) {
            10 -> {
                val backfiller = target as mc.d_2
                val scheduler: mc.c_2 = backfiller.c
                val indexManager: mc.e_2 = scheduler.b.b
                val processed = HashSet<String>()
                val limit = backfiller.e
                var remaining = limit
                // The loop stops when remaining is 0 or less, when indexManager.b() returns null,
                // or when it returns a group already in processed, which keeps one pass from
                // handling a group twice.
                while (true) {
                    if (remaining > 0) {
                        val collectionGroup = indexManager.b()
                        if (collectionGroup != null && !processed.contains(collectionGroup)) {
                            t_2.a(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)
                            val localIndexManager: mc.e_2 = scheduler.b.b
                            val documentsView: mc.g_2 = backfiller.d.b.f
                            val existingOffset: nc.b_2 = localIndexManager.c(collectionGroup)
                            // Documents are read from the group's stored offset onward, capped at
                            // remaining.
                            val documents = documentsView.a.d(collectionGroup, existingOffset, remaining) as MutableMap<Any?, Any?>
                            val overlays: MutableMap<Any?, Any?>
                            // Overlays are fetched only if room is left: with remaining 50 and 20
                            // documents, up to 30 overlays above the offset's batch id are
                            // queried, while 50 documents leave none.
                            if (remaining - documents.size > 0) {
                                val args = arrayOfNulls<Any>(4)
                                val overlayCache: a1.d_2 = documentsView.c
                                val largestBatchId = existingOffset.e
                                val count = remaining - documents.size
                                val results = HashMap<Any?, Any?>()
                                val lastCollectionPath = arrayOfNulls<String>(1)
                                val lastDocumentId = arrayOfNulls<String>(1)
                                val lastBatchId = IntArray(1)
                                val executor = rc.h_2()
                                val persistence = overlayCache.b as mc.f0_2
                                // The query orders by batch id, path and document id under a
                                // LIMIT, and rowCallback is given the one-element arrays that the
                                // follow-up check below reads.
                                val query: a1.d_2 = persistence.n("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?")
                                args[0] = overlayCache.d as String
                                args[1] = collectionGroup
                                args[2] = largestBatchId
                                args[3] = count
                                query.k(*args)
                                val rowCallback = w_2(overlayCache, lastBatchId, lastCollectionPath, lastDocumentId, executor, results)
                                overlays = results
                                query.w(rowCallback)
                                // When a last row was recorded, the second query adds the overlays
                                // that share its batch id and sort after its path and id, so the
                                // LIMIT does not cut a batch in half.
                                if (lastCollectionPath[0] != null) {
                                    val nextQuery: a1.d_2 = persistence.n("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?")
                                    val nextArgs = arrayOfNulls<Any>(6)
                                    val uid = overlayCache.d as String
                                    val collectionPath = lastCollectionPath[0]
                                    val documentId = lastDocumentId[0]
                                    val batchId: Int = lastBatchId[0]
                                    nextArgs[0] = uid
                                    nextArgs[1] = collectionGroup
                                    nextArgs[2] = collectionPath
                                    nextArgs[3] = collectionPath
                                    nextArgs[4] = documentId
                                    nextArgs[5] = batchId
                                    nextQuery.k(*nextArgs)
                                    val cursor: Cursor = nextQuery.i0()
                                    cursor.use {
                                        while (it.moveToNext()) {
                                            overlayCache.Z(executor, overlays, it)
                                        }
                                    }
                                    executor.a()
                                }
                            } else {
                                overlays = HashMap()
                            }
                            var largestBatch = -1
                            // Overlay keys missing from documents are filled in, through
                            // documentsView.a.f when overlay.b() is an oc.m_2 and through nc.k_2.e
                            // otherwise. largestBatch stays -1 when there are no overlays.
                            for (overlay in overlays.values as Collection<oc.l_2>) {
                                if (!documents.containsKey(overlay.b().a)) {
                                    val key: nc.h_2 = overlay.b().a
                                    val lookupKey: nc.h_2 = overlay.b().a
                                    documents[key] = if (overlay.b() is oc.m_2) documentsView.a.f(lookupKey) else nc.k_2.e(lookupKey)
                                }
                                largestBatch = Math.max(largestBatch, overlay.a())
                            }
                            documentsView.d(overlays, documents.keys)
                            val result = mc.f_2.a(largestBatch, documentsView.a(Collections.EMPTY_SET, documents, overlays))
                            val changed: zb.b_2 = result.b
                            localIndexManager.d(changed)
                            val iterator = changed.iterator()
                            var newOffset = existingOffset
                            // newOffset starts at the existing offset and moves to any changed
                            // document whose read time and key compare higher; candidates carry
                            // batch id -1, and the batch id is set below.
                            while (iterator.hasNext()) {
                                val document = (iterator.next() as Map.Entry<*, *>).value as nc.k_2
                                val readTime: nc.o_2 = document.d
                                val documentKey: nc.h_2 = document.a
                                val candidate = nc.b_2(readTime, documentKey, -1)
                                if (candidate.a(newOffset) > 0) {
                                    newOffset = candidate
                                }
                            }
                            val logArgs = arrayOfNulls<Any>(1)
                            val offsetReadTime: nc.o_2 = newOffset.c
                            val offsetKey: nc.h_2 = newOffset.d
                            // The batch id never moves backwards: an old 7 with a new -1 keeps 7.
                            val maxBatchId = Math.max(result.a, existingOffset.e)
                            val updatedOffset = nc.b_2(offsetReadTime, offsetKey, maxBatchId)
                            logArgs[0] = updatedOffset
                            t_2.a(1, "IndexBackfiller", "Updating offset: %s", *logArgs)
                            localIndexManager.a(collectionGroup, updatedOffset)
                            // remaining drops by the number of changed entries, and the group is
                            // marked processed before the next group is requested.
                            remaining -= changed.size()
                            processed.add(collectionGroup)
                            continue
                        }
                    }
                    return limit - remaining
                }
            }
            else -> {
                // target.a is queried with FLASH_INFO_AVAILABLE, and its result is returned
                // unchanged.
                val key: CameraCharacteristics.Key<Boolean> = CameraCharacteristics.FLASH_INFO_AVAILABLE
                return (target as y.i_2).a(key)
            }
        }
    }

    /**
     * Ignores kind; insets handling goes entirely to target as an InsetsHandler, and its result is
     * returned as is.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val handler = target as InsetsHandler
        return handler.applyInsets(v, insets)
    }

    /**
     * Ignores kind; the success result is passed to target, invoked as a function, and its return
     * value is dropped.
     */
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    /**
     * Kind 8 clears the dropped-event records and stamps the upload time. Every other kind groups
     * cursor rows by id into the target map.
     */
    override fun apply_2(input: Any?): Any? {
        when (kind) {
            8 -> {
                val store = target as m9.p_2
                val database = input as SQLiteDatabase
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                // Runs after the delete on the same database, recording store.b.a() as the last
                // metrics upload time; neither statement is wrapped in a transaction here.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a())
                    .execute()
                return null
            }
            else -> {
                val contextsById = target as HashMap<Any?, Any?>
                val cursor = input as Cursor
                // Column 0 is the key. The first row for an id creates its set, and later rows
                // with that id add an m9.o_2 built from columns 1 and 2 to the same set, so ids 3,
                // 3, 5 yield two map entries.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = contextsById[id] as MutableSet<Any?>?
                    if (set == null) {
                        set = HashSet()
                        contextsById[id] = set
                    }
                    set.add(m9.o_2(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }
}
