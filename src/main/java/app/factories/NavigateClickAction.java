/*
 * Handles a click by forwarding the owner's navCommand to its listenerHandle. Both are read at
 * click time, so later changes to the owner are used; the clicked view is ignored.
 */
package app.factories;

import app.bottomappbar.NavCommandListener;

import com.work.app.model.navCmd.MainNavCmd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateClickAction implements Function1 {
    public final TextColorBinder owner;

    public NavigateClickAction(TextColorBinder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object view) {
        return navigate(owner);
    }

    private static Object navigate(TextColorBinder owner) {
        MainNavCmd navCommand = owner.navCommand;
        Object result;
        // If either the command or the listener is null, the click does nothing. Both paths return
        // Unit, and the listener gets null as its first argument.
        if (navCommand == null) {
            result = Unit.INSTANCE;
        } else {
            NavCommandListener listenerHandle = owner.listenerHandle;
            if (listenerHandle == null) {
                result = Unit.INSTANCE;
            } else {
                listenerHandle.onNavCommand(null, navCommand);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
