package app.ui.actions;

import app.factories.MatchCardHolder;

import kotlin.jvm.functions.Function0;

import jd.G_2;
import jd.r0_2;
import jd.s0_2;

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
        // Any selector other than 0 or 1 treats payload as r0_2.
        switch(this.selector) {
            case 0: {
                return ((AuthorizationFlowViewModel) this.payload).getCodeState().getText();
            }
            case 1: {
                return ((MatchCardHolder) this.payload).getLocalizedText(2131952171);
            }
            default: {
                // Falls back to s0_2.a when b is null or its childSerializers() returns null, so a
                // missing generated serializer is not an error here.
                G_2 generatedSerializer = ((r0_2) this.payload).b;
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
    }
}
