/*
 * Supplies a brand-new DateLabelFormatter instance on every invoke call, never cached.
 */
package app.core.factory;

import kotlin.jvm.functions.Function0;

public final class InstanceSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DateLabelFormatter();
    }
}
