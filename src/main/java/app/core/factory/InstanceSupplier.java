package app.core.factory;

import sb.a_2;

/**
 * Each call returns a new DateLabelFormatter, not a shared one.
 */
public final class InstanceSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return new DateLabelFormatter();
    }
}
