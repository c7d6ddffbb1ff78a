/*
 * Supplies one of three view model objects from the activity, picked by kind: 0 gives the default
 * provider factory and 1 the view model store.
 */
package app.feature;

import app.functions.ActionFunction;

import com.elnetra.featuremain.ui.MainActivity;

public final class ViewModelSource implements ActionFunction {

    public final int kind;
    public final MainActivity activity;

    public ViewModelSource(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any other kind, including 2 and negative values, falls through to the default
            // creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
