/*
 * Click listener that forwards to the fragment's input-mode switch, choosing by index: index 0
 * calls switchInputMode(false), and any other index calls switchInputMode(true).
 */
package instagram;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final int index;
    public final InstagramFragment fragment;

    public ToggleClickListener(InstagramFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                final int DEFAULT_INDEX = InstagramFragment.DEFAULT_INDEX;
                this.fragment.switchInputMode(false);
                return;
            }
            default: {
                final int DEFAULT_INDEX = InstagramFragment.DEFAULT_INDEX;
                this.fragment.switchInputMode(true);
                return;
            }
        }
    }
}
