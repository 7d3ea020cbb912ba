package app.ui.actions;

import app.factories.MatchCardHolder;

import kotlin.jvm.functions.Function0;

/**
 * No-argument supplier whose returned value is chosen by {@code selector}.
 */
public final class ResourceSupplier implements Function0 {
    public final int selector;
    public final Object payload;

    public ResourceSupplier(int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 treats payload as a MatchCardHolder; the library copy that was
        // merged in as the default branch is in ChildSerializersCopy.
        switch(this.selector) {
            case 0: {
                return ((AuthorizationFlowViewModel) this.payload).getCodeState().getText();
            }
            default: {
                return ((MatchCardHolder) this.payload).getLocalizedText(2131952171);
            }
        }
    }
}
