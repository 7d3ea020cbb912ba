package app.di2;

import com.work.api.model.Match;

import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.NavCommandSink;

import app.di3.AppComponent;

import config.ConfigStore;
import config.SettingsRepository;

import app.filter2.ChampFilterHolder;
import app.filter2.FavouriteMatchesFilterHolder;
import app.filter2.MainMatchesFilterHolder;

import app.main.NavCommandDispatcher;

import app.repository.impl.DefaultChampFilterState;
import app.repository.impl.DefaultFilterState;
import repository.DefaultMainFilterState;
import app.repository.impl.BrareRexRepositoryImpl;

import app.storage.BrareRexStorageImpl;

import app.ui.actions2.TimeFilterSource;
import app.ui.actions2.TimeFilterViewModel;

/**
 * Index 0 is the time filter view model, 2 a per-call logo repository factory, and 1 and every
 * other index aliases of existing singletons.
 */
public final class MatchDefinitions implements sb.p_2 {
    public final int definition;

    public MatchDefinitions(int definition) {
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
                TimeFilterSource source = (TimeFilterSource) argsFactory.a(0, factory.b(TimeFilterSource.class));
                // Each filter holder interface is served by its default state class; that class
                // must implement the holder type it is cast to.
                return new TimeFilterViewModel(source, (MainMatchesFilterHolder) viewModelScope.a(factory.b(DefaultMainFilterState.class), null, null), (ChampFilterHolder) viewModelScope.a(factory.b(DefaultChampFilterState.class), null, null), (FavouriteMatchesFilterHolder) viewModelScope.a(factory.b(DefaultFilterState.class), null, null));
            }
            case 1:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // Alias: the NavCommandDispatcher singleton is returned as the NavCommandSink,
                // with no new instance.
                return (NavCommandSink) viewModelScope.a(tb.E_2.a.b(NavCommandDispatcher.class), null, null);
            case 2: {
                tb.l_2.f(viewModelScope, "$this$factory");
                tb.l_2.f(argsFactory, "<destruct>");
                tb.F_2 factory = tb.E_2.a;
                // Argument 0 must be a Long-compatible Number and argument 1 the Match; the
                // constructor takes them the other way round.
                long longValue = ((Number) argsFactory.a(0, factory.b(Long.class))).longValue();
                Match match = (Match) argsFactory.a(1, factory.b(Match.class));
                AppComponent appComponent = (AppComponent) viewModelScope.a(factory.b(AppComponent.class), null, null);
                BrareRexStorageImpl brareRexStorage = (BrareRexStorageImpl) viewModelScope.a(factory.b(BrareRexStorageImpl.class), null, null);
                ConfigStore configStore = (ConfigStore) viewModelScope.a(factory.b(ConfigStore.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) viewModelScope.a(factory.b(AcCheckParamsFactory.class), null, null);
                // A factory binding, so each call builds a separate repository for the given
                // match.
                return new BrareRexRepositoryImpl(match, longValue, appComponent, brareRexStorage, configStore, acCheckParamsFactory);
            }
            default:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // Alias: the ConfigStore singleton is also served as the SettingsRepository.
                return (SettingsRepository) viewModelScope.a(tb.E_2.a.b(ConfigStore.class), null, null);
        }
    }
}
