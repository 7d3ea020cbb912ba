/*
 * Maps a ParameterizedType to its owner type only when that owner is itself parameterized. For
 * example, Outer<String>.Inner<Integer> gives Outer<String>, while a top-level List<String> has a
 * null owner and so gives null.
 */
package app.util.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;

public final class OwnerTypeExtractor implements Function1 {
    public static final OwnerTypeExtractor INSTANCE = new OwnerTypeExtractor();

    @Override public final Object invoke(Object o) {
        ParameterizedType it = (ParameterizedType) o;
        Type ownerType = it.getOwnerType();

        return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
    }
}
