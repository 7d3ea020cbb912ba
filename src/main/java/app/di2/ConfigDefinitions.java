/*
 * Supplies four Koin definitions, selected by the index passed to the constructor, each turning
 * the resolving Scope and the caller parameters into an object. Index 0 builds a TalleNixViewModel
 * and is the only branch that reads a caller parameter, which it forwards to a nested lookup of
 * LiveMatchesRepositoryImpl. Index 1 returns the NavigationHolder registration typed as
 * AppNavigationListener, and index 2 builds a UserRepositoryImpl over a NavCommandSource. Any
 * other index builds a ConfigStore over the Android application and an ApiSignStorage.
 */
package app.di2;

import app.talleNix.impl.TalleNixViewModel;

import com.work.app.other.AppNavigationListener;

import app.config.ConfigStore;

import app.database.dao.NavCommandSource;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import app.main.NavigationHolder;

import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.LiveMatchesRepositoryImpl;
import app.repository.impl.TimeTicker;
import app.repository.impl.UserRepositoryImpl;

import app.settings2.ApiSignStorage;

import app.stories.model.StoriesViewModel;

import app.storage.ApiSignHolder;
import app.storage.UiSettingsStorageImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.collections.CollectionsKt;

public final class ConfigDefinitions implements Function2 {
    public final int definition;

    public ConfigDefinitions(int definition) {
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
                int intValue = ((Number) argsFactory.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                UserSession userSession = (UserSession) viewModelScope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.get(Reflection.getOrCreateKotlinClass(MatchesFilterState.class), null, null);
                UiSettingsStorageImpl uiSettings = (UiSettingsStorageImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, null);
                IdsRepositoryImpl idsRepository = (IdsRepositoryImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(IdsRepositoryImpl.class), null, null);
                // The integer is wrapped in a new ParametersHolder and passed on with
                // getWithParameters, so the LiveMatchesRepositoryImpl definition receives it as
                // its own index-0 parameter; a plain get would hand that definition no parameters.
                KClass repositoryClass = Reflection.getOrCreateKotlinClass(LiveMatchesRepositoryImpl.class);
                Object[] values = {intValue};
                LiveMatchesRepositoryImpl liveMatchesRepository = (LiveMatchesRepositoryImpl) viewModelScope.getWithParameters(repositoryClass, null, new ParametersHolder(CollectionsKt.arrayListOf(values), null));
                StoriesViewModel storiesViewModel = (StoriesViewModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(StoriesViewModel.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModelScope.get(Reflection.getOrCreateKotlinClass(TimeTicker.class), null, null);
                // intValue is not passed to TalleNixViewModel itself; it reaches the view model
                // only through the repository resolved above.
                return new TalleNixViewModel(uiSettings, idsRepository, timeTicker, userSession, liveMatchesRepository, storiesViewModel, filterState);
            }
            case 1:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // Nothing is constructed here: the object registered for NavigationHolder is
                // returned as an AppNavigationListener, which requires NavigationHolder to
                // implement that type or the cast throws.
                return (AppNavigationListener) viewModelScope.get(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, null);
            case 2:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                return new UserRepositoryImpl((NavCommandSource) viewModelScope.get(Reflection.getOrCreateKotlinClass(NavCommandSource.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // The ApiSignStorage is looked up under ApiSignHolder, which must implement
                // ApiSignStorage for the cast to succeed.
                return new ConfigStore(ModuleExtKt.androidApplication(viewModelScope), (ApiSignStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiSignHolder.class), null, null));
        }
    }
}
