package app.reflect.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * True only when Gb.l_2.z accepts the descriptor and pc.e_2.b returns non-null. A descriptor that
 * is not Jb.Z_2 fails the cast.
 */
public final class HasSamFilter implements Function1 {
    public static final HasSamFilter INSTANCE = new HasSamFilter();

    @Override
    public final Object invoke(Object p) {
        Jb.b_2 descriptor = (Jb.b_2) p;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        // read for the class's static initialization
        int flags = SamChecks.flags;
        Jb.Z_2 classDesc2 = (Jb.Z_2) descriptor;
        if (Gb.l_2.z(classDesc2)) {
            Jb.b_2 result = pc.e_2.b(
                    classDesc2, new Ec.B_2(1, classDesc2)
            );
            return result != null;
        }
        return false;
    }
}
