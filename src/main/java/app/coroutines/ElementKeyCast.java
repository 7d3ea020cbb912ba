package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * Narrows a context element to CoroutineDispatcher, returning null for any other element type.
 */
public final class ElementKeyCast implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
    }
}
