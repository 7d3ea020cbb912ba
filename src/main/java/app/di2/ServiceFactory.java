/*
 * Supplies four Koin definitions, chosen by kind. Kind 0 is a viewModel factory for
 * TalleNixViewModel: it reads the caller's parameters and resolves seven objects from the scope.
 * It then resolves a TalleNixRepositoryImpl with a new parameter list built from the filter state
 * and those caller parameters. Kind 1 builds a NetworkClient over the Application and a
 * StoriesVideoCache, kind 2 a LoadingResourceRepository, and any other kind an
 * ApplicationStorageImpl on the Application.
 */
package app.di2;

import android.app.Application;

import com.work.app.model.TalleNixFilter;
import com.work.app.model.TalleNixParameters;
import com.work.app.other.NetworkClient;
import com.work.app.other.StoriesVideoCache;

import app.lormeRa.TalleNixViewModel;
import app.ui.selectorModel.SelectorModel;
import app.mapper.CardMapper;
import app.filter2.MatchesFilterState;
import app.filter2.UserSession;
import app.repository.impl.TalleNixRepositoryImpl;
import app.repository.impl.DefaultChampFilterState;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.LoadingResourceRepository;
import app.repository.impl.TimeTicker;
import app.storage.ApplicationStorageImpl;
import app.storage.InstallIdProvider;
import app.storage.PreferencesCoroutineScope;
import app.storage.UiSettingsStorageImpl;
import app.settings2.CommonStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.collections.CollectionsKt;

public final class ServiceFactory implements Function2 {
    // Selects which definition this factory builds
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                Scope viewModel = (Scope) receiver;
                ParametersHolder destruct = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                // Unlike every other branch in this class, this one reads its ParametersHolder.
                // Resolving TalleNixViewModel without parameters therefore fails in elementAt.
                Intrinsics.checkNotNullParameter(destruct, "<destruct>");
                // The caller must put a TalleNixParameters first in the parameters. The same
                // object goes to both the repository and the view model.
                TalleNixParameters params = (TalleNixParameters) destruct.elementAt(0, Reflection.getOrCreateKotlinClass(TalleNixParameters.class));
                // The filter state is resolved before the repository because its filter is needed
                // to build the repository's parameters below.
                DefaultChampFilterState defaultChampFilterState = (DefaultChampFilterState) viewModel.get(Reflection.getOrCreateKotlinClass(DefaultChampFilterState.class), null, null);
                UserSession userSession = (UserSession) viewModel.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                MatchesFilterState matchesFilterState = (MatchesFilterState) viewModel.get(Reflection.getOrCreateKotlinClass(MatchesFilterState.class), null, null);
                UiSettingsStorageImpl uiSettingsStorageImpl = (UiSettingsStorageImpl) viewModel.get(Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, null);
                IdsRepositoryImpl idsRepositoryImpl = (IdsRepositoryImpl) viewModel.get(Reflection.getOrCreateKotlinClass(IdsRepositoryImpl.class), null, null);
                PreferencesCoroutineScope preferencesCoroutineScope = (PreferencesCoroutineScope) viewModel.get(Reflection.getOrCreateKotlinClass(PreferencesCoroutineScope.class), null, null);
                TimeTicker timeTicker = (TimeTicker) viewModel.get(Reflection.getOrCreateKotlinClass(TimeTicker.class), null, null);
                // TalleNixRepositoryImpl is resolved with getWithParameters instead of get, since
                // its definition takes the two values assembled next. The class is captured first
                // only to pass it in.
                KClass talleNixRepositoryClass = Reflection.getOrCreateKotlinClass(TalleNixRepositoryImpl.class);
                // Order matters: position 0 holds getWithTimeFilter() of the default champ filter,
                // and position 1 holds the caller's parameters. That is why the filter state is
                // fetched before the repository. getFilter() must return a TalleNixFilter or
                // the cast throws.
                Object[] elements = {((TalleNixFilter) defaultChampFilterState.getFilter()).getWithTimeFilter(), params};
                // The two elements are wrapped in a new mutable list. The cast assumes the
                // definition bound to TalleNixRepositoryImpl yields an object of that class.
                TalleNixRepositoryImpl talleNixRepositoryImpl = (TalleNixRepositoryImpl) viewModel.getWithParameters(talleNixRepositoryClass, null, new ParametersHolder(CollectionsKt.arrayListOf(elements), null));
                CardMapper cardMapper = (CardMapper) viewModel.get(Reflection.getOrCreateKotlinClass(CardMapper.class), null, null);
                // The constructor order differs from the lookup order. For example,
                // uiSettingsStorageImpl comes first although it is resolved fourth, so match
                // arguments by type when editing.
                return new TalleNixViewModel(uiSettingsStorageImpl, idsRepositoryImpl, params, timeTicker, userSession, preferencesCoroutineScope, defaultChampFilterState, talleNixRepositoryImpl, matchesFilterState, cardMapper);
            case 1:
                Scope single = (Scope) receiver;
                ParametersHolder args = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(args, "it");
                // BasicProviderFactory kind 1 also builds a StoriesVideoCache from the Android
                // Application. The client here gets both the Application and the resolved cache.
                StoriesVideoCache storiesVideoCache = (StoriesVideoCache) single.get(Reflection.getOrCreateKotlinClass(StoriesVideoCache.class), null, null);
                Application application = ModuleExtKt.androidApplication(single);
                return new NetworkClient(application, storiesVideoCache);
            case 2:
                Scope single2 = (Scope) receiver;
                ParametersHolder args2 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(args2, "it");
                Object selectorModel = single2.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                // InstallIdProvider is looked up but passed as a CommonStorage, so that instance
                // must implement CommonStorage. The SelectorModel is fetched as Object and cast
                // only at the call.
                return new LoadingResourceRepository((SelectorModel) selectorModel, (CommonStorage) single2.get(Reflection.getOrCreateKotlinClass(InstallIdProvider.class), null, null));
            default:
                Scope single3 = (Scope) receiver;
                ParametersHolder args3 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(args3, "it");
                // Needs only the Application, and androidApplication throws if Koin was started
                // without an Android context.
                Application application2 = ModuleExtKt.androidApplication(single3);
                return new ApplicationStorageImpl(application2);
        }
    }
}
