/*
 * Singleton predicate that asks ClassicBuiltinSpecialProperties about the descriptor as given. An
 * accessor is judged on its own rather than through its property.
 */
package app.reflect.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;

/**
 * Passes the descriptor straight to hasBuiltinSpecialPropertyFqName, unlike DescriptorMapper, which maps it through
 * getPropertyIfAccessor first.
 */
public final class ToDescriptorMapper implements Function1 {
    public static final ToDescriptorMapper INSTANCE = new ToDescriptorMapper();

    @Override
    public final Object invoke(Object p) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) p;
        // A null argument fails this check under the name "it", and a non-descriptor argument has
        // already failed the cast.
        Intrinsics.checkNotNullParameter(descriptor, "it");
        return ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(descriptor);
    }
}
