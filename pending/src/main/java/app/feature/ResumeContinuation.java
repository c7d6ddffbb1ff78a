/*
 * Holds the result and step label of a suspended reCreateItem call on a MainViewModel, and
 * re-enters that method with itself as the continuation when resumed.
 */
package app.feature;

import app.coroutines.internal.ContinuationImpl;

import com.elnetra.featuremain.ui.MainViewModel;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public ResumeContinuation(MainViewModel mainViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label, keeping the lower bits, then passes null and this
        // continuation to reCreateItem.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.reCreateItem(null, this);
    }
}
