/*
 * Builds the AcCheckParamsFactory for a Koin single definition. invoke checks that the scope and
 * the parameters are non-null, then resolves four dependencies from that scope by their class keys
 * and passes them to the constructor in order.
 */
package app.di2;

import app.filter2.UserSession;
import app.storage.InstallIdProvider;
import com.work.app.model.DeviceUUIDHolder;
import com.work.app.other.AcCheckParamsFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import repository.SettingsSource;

/**
 * Definition lambda of the AcCheckParamsFactory singleton (CoreModule, kind 1). Its four
 * dependencies are the singletons registered under their own types.
 */
public final class AcCheckDefinitions implements Function2 {
    // The kind CoreModule registers this definition with
    public final int kind;

    public AcCheckDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope single = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) argument;
        // A null scope or parameters holder fails here with an exception naming the parameter,
        // before any lookup runs.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each lookup passes no qualifier and no parameters, so if any of the four types is
        // missing from the container this call throws and no factory is built.
        return new AcCheckParamsFactory(
                (InstallIdProvider) single.get(Reflection.getOrCreateKotlinClass(InstallIdProvider.class), null, null),
                (UserSession) single.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null),
                (DeviceUUIDHolder) single.get(Reflection.getOrCreateKotlinClass(DeviceUUIDHolder.class), null, null),
                (SettingsSource) single.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null));
    }
}
