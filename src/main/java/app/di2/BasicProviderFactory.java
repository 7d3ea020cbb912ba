/*
 * Builds one of four objects for Koin, chosen by kind. Kinds 0 to 2 serve single definitions: a
 * NetworkErrorParser around the object registered for GenericErrorMapper, a StoriesVideoCache on
 * the Android Application, and a LiveMatchesDefaults. Any other kind serves a viewModel receiver
 * and returns a new NavigationSource. The parameters are null-checked in each branch but never
 * read.
 */
package app.di2;

import com.work.app.other.StoriesVideoCache;

import app.error3.GenericErrorMapper;
import error.mapping.ErrorMapper;
import app.parser.NetworkErrorParser;
import app.repository.impl.LiveMatchesDefaults;
import app.ui.base.NavigationSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BasicProviderFactory implements Function2 {
    // Selects which definition this factory builds
    public final int kind;

    public BasicProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The lookup uses the GenericErrorMapper class, but the result is used as an
                // ErrorMapper, so the registered object must implement ErrorMapper or the cast
                // throws.
                return new NetworkErrorParser((ErrorMapper) single.get(Reflection.getOrCreateKotlinClass(GenericErrorMapper.class), null, null));
            case 1:
                Scope single2 = (Scope) receiver;
                ParametersHolder params2 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(params2, "it");
                // androidApplication reads the Application Koin was started with, and it throws if
                // Koin was given no Android context.
                return new StoriesVideoCache(ModuleExtKt.androidApplication(single2));
            case 2:
                Scope single3 = (Scope) receiver;
                ParametersHolder params3 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(params3, "it");
                return new LiveMatchesDefaults();
            default:
                // Unlike the branches above, the null-check label names a viewModel receiver.
                // Nothing is resolved, so this branch cannot fail on missing definitions.
                Scope viewModel = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new NavigationSource();
        }
    }
}
