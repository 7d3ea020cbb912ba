/*
 * Four Koin definitions chosen by the constructor index, and none of them reads caller parameters.
 * Index 0 assembles a SearchMatchesViewModel from six resolved dependencies, and index 1 creates a
 * NavigationHolder with no dependencies. Index 2 builds a FavoriteMatchesRepositoryImpl. Any other
 * index returns the object registered for ApplicationStorageImpl under the ApplicationStorage
 * type.
 */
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

import app.settings2.ApplicationStorage;

import app.storage.ApplicationStorageImpl;
import app.storage.UiSettingsStorageImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HomeDefinitions implements Function2 {
    public final int definition;

    public HomeDefinitions(int definition) {
        this.definition = definition;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int i = this.definition;
        Scope viewModelScope = (Scope) scopeArg;
        ParametersHolder argsFactory = (ParametersHolder) parametersArg;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                // This view-model branch checks the parameters only for null and never reads them,
                // unlike the branches elsewhere that take positional values.
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.get(Reflection.getOrCreateKotlinClass(MatchesFilterState.class), null, null);
                UiSettingsStorageImpl uiSettings = (UiSettingsStorageImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, null);
                SearchMatchesRepositoryImpl searchMatchesRepository = (SearchMatchesRepositoryImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(SearchMatchesRepositoryImpl.class), null, null);
                SearchViewModel searchViewModel = (SearchViewModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModelScope.get(Reflection.getOrCreateKotlinClass(TimeTicker.class), null, null);
                UserSession userSession = (UserSession) viewModelScope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                // The constructor order differs from the lookup order above: uiSettings goes first
                // and userSession last.
                return new SearchMatchesViewModel(uiSettings, searchMatchesRepository, filterState, searchViewModel, timeTicker, userSession);
            }
            case 1:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                return new NavigationHolder();
            case 2: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // The SelectorModel argument is whatever is registered for AppComponent, so
                // AppComponent must implement SelectorModel or the cast throws.
                return new FavoriteMatchesRepositoryImpl((SelectorModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null), (FavoritesDao) viewModelScope.get(Reflection.getOrCreateKotlinClass(FavoritesDao.class), null, null), (UserSession) viewModelScope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null));
            }
            default:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // Returns an existing registration rather than constructing one, exposing
                // ApplicationStorageImpl through its ApplicationStorage type.
                return (ApplicationStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApplicationStorageImpl.class), null, null);
        }
    }
}
