/*
 * Resumes a suspended collect on its MappingCollector: invokeSuspend stores the resumed value in
 * result, sets the top bit of flags, then calls owner.collect again with this object.
 */
package app.resources;

import app.coroutines.context.Completion;
import app.coroutines.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final MappingCollector owner;

    public SuspendResultContinuation(final MappingCollector owner, final Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;

        return this.owner.collect(null, this);
    }
}
