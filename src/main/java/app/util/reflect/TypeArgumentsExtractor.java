package app.util.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class TypeArgumentsExtractor implements Function1 {
    public static final TypeArgumentsExtractor INSTANCE = new TypeArgumentsExtractor();

    /**
     * The input must be a ParameterizedType. Its type arguments go to ArraysKt.toList in declaration
     * order.
     */
    @Override public final Object invoke(Object o) {
        ParameterizedType it = (ParameterizedType) o;
        Type[] actualTypeArguments = it.getActualTypeArguments();
        return ArraysKt.toList(actualTypeArguments);
    }

}
