package app.factories;

import app.bottomappbar.NavCommandListener;

import com.work.app.model.navCmd.MainNavCmd;

public final class NavigateClickAction implements sb.l_2 {
    public final TextColorBinder owner;

    public NavigateClickAction(TextColorBinder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object view) {
        return navigate(owner);
    }

    /**
     * Both a command and a listener are needed to navigate. If either is missing this does
     * nothing. The listener always receives null as its first argument.
     */
    private static Object navigate(TextColorBinder owner) {
        MainNavCmd navCommand = owner.navCommand;
        Object result;
        if (navCommand == null) {
            result = eb.B_2.a;
        } else {
            NavCommandListener listenerHandle = owner.listenerHandle;
            if (listenerHandle == null) {
                result = eb.B_2.a;
            } else {
                listenerHandle.onNavCommand(null, navCommand);
                result = eb.B_2.a;
            }
        }
        return result;
    }
}
