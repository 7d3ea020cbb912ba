/*
 * Maps a member name to a lookup object: it finds the name's Descriptor in the context's results
 * and, if present, builds a lookup through LookupFactory using the host's graph scope.
 */
package app.lookup;

import app.kinds.LookupKinds;

import app.factory.LookupFactory;

import app.descriptor.Descriptor;
import app.naming.MemberName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLookupFunction implements Function1 {

    public final TalleNixParentHost.ParentContext context;
    public final TalleNixParentHost outer;

    public ResultLookupFunction(TalleNixParentHost.ParentContext context, TalleNixParentHost outer) {
        this.context = context;
        this.outer = outer;
    }

    @Override
    public final Object invoke(Object o) {
        MemberName name = (MemberName) o;
        Intrinsics.checkNotNullParameter(name, "name");
        TalleNixParentHost.ParentContext context = this.context;
        // An unknown name yields null instead of a lookup.
        Descriptor prop = (Descriptor) context.results.get(name);
        if (prop != null) {
            TalleNixParentHost host = this.outer;
            // ItemsSupplier resolves the descriptor against the host's parentData only when
            // invoked, and ScopedItems receives it together with the same graph scope.
            return LookupFactory.create(host.component.graph.scope, host, name, context.typeParams,
                    new ScopedItems(host.component.graph.scope,
                            new ItemsSupplier(host, prop)), LookupKinds.DEFAULT);
        }
        return null;
    }
}
