/*
 * Maps an integer kind to one HomeFragment action, so a single class can serve as several
 * callbacks. Kinds 0 and 4 clear the scan loading flag, and kinds 1 and 2 call onCameraClick.
 * Kinds 3 and 5 run the swipe handler. Kinds 6 to 8 send the Image, History and Settings events,
 * and any other kind sends OpenPremium.
 */
package app.ui.actions;

import com.elnetra.featuremain.ui.MainEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one HomeFragment action chosen by kind and always returns Unit.
 */
public final class ActionInvoker implements Function0<Unit> {
    public final int kind;
    public final HomeFragment fragment;

    public ActionInvoker(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Paired kinds run identical code, so either value of a pair can be passed; a kind outside
        // 0 to 8 is not rejected but is treated as the premium action.
        switch (this.kind) {
            case 0: {
                fragment.getScanViewModel().setLoading(false);
                return Unit.INSTANCE;
            }

            case 1: {
                fragment.onCameraClick();
                return Unit.INSTANCE;
            }

            case 2: {
                fragment.onCameraClick();
                return Unit.INSTANCE;
            }

            case 3: {
                fragment.getSwipeHandler().handle();
                return Unit.INSTANCE;
            }

            case 4: {
                fragment.getScanViewModel().setLoading(false);
                return Unit.INSTANCE;
            }

            case 5: {
                fragment.getSwipeHandler().handle();
                return Unit.INSTANCE;
            }

            case 6: {
                fragment.sendEvent(MainEvent.Image.INSTANCE);
                return Unit.INSTANCE;
            }

            case 7: {
                fragment.sendEvent(MainEvent.History.INSTANCE);
                return Unit.INSTANCE;
            }

            case 8: {
                fragment.sendEvent(MainEvent.Settings.INSTANCE);
                return Unit.INSTANCE;
            }

            default: {
                fragment.sendEvent(MainEvent.OpenPremium.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
