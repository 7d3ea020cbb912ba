package app.reflect.mapping;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * True when the descriptor's computed signature is in signatureList. Unlike
 * InNameListOfTypeFilter, any descriptor type can match.
 */
public final class InNameListFilter implements Function1 {
    public static final InNameListFilter INSTANCE = new InNameListFilter();

    @Override
    public final Object invoke(Object p) {
        Jb.b_2 descriptor = (Jb.b_2) p;
        // read for the class's static initialization
        int flags = SignatureChecks.flags;
        // The check runs after the static read, so SignatureChecks is initialized even for a null
        // argument.
        Intrinsics.checkNotNullParameter(descriptor, "it");
        return CollectionsKt.contains(
                (Iterable) MappingTables.signatureList,
                bc.x_2.b(descriptor)
        );
    }
}
