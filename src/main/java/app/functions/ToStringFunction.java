/*
 * Stateless shared function that casts its argument to Element, passes it to tb.l_2.f, and returns
 * its toString().
 */
package app.functions;

import app.elements.Element;

import sb.l_2;

public final class ToStringFunction implements l_2 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    @Override
    public final Object invoke(Object obj) {
        Element it = (Element) obj;
        tb.l_2.f(it, "");
        return it.toString();
    }
}
