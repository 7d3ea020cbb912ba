/*
 * Builds a new PlaceholderFactory for a Koin single definition after checking that the scope and
 * parameters are non-null.
 */
package app.di2;

import app.main.PlaceholderFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambda of the PlaceholderFactory singleton (CoreModule, kind 1).
 */
public final class PlaceholderDefinitions implements Function2 {
    // The kind CoreModule registers this definition with
    public final int kind;

    public PlaceholderDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope single = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // No lookups happen here, so this definition cannot fail for a missing dependency.
        return new PlaceholderFactory();
    }
}
