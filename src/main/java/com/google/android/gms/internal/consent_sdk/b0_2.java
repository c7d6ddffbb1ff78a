/*
 * Adapts either an android Handler or a component holder's task queue to the Executor interface.
 * The route is chosen on each call from the kind a fixed at construction.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import scheduling.ComponentHolder;
import scheduling.ServiceComponents;
import scheduling.TaskQueue;

public final class b0_2 implements Executor {
    public final int a;
    public final Object b;

    public b0_2(int type, Object target) {
        this.a = type;
        this.b = target;
    }

    // Kind 0 posts to a handler, 1 and 2 post to a handler and reject when it is shutting down,
    // any other kind hands the task to the held components' task queue.
    @Override
    public final void execute(Runnable runnable) {
        Handler handler;
        switch (this.a) {
            case 0:
                ((Handler) this.b).post(runnable);
                return;
            case 1:
                handler = (Handler) this.b;
                // getClass() makes a null task fail with NullPointerException before posting.
                runnable.getClass();
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 2:
                handler = (Handler) this.b;
                runnable.getClass();
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            default:
                // The queue is looked up on every call, so it reflects the holder's components at
                // execution time, not at construction.
                TaskQueue taskQueue = ((ServiceComponents) ((ComponentHolder) this.b).components).taskQueue;
                ServiceComponents.checkInitialized(taskQueue);
                taskQueue.enqueue(runnable);
                return;
        }
    }

    public b0_2(Handler handler) {
        this.a = 2;
        // A null handler is rejected at construction through getClass().
        handler.getClass();
        this.b = handler;
    }
}
