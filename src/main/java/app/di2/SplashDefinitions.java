/*
 * Four Koin definitions chosen by index, and none of them reads caller parameters. Index 0
 * assembles the main2-package MainMatchesViewModel from ten resolved dependencies, among them the
 * same-named repository-package class used as a filter state. Index 1 builds a RotatorApiProvider
 * and index 2 a SearchMatchesRepositoryImpl. Any other index returns a new EmptyStorageImpl after
 * making sure a splash_screens folder exists in the app's files directory.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import com.work.app.other.NetworkClient;

import app.config.ConfigStore;
import app.config.SettingsRepository;

import app.filter2.MatchesFilterState;
import app.filter2.UserSession;

import app.main2.MainMatchesViewModel;

import app.matches.MatchListBuilder;

import app.remote.api.RotatorApiProvider;

import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.MainRepositoryImpl;
import app.repository.impl.SearchMatchesRepositoryImpl;
import app.repository.impl.TimeTicker;

import app.ui.selectorModel.SelectorModel;

import app.settings2.SearchQueriesStorage;

import app.storage.CustomApiUrlStore;
import app.storage.EmptyStorageImpl;
import app.storage.HttpDataStorage;
import app.storage.SearchQueriesStorageImpl;
import app.storage.SeenStoriesStorageImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SplashDefinitions implements Function2 {
    public final int definition;

    public SplashDefinitions(int definition) {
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
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                UserSession userSession = (UserSession) viewModelScope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                // The ConfigStore registration is used as the SettingsRepository, so ConfigStore
                // must implement that type.
                SettingsRepository mainSettings = (SettingsRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                NetworkClient networkClient = (NetworkClient) viewModelScope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null);
                MatchesFilterState filterState = (MatchesFilterState) viewModelScope.get(Reflection.getOrCreateKotlinClass(MatchesFilterState.class), null, null);
                IdsRepositoryImpl idsRepository = (IdsRepositoryImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(IdsRepositoryImpl.class), null, null);
                MainRepositoryImpl mainRepository = (MainRepositoryImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(MainRepositoryImpl.class), null, null);
                // This class is fully qualified because it shares its simple name with the
                // imported app.main2 view model being built.
                app.repository.impl.MainMatchesViewModel mainFilterState = (app.repository.impl.MainMatchesViewModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(app.repository.impl.MainMatchesViewModel.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModelScope.get(Reflection.getOrCreateKotlinClass(TimeTicker.class), null, null);
                MatchListBuilder matchListBuilder = (MatchListBuilder) viewModelScope.get(Reflection.getOrCreateKotlinClass(MatchListBuilder.class), null, null);
                SeenStoriesStorageImpl seenStoriesStorage = (SeenStoriesStorageImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(SeenStoriesStorageImpl.class), null, null);
                // The argument order differs from the lookup order: filterState goes first and
                // seenStoriesStorage last.
                return new MainMatchesViewModel(filterState, networkClient, idsRepository, matchListBuilder, mainFilterState, userSession, mainRepository, mainSettings, timeTicker, seenStoriesStorage);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                HttpDataStorage httpDataStorage = (HttpDataStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(HttpDataStorage.class), null, null);
                CustomApiUrlStore customApiUrlStore = (CustomApiUrlStore) viewModelScope.get(Reflection.getOrCreateKotlinClass(CustomApiUrlStore.class), null, null);
                // The resolved values are passed in the reverse of their lookup order, with the
                // URL store before the HTTP data storage.
                return new RotatorApiProvider(customApiUrlStore, httpDataStorage);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                SelectorModel selectorModel = (SelectorModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                // The lookup uses SearchQueriesStorageImpl as the key, and the result is typed as
                // the SearchQueriesStorage interface.
                SearchQueriesStorage searchQueriesStorage = (SearchQueriesStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(SearchQueriesStorageImpl.class), null, null);
                SettingsRepository settingsRepository = (SettingsRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new SearchMatchesRepositoryImpl(selectorModel, searchQueriesStorage, settingsRepository);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                Context context = ModuleExtKt.androidApplication(viewModelScope);
                SharedPreferences sharedPreferences = (SharedPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                EmptyStorageImpl emptyStorageImpl = new EmptyStorageImpl();
                // The folder sits under the app's private files directory, which is obtained from
                // the Application that Koin was started with.
                File file = new File(context.getFilesDir(), "splash_screens");
                if (!file.exists()) {
                    // mkdirs also creates any missing parent folders; its result is not read, so
                    // the branch returns the storage whether or not creation succeeded.
                    file.mkdirs();
                }
                file.isDirectory();
                return emptyStorageImpl;
            }
        }
    }
}
