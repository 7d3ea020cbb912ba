package app.coroutines;

import Nc.v_2;
import kotlin.jvm.functions.Function2;

/**
 * Fold step over context elements; elements that are not v_2 are added as they are. A v_2 element
 * whose key is absent from contextRef is added, or its Y() result when preferCopy is set.
 * Otherwise its n0() result is added.
 */
public final class ContextMerger implements Function2 {
    public final tb.D_2 contextRef;
    public final boolean preferCopy;

    public ContextMerger(tb.D_2 ref, boolean flag) {
        this.contextRef = ref;
        this.preferCopy = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ib.f_2 acc = (ib.f_2) obj;
        ib.f_2.a_2 element = (ib.f_2.a_2) obj2;
        ib.f_2 merged;
        if (!(element instanceof v_2)) {
            merged = acc.G(element);
        } else {
            tb.D_2 ref = this.contextRef;
            if (((ib.f_2) ref.k).e(element.getKey()) == null) {
                boolean z = this.preferCopy;
                v_2 copyable = (v_2) element;
                merged = acc.G(z ? copyable.Y() : copyable);
            } else {
                // contextRef.k is reassigned here, so later fold steps see the updated context.
                ref.k = ((ib.f_2) ref.k).p0(element.getKey());
                merged = acc.G(((v_2) element).n0());
            }
        }
        return merged;
    }
}
