package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call returns the same Unit.INSTANCE and has no other effect.
 */
public final class UnitProvider implements Function0<Object> {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
