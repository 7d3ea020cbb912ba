package app.lookup;

import fb.u_2;

import app.descriptor.Descriptor;
import sb.a_2;

public final class ItemsSupplier implements a_2 {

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
        // Iterable to u_2.p0.
        return u_2.p0(
                (Iterable) host.component.graph.resolver.resolve(host.parentData, result));
    }
}
