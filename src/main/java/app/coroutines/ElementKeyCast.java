package app.coroutines;

import Nc.C_2;

/**
 * Narrows a context element to C_2, returning null for any other element type.
 */
public final class ElementKeyCast implements sb.l_2 {
    @Override
    public final Object invoke(Object obj) {
        ib.f_2.a_2 element = (ib.f_2.a_2) obj;
        return element instanceof C_2 ? (C_2) element : null;
    }
}
