package app.kotlin.descriptors;

import sb.l_2;

/**
 * Holds no state, so the single INSTANCE is shared.
 */
public final class RawPrefixLambda implements l_2 {
    public static final RawPrefixLambda INSTANCE = new RawPrefixLambda();

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // For example, "Foo" becomes "(raw) Foo"; a null argument throws NullPointerException.
        return "(raw) ".concat(text);
    }
}
