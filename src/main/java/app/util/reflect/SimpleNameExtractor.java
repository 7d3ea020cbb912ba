package app.util.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class SimpleNameExtractor implements Function1 {
    public static final SimpleNameExtractor INSTANCE = new SimpleNameExtractor();

    /**
     * The input must be a Class. Returns null whenever Name.isValidIdentifier rejects the simple name.
     */
    @Override public final Object invoke(Object o) {
        String simpleName = ((Class<?>) o).getSimpleName();
        // Only simple names that are valid identifiers are turned into names
        if (!Name.isValidIdentifier(simpleName)) {
            return null;
        }
        return Name.identifier(simpleName);
    }
}
