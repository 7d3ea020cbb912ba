/*
 * Stateless Kotlin Function1 singleton that takes a callable member descriptor and returns a boxed
 * Boolean. It does no work of its own beyond the two library calls, so the result depends only on
 * the descriptor passed in.
 */
package app.reflect.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * Maps the descriptor through getPropertyIfAccessor, then hasBuiltinSpecialPropertyFqName. A null argument fails the "it" check.
 */
public final class DescriptorMapper implements Function1 {
    /**
     * One shared instance serves every caller because the class holds no state.
     */
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    @Override
    public final Object invoke(Object p) {
        // Any argument that is not a CallableMemberDescriptor throws ClassCastException here,
        // before the null check runs.
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) p;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        return ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(DescriptorUtilsKt.getPropertyIfAccessor(descriptor));
    }
}
