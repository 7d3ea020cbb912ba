/*
 * Prefixes the given String with "(raw) ", so "Int" becomes "(raw) Int"; a non-String argument
 * fails the cast.
 */
package app.kotlin.descriptors;

import kotlin.jvm.functions.Function1;

public final class RawPrefixLambda implements Function1 {
    public static final RawPrefixLambda INSTANCE = new RawPrefixLambda();

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        return "(raw) ".concat(text);
    }
}
