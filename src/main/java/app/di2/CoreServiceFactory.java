/*
 * Builds Koin singletons from a kind fixed at construction. Three kinds create objects that need
 * nothing from the scope; one resolves an error mapper first and passes it in.
 */
package app.di2;

import app.error3.NetworkErrorMapper;
import app.features.FeatureFlags;
import app.repository.impl.DefaultFilterState;
import app.settings.state.SettingsScreenState;
import com.work.app.other.BooleanStateHolder;
import error.mapping.ErrorMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Definition bodies selected by kind.
public final class CoreServiceFactory implements Function2 {
    /**
     * MiscModule passes 0, so its MenuSettings registration is filled by the FeatureFlags built in
     * case 0.
     */
    public final int kind;

    public CoreServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                return new FeatureFlags();
            case 1:
                Scope scope2 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // The NetworkErrorMapper singleton is cast to ErrorMapper; an instance that is not
                // an ErrorMapper throws ClassCastException here.
                Object errorMapper = scope2.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                return new SettingsScreenState((ErrorMapper) errorMapper);
            case 2:
                Scope scope3 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                return new BooleanStateHolder();
            // Kind 3 and every other unlisted value, negative ones included, build
            // DefaultFilterState.
            default:
                Scope scope4 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                return new DefaultFilterState();
        }
    }
}
