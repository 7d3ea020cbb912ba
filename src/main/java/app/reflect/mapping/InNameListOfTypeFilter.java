package app.reflect.mapping;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like InNameListFilter, but only Jb.w_2 descriptors can match. Other types return false without
 * computing a signature.
 */
public final class InNameListOfTypeFilter implements Function1 {
    public static final InNameListOfTypeFilter INSTANCE = new InNameListOfTypeFilter();

    @Override
    public final Object invoke(Object p) {
        Jb.b_2 filterDesc = (Jb.b_2) p;
        // read for the class's static initialization
        int flags = SignatureChecks.flags;
        Intrinsics.checkNotNullParameter(filterDesc, "it");
        return filterDesc instanceof Jb.w_2
                && CollectionsKt.contains(
                        (Iterable) MappingTables.signatureList,
                        bc.x_2.b(filterDesc)
                );
    }
}
