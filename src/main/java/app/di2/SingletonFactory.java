/*
 * Definition callback for singleton bindings. Koin calls invoke with the requesting Scope and a
 * ParametersHolder, and kind, fixed at construction, chooses the result. Kind 0 returns the
 * scope's CacheStore as a StringTransformer, 1 builds a ResultsRepositoryImpl from a resolved
 * SelectorModel, and any other value builds a LinkStorageImpl.
 */
package app.di2;

import com.work.app.other.StringTransformer;
import app.main.CacheStore;
import app.repository.impl.ResultsRepositoryImpl;
import app.ui.selectorModel.SelectorModel;
import app.storage.LinkStorageImpl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;

public final class SingletonFactory implements Function2 {
    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Both casts run before the null checks, so an argument of the wrong type fails with
        // ClassCastException first.
        Scope $this$single = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return (StringTransformer) $this$single.get(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null);
            case 1:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ResultsRepositoryImpl((SelectorModel) $this$single.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null));
            default:
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // androidApplication needs the Application to have been given to Koin when it
                // started.
                return new LinkStorageImpl(ModuleExtKt.androidApplication($this$single));
        }
    }
}
