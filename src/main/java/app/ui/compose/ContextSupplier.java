package app.ui.compose;

import com.work.app.model.KoinHelper;

import eb.B_2;

import sb.a_2;

public final class ContextSupplier implements a_2 {
    public final int $id;

    public ContextSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        B_2 unit = B_2.a;
        // Id 0 is a no-op that returns unit. Other ids fetch the current context provider on each
        // call.
        switch (this.$id) {
            case 0:
                return unit;
            default:
                return KoinHelper.INSTANCE.getActualContextProvider();
        }
    }
}
