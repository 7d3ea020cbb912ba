/*
 * Its result depends on $id. Id 0 yields Unit, and any other id fetches KoinHelper's current
 * context provider fresh on each call.
 */
package app.ui.compose;

import com.work.app.model.KoinHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0<Object> {
    public final int $id;

    public ContextSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                return unit;
            default:
                return KoinHelper.INSTANCE.getActualContextProvider();
        }
    }
}
