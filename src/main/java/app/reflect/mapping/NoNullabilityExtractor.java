/*
 * Function1 that fails on a null argument and otherwise returns false for every input, so callers
 * always get a fixed "no nullability" answer.
 */
package app.reflect.mapping;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoNullabilityExtractor implements Function1 {
    public static final NoNullabilityExtractor INSTANCE = new NoNullabilityExtractor();

    @Override
    public final Object invoke(Object p) {
        LinkedHashMap linkedHashMap = NullabilityCache.cache;
        Intrinsics.checkNotNullParameter(p, "$this$extractNullability");
        return Boolean.FALSE;
    }
}
