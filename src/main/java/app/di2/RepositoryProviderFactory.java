package app.di2;

import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.main.RemoteConfigLoader;
import app.mapper.ArrayListMapper;
import app.mapper2.MainStateMapper;
import app.mapper2.PromoMediaMapper;
import app.network.NetworkRouter;
import app.storage.FlagsStore;
import app.settings2.FlagsStorage;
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
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Two arguments are fetched by a different key than the type passed on:
                // PromoMediaMapper as ArrayListMapper and ConfigStore as SettingsRepository.
                // Either cast throws if the definition returns another type.
                return new MainStateMapper((NetworkRouter) single.get(Reflection.getOrCreateKotlinClass(NetworkRouter.class), null, null), (ArrayListMapper) single.get(Reflection.getOrCreateKotlinClass(PromoMediaMapper.class), null, null), (SettingsRepository) single.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 1:
                Scope single2 = (Scope) receiver;
                ParametersHolder params2 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(params2, "it");
                return new RemoteConfigLoader();
            default:
                Scope single3 = (Scope) receiver;
                ParametersHolder params3 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(params3, "it");
                // Returns the FlagsStore instance itself as a FlagsStorage rather than a new
                // object, so both keys yield that same object.
                return (FlagsStorage) single3.get(Reflection.getOrCreateKotlinClass(FlagsStore.class), null, null);
        }
    }
}
