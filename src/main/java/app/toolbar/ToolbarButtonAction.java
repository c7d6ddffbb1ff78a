/*
 * Wraps a ToolbarLayout and an action code. invoke returns the title view for code 0 and one of
 * four icon views for codes 1 to 4. Code 5 runs a click callback, and any other code acts on the
 * left icon; both return Unit.
 */
package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.elnetra.base.customviews.ToolbarLayout;

// Returns a toolbar view by index, or forwards a click.
public final class ToolbarButtonAction implements Function0<Object> {

    public final int action;
    public final ToolbarLayout layout;

    public ToolbarButtonAction(ToolbarLayout toolbarLayout, int i) {
        this.action = i;
        this.layout = toolbarLayout;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        ToolbarLayout toolbarLayout = this.layout;
        switch (action) {
            case 0:
                return toolbarLayout.getTvTitle();
            case 1:
                return toolbarLayout.getIvLeft();
            case 2:
                return toolbarLayout.getIvRight();
            case 3:
                return toolbarLayout.getIvRightTwo();
            case 4:
                return toolbarLayout.getIvRightThree();
            case 5:
                Function0<Unit> actionFunction = toolbarLayout.getOnIconClick();
                // Code 5 runs the layout's icon-click callback only when one is set; when the
                // callback is null nothing is called, and Unit is still returned.
                if (actionFunction != null) {
                    actionFunction.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Any code outside 0 to 5, negatives included, marks the left icon pressed and
                // then calls performClick on it.
                toolbarLayout.getIvLeft().setPressed(true);
                toolbarLayout.getIvLeft().performClick();
                return Unit.INSTANCE;
        }
    }
}
