package app.di2;

import com.work.app.other.AccountParamsProvider;

import app.config.ConfigStore;
import app.ui.selectorModel.SelectorModel;
import app.errors.ApplicationErrorMapper;
import app.filter2.RemoteConfigProvider;
import app.main.ContextProvider;
import app.main.LiveMatchesLoader;
import app.main.RepositoryHolder;
import app.mapper.StateMapper;
import app.mapper2.MainStateMapper;
import app.matches.MatchListBuilder;
import app.remoteconfig.RemoteConfigViewModel;
import app.repository.impl.DefaultMatchesFilter;
import app.repository.impl.RemoteConfigRepositoryImpl;
import app.selector.MatchCardSelector;
import app.holder.SourceHolder;
import app.storage.MainStoreImpl;
import app.settings2.MainStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas for Koin. Kinds 0 to 2 build singletons, and every other kind builds
 * RemoteConfigViewModel.
 */
public final class ProviderFactory implements Function2 {
    // Selects which definition this factory builds
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Values above 2 and negative values all reach the default branch.
        switch (this.kind) {
            case 0:
                Scope single = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // MatchListBuilder takes its arguments in a different order than they are fetched.
                // ContextProvider comes before SourceHolder in the constructor.
                RepositoryHolder repositoryHolder = (RepositoryHolder) single.get(Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, null);
                ApplicationErrorMapper applicationErrorMapper = (ApplicationErrorMapper) single.get(Reflection.getOrCreateKotlinClass(ApplicationErrorMapper.class), null, null);
                ConfigStore configStore = (ConfigStore) single.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                AccountParamsProvider accountParamsProvider = (AccountParamsProvider) single.get(Reflection.getOrCreateKotlinClass(AccountParamsProvider.class), null, null);
                SourceHolder sourceHolder = (SourceHolder) single.get(Reflection.getOrCreateKotlinClass(SourceHolder.class), null, null);
                Object contextProvider = single.get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null);
                return new MatchListBuilder(repositoryHolder, applicationErrorMapper, configStore, accountParamsProvider, (ContextProvider) contextProvider, sourceHolder);
            case 1:
                Scope single2 = (Scope) receiver;
                ParametersHolder params2 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(params2, "it");
                // The object fetched under the MatchCardSelector key is handed over as a
                // SelectorModel, so that definition must return a SelectorModel.
                Object selectorModel = single2.get(Reflection.getOrCreateKotlinClass(MatchCardSelector.class), null, null);
                // Likewise, MainStateMapper must be a StateMapper and MainStoreImpl a MainStore,
                // or these casts throw ClassCastException.
                return new LiveMatchesLoader((SelectorModel) selectorModel, (StateMapper) single2.get(Reflection.getOrCreateKotlinClass(MainStateMapper.class), null, null), (MainStore) single2.get(Reflection.getOrCreateKotlinClass(MainStoreImpl.class), null, null));
            case 2:
                Scope single3 = (Scope) receiver;
                ParametersHolder params3 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(params3, "it");
                return new DefaultMatchesFilter();
            default:
                Scope viewModel = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Fetched by the RemoteConfigRepositoryImpl key but used through
                // RemoteConfigProvider. The cast fails if that definition returns another type.
                RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepositoryImpl.class), null, null);
                return new RemoteConfigViewModel(remoteConfigProvider);
        }
    }
}
