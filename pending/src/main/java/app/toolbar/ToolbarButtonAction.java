package app.toolbar;

import app.common.Unit;
import app.functions.ActionFunction;

import com.elnetra.base.customviews.ToolbarLayout;

// Returns a toolbar view by index, or forwards a click.
public final class ToolbarButtonAction implements ActionFunction {

    public final int action;
    public final ToolbarLayout layout;

    public ToolbarButtonAction(ToolbarLayout toolbarLayout, int i) {
        this.action = i;
        this.layout = toolbarLayout;
    }

    /**
     * Actions 0 to 4 return a binding view and 5 runs onActionClick; any other value, negatives
     * included, simulates a back-button press.
     */
    @Override
    public final Object invoke() {
        int action = this.action;
        ToolbarLayout toolbarLayout = this.layout;
        switch (action) {
            case 0:
                return toolbarLayout.getBinding().title;
            case 1:
                return toolbarLayout.getBinding().backButton;
            case 2:
                return toolbarLayout.getBinding().actionButton;
            case 3:
                return toolbarLayout.getBinding().extraButton;
            case 4:
                return toolbarLayout.getBinding().secondaryButton;
            case 5:
                // A null callback is skipped; Unit is returned either way.
                ActionFunction actionFunction = toolbarLayout.onActionClick;
                if (actionFunction != null) {
                    actionFunction.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Pressed state is set before the click and is never cleared here.
                toolbarLayout.getBinding().backButton.setPressed(true);
                toolbarLayout.getBinding().backButton.performClick();
                return Unit.INSTANCE;
        }
    }
}
