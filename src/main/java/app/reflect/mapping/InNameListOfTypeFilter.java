/*
 * Predicate that FunctionalParameterFilter passes to firstOverridden. It lets the override search
 * stop at the first function whose JVM signature is listed among the erased value-parameter
 * signatures.
 */
package app.reflect.mapping;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;

/**
 * Like InNameListFilter, but only FunctionDescriptor descriptors can match. Other types return false without
 * computing a signature.
 */
public final class InNameListOfTypeFilter implements Function1 {
    public static final InNameListOfTypeFilter INSTANCE = new InNameListOfTypeFilter();

    @Override
    public final Object invoke(Object p) {
        CallableMemberDescriptor filterDesc = (CallableMemberDescriptor) p;
        // read for the class's static initialization
        BuiltinMethodsWithSpecialGenericSignature flags = BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
        Intrinsics.checkNotNullParameter(filterDesc, "it");
        // && short-circuits, so computeJvmSignature only runs for FunctionDescriptor values.
        return filterDesc instanceof FunctionDescriptor
                && CollectionsKt.contains(
                        (Iterable) SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SIGNATURES(),
                        MethodSignatureMappingKt.computeJvmSignature(filterDesc)
                );
    }
}
