/*
 * Builds Koin objects from a kind fixed at construction, resolving most dependencies from the
 * scope just before the constructor call. One kind returns an existing singleton under an
 * interface type instead of making a new object. The default kind checks its receiver under the
 * viewModel label and builds a SettingsViewModel from five scope lookups.
 */
package app.di2;

import app.config.ConfigStore;
import app.error3.NetworkErrorMapper;
import app.filter2.RemoteConfigProvider;
import app.filter2.UserSession;
import app.main.ContextProvider;
import app.repository.impl.RemoteConfigRepositoryImpl;
import app.settings.ui.ViewItemsBuilder;
import app.settings.ui.SettingsViewModel;
import app.settings2.ProxySettings;
import app.mapper.CardMapper;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.BetRadarUrlResolver;
import com.work.app.other.BooleanStateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Definition bodies selected by kind.
public final class ServiceDefinitions implements Function2 {
    /**
     * Selects the switch branch on every invoke: 0 to 2 are fixed cases, and any other value
     * builds the SettingsViewModel.
     */
    public final int kind;

    public ServiceDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                return new ViewItemsBuilder();
            case 1:
                Scope scope2 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // All dependencies are resolved before construction. A failing lookup leaves
                // CardMapper unbuilt.
                Object betRadarUrlResolver = scope2.get(Reflection.getOrCreateKotlinClass(BetRadarUrlResolver.class), null, null);
                Object acCheckParamsFactory = scope2.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                Object configStore = scope2.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                Object networkErrorMapper = scope2.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                // ContextProvider is looked up inside the argument list. Java evaluates arguments
                // left to right, so it is resolved after the four lookups above. The constructor
                // order is error mapper, check params factory, URL resolver, context provider,
                // config store.
                return new CardMapper((NetworkErrorMapper) networkErrorMapper, (AcCheckParamsFactory) acCheckParamsFactory, (BetRadarUrlResolver) betRadarUrlResolver, (ContextProvider) scope2.get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null), (ConfigStore) configStore);
            case 2:
                Scope scope3 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // No new object is made: the RemoteConfigRepositoryImpl singleton is resolved and
                // cast. RemoteConfigProvider and RemoteConfigRepositoryImpl therefore share one
                // instance, and the repository must implement RemoteConfigProvider or the cast
                // throws.
                Object repository = scope3.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepositoryImpl.class), null, null);
                return (RemoteConfigProvider) repository;
            default:
                Scope scope4 = (Scope) receiver;
                // The label differs from the other cases and matches the receiver name of a
                // viewModel { } definition; the check itself is the same null test.
                Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                Object proxySettings = scope4.get(Reflection.getOrCreateKotlinClass(ProxySettings.class), null, null);
                Object userSession = scope4.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                Object booleanStateHolder = scope4.get(Reflection.getOrCreateKotlinClass(BooleanStateHolder.class), null, null);
                // ViewItemsBuilder comes from the scope, so when it is registered with kind 0, the
                // view model shares that singleton rather than getting its own.
                Object screenStateHolder = scope4.get(Reflection.getOrCreateKotlinClass(ViewItemsBuilder.class), null, null);
                Object remoteConfigRepository = scope4.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepositoryImpl.class), null, null);
                return new SettingsViewModel((ProxySettings) proxySettings, (RemoteConfigRepositoryImpl) remoteConfigRepository, (UserSession) userSession, (BooleanStateHolder) booleanStateHolder, (ViewItemsBuilder) screenStateHolder);
        }
    }
}
