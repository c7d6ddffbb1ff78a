package app.ui.actions;

import lm.a_2;

import wl.i0_2;

/**
 * Kind 0 runs the scan helper, and any other kind goes back to home; both return i0_2.a.
 */
public final class ActionRunner implements a_2 {
    public final int kind;
    public final ImageScanFragment fragment;

    public ActionRunner(ImageScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                fragment.scanHelper.handle();
                return i0_2.a;
            }

            default: {
                fragment.goBackToHome();
                return i0_2.a;
            }
        }
    }
}
