package Ec;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;

/**
 * Predicate handed to firstOverridden. With id 1 (the only one used) it tells whether the JVM
 * signature of the captured function is one that builtins map to a different JVM name; the
 * overridden descriptor passed in is not read.
 */
public final class B_2 implements Function1 {
    public final int id;
    public final Object target;

    public B_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        SimpleFunctionDescriptor functionDescriptor = (SimpleFunctionDescriptor) this.target;
        return SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME()
                .containsKey(MethodSignatureMappingKt.computeJvmSignature(functionDescriptor));
    }
}
