package app.di2;

import app.di3.AppComponent;

import app.database.dao.FavoritesDao;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import app.main.NavigationHolder;

import app.repository.impl.FavoriteMatchesRepositoryImpl;
import app.repository.impl.SearchMatchesRepositoryImpl;
import app.repository.impl.TimeTicker;

import app.search.SearchMatchesViewModel;

import app.search2.SearchViewModel;

import app.ui.selectorModel.SelectorModel;

import settings.ApplicationStorage;

import app.storage.ApplicationStorageImpl;
import app.storage.UiSettingsStorageImpl;

/**
 * Index 0 is the search view model, 1 and 2 singletons, and every other index an alias of the
 * application storage.
 */
public final class HomeDefinitions implements sb.p_2 {
    public final int definition;

    public HomeDefinitions(int definition) {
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
                // This view model takes no caller arguments.
                tb.l_2.f(argsFactory, "it");
                tb.F_2 factory = tb.E_2.a;
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.a(factory.b(MatchesFilterState.class), null, null);
                UiSettingsStorageImpl uiSettings = (UiSettingsStorageImpl) viewModelScope.a(factory.b(UiSettingsStorageImpl.class), null, null);
                SearchMatchesRepositoryImpl searchMatchesRepository = (SearchMatchesRepositoryImpl) viewModelScope.a(factory.b(SearchMatchesRepositoryImpl.class), null, null);
                SearchViewModel searchViewModel = (SearchViewModel) viewModelScope.a(factory.b(SearchViewModel.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModelScope.a(factory.b(TimeTicker.class), null, null);
                // Constructor order differs from lookup order; each argument is matched by its
                // type.
                return new SearchMatchesViewModel(uiSettings, searchMatchesRepository, filterState, searchViewModel, timeTicker);
            }
            case 1:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // No dependencies; the same instance is also served as AppNavigationListener
                // through ConfigDefinitions.
                return new NavigationHolder();
            case 2: {
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                tb.F_2 factory = tb.E_2.a;
                // The AppComponent binding is used as the SelectorModel, so it must implement that
                // interface.
                return new FavoriteMatchesRepositoryImpl((SelectorModel) viewModelScope.a(factory.b(AppComponent.class), null, null), (FavoritesDao) viewModelScope.a(factory.b(FavoritesDao.class), null, null), (UserSession) viewModelScope.a(factory.b(UserSession.class), null, null));
            }
            default:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // Alias: returns the ApplicationStorageImpl singleton as the ApplicationStorage,
                // with no new instance.
                return (ApplicationStorage) viewModelScope.a(tb.E_2.a.b(ApplicationStorageImpl.class), null, null);
        }
    }
}
