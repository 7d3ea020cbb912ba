/*
 * A Function1 whose behaviour is chosen by kind. With kind 0 it acts as a predicate over a
 * reflected Method, and arg must be the containing ReflectJavaClass. Any other kind expects arg to
 * be a method name String, calls b on the input with that name and a one-element array, and
 * returns Unit.
 */
package app.util.reflect;

import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

public final class MethodFilter implements Function1 {
    public final int kind;
    public final Object arg;

    public MethodFilter(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                Method it = (Method) o;
                // Synthetic methods fall through to false, whatever class contains them.
                if (!it.isSynthetic()) {
                    ReflectJavaClass containingClass = (ReflectJavaClass) arg;
                    if (containingClass.getElement().isEnum()) {
                        // Skips the values() and valueOf(String) methods every enum has
                        boolean isEnumMember = ("values".equals(it.getName()) && it.getParameterTypes().length == 0) ||
                                ("valueOf".equals(it.getName()) && Arrays.equals(it.getParameterTypes(), new Class[]{String.class}));

                        // Only the exact signatures are excluded. valueOf(String) returns false,
                        // but a valueOf(int) on the same enum would return true, because its
                        // parameter list does not match.
                        if (!isEnumMember) {
                            return true;
                        }
                    } else {
                        return true;
                    }
                }
                return false;
            // The cast to the input type happens here, so an input of another type throws
            // ClassCastException.
            default:
                ac.M_2.a_2.a_3 function = (ac.M_2.a_2.a_3) o;
                ac.g_2[] args = {ac.E_2.b};
                String methodName = (String) arg;
                function.b(methodName, args);
                return Unit.INSTANCE;
        }
    }
}
