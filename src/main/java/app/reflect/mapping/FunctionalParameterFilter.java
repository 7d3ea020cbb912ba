/*
 * Predicate over callable descriptors that narrows them in steps: built-in check, then short-name
 * membership, then a search of the override hierarchy using InNameListOfTypeFilter, then JVM
 * signature computation. Any signature it reaches maps to a special signature kind, and the
 * predicate reports whether that kind exists.
 */
package app.reflect.mapping;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * True when the descriptor passes KotlinBuiltIns.isBuiltIn, its name is in nameSet, a match in the name list is
 * found, and that match has a signature.
 */
public final class FunctionalParameterFilter implements Function1 {
    public static final FunctionalParameterFilter INSTANCE = new FunctionalParameterFilter();

    @Override
    public final Object invoke(Object p) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) p;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        // Defaults to false, so non-built-in descriptors and every failed lookup below fall
        // through to it.
        boolean result = false;
        if (KotlinBuiltIns.isBuiltIn(descriptor)) {
            // read for the class's static initialization
            BuiltinMethodsWithSpecialGenericSignature flags = BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
            // Stays null unless the name test, the override search and the signature computation
            // all succeed.
            SpecialGenericSignatures.SpecialSignatureInfo parameterKind = null;
            Name name = descriptor.getName();
            // The cheap name-set test runs first, so only names in the erased short-name set reach
            // the override search.
            if (SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES().contains(name)) {
                // Finds the first member in the descriptor's override hierarchy that
                // InNameListOfTypeFilter accepts, that is, a FunctionDescriptor whose JVM
                // signature is in the erased value-parameters list.
                CallableMemberDescriptor nameFilter = DescriptorUtilsKt.firstOverridden(
                        descriptor, false, InNameListOfTypeFilter.INSTANCE
                );
                if (nameFilter != null) {
                    String signature = MethodSignatureMappingKt.computeJvmSignature(nameFilter);
                    if (signature != null) {
                        // Collection-parameter signatures take precedence. Otherwise the
                        // default-values map picks the generic kind for a NULL barrier and the
                        // non-generic kind for anything else. MapsKt.getValue throws
                        // NoSuchElementException if the signature is absent from that map. All
                        // three kinds are non-null.
                        parameterKind = SpecialGenericSignatures.Companion.getERASED_COLLECTION_PARAMETER_SIGNATURES()
                                .contains(signature)
                                ? SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
                                : (SpecialGenericSignatures.TypeSafeBarrierDescription) MapsKt.getValue(SpecialGenericSignatures.Companion.getSIGNATURE_TO_DEFAULT_VALUES_MAP(), signature)
                                == SpecialGenericSignatures.TypeSafeBarrierDescription.NULL
                                ? SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
                                : SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC;
                    }
                }
            }
            // Only nullness matters here, and the computed kind itself is discarded.
            if (parameterKind != null) {
                result = true;
            }
        }
        return result;
    }
}
