/*
 * Predicate over callable descriptors. For a built-in simple function, it searches the override
 * hierarchy with an Ec.B_2 predicate built from selector 1 and the same descriptor, and reports
 * whether any member matched.
 */
package app.reflect.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * True only when KotlinBuiltIns.isBuiltIn accepts the descriptor and firstOverridden returns non-null. A descriptor that
 * is not SimpleFunctionDescriptor fails the cast.
 */
public final class HasSamFilter implements Function1 {
    public static final HasSamFilter INSTANCE = new HasSamFilter();

    @Override
    public final Object invoke(Object p) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) p;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        // read for the class's static initialization
        BuiltinMethodsWithDifferentJvmName flags = BuiltinMethodsWithDifferentJvmName.INSTANCE;
        // The cast comes before the built-in check. Any descriptor that is not a
        // SimpleFunctionDescriptor, built-in or not, throws here rather than returning false.
        SimpleFunctionDescriptor classDesc2 = (SimpleFunctionDescriptor) descriptor;
        if (KotlinBuiltIns.isBuiltIn(classDesc2)) {
            CallableMemberDescriptor result = DescriptorUtilsKt.firstOverridden(
                    classDesc2, false, new Ec.B_2(1, classDesc2)
            );
            // Only the presence of a match is reported, and the found member is discarded.
            return result != null;
        }
        return false;
    }
}
