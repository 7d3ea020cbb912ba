// A copy of kotlinx.serialization's PluginGeneratedSerialDescriptor childSerializers lazy
// (generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY) that was merged into
// ResourceSupplier as its default branch, which nothing builds. It reads the descriptor's private
// generatedSerializer, so it stays out of the build with the other library copies.
package app.ui.actions;

import jd.G_2;
import jd.r0_2;
import jd.s0_2;

final class ChildSerializersCopy {

    static Object childSerializers(Object payload) {
                // Falls back to s0_2.a when b is null or its childSerializers() returns null, so a
                // missing generated serializer is not an error here.
                G_2 generatedSerializer = ((r0_2) payload).b;
                fd.b_2[] serializers;
                if (generatedSerializer != null) {
                    serializers = generatedSerializer.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                serializers = s0_2.a;
                return serializers;
    }
}
