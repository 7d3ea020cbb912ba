package app.api;

import eb.B_2;

/**
 * Each call returns the same B_2.a and has no other effect.
 */
public final class UnitProvider implements sb.a_2 {
    @Override
    public final Object invoke() {
        return B_2.a;
    }
}
