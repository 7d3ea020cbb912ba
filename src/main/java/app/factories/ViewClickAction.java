/*
 * Handles a click by running the owner's clickHandler, read at click time, and ignores the clicked
 * view.
 */
package app.factories;

import app.ui.actions.ClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickAction implements Function1 {
    public final ActionBinder owner;

    public ViewClickAction(ActionBinder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object view) {
        return performClick(owner);
    }

    private static Object performClick(ActionBinder owner) {
        ClickAction clickAction = owner.clickHandler;
        // Without a handler the click does nothing; Unit is returned either way.
        if (clickAction != null) {
            clickAction.perform();
        }
        return Unit.INSTANCE;
    }
}
