/*
 * Records where a suspended Loader.load call stopped: invokeSuspend stores the value it is resumed
 * with and calls Loader.load again with this object as the continuation.
 */
package app.loader;

public final class LoaderContinuation extends dm.c_2 {
    public Object result;
    public int label;
    public final Loader loader;

    public LoaderContinuation(Loader loader, dm.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The fixed 0 and null arguments are passed on every resume.
        return Loader.load(this.loader, 0, null, this);
    }
}
