/*
 * Stateless Function1 that returns b() of its Jb.l0_2 argument. Any other argument type throws
 * ClassCastException.
 */
package app.reflect.mapping;

import kotlin.jvm.functions.Function1;

public final class ExtractValueMapper implements Function1 {
    public static final ExtractValueMapper INSTANCE = new ExtractValueMapper();

    @Override
    public final Object invoke(Object p) {
        return ((Jb.l0_2) p).b();
    }
}
