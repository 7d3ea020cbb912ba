/*
 * Four Koin definitions picked by index. Index 0 builds a TimelineViewModel: it takes an Integer
 * and a Long from the caller, forwards both to the TimelineRepositoryImpl definition, and pairs
 * the result, typed as Refresher, with a TimelineMapper. Index 1 creates a SportsSorter. Index 2
 * builds a TechInfoRepositoryImpl from five dependencies, each resolved by concrete class and cast
 * to an interface. Any other index builds a SearchQueriesStorageImpl over the registered
 * SharedPreferences.
 */
package app.di2;

import android.content.SharedPreferences;

import java.util.ArrayList;

import app.di3.AppComponent;

import app.filter2.Refresher;
import app.filter2.RemoteConfigProvider;

import app.main.SportsSorter;

import app.mapper.TechInfoFactory;

import app.mapper2.TechInfoBuilder;

import app.repository.impl.RemoteConfigRepositoryImpl;
import app.repository.impl.TechInfoRepositoryImpl;
import app.repository.impl.TimelineRepositoryImpl;

import app.ui.selectorModel.SelectorModel;

import app.settings2.CustomApiUrlsStorage;
import app.settings2.FlagsStorage;

import app.storage.CustomApiUrlStore;
import app.storage.FlagsStore;
import app.storage.SearchQueriesStorageImpl;

import app.ui.headertab.TimelineViewModel;

import timelinemapper.TimelineMapper;
import timelinemapper.TimelineMapperImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.collections.CollectionsKt;

public final class ProfileDefinitions implements Function2 {
    public final int definition;

    public ProfileDefinitions(int definition) {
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
                // Parameter index 0 is unboxed to int and index 1 to long; with parameters (2,
                // 15L), the repository receives the list [2, 15L].
                int intValue = ((Number) argsFactory.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                long longValue = ((Number) argsFactory.elementAt(1, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
                KClass repositoryClass = Reflection.getOrCreateKotlinClass(TimelineRepositoryImpl.class);
                // The values are re-boxed into a fresh list in the same order, so the
                // TimelineRepositoryImpl definition must read the int at index 0 and the long at
                // index 1.
                ArrayList list = CollectionsKt.arrayListOf(new Object[]{intValue, longValue});
                // getWithParameters is used so that the forwarded list reaches the repository
                // definition; the resolved object must implement Refresher or the cast throws.
                Refresher refresher = (Refresher) viewModelScope.getWithParameters(repositoryClass, null, new ParametersHolder(list, null));
                TimelineMapper timelineMapper = (TimelineMapper) viewModelScope.get(Reflection.getOrCreateKotlinClass(TimelineMapperImpl.class), null, null);
                return new TimelineViewModel(refresher, timelineMapper);
            }
            case 1:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                return new SportsSorter();
            case 2: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // AppComponent is passed as SelectorModel and TechInfoBuilder as TechInfoFactory,
                // and FlagsStore, CustomApiUrlStore and RemoteConfigRepositoryImpl are cast to
                // their storage and provider types; each registered class must implement its cast
                // type.
                return new TechInfoRepositoryImpl((FlagsStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(FlagsStore.class), null, null), (CustomApiUrlsStorage) viewModelScope.get(Reflection.getOrCreateKotlinClass(CustomApiUrlStore.class), null, null), (RemoteConfigProvider) viewModelScope.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepositoryImpl.class), null, null), (SelectorModel) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null), (TechInfoFactory) viewModelScope.get(Reflection.getOrCreateKotlinClass(TechInfoBuilder.class), null, null));
            }
            default:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                return new SearchQueriesStorageImpl((SharedPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }
    }
}
