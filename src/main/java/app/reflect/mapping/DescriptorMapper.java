package app.reflect.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the descriptor through pc.e_2.k, then Ed.d_2.h. A null argument fails the "it" check.
 */
public final class DescriptorMapper implements Function1 {
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    @Override
    public final Object invoke(Object p) {
        Jb.b_2 descriptor = (Jb.b_2) p;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        return Ed.d_2.h(pc.e_2.k(descriptor));
    }
}
