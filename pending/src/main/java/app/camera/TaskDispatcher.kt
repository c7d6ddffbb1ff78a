/*
 * Runs one of many small jobs through a single Runnable. The kind fixed at construction picks a
 * branch in run(), and that branch casts payload to the type it needs, so a kind paired with the
 * wrong payload fails with ClassCastException. The jobs include UI work such as focusing an input
 * or recreating an activity, camera and surface teardown, storage maintenance, and stream and
 * online-state timers. Kinds 9 and 10 schedule a new dispatcher with the same kind and payload
 * after each run, which makes a repeating loop on the work queue. Any kind outside 0 to 28 goes to
 * the else branch, which expects a RefreshTrigger.
 */
package app.camera

import actions.IndexedAction
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.t_2
import androidx.fragment.app.g0_2
import app.compat.MultiAdapter
import auth.UserId
import com.google.android.gms.internal.ads.i23
import com.google.android.gms.internal.ads.ra_2
import com.google.android.gms.internal.ads.ua2
import com.google.android.gms.internal.ads.vd1
import com.journeyapps.barcodescanner.CameraPreview
import coroutines.Job
import app.result.generate.CreateBarcodeFragment
import deferred.DeferredAction
import device.CameraController
import device.StateCallback
import display.FeatureList
import execution.PendingTask
import execution.SerialTask
import futures.CancellableFuture
import listeners.ResultHandler
import model.MutationBatch
import pipeline.RequestCallback
import pipeline.ScheduledJob
import privacy.SensitiveViews
import recreation.ActivityRecreator
import recreation.RecreateCallbacks
import remote.OnlineStateTracker
import remote.Stream
import remote.StreamState
import remote.StreamTask
import safety.CrashGuard
import scan.RefreshTrigger
import scheduling.GcScheduler
import services.ConnectionTask
import services.ConsentLoader
import services.ServiceStarter
import storage.GarbageCollector
import storage.GcSettings
import storage.IndexBackfiller
import storage.OverlayBackfiller
import storage.RowConsumer
import storage.SqliteStore
import streams.StreamController
import streams.StreamRegistry
import suggestions.ViewHandler
import suggestions.ViewObserver
import suggestions.ViewTree
import support.BoundCall
import support.DelayedTask
import surfaces.SurfaceController
import surfaces.SurfaceEntry
import surfaces.SurfaceHandle
import surfaces.SurfaceRegistry
import threading.ThreadChecks
import toggles.ToggleView
import util.Checks
import util.Logging
import util.TimerId
import util.WorkQueue
import viewtools.RootViews
import java.lang.reflect.Method
import java.util.Locale

