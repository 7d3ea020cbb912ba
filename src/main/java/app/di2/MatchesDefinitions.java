/*
 * Four Koin definitions selected by index. Index 0 builds a FavouriteMatchesPageViewModel from one
 * integer parameter and seven resolved dependencies, and index 1 re-exposes the AppComponent
 * registration as SelectorModel. Index 2 builds a ChampionshipsRepositoryImpl on a SelectorModel;
 * if index 1 is the definition registered for SelectorModel, that lookup ends at the AppComponent
 * instance. Any other index creates a CustomApiUrlStore on the Android application.
 */
package app.di2;

import app.di3.AppComponent;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import app.favourites.FavouriteMatchesPageViewModel;

import app.favourites.FavouritesView;

import app.repository.impl.ChampionshipsRepositoryImpl;
import app.repository.impl.DefaultFilterState;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.TimeTicker;

import app.ui.selectorModel.SelectorModel;

import app.storage.CustomApiUrlStore;
import app.storage.UiSettingsStorageImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MatchesDefinitions implements Function2 {
    public final int definition;

    public MatchesDefinitions(int definition) {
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
                Intrinsics.checkNotNullParameter(argsFactory, "<destruct>");
                // The integer comes from parameter index 0 and is passed fourth to the view model
                // constructor.
                int intValue = ((Number) argsFactory.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                UserSession userSession = (UserSession) viewModelScope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.get(Reflection.getOrCreateKotlinClass(MatchesFilterState.class), null, null);
                UiSettingsStorageImpl uiSettings = (UiSettingsStorageImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, null);
                FavouritesView favouritesView = (FavouritesView) viewModelScope.get(Reflection.getOrCreateKotlinClass(FavouritesView.class), null, null);
                IdsRepositoryImpl idsRepository = (IdsRepositoryImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(IdsRepositoryImpl.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModelScope.get(Reflection.getOrCreateKotlinClass(TimeTicker.class), null, null);
                DefaultFilterState defaultFilterState = (DefaultFilterState) viewModelScope.get(Reflection.getOrCreateKotlinClass(DefaultFilterState.class), null, null);
                return new FavouriteMatchesPageViewModel(uiSettings, idsRepository, timeTicker, intValue, userSession, filterState, favouritesView, defaultFilterState);
            }
            case 1:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // Only a cast, with no construction: AppComponent must implement SelectorModel,
                // and the result is whatever the AppComponent lookup returns.
                return (SelectorModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null);
            case 2:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // Resolves SelectorModel by its own type, so it depends on some definition being
                // registered under SelectorModel, such as the one in the branch above.
                return new ChampionshipsRepositoryImpl((SelectorModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // Needs Koin started with an Android context; the store receives the application
                // object directly rather than through a lookup.
                return new CustomApiUrlStore(ModuleExtKt.androidApplication(viewModelScope));
        }
    }
}
