package app.util.reflect;

public final class SimpleNameExtractor implements sb.l_2 {
    public static final SimpleNameExtractor INSTANCE = new SimpleNameExtractor();

    /**
     * The input must be a Class. Returns null whenever ic.f_2.o rejects the simple name.
     */
    @Override public final Object invoke(Object o) {
        String simpleName = ((Class<?>) o).getSimpleName();
        // Only simple names that are valid identifiers are turned into names
        if (!ic.f_2.o(simpleName)) {
            return null;
        }
        return ic.f_2.n(simpleName);
    }
}
