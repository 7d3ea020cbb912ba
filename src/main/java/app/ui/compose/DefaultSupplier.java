package app.ui.compose;

import androidx.compose.runtime.s1_2;

import sb.a_2;

public final class DefaultSupplier implements a_2 {
    public final int $id;

    public DefaultSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Id 0 builds a new s1_2.e(null) value on every call. Any other id returns kd.e_2.b.
        switch (this.$id) {
            case 0:
                return s1_2.e(null);
            default:
                return kd.e_2.b;
        }
    }
}
