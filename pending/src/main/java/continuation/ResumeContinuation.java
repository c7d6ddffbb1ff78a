/*
 * Resumes SuspendRunner.execute: each resume stores the incoming result, sets the top bit of
 * label, and calls execute again with this continuation.
 */
package continuation;

import app.coroutines.context.CoroutineContext;
import app.coroutines.internal.ContinuationImpl;

/**
 * Subclasses ContinuationImpl so invokeSuspend runs on resume.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public final SuspendRunner outer;
    public Object result;
    public int label;
    public ResumeContinuation(SuspendRunner outer, CoroutineContext context) {
        super(context);
        this.outer = outer;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        label|=0x80000000;
        return SuspendRunner.execute(outer,null, this);
    }
}
