/*
 * Three-argument callback that casts its first argument to Throwable, hands it to the
 * SportDialogAction given at construction and returns Unit.INSTANCE.
 */
package app.coroutines;

import ui.matches.SportDialogAction;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ErrorHandlerAdapter implements Function3 {
    public final SportDialogAction handler;

    public ErrorHandlerAdapter(SportDialogAction sportdialogaction) {
        this.handler = sportdialogaction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        CoroutineContext context = (CoroutineContext) obj3;
        this.handler.invoke(th);
        return Unit.INSTANCE;
    }
}
