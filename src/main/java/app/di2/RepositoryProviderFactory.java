package app.di2;

import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.main.RemoteConfigLoader;
import app.mapper.ArrayListMapper;
import app.mapper2.MainStateMapper;
import app.mapper2.PromoMediaMapper;
import app.network.NetworkRouter;
import app.storage.FlagsStore;
import app.settings2.SettingsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas for Koin singletons. Kinds 0 and 1 have their own branch, and every other
 * kind takes the default.
 */
public final class RepositoryProviderFactory implements Function2 {
    // Selects which definition this factory builds
    public final int kind;

    public RepositoryProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) argument;
                Intrinsics.f(single, "$this$single");
                Intrinsics.f(params, "it");
                // Two arguments are fetched by a different key than the type passed on:
                // PromoMediaMapper as ArrayListMapper and ConfigStore as SettingsRepository.
                // Either cast throws if the definition returns another type.
                return new MainStateMapper((NetworkRouter) single.a(Reflection.factory.b(NetworkRouter.class), null, null), (ArrayListMapper) single.a(Reflection.factory.b(PromoMediaMapper.class), null, null), (SettingsRepository) single.a(Reflection.factory.b(ConfigStore.class), null, null));
            case 1:
                Scope single2 = (Scope) receiver;
                ParametersHolder params2 = (ParametersHolder) argument;
                Intrinsics.f(single2, "$this$single");
                Intrinsics.f(params2, "it");
                return new RemoteConfigLoader();
            default:
                Scope single3 = (Scope) receiver;
                ParametersHolder params3 = (ParametersHolder) argument;
                Intrinsics.f(single3, "$this$single");
                Intrinsics.f(params3, "it");
                // Returns the FlagsStore instance itself as a SettingsStore rather than a new
                // object, so both keys yield that same object.
                return (SettingsStore) single3.a(Reflection.factory.b(FlagsStore.class), null, null);
        }
    }
}
