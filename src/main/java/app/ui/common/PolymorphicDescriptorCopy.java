// A copy of kotlinx.serialization's PolymorphicSerializer descriptor builder lambda (a "type"
// string element, a contextual "value" element, then the serializer's annotations) that was merged
// into MultiActionHandler as its kind 3, which nothing builds. It reads PolymorphicSerializer's
// private annotation list, so it stays out of the build with the other library copies.
package app.ui.common;

import kotlin.Unit;

import ui.main.e_2;
import ui.main.j_2;
import ui.main.k_2;

import java.util.List;

import jd.F0_2;

import kotlin.jvm.internal.Intrinsics;

final class PolymorphicDescriptorCopy {

    static Object invoke(Object it, Object payload) {
                // Adds a "type" element and a "value" element whose name wraps serializer.a.r(),
                // then replaces the descriptor's annotations with the serializer's list.
                hd.a_2 buildSerialDescriptor = (hd.a_2) it;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                hd.a_2.a(buildSerialDescriptor, "type", F0_2.b);
                fd.d_2 serializer = (fd.d_2) payload;
                hd.a_2.a(buildSerialDescriptor, "value", j_2.d("kotlinx.serialization.Polymorphic<" + serializer.a.r() + ">", k_2.a_2.a, new e_2[0]));
                List annotations = serializer.b;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                buildSerialDescriptor.b = annotations;
                return Unit.INSTANCE;
    }
}
