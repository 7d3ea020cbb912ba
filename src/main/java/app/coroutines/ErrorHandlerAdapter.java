package app.coroutines;

import ui.matches.SportDialogAction;

/**
 * Forwards only the Throwable, the first argument, to the handler. The other two arguments do not
 * reach it.
 */
public final class ErrorHandlerAdapter implements sb.q_2 {
    public final SportDialogAction handler;

    public ErrorHandlerAdapter(SportDialogAction sportdialogaction) {
        this.handler = sportdialogaction;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        ib.f_2 context = (ib.f_2) obj3;
        this.handler.invoke(th);
        return eb.B_2.a;
    }
}
