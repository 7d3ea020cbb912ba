/*
 * Returns a dimension in pixels from the owner holder's context on each invoke, using the same
 * resource as ValueFunction0 kind 0.
 */
package app.factories;

import app.ui.common2.ViewHolderExt;
import kotlin.jvm.functions.Function0;

public final class DimensionFunction0 implements Function0 {
    public final PaddingItemHolder owner;

    public DimensionFunction0(PaddingItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewHolderExt.getContext2(owner).getResources().getDimensionPixelSize(2131166071);
    }
}
