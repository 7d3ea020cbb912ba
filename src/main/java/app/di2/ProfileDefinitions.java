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

public final class ProfileDefinitions implements sb.p_2 {
    public final int definition;

    public ProfileDefinitions(int definition) {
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
                // Caller arguments: index 0 an Integer, index 1 a Long, both read as Numbers.
                int intValue = ((Number) argsFactory.a(0, factory.b(Integer.class))).intValue();
                long longValue = ((Number) argsFactory.a(1, factory.b(Long.class))).longValue();
                Ab.c_2 repositoryClass = factory.b(TimelineRepositoryImpl.class);
                // The two values are boxed again and passed on to the TimelineRepositoryImpl
                // definition in the same order, int first and long second, so that definition must
                // read them in that order.
                ArrayList list = fb.n_2.T(new Object[]{intValue, longValue});
                // The repository is used only through its Refresher type.
                Refresher refresher = (Refresher) viewModelScope.e(repositoryClass, new Nd.a_2(2, list), null);
                TimelineMapper timelineMapper = (TimelineMapper) viewModelScope.a(factory.b(TimelineMapperImpl.class), null, null);
                return new TimelineViewModel(refresher, timelineMapper);
            }
            case 1:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // No dependencies; each scope that resolves this single gets one sorter.
                return new SportsSorter();
            case 2: {
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                tb.F_2 factory = tb.E_2.a;
                // Every dependency is looked up by a concrete class and cast to an interface;
                // AppComponent is the one used as the SelectorModel.
                return new TechInfoRepositoryImpl((FlagsStorage) viewModelScope.a(factory.b(FlagsStore.class), null, null), (CustomApiUrlsStorage) viewModelScope.a(factory.b(CustomApiUrlStore.class), null, null), (RemoteConfigProvider) viewModelScope.a(factory.b(RemoteConfigRepositoryImpl.class), null, null), (SelectorModel) viewModelScope.a(factory.b(AppComponent.class), null, null), (TechInfoFactory) viewModelScope.a(factory.b(TechInfoBuilder.class), null, null));
            }
            default:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                return new SearchQueriesStorageImpl((SharedPreferences) viewModelScope.a(tb.E_2.a.b(SharedPreferences.class), null, null));
        }
    }
}
