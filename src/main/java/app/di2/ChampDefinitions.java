package app.di2;

import api.ApiUrlResolver;

import ui.matches.BettingScreen;

import com.work.app.model.TalleNixParameters;
import com.work.app.model.DeviceUUIDHolder;
import com.work.app.model.TimeFilter;
import com.work.app.other.BooleanStateHolder;

import app.di3.AppComponent;

import config.ConfigStore;
import config.SettingsRepository;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import app.error3.NetworkErrorMapper;

import app.favourites.FavouritesView;

import http.HttpDataSource;

import app.main.SportsSorter;

import app.mapper.ChampionshipMatchesMapper;

import app.mapper2.ChampionshipMatchesMerger;

import app.storage.PreferencesCoroutineScope;

import app.repository.impl.TalleNixRepositoryImpl;
import app.repository.impl.DefaultFilterState;
import app.sports.SportsItemsBuilder;

import app.ui.selectorModel.SelectorModel;

import app.settings2.CommonStorage;
import app.settings2.CustomApiUrlsStorage;

import source.SettingsRepositoryProvider;
import repository.SettingsRepositoryWrapper;

import app.storage.CustomApiUrlStore;
import storage.HttpDataStorage;
import app.storage.InstallIdProvider;
import app.repository.impl.StateFlowHolder;
import app.storage.BrareRexStorageImpl;

/**
 * Index 0 is the betting screen view model, 1 the AppComponent singleton, 2 a per-call repository
 * factory, and every other index the team logo storage singleton.
 */
public final class ChampDefinitions implements sb.p_2 {
    public final int definition;

    public ChampDefinitions(int definition) {
        this.definition = definition;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int i = this.definition;
        Qd.a_2 viewModelScope = (Qd.a_2) scopeArg;
        Nd.a_2 argsFactory = (Nd.a_2) parametersArg;
        switch (i) {
            case 0: {
                tb.l_2.f(viewModelScope, "$this$viewModel");
                tb.l_2.f(argsFactory, "<destruct>");
                tb.F_2 factory = tb.E_2.a;
                // Argument 0 must be a Number; the screen receives it as an int.
                int intValue = ((Number) argsFactory.a(0, factory.b(Integer.class))).intValue();
                UserSession userSession = (UserSession) viewModelScope.a(factory.b(UserSession.class), null, null);
                BooleanStateHolder booleanStateHolder = (BooleanStateHolder) viewModelScope.a(factory.b(BooleanStateHolder.class), null, null);
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.a(factory.b(MatchesFilterState.class), null, null);
                FavouritesView favouritesView = (FavouritesView) viewModelScope.a(factory.b(FavouritesView.class), null, null);
                SportsSorter sportsSorter = (SportsSorter) viewModelScope.a(factory.b(SportsSorter.class), null, null);
                StateFlowHolder stateFlowHolder = (StateFlowHolder) viewModelScope.a(factory.b(StateFlowHolder.class), null, null);
                PreferencesCoroutineScope preferencesScope = (PreferencesCoroutineScope) viewModelScope.a(factory.b(PreferencesCoroutineScope.class), null, null);
                NetworkErrorMapper errorMapper = (NetworkErrorMapper) viewModelScope.a(factory.b(NetworkErrorMapper.class), null, null);
                DefaultFilterState defaultFilterState = (DefaultFilterState) viewModelScope.a(factory.b(DefaultFilterState.class), null, null);
                SportsItemsBuilder sportsItemsBuilder = (SportsItemsBuilder) viewModelScope.a(factory.b(SportsItemsBuilder.class), null, null);
                return new BettingScreen(sportsSorter, userSession, sportsItemsBuilder, intValue, stateFlowHolder, booleanStateHolder, errorMapper, preferencesScope, defaultFilterState, filterState, favouritesView);
            }
            case 1: {
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                tb.F_2 factory = tb.E_2.a;
                // Several lookups use an implementation class and cast it to an interface, for
                // example InstallIdProvider to CommonStorage and ConfigStore to
                // SettingsRepository. Each looked-up type must implement its cast type.
                return new AppComponent((CommonStorage) viewModelScope.a(factory.b(InstallIdProvider.class), null, null), (HttpDataSource) viewModelScope.a(factory.b(HttpDataStorage.class), null, null), (DeviceUUIDHolder) viewModelScope.a(factory.b(DeviceUUIDHolder.class), null, null), (ApiUrlResolver) viewModelScope.a(factory.b(ApiUrlResolver.class), null, null), (CustomApiUrlsStorage) viewModelScope.a(factory.b(CustomApiUrlStore.class), null, null), (SettingsRepository) viewModelScope.a(factory.b(ConfigStore.class), null, null), (SettingsRepositoryProvider) viewModelScope.a(factory.b(SettingsRepositoryProvider.class), null, null), (SettingsRepositoryWrapper) viewModelScope.a(factory.b(SettingsRepositoryWrapper.class), null, null));
            }
            case 2: {
                // Factory binding: every resolution builds a new repository from the arguments
                // passed in, with no shared instance.
                tb.l_2.f(viewModelScope, "$this$factory");
                tb.l_2.f(argsFactory, "<destruct>");
                tb.F_2 factory = tb.E_2.a;
                // Arguments are positional: index 0 must be the TimeFilter and index 1 the
                // TalleNixParameters, or these casts throw.
                TimeFilter filter = (TimeFilter) argsFactory.a(0, factory.b(TimeFilter.class));
                TalleNixParameters parameters = (TalleNixParameters) argsFactory.a(1, factory.b(TalleNixParameters.class));
                // The mapper is resolved by the ChampionshipMatchesMerger class and used as a
                // ChampionshipMatchesMapper.
                return new TalleNixRepositoryImpl((SelectorModel) viewModelScope.a(factory.b(SelectorModel.class), null, null), filter, (ChampionshipMatchesMapper) viewModelScope.a(factory.b(ChampionshipMatchesMerger.class), null, null), parameters);
            }
            default:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                return new BrareRexStorageImpl(Ed.d_2.e(viewModelScope));
        }
    }
}
