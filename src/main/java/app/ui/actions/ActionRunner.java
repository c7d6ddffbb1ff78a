package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 runs the scan helper, and any other kind goes back to home; both return Unit.
 */
public final class ActionRunner implements Function0<Unit> {
    public final int kind;
    public final ImageScanFragment fragment;

    public ActionRunner(ImageScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0: {
                fragment.getScanHelper().handle();
                return Unit.INSTANCE;
            }

            default: {
                fragment.handleBackPress();
                return Unit.INSTANCE;
            }
        }
    }
}
