package app.di2;

import app.talleNix.impl.TalleNixViewModel;

import com.work.app.other.AppNavigationListener;

import config.ConfigStore;

import app.database.dao.NavCommandSource;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import app.main.NavigationHolder;

import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.LiveMatchesRepositoryImpl;
import app.repository.impl.TimeTicker;
import app.repository.impl.UserRepositoryImpl;

import settings.ApiSignStorage;

import app.stories.model.StoriesViewModel;

import app.storage.ApiSignHolder;
import app.storage.UiSettingsStorageImpl;

/**
 * Index 0 is the championship matches view model, 1 and 2 singletons, and every other index the
 * ConfigStore.
 */
public final class ConfigDefinitions implements sb.p_2 {
    public final int definition;

    public ConfigDefinitions(int definition) {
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
                // Argument 0 must be a Number; it is read as an int.
                int intValue = ((Number) argsFactory.a(0, factory.b(Integer.class))).intValue();
                UserSession userSession = (UserSession) viewModelScope.a(factory.b(UserSession.class), null, null);
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.a(factory.b(MatchesFilterState.class), null, null);
                UiSettingsStorageImpl uiSettings = (UiSettingsStorageImpl) viewModelScope.a(factory.b(UiSettingsStorageImpl.class), null, null);
                IdsRepositoryImpl idsRepository = (IdsRepositoryImpl) viewModelScope.a(factory.b(IdsRepositoryImpl.class), null, null);
                Ab.c_2 repositoryClass = factory.b(LiveMatchesRepositoryImpl.class);
                // The int is boxed and forwarded as the only argument to the
                // LiveMatchesRepositoryImpl definition.
                Object[] values = {intValue};
                LiveMatchesRepositoryImpl liveMatchesRepository = (LiveMatchesRepositoryImpl) viewModelScope.e(repositoryClass, new Nd.a_2(2, fb.n_2.T(values)), null);
                StoriesViewModel storiesViewModel = (StoriesViewModel) viewModelScope.a(factory.b(StoriesViewModel.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModelScope.a(factory.b(TimeTicker.class), null, null);
                // The repository built above is passed directly to the view model, not looked up
                // again.
                return new TalleNixViewModel(uiSettings, idsRepository, timeTicker, userSession, liveMatchesRepository, storiesViewModel, filterState);
            }
            case 1:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // Alias: the NavigationHolder singleton is returned as the AppNavigationListener.
                return (AppNavigationListener) viewModelScope.a(tb.E_2.a.b(NavigationHolder.class), null, null);
            case 2:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                return new UserRepositoryImpl((NavCommandSource) viewModelScope.a(tb.E_2.a.b(NavCommandSource.class), null, null));
            default:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // Needs ApplicationStorage's sibling ApiSignHolder, cast to ApiSignStorage.
                return new ConfigStore(Ed.d_2.e(viewModelScope), (ApiSignStorage) viewModelScope.a(tb.E_2.a.b(ApiSignHolder.class), null, null));
        }
    }
}
