package app.di2;

import app.config.ConfigStore;
import app.error3.NetworkErrorMapper;
import app.filter2.RemoteConfigProvider;
import app.filter2.UserSession;
import app.main.ContextProvider;
import app.repository.impl.RemoteConfigRepositoryImpl;
import app.screen.ScreenStateHolder;
import app.settings.ui.SettingsViewModel;
import app.settings2.ProxySettings;
import app.startup.AppStartupChecker;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.BetRadarUrlResolver;
import com.work.app.other.BooleanStateHolder;

// Definition bodies selected by kind.
public final class ServiceDefinitions implements sb.p_2 {
    /**
     * Kinds 0 to 2 pick their own case. Any other value, negative ones included, builds the
     * settings view model.
     */
    public final int kind;

    public ServiceDefinitions(int kind) {
        this.kind = kind;
    }

    /**
     * The string labels name each block's receiver. Only the default case is labelled
     * $this$viewModel, the rest $this$single.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0:
                Qd.a_2 scope = (Qd.a_2) receiver;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                return new ScreenStateHolder();
            case 1:
                Qd.a_2 scope2 = (Qd.a_2) receiver;
                tb.l_2.f(scope2, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                // All dependencies are resolved before construction. A failing lookup leaves
                // AppStartupChecker unbuilt.
                Object betRadarUrlResolver = scope2.a(tb.E_2.a.b(BetRadarUrlResolver.class), null, null);
                Object acCheckParamsFactory = scope2.a(tb.E_2.a.b(AcCheckParamsFactory.class), null, null);
                Object configStore = scope2.a(tb.E_2.a.b(ConfigStore.class), null, null);
                Object networkErrorMapper = scope2.a(tb.E_2.a.b(NetworkErrorMapper.class), null, null);
                return new AppStartupChecker((NetworkErrorMapper) networkErrorMapper, (AcCheckParamsFactory) acCheckParamsFactory, (BetRadarUrlResolver) betRadarUrlResolver, (ContextProvider) scope2.a(tb.E_2.a.b(ContextProvider.class), null, null), (ConfigStore) configStore);
            case 2:
                Qd.a_2 scope3 = (Qd.a_2) receiver;
                tb.l_2.f(scope3, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                Object repository = scope3.a(tb.E_2.a.b(RemoteConfigRepositoryImpl.class), null, null);
                // This returns the object resolved for RemoteConfigRepositoryImpl, not a new one.
                // The cast throws ClassCastException if that object is not a RemoteConfigProvider.
                return (RemoteConfigProvider) repository;
            default:
                Qd.a_2 scope4 = (Qd.a_2) receiver;
                tb.l_2.f(scope4, "$this$viewModel");
                tb.l_2.f((Nd.a_2) parameters, "it");
                Object proxySettings = scope4.a(tb.E_2.a.b(ProxySettings.class), null, null);
                Object userSession = scope4.a(tb.E_2.a.b(UserSession.class), null, null);
                Object booleanStateHolder = scope4.a(tb.E_2.a.b(BooleanStateHolder.class), null, null);
                Object screenStateHolder = scope4.a(tb.E_2.a.b(ScreenStateHolder.class), null, null);
                // The concrete RemoteConfigRepositoryImpl is requested here, not the
                // RemoteConfigProvider interface from case 2.
                Object remoteConfigRepository = scope4.a(tb.E_2.a.b(RemoteConfigRepositoryImpl.class), null, null);
                return new SettingsViewModel((ProxySettings) proxySettings, (RemoteConfigRepositoryImpl) remoteConfigRepository, (UserSession) userSession, (BooleanStateHolder) booleanStateHolder, (ScreenStateHolder) screenStateHolder);
        }
    }
}
