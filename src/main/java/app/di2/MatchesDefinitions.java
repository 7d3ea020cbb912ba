package app.di2;

import app.di3.AppComponent;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import favouritematches.FavouriteMatchesPageViewModel;

import app.favourites.FavouritesView;

import app.repository.impl.ChampionshipsRepositoryImpl;
import app.repository.impl.DefaultFilterState;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.TimeTicker;

import app.ui.selectorModel.SelectorModel;

import app.storage.CustomApiUrlStore;
import app.storage.UiSettingsStorageImpl;

/**
 * Each index builds one binding: 0 a view model, 1 and 2 singletons, and every other index,
 * including negatives, the custom API URL store.
 */
public final class MatchesDefinitions implements sb.p_2 {
    public final int definition;

    public MatchesDefinitions(int definition) {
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
                // Argument 0 must be a Number; it is passed to the view model as an int, so a Long
                // above int range is truncated.
                int intValue = ((Number) argsFactory.a(0, factory.b(Integer.class))).intValue();
                UserSession userSession = (UserSession) viewModelScope.a(factory.b(UserSession.class), null, null);
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.a(factory.b(MatchesFilterState.class), null, null);
                UiSettingsStorageImpl uiSettings = (UiSettingsStorageImpl) viewModelScope.a(factory.b(UiSettingsStorageImpl.class), null, null);
                FavouritesView favouritesView = (FavouritesView) viewModelScope.a(factory.b(FavouritesView.class), null, null);
                IdsRepositoryImpl idsRepository = (IdsRepositoryImpl) viewModelScope.a(factory.b(IdsRepositoryImpl.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModelScope.a(factory.b(TimeTicker.class), null, null);
                DefaultFilterState defaultFilterState = (DefaultFilterState) viewModelScope.a(factory.b(DefaultFilterState.class), null, null);
                // The constructor takes its dependencies in a different order from the lookups
                // above; match by type, not position.
                return new FavouriteMatchesPageViewModel(uiSettings, idsRepository, timeTicker, intValue, userSession, filterState, favouritesView, defaultFilterState);
            }
            case 1:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // No new object is built: the AppComponent binding is returned as the
                // SelectorModel, so it must implement SelectorModel or this cast throws.
                return (SelectorModel) viewModelScope.a(tb.E_2.a.b(AppComponent.class), null, null);
            case 2:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // Depends on the SelectorModel binding, which case 1 of this class serves from
                // AppComponent.
                return new ChampionshipsRepositoryImpl((SelectorModel) viewModelScope.a(tb.E_2.a.b(SelectorModel.class), null, null));
            default:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                return new CustomApiUrlStore(Ed.d_2.e(viewModelScope));
        }
    }
}
