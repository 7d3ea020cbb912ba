package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.jvm.functions.Function2;

/**
 * Fold step over context elements; elements that are not CopyableThreadContextElement are added as
 * they are. A copyable element whose key is absent from contextRef is added, or its copyForChild()
 * result when preferCopy is set. Otherwise its mergeForChild() result is added.
 */
public final class ContextMerger implements Function2 {
    public final Ref.ObjectRef contextRef;
    public final boolean preferCopy;

    public ContextMerger(Ref.ObjectRef ref, boolean flag) {
        this.contextRef = ref;
        this.preferCopy = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext acc = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        CoroutineContext merged;
        if (!(element instanceof CopyableThreadContextElement)) {
            merged = acc.plus(element);
        } else {
            Ref.ObjectRef ref = this.contextRef;
            CoroutineContext.Element newElement = ((CoroutineContext) ref.element).get(element.getKey());
            if (newElement == null) {
                boolean z = this.preferCopy;
                CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
                merged = acc.plus(z ? copyable.copyForChild() : copyable);
            } else {
                // contextRef.element is reassigned here, so later fold steps see the updated context.
                ref.element = ((CoroutineContext) ref.element).minusKey(element.getKey());
                merged = acc.plus(((CopyableThreadContextElement) element).mergeForChild(newElement));
            }
        }
        return merged;
    }
}
