// A copy of kotlinx-serialization internals that R8 merged into BootstrapLambda as its variants 2
// and above: the Result formatter and JsonElementSerializer's descriptor builder lambda, which
// builds the sealed descriptor from the library's internal JsonElement descriptors. It reads the
// library's internal classes, so it stays out of the build with the other library copies.
package api.impl;

import app.jsonarray.JsonArrayDescriptor;
import app.jsonliteral.JsonLiteralDescriptor;
import com.work.app.model.NetworkTrafficExtKt;
import jsonelement.DescriptorElementBuilder;
import jsonelement.JsonNullDescriptor;
import jsonelement.JsonObjectDescriptor;
import jsonelement.JsonPrimitiveDescriptor;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.main.SerialDescriptorBuilder;

final class JsonElementDescriptorCopy {
    private JsonElementDescriptorCopy() {
    }

    static Object formatResult(Object obj) {
        return NetworkTrafficExtKt.formatResult((Result) obj);
    }

    static Object buildJsonElementDescriptor(Object obj) {
        // Describes the JsonElement subtypes as elements of a sealed descriptor.
        SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) obj;
        // Throws at once on a null builder rather than part way through adding elements.
        Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
        JsonPrimitiveDescriptor jsonPrimitiveDescriptor = new JsonPrimitiveDescriptor();
        // Elements are indexed in call order, 0 to 4, so reordering these calls changes
        // each subtype's index. The names are the lookup keys for the subtypes.
        SerialDescriptorBuilder.element(buildSerialDescriptor, "JsonPrimitive", new DescriptorElementBuilder(jsonPrimitiveDescriptor));
        JsonNullDescriptor jsonNullDescriptor = new JsonNullDescriptor();
        SerialDescriptorBuilder.element(buildSerialDescriptor, "JsonNull", new DescriptorElementBuilder(jsonNullDescriptor));
        JsonLiteralDescriptor jsonLiteralDescriptor = new JsonLiteralDescriptor(1);
        SerialDescriptorBuilder.element(buildSerialDescriptor, "JsonLiteral", new DescriptorElementBuilder(jsonLiteralDescriptor));
        JsonObjectDescriptor jsonObjectDescriptor = new JsonObjectDescriptor();
        SerialDescriptorBuilder.element(buildSerialDescriptor, "JsonObject", new DescriptorElementBuilder(jsonObjectDescriptor));
        JsonArrayDescriptor jsonArrayDescriptor = new JsonArrayDescriptor(1);
        SerialDescriptorBuilder.element(buildSerialDescriptor, "JsonArray", new DescriptorElementBuilder(jsonArrayDescriptor));
        return Unit.INSTANCE;
    }
}
