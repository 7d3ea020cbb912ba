package app.reflect.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the descriptor straight to Ed.d_2.h, unlike DescriptorMapper, which maps it through
 * pc.e_2.k first.
 */
public final class ToDescriptorMapper implements Function1 {
    public static final ToDescriptorMapper INSTANCE = new ToDescriptorMapper();

    @Override
    public final Object invoke(Object p) {
        Jb.b_2 descriptor = (Jb.b_2) p;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        return Ed.d_2.h(descriptor);
    }
}
