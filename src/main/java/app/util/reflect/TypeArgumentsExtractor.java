package app.util.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeArgumentsExtractor implements sb.l_2 {
    public static final TypeArgumentsExtractor INSTANCE = new TypeArgumentsExtractor();

    /**
     * The input must be a ParameterizedType. Its type arguments go to fb.n_2.y in declaration
     * order.
     */
    @Override public final Object invoke(Object o) {
        ParameterizedType it = (ParameterizedType) o;
        Type[] actualTypeArguments = it.getActualTypeArguments();
        return fb.n_2.y(actualTypeArguments);
    }

}
