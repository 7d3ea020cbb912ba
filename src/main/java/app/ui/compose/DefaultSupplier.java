package app.ui.compose;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier implements Function0 {
    public final int $id;

    public DefaultSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Builds a new mutableStateOf(null) value on every call; the library copy merged in as the
        // other ids is in JsonDescriptorDeferCopy.
        switch (this.$id) {
            case 0:
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
