package app.ui.actions;

import com.elnetra.featuremain.ui.MainEvent;

import lm.a_2;

import wl.i0_2;

/**
 * Runs one HomeFragment action chosen by kind and always returns i0_2.a.
 */
public final class ActionInvoker implements a_2 {
    public final int kind;
    public final HomeFragment fragment;

    public ActionInvoker(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 4, 1 and 2, and 3 and 5 run the same action, so either value of a pair gives
        // the same behaviour.
        switch (this.kind) {
            case 0: {
                fragment.getScanViewModel().navigate = false;
                return i0_2.a;
            }

            case 1: {
                fragment.onCameraClick();
                return i0_2.a;
            }

            case 2: {
                fragment.onCameraClick();
                return i0_2.a;
            }

            case 3: {
                fragment.swipeHandler.handle();
                return i0_2.a;
            }

            case 4: {
                fragment.getScanViewModel().navigate = false;
                return i0_2.a;
            }

            case 5: {
                fragment.swipeHandler.handle();
                return i0_2.a;
            }

            case 6: {
                fragment.sendEvent(MainEvent.Image.INSTANCE);
                return i0_2.a;
            }

            case 7: {
                fragment.sendEvent(MainEvent.History.INSTANCE);
                return i0_2.a;
            }

            case 8: {
                fragment.sendEvent(MainEvent.Settings.INSTANCE);
                return i0_2.a;
            }

            // Every kind outside 0 to 8, negatives included, opens premium.
            default: {
                fragment.sendEvent(MainEvent.OpenPremium.INSTANCE);
                return i0_2.a;
            }
        }
    }
}
