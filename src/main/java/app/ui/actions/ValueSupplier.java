/*
 * Returns one of three values by selector: the phone state's text, a dimension pixel size boxed as
 * Integer, or a dimension pixel size negated and boxed as Float.
 */
package app.ui.actions;

import app.factories.MatchCardHolder;

import kotlin.jvm.functions.Function0;

import app.home.items.TopMatchViewHolder;

import app.ui.common2.ViewHolderExt;

/**
 * No-argument supplier whose returned value is chosen by {@code selector}.
 */
public final class ValueSupplier implements Function0 {
    public final int selector;
    public final Object payload;

    public ValueSupplier(int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch(this.selector) {
            case 0: {
                return ((AuthorizationFlowViewModel) this.payload).getPhoneState().getText();
            }
            case 1: {
                return ViewHolderExt.getContext((MatchCardHolder) this.payload).getResources().getDimensionPixelSize(2131165866);
            }
            default: {
                // Any selector other than 0 or 1 lands here; the pixel size is negated, so 24 px
                // gives -24.0f.
                return Float.valueOf(-1.0f * (float) ViewHolderExt.getContext((TopMatchViewHolder) this.payload).getResources().getDimensionPixelSize(2131166103));
            }
        }
    }
}
