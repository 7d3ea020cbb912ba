/*
 * Wraps a stored element and a callback as a three-argument function. invoke ignores its first two
 * arguments, passes the callback, the stored value and the given coroutine context to
 * callUndeliveredElement, and then returns Unit.
 */
package app.util.coroutines;

public final class ThrowableHandler implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1 block;
    public final Object value;

    public ThrowableHandler(Object value, kotlin.jvm.functions.Function1 block) {
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object invoke(Object throwable, Object o, Object contextArg) {
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) contextArg;
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(block, value, context);
        return kotlin.Unit.INSTANCE;
    }
}
