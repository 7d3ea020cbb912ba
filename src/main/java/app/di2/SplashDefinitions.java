package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import com.work.app.other.NetworkClient;

import config.ConfigStore;
import config.SettingsRepository;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import home.MainMatchesViewModel;

import app.matches.MatchListBuilder;

import app.remote.api.RotatorApiProvider;

import repository.DefaultMainFilterState;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.MainRepositoryImpl;
import app.repository.impl.SearchMatchesRepositoryImpl;
import app.repository.impl.TimeTicker;

import app.ui.selectorModel.SelectorModel;

import settings.MainSettings;
import settings.SearchQueriesStorage;

import app.storage.CustomApiUrlStore;
import app.storage.EmptyStorageImpl;
import storage.HttpDataStorage;
import app.storage.SearchQueriesStorageImpl;
import app.storage.SeenStoriesStorageImpl;

/**
 * Index 0 is the main matches view model, 1 and 2 singletons, and every other index the empty
 * storage, whose folder is created on first resolution.
 */
public final class SplashDefinitions implements sb.p_2 {
    public final int definition;

    public SplashDefinitions(int definition) {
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
                // This view model takes no caller arguments; all ten dependencies come from the
                // scope.
                tb.l_2.f(argsFactory, "it");
                tb.F_2 factory = tb.E_2.a;
                UserSession userSession = (UserSession) viewModelScope.a(factory.b(UserSession.class), null, null);
                MainSettings mainSettings = (MainSettings) viewModelScope.a(factory.b(MainSettings.class), null, null);
                NetworkClient networkClient = (NetworkClient) viewModelScope.a(factory.b(NetworkClient.class), null, null);
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.a(factory.b(MatchesFilterState.class), null, null);
                IdsRepositoryImpl idsRepository = (IdsRepositoryImpl) viewModelScope.a(factory.b(IdsRepositoryImpl.class), null, null);
                MainRepositoryImpl mainRepository = (MainRepositoryImpl) viewModelScope.a(factory.b(MainRepositoryImpl.class), null, null);
                DefaultMainFilterState mainFilterState = (DefaultMainFilterState) viewModelScope.a(factory.b(DefaultMainFilterState.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModelScope.a(factory.b(TimeTicker.class), null, null);
                MatchListBuilder matchListBuilder = (MatchListBuilder) viewModelScope.a(factory.b(MatchListBuilder.class), null, null);
                SeenStoriesStorageImpl seenStoriesStorage = (SeenStoriesStorageImpl) viewModelScope.a(factory.b(SeenStoriesStorageImpl.class), null, null);
                // Constructor order differs from lookup order; each argument is matched by its
                // type.
                return new MainMatchesViewModel(idsRepository, networkClient, timeTicker, matchListBuilder, seenStoriesStorage, userSession, mainRepository, mainSettings, mainFilterState, filterState);
            }
            case 1: {
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                tb.F_2 factory = tb.E_2.a;
                HttpDataStorage httpDataStorage = (HttpDataStorage) viewModelScope.a(factory.b(HttpDataStorage.class), null, null);
                CustomApiUrlStore customApiUrlStore = (CustomApiUrlStore) viewModelScope.a(factory.b(CustomApiUrlStore.class), null, null);
                // The store comes first and the HTTP storage second, the reverse of the lookups.
                return new RotatorApiProvider(customApiUrlStore, httpDataStorage);
            }
            case 2: {
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                tb.F_2 factory = tb.E_2.a;
                SelectorModel selectorModel = (SelectorModel) viewModelScope.a(factory.b(SelectorModel.class), null, null);
                // The queries storage and settings are looked up by implementation class and cast
                // to the interfaces the repository needs.
                SearchQueriesStorage searchQueriesStorage = (SearchQueriesStorage) viewModelScope.a(factory.b(SearchQueriesStorageImpl.class), null, null);
                SettingsRepository settingsRepository = (SettingsRepository) viewModelScope.a(factory.b(ConfigStore.class), null, null);
                return new SearchMatchesRepositoryImpl(selectorModel, searchQueriesStorage, settingsRepository);
            }
            default: {
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                Context context = Ed.d_2.e(viewModelScope);
                SharedPreferences sharedPreferences = (SharedPreferences) viewModelScope.a(tb.E_2.a.b(SharedPreferences.class), null, null);
                // The storage object is built before its folder is created, but it is returned
                // only afterwards.
                EmptyStorageImpl emptyStorageImpl = new EmptyStorageImpl();
                // The folder lives in the app's private files directory.
                File file = new File(context.getFilesDir(), "splash_screens");
                // mkdirs also creates missing parent folders, so the call is skipped when the
                // folder already exists.
                if (!file.exists()) {
                    file.mkdirs();
                }
                file.isDirectory();
                return emptyStorageImpl;
            }
        }
    }
}
