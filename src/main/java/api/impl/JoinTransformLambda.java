package api.impl;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 turns one match id into its text for the joined match_ids list, so 12 gives "12".
 */
public final class JoinTransformLambda implements Function1 {
    public final int kind;

    public JoinTransformLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(obj);
    }
}