class TaskDispatcher(val kind: Int, val payload: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        (payload as StateUpdater).update()
      }
      1 -> {
        val pending = payload as PendingTask
        val task = pending.task
        if (task != null) {
          task.run()
          // The task reference is cleared after it runs, so running this dispatcher again finds
          // null and does nothing.
          pending.task = null
        }
      }
      2 -> {
        SerialTask.runNext(payload as SerialTask)
      }
      3 -> {
        val request = (payload as RequestCallback).owner.request
        if (request != null) {
          val state = request.state
          val listener = state.listener
          ThreadChecks.assertMainThread()
          // The started flag is set before the listener is called, and completed requests are
          // skipped, so this path fires onStart and onUpdate at most once per request.
          if (!state.completed && !state.started) {
            state.started = true
            listener.onStart()
            listener.onUpdate()
          }
        }
      }
      4 -> {
        val f = payload as ViewObserver

        // If the crash guard has already flagged ViewObserver, the whole scan is skipped.
        if (CrashGuard.isCrashing(ViewObserver::class.java))
          return
        try {
          // activityRef is read twice, and if the root view or the activity comes back null the
          // scan stops before collecting any views.
          val rootView: View? = RootViews.rootViewOf(f.activityRef.get())
          val activity = f.activityRef.get()
          if (rootView == null || activity == null) {
            return
          }
          val viewTree = ViewTree.collectViews(rootView)
          for (view in viewTree) {
            if (SensitiveViews.isSensitive(view)) {
              continue
            }
            val text = ViewTree.textOf(view)
            // Empty text and text longer than 300 characters are skipped: a 300-character label is
            // attached, but a 301-character one is not.
            if (text.isEmpty() || text.length > 300) {
              continue
            }
            ViewHandler.attach(view, rootView, activity.localClassName)
          }
        } catch (e: Exception) {
        } catch (t: Throwable) {
          // The Exception catch above handles every Exception, so only other Throwables, such as
          // Errors, reach the crash guard.
          CrashGuard.handle(ViewObserver::class.java, t)
        }
      }
      5 -> {
        val f = payload as StateCallback
        // Only controller states 4 and 5 lead to close(false). Any other state leaves the
        // controller as it is.
        if (f.controller.state == 4 || f.controller.state == 5) {
          f.controller.close(false)
        }
      }
      6 -> {
        val f = payload as MultiAdapter
        // The controller is reopened only when it is in state 10.
        if ((f.target as CameraController).state == 10) {
          (f.target as CameraController).reopen()
        }
      }
      7 -> {
        val fd = payload as CancellableFuture
        fd.cancel(true)
      }
      8 -> {
        val f = payload as ToggleView
        // Both members of the group get the same checked value, which keeps the pair in step.
        f.group.first.setChecked(f.checked)
        f.group.second.setChecked(f.checked)
      }
      9 -> {
        val f = payload as ScheduledJob
        val backfill: IndexBackfiller = f.worker as IndexBackfiller
        // The backfill runs inside a named transaction, and its result is cast to Int and logged
        // as the number of documents written.
        val changedDocs = backfill.persistence.runTransaction("Backfill Indexes", IndexedAction(10, backfill)) as Int
        Logging.log(1, "IndexBackfiller", "Documents written: %s", changedDocs)
        // A new kind-9 dispatcher with the same payload is scheduled after BACKFILL_DELAY, so the
        // backfill repeats on the INDEX_BACKFILL timer.
        val delay = IndexBackfiller.BACKFILL_DELAY
        (f.queue as WorkQueue).scheduleAfter(TimerId.INDEX_BACKFILL, delay, TaskDispatcher(9, f))
      }
      10 -> {
        val f = payload as GcScheduler
        val eager = f.collector as GarbageCollector
        val cleaner = f.settings as GcSettings
        eager.persistence.runTransaction("Collect garbage", BoundCall(20, eager, cleaner))
        // started and the next run are set only after the collection transaction returns. If the
        // transaction throws, neither happens.
        f.started = true
        val delay = GcSettings.COLLECT_DELAY
        (f.queue as WorkQueue).scheduleAfter(TimerId.GARBAGE_COLLECTION, delay, TaskDispatcher(10, f))
      }
      11 -> {
        val d = payload as MultiAdapter
        // A one-element array acts as a mutable flag that the row consumer can set. The overlay
        // rebuild below runs only if the flag ends up true.
        val upgradedBefore = arrayOf(false)
        val sqliteProtocolDb = d.target as SqliteStore
        sqliteProtocolDb.query("SELECT migration_name FROM data_migrations").forEach(RowConsumer(1, upgradedBefore))
        if (upgradedBefore[0]) {
          val users = HashSet<String>()
          // Collects each distinct user id that has queued mutations. use closes the cursor even
          // if reading fails.
          sqliteProtocolDb.query("SELECT DISTINCT uid FROM mutation_queues").cursor().use { cursor ->
            while (cursor.moveToNext()) {
              users.add(cursor.getString(0))
            }
          }
          val writeGroupTombstone = sqliteProtocolDb.overlayIndex
          for (user in users) {
            val uidOverride = UserId(user)

            val mutationQueue = sqliteProtocolDb.getMutationQueue(uidOverride, sqliteProtocolDb.getIndexManager(uidOverride)) as ua2
            val docsWithLocalChanges = HashSet<Any?>()
            // Gathers every document key touched by any pending batch for this user. The set
            // removes duplicates across batches.
            for (batch in mutationQueue.b()) {
              docsWithLocalChanges.addAll((batch as MutationBatch).keys())
            }
            val overlays = sqliteProtocolDb.getOverlays(uidOverride)
            val backfiller = OverlayBackfiller(
              writeGroupTombstone,
              mutationQueue,
              overlays,
              sqliteProtocolDb.getIndexManager(uidOverride))
            // Overlays are recalculated only for the documents that have local changes.
            backfiller.recalculate(writeGroupTombstone.lookup(docsWithLocalChanges))
          }
          // The migration row is deleted only after every user is processed. If any user throws,
          // the row stays and the rebuild runs again next time.
          sqliteProtocolDb.execute(
            "DELETE FROM data_migrations WHERE migration_name = ?",
            "BUILD_OVERLAYS")
        }
      }
      12 -> {
        val f: ConsentLoader = payload as ConsentLoader
        val form = f.form
        if (form != null) {
          val listenable = form.b as vd1
          if (!listenable.c && !listenable.b) form.i()
        }
        // pending is cleared whether or not a form was present.
        f.pending = null
      }

      13 -> {
        val app: ServiceStarter = payload as ServiceStarter
        app.start()
      }
      14 -> {
        val f = payload as ConnectionTask
        val n = f.link

        // The work is handed to the link's executor rather than run on the calling thread.
        n.executor.execute(t_2(29, n))
      }

      15 -> {
        val f = payload as CreateBarcodeFragment
        f.requireBinding().input.requestFocus()
        // If there is no context or no input method service, the as? cast yields null and the
        // keyboard request is skipped. Focus is requested first.
        val inputMethodManager = f.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(f.requireBinding().input, InputMethodManager.SHOW_IMPLICIT)
      }

      16 -> {
        val s = payload as g0_2
        s.accept(FeatureList(emptyList()))
      }
      17 -> {
        val f = payload as ra_2
        val b = f.d as Stream
        Logging.log(1, b.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(b))
        // The stream is marked open and its backoff reset. A health-check timer is armed only when
        // none is already held, so repeated open events do not stack timers.
        b.state = StreamState.Open
        b.backoff.reset()
        if (b.healthCheck == null) {
          b.healthCheck =
            b.queue.scheduleAfter(
              TimerId.HEALTH_CHECK_TIMEOUT,
                  Stream.HEALTH_CHECK_DELAY, StreamTask(b, 0))
        }
      }
      18 -> {
        val f = payload as OnlineStateTracker
        // The timer is cleared because it has just fired. The check requires the tracker to still
        // be in state 1, and then the failure is logged and the state moves to 3.
        f.timer = null
        val str = "Timer should be canceled if we transitioned to a different state."
        Checks.verify(f.state == 1, str)
        val locale = Locale.ENGLISH
        f.logFailure("Backend didn't respond within 10 seconds\n")
        f.transitionTo(3)
      }
      19 -> {
        val c = payload as Throwable
        // This branch always throws. An OutOfMemoryError is rethrown as a new OutOfMemoryError
        // with the original as its cause, so it stays an Error. Anything else is wrapped in a
        // RuntimeException.
        if (c is OutOfMemoryError) {
          val error = OutOfMemoryError(
            ("Firestore (" +
                    "26.0.2" +
                    ") ran out of memory. Check your queries to make sure they are not loading an excessive amount of data."))
          error.initCause(c)
          throw error
        }
        throw RuntimeException(
          ("Internal error in Cloud Firestore (" +
                  "26.0.2" +
                  ")."),
          c)
      }
      20 -> {
        val f = payload as DelayedTask
        val eagerGcIfRequired = f.queue as WorkQueue
        // The caller must be on the queue's thread. The task runs only while a future is still
        // attached, and markDone is called before it runs.
        eagerGcIfRequired.checkThread()
        if (f.future != null) {
          f.markDone()
          (f.task as Runnable).run()
        }
      }
      21 -> {
        val activity: Activity = payload as Activity
        // A finishing activity is left alone.
        if (activity.isFinishing) {
          return
        }

        val handler: Handler = ActivityRecreator.mainHandler
        val appCompatDelegate_overrideLocalesForActivityMethod: Method? = ActivityRecreator.relaunchMethod
        val sdkInt: Int = Build.VERSION.SDK_INT
        // API 28 and above use recreate() directly.
        if (sdkInt >= Build.VERSION_CODES.P) {
          activity.recreate()
        }
        else {
          // Try a relaunch through the reflected members first; any failure falls back to recreate().
          if ((sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1 || appCompatDelegate_overrideLocalesForActivityMethod != null)
            && (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)) {
            // This block is reached only when a stop method exists and, on API 26 or 27, the
            // reflected relaunch method exists too. If either the delegate field or the locale
            // field is null, control drops through to the plain recreate() below.
            try {
              val appCompatDelegate = ActivityRecreator.delegateField[activity]
              if (appCompatDelegate != null) {
                val localesOverrideDelegate = ActivityRecreator.localesField[activity]
                if (localesOverrideDelegate != null) {
                  val application: Application = activity.application
                  val callbacks = RecreateCallbacks(activity)
                  // The callbacks are registered before the relaunch. A follow-up action holding
                  // the application and the callbacks is posted in finally, so it is queued even
                  // if the relaunch throws.
                  application.registerActivityLifecycleCallbacks(callbacks)
                  handler.post(
                              i23(16,
                                callbacks,
                                appCompatDelegate))

                  try {
                    if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
                      // On API 26 and 27 the reflected method is called with the locale delegate
                      // as receiver. Other versions use a normal recreate().
                      appCompatDelegate_overrideLocalesForActivityMethod!!.invoke(localesOverrideDelegate, appCompatDelegate, null, null, 0, false, null, null, false,
                        false)
                    } else {
                      activity.recreate()
                    }
                  } finally {
                    handler.post(
                            DeferredAction(14,
                            application,
                            callbacks))
                  }
                  // Returns so that the fallback recreate() below is not also called.
                  return
                }
              }
            } catch (unused: Throwable) {
            }
          }
          // This is the fallback whenever the reflective path is not taken, finds a null field, or
          // throws, because the catch above discards the error.
          activity.recreate()
        }
      }
      22 -> {
        val f = payload as ClosableResource as SurfaceHandle
        f.close()
      }
      23 -> {
        val f = payload as SurfaceController
        // closed is set before refresh is called, so refresh runs with the flag already true.
        f.closed = true
        f.refresh()
      }
      24 -> {
        val entries = (payload as SurfaceRegistry).entries
        // A null entries map is tolerated. Otherwise every entry is released.
        if (entries != null) {
          for (entry in entries.values) {
            (entry as SurfaceEntry).release()
          }
        }
      }
      25 -> {
        (payload as Job?)?.cancel(null)
      }
      26 -> {
        val c = payload as ResultHandler
        CameraPreview.a(c.target as CameraPreview)
      }
      27 -> {
        val f = payload as StreamController
        f.closed = true
        f.refresh()
      }
      28 -> {
        val f = payload as StreamRegistry
        // This is the same release loop as kind 24, but for a StreamRegistry. A null map is
        // skipped through ?.
        f.entries?.forEach { (_, value) -> (value as SurfaceEntry).release() }
      }
      else -> {
        val refresher = (payload as RefreshTrigger).refresher
        // pending is cleared before refresh, so if refresh sets it again, that value is not
        // overwritten afterwards.
        refresher.pending = false
        refresher.refresh()
      }
    }
  }
}
