package app.lookup;

import app.descriptor.Descriptor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ItemsSupplier implements Function0 {

    public final TalleNixParentHost outer;
    public final Descriptor result;

    public ItemsSupplier(TalleNixParentHost outer, Descriptor result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        TalleNixParentHost host = outer;
        // Resolves the result descriptor against the host's parentData and passes the returned
        // Iterable to CollectionsKt.toList.
        return CollectionsKt.toList(
                (Iterable) host.component.graph.resolver.resolve(host.parentData, result));
    }
}
