package app.reflect.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * True when the descriptor passes Gb.l_2.z, its name is in nameSet, a match in the name list is
 * found, and that match has a signature.
 */
public final class FunctionalParameterFilter implements Function1 {
    public static final FunctionalParameterFilter INSTANCE = new FunctionalParameterFilter();

    @Override
    public final Object invoke(Object p) {
        Jb.b_2 descriptor = (Jb.b_2) p;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        boolean result = false;
        if (Gb.l_2.z(descriptor)) {
            // read for the class's static initialization
            int flags = SignatureChecks.flags;
            MappingTables.ParameterKind parameterKind = null;
            ic.f_2 name = descriptor.getName();
            if (MappingTables.nameSet.contains(name)) {
                Jb.b_2 nameFilter = pc.e_2.b(
                        descriptor, InNameListOfTypeFilter.INSTANCE
                );
                if (nameFilter != null) {
                    String signature = bc.x_2.b(nameFilter);
                    if (signature != null) {
                        // Collection signatures win over the nullability lookup. Any non-null
                        // signature yields some kind.
                        parameterKind = MappingTables.collectionSignatures
                                .contains(signature)
                                ? MappingTables.ParameterKind.ONE_COLLECTION_PARAMETER
                                : (MappingTables.NullabilityKind) fb.F_2.w(signature, MappingTables.nullabilityMap)
                                == MappingTables.NullabilityKind.NULL
                                ? MappingTables.ParameterKind.OBJECT_PARAMETER_GENERIC
                                : MappingTables.ParameterKind.OBJECT_PARAMETER_NON_GENERIC;
                    }
                }
            }
            // The result depends only on whether a kind was chosen, not which one.
            if (parameterKind != null) {
                result = true;
            }
        }
        return result;
    }
}
