/*
 * Function1 whose behaviour depends on kind. Kind 0 expects a ClassSerialDescriptorBuilder, throws
 * if it is null and adds nothing to it; any other kind casts the argument to Unit and reads
 * MainActivity.defaultCode. Both branches return Unit.INSTANCE.
 */
package ui.main;

import com.work.app.ui.mainFlow.MainActivity;

import kotlin.Unit;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityAction implements Function1 {
    public final int kind;

    public MainActivityAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "<this>");
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException for a non-null argument that is not Unit.
                Unit variable = (Unit) obj;
                int i = MainActivity.defaultCode;
                return Unit.INSTANCE;
        }
    }
}
