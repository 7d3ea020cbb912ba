package app.util.reflect;

import kotlin.jvm.functions.Function1;

public final class AnonymousClassCheck implements Function1 {
    public static final AnonymousClassCheck INSTANCE = new AnonymousClassCheck();

    /**
     * The input must be a Class, or the cast throws ClassCastException. The result is a Boolean.
     */
    @Override public final Object invoke(Object o) {
        Class<?> it = (Class<?>) o;
        return it.getSimpleName().length() == 0; /* A simple name is empty iff the class is anonymous
                                                                                 */
    }

}
