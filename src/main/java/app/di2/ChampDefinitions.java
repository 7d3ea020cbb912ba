/*
 * Builds objects for a Koin module: each instance is a two-argument function whose fixed index
 * picks one of four constructions, and Koin calls it with the resolving Scope and the caller's
 * ParametersHolder. Index 0 makes a FavoriteMatchesViewModel from one integer parameter plus ten
 * resolved dependencies. Index 1 makes an AppComponent from eight resolved dependencies, and index
 * 2 makes a TalleNixRepositoryImpl from two caller parameters and two resolved ones. Any other
 * index makes a BrareRexStorageImpl over the Android application. Dependencies come only from
 * Scope.get, so each must already be registered in the container, or resolution fails when the
 * definition runs.
 */
package app.di2;

import api.ApiUrlResolver;

import com.work.app.ui.favouriteMatchesFlow.FavoriteMatchesViewModel;

import com.work.app.model.TalleNixParameters;
import com.work.app.model.DeviceUUIDHolder;
import com.work.app.model.TimeFilter;
import com.work.app.other.BooleanStateHolder;

import app.di3.AppComponent;

import app.config.ConfigStore;
import app.config.SettingsRepository;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import app.error3.NetworkErrorMapper;

import app.favourites.FavouritesView;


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

import tracking.Tracker;
import repository.SettingsRepositoryWrapper;

import app.storage.CustomApiUrlStore;
import app.storage.HttpDataStorage;
import app.storage.InstallIdProvider;
import repository.MainUpdatesManager;
import app.storage.BrareRexStorageImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChampDefinitions implements Function2 {
    /**
     * Selects the branch in invoke and is set once by the constructor; every value other than 0, 1
     * and 2 falls to the default branch.
     */
    public final int definition;

    public ChampDefinitions(int definition) {
        this.definition = definition;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int i = this.definition;
        Scope viewModelScope = (Scope) scopeArg;
        ParametersHolder argsFactory = (ParametersHolder) parametersArg;
        // Every branch first checks both arguments for null before resolving anything; the string
        // only labels the failure.
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(argsFactory, "<destruct>");
                // The first caller parameter is fetched at index 0 and unboxed through Number, so
                // parameters built from (3) give intValue 3; a missing element or a non-numeric
                // value fails here, before any dependency is resolved.
                int intValue = ((Number) argsFactory.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                // Each get looks up the definition keyed by the given class, with no qualifier and
                // no parameters of its own.
                UserSession userSession = (UserSession) viewModelScope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                BooleanStateHolder booleanStateHolder = (BooleanStateHolder) viewModelScope.get(Reflection.getOrCreateKotlinClass(BooleanStateHolder.class), null, null);
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.get(Reflection.getOrCreateKotlinClass(MatchesFilterState.class), null, null);
                FavouritesView favouritesView = (FavouritesView) viewModelScope.get(Reflection.getOrCreateKotlinClass(FavouritesView.class), null, null);
                SportsSorter sportsSorter = (SportsSorter) viewModelScope.get(Reflection.getOrCreateKotlinClass(SportsSorter.class), null, null);
                MainUpdatesManager stateFlowHolder = (MainUpdatesManager) viewModelScope.get(Reflection.getOrCreateKotlinClass(MainUpdatesManager.class), null, null);
                PreferencesCoroutineScope preferencesScope = (PreferencesCoroutineScope) viewModelScope.get(Reflection.getOrCreateKotlinClass(PreferencesCoroutineScope.class), null, null);
                NetworkErrorMapper errorMapper = (NetworkErrorMapper) viewModelScope.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                DefaultFilterState defaultFilterState = (DefaultFilterState) viewModelScope.get(Reflection.getOrCreateKotlinClass(DefaultFilterState.class), null, null);
                SportsItemsBuilder sportsItemsBuilder = (SportsItemsBuilder) viewModelScope.get(Reflection.getOrCreateKotlinClass(SportsItemsBuilder.class), null, null);
                // The constructor takes these values in a different order from the lookups above,
                // so it is this argument order, not the order of the gets, that must match the
                // FavoriteMatchesViewModel constructor.
                return new FavoriteMatchesViewModel(sportsSorter, userSession, sportsItemsBuilder, intValue, stateFlowHolder, booleanStateHolder, errorMapper, preferencesScope, defaultFilterState, filterState, favouritesView);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // Several lookups use one class as the key and cast to another: InstallIdProvider
                // is passed as CommonStorage, CustomApiUrlStore as CustomApiUrlsStorage and
                // ConfigStore as SettingsRepository. Each registered class must implement its cast
                // type, or this line throws ClassCastException.
                return new AppComponent((CommonStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(InstallIdProvider.class), null, null), (HttpDataStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(HttpDataStorage.class), null, null), (DeviceUUIDHolder) viewModelScope.get(Reflection.getOrCreateKotlinClass(DeviceUUIDHolder.class), null, null), (ApiUrlResolver) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiUrlResolver.class), null, null), (CustomApiUrlsStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(CustomApiUrlStore.class), null, null), (SettingsRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (Tracker) viewModelScope.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (SettingsRepositoryWrapper) viewModelScope.get(Reflection.getOrCreateKotlinClass(SettingsRepositoryWrapper.class), null, null));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$factory");
                Intrinsics.checkNotNullParameter(argsFactory, "<destruct>");
                // Arguments are positional: index 0 must be the TimeFilter and index 1 the
                // TalleNixParameters, or these casts throw.
                TimeFilter filter = (TimeFilter) argsFactory.elementAt(0, Reflection.getOrCreateKotlinClass(TimeFilter.class));
                TalleNixParameters parameters = (TalleNixParameters) argsFactory.elementAt(1, Reflection.getOrCreateKotlinClass(TalleNixParameters.class));
                // ChampionshipMatchesMerger is resolved and handed over as
                // ChampionshipMatchesMapper, and the two caller parameters sit between the
                // resolved dependencies in the constructor call.
                return new TalleNixRepositoryImpl((SelectorModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null), filter, (ChampionshipMatchesMapper) viewModelScope.get(Reflection.getOrCreateKotlinClass(ChampionshipMatchesMerger.class), null, null), parameters);
            }
            default:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // androidApplication reads the Application that Koin was started with, so this
                // branch fails if no Android context was registered.
                return new BrareRexStorageImpl(ModuleExtKt.androidApplication(viewModelScope));
        }
    }
}
