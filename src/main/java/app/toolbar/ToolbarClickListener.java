package app.toolbar;

import android.view.View;

// Consumes clicks without acting on them.
public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * Every click delivered to this listener ends with no effect.
     */
    @Override
    public final void onClick(View view) {
    }
}
