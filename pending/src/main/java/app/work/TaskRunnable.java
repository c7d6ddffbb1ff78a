/*
 * Runs one of several unrelated jobs, picked by the integer type code passed at construction; run
 * switches on that code and casts target and payload to whatever that branch needs. A caller must
 * pair each code with matching object types, or the casts throw ClassCastException. The branches
 * wrap tasks with cleanup, send fixed billing responses, cancel a slow future, finish a client
 * connection, hand a loaded resource to a request, post media player messages and resume a
 * continuation. Two codes drain queues on the current thread and overwrite payload with the task
 * being run: 10 pulls from a LimitedDispatcher, and 11 or any unlisted code drains a
 * SequentialExecutor through drainQueue.
 */
package app.work;

import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.util.Log;

import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.k0_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.consent_sdk.o0_2;
import com.google.android.gms.internal.play_billing.q0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.logging.Level;

import app.codec.PreferenceValueFactory;
import app.coroutines.context.EmptyContext;
import app.launch.BillingResponseListener;
import app.provider.MultiHolder;

import async.CancellableContinuation;
import async.Dispatcher;
import client.AccountAccessor;
import client.BaseGmsClient;
import client.GmsClient;
import concurrent.SequentialExecutor;
import engine.CallbackAndExecutor;
import engine.CallbackException;
import engine.EngineJob;
import executor.DefaultThreadFactory;
import handler.HandlerDispatcher;
import lang.Unit;
import media.MediaPlayerWrapper;
import request.SingleRequest;
import scheduling.LimitedDispatcher;
import util.Executors;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch of run: 0 to 10 each have their own case, and 11 or any other value falls
     * to the default queue-draining branch.
     */
    public final int taskType;
    public final Object target;
    /**
     * Not final because the queue-draining branches replace it with the task currently running,
     * and toString reads it for type 11.
     */
    public Object payload;

    public TaskRunnable(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a sequential-executor worker; payload starts null, so toString reports the executor
     * state until a task is taken.
     */
    public TaskRunnable(SequentialExecutor executor) {
        this.taskType = 11;
        this.target = executor;
    }

    /**
     * Stores the same three fields as the first constructor, with payload first and the type last.
     */
    public TaskRunnable(Object payload, boolean flag, Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Hands an engine job's finished resource to one request, holding the request lock and then
     * the job's monitor in that order. The request gets the resource only if the job still lists
     * it with the direct executor; the resource is acquired before delivery so the request holds
     * its own reference, and the callback is removed afterwards. The pending-callback count is
     * decremented whenever the method returns normally, even if the request was no longer
     * registered.
     */
    private final void lockAndDispatch() {
        ((SingleRequest) this.target).stateVerifier.checkNotRecycled();
        synchronized (((SingleRequest) this.target).requestLock) {
            synchronized (((EngineJob) this.payload)) {
                if (((EngineJob) this.payload).callbacks.entries.contains(new CallbackAndExecutor((SingleRequest) this.target, Executors.directExecutor))) {
                    ((EngineJob) this.payload).engineResource.acquire();
                    EngineJob engineJob = (EngineJob) this.payload;
                    SingleRequest request = (SingleRequest) this.target;
                    try {
                        request.onResourceReady(engineJob.engineResource, engineJob.dataSource, engineJob.loadedFromAlternateCacheKey);
                    } catch (Throwable t) {
                        // A failure inside the request is rethrown wrapped, which skips both the
                        // callback removal and the pending-count decrement below.
                        throw new CallbackException(t);
                    }
                    ((EngineJob) this.payload).removeCallback((SingleRequest) this.target);
                }
                ((EngineJob) this.payload).decrementPendingCallbacks();
            }
        }
    }
    /**
     * Runs queued tasks one at a time until a poll returns null, then sets the state to 1 and
     * returns. Each RuntimeException is logged and the loop moves on; an Error escapes to run,
     * which resets the state.
     */
    public void drainQueue() {
        boolean interrupted = false;
        boolean claimedRunner = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    // The first pass marks this worker as running (state 4), unless another worker already is.
                    if (!claimedRunner) {
                        SequentialExecutor executor = (SequentialExecutor) this.target;
                        if (executor.workerState == 4) {
                            // Another worker already owns the queue, so this one leaves without
                            // taking a task.
                            return;
                        }
                        executor.runCount++;
                        executor.workerState = 4;
                        claimedRunner = true;
                    }
                    // The polled task is kept in payload so toString can report it while it runs.
                    Runnable task = (Runnable) ((SequentialExecutor) this.target).queue.poll();
                    this.payload = task;
                    if (task == null) {
                        ((SequentialExecutor) this.target).workerState = 1;
                        return;
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // reaching the next; any flag seen is remembered and restored in the outer
                // finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), e);
                } finally {
                    // Cleared even after an exception, so toString goes back to showing the
                    // executor state.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        // Only type 11 has its own description; every other type uses Object's default.
        switch (this.taskType) {
            case 11:
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{");
                Runnable runnable = (Runnable) this.payload;
                if (runnable == null) {
                    sb.append("state=");
                    sb.append(PreferenceValueFactory.stateName(((SequentialExecutor) this.target).workerState));
                } else {
                    sb.append("running=");
                    sb.append(runnable);
                }
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Runs the wrapped task, then calls scheduleNext under the target's lock even if
                // the task threw, so the chain of tasks keeps going.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    synchronized (((CreateQrCodeFragment) this.target).lock) {
                        ((CreateQrCodeFragment) this.target).scheduleNext();
                    }
                }
            case 1:
                // Cases 1 and 3 both pass the fixed result f0_2.j to the client's u method with
                // first code 24 before giving it to the waiting listener; they differ in the
                // second code and in what else the listener receives.
                com.android.billingclient.api.d_2 billingClient = (com.android.billingclient.api.d_2) this.target;
                MultiHolder multiHolder = (MultiHolder) this.payload;
                com.android.billingclient.api.f_2 billingResult = f0_2.j;
                billingClient.u(24, 9, billingResult);
                com.google.android.gms.internal.play_billing.n_2 ignored = com.google.android.gms.internal.play_billing.p_2.b;
                multiHolder.dispatchPurchases(billingResult, com.google.android.gms.internal.play_billing.v_2.e);
                return;
            case 2:
                // Acts only while the future is still running: it is cancelled with interruption,
                // a warning is logged, and the optional follow-up runnable runs on this thread. A
                // future that already finished or was cancelled is left alone.
                Future future = (Future) this.target;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) this.payload;
                    future.cancel(true);
                    q0_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                break;
            case 3:
                com.android.billingclient.api.d_2 client = (com.android.billingclient.api.d_2) this.target;
                BillingResponseListener listener = (BillingResponseListener) this.payload;
                com.android.billingclient.api.f_2 result = f0_2.j;
                client.u(24, 7, result);
                // The listener gets a fresh empty list alongside the result.
                listener.onResponse(result, new ArrayList());
                return;
            case 4:
                // Finishes a connection attempt for the holder stored in apiManager.j under
                // connectionTask.c; if no holder is found, nothing happens.
                ConnectionResult connectionResult = (ConnectionResult) this.target;
                k0_2 connectionTask = (k0_2) this.payload;
                com.google.android.gms.common.api.internal.e_2 apiManager = (com.google.android.gms.common.api.internal.e_2) connectionTask.f;
                com.google.android.gms.common.api.f_2 apiClient = (com.google.android.gms.common.api.f_2) connectionTask.b;
                com.google.android.gms.common.api.internal.p_2 apiHolder = (com.google.android.gms.common.api.internal.p_2) apiManager.j.get((com.google.android.gms.common.api.internal.b_2) connectionTask.c);
                if (apiHolder != null) {
                    // When connectionResult.b is 0 the remote service is fetched; any other value
                    // is passed straight to apiHolder.l.
                    if (connectionResult.b == 0) {
                        connectionTask.a = true;
                        // A client that needs sign-in fetches the service with the stored accessor
                        // and scope set, and does nothing while no accessor is stored.
                        if (apiClient.requiresSignIn()) {
                            if (connectionTask.a) {
                                AccountAccessor accountAccessor = (AccountAccessor) connectionTask.d;
                                if (accountAccessor != null) {
                                    ((BaseGmsClient) apiClient).getRemoteService(accountAccessor, (Set) connectionTask.e);
                                }
                            }
                        } else {
                            try {
                                GmsClient gmsClient = (GmsClient) apiClient;
                                Set scopes = gmsClient.requiresSignIn() ? gmsClient.scopes : Collections.EMPTY_SET;
                                ((BaseGmsClient) apiClient).getRemoteService(null, scopes);
                            } catch (SecurityException e) {
                                // A SecurityException disconnects the client and reports a new
                                // ConnectionResult with code 10 to the holder instead of
                                // propagating.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ((BaseGmsClient) apiClient).disconnect("Failed to get service from broker.");
                                apiHolder.l(new ConnectionResult(10, null, null), null);
                            }
                        }
                    } else {
                        apiHolder.l(connectionResult, null);
                    }
                    return;
                }
                return;
            case 5:
                lockAndDispatch();
                return;
            case 6:
                DefaultThreadFactory threadFactory = (DefaultThreadFactory) this.target;
                // The policy applies to the thread running this task and makes any network access
                // on it crash; nothing here resets it afterwards.
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable t) {
                    // Throwables from the task go to the factory's strategy instead of escaping
                    // the thread.
                    threadFactory.uncaughtThrowableStrategy.handle(t);
                    return;
                }
            // Resumes the continuation with Unit on this thread, passing the handler dispatcher so
            // the resumption is not dispatched again.
            case 7:
                ((CancellableContinuation) this.target).resumeUndispatched((HandlerDispatcher) this.payload, Unit.INSTANCE);
                return;
            case 8:
                // Makes sure the player's handler exists, then posts message 111 carrying the
                // SurfaceTexture; if the handler is still null, the request is dropped.
                o0_2.t("setSurface() runnable exec");
                MediaPlayerWrapper.prepareHandler((MediaPlayerWrapper) this.payload);
                if (MediaPlayerWrapper.getHandler((MediaPlayerWrapper) this.payload) != null) {
                    MediaPlayerWrapper.getHandler((MediaPlayerWrapper) this.payload).obtainMessage(111, (SurfaceTexture) this.target).sendToTarget();
                    return;
                }
                return;
            case 9:
                // Same pattern as case 8, posting message 107 with the data-source object.
                o0_2.t("setDataSource() runnable exec ");
                MediaPlayerWrapper.prepareHandler((MediaPlayerWrapper) this.payload);
                if (MediaPlayerWrapper.getHandler((MediaPlayerWrapper) this.payload) != null) {
                    MediaPlayerWrapper.getHandler((MediaPlayerWrapper) this.payload).obtainMessage(107, (com.bykv.vk.openvk.shy.shy.shy.vve.b_2) this.target).sendToTarget();
                    return;
                }
                return;
            case 10:
                // Runs payload, then keeps pulling tasks from the limited dispatcher on this
                // thread until nextTask returns null.
                LimitedDispatcher limitedDispatcher = (LimitedDispatcher) this.target;
                Dispatcher dispatcher = limitedDispatcher.dispatcher;
                int i = 0;
                // After 16 tasks, hand this worker back to the dispatcher if it needs to dispatch.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable t) {
                        // A task's failure is reported through this call and does not stop the
                        // loop.
                        kotlinx.coroutines.a_2.a(EmptyContext.INSTANCE, t);
                    }
                    Runnable next = limitedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    i++;
                    this.payload = next;
                } while (i < 16 || !dispatcher.isDispatchNeeded(limitedDispatcher));
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            default:
                // If a task throws an Error, the state goes back to 1 under the queue lock before
                // the Error is rethrown, so a later worker can claim the queue again.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).workerState = 1;
                        throw e;
                    }
                }
        }
    }
}
