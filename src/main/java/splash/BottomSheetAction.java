/*
 * Kotlin no-argument callback for the network-required sheet's two buttons, chosen by index. Index
 * 0 runs the sheet's reconnect listener and any other index runs its cancel listener; either way
 * the sheet is then dismissed and Unit is returned.
 */
package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetAction implements Function0 {
    public final int index;
    public final RequireNetworkBottomSheet sheet;

    public BottomSheetAction(RequireNetworkBottomSheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                RequireNetworkBottomSheet sheet = this.sheet;
                SplashAction listener = sheet.reconnectListener;
                // The listener may be unset; the call is skipped, but dismissal still happens.
                if (listener != null) {
                    listener.invoke();
                }

                // Dismisses after the listener so it runs while the sheet is still shown.
                sheet.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                RequireNetworkBottomSheet sheet = this.sheet;
                SplashAction listener = sheet.cancelListener;
                if (listener != null) {
                    listener.invoke();
                }

                sheet.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
