/*
 * Predicate that computes the JVM signature of any callable descriptor and reports whether it
 * appears in the erased value-parameter signature list. Unlike InNameListOfTypeFilter, it applies
 * no type restriction, so a signature is computed for every descriptor.
 */
package app.reflect.mapping;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;

public final class InNameListFilter implements Function1 {
    public static final InNameListFilter INSTANCE = new InNameListFilter();

    @Override
    public final Object invoke(Object p) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) p;
        // read for the class's static initialization
        BuiltinMethodsWithSpecialGenericSignature flags = BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
        // This check runs after the INSTANCE read, so a null argument still initializes that class
        // before the check fails.
        Intrinsics.checkNotNullParameter(descriptor, "it");
        // CollectionsKt.contains compares with equals, so a null signature is looked up like any
        // other element rather than throwing.
        return CollectionsKt.contains(
                (Iterable) SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SIGNATURES(),
                MethodSignatureMappingKt.computeJvmSignature(descriptor)
        );
    }
}
