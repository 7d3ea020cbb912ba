package app.di2;

import android.app.Application;

import com.work.app.other.EndpointConfig;

import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.ui.selectorModel.SelectorModel;
import app.filter2.MainRepository;
import app.filter2.MatchesFilter;
import app.filter2.StateProvider;
import app.main.CacheStore;
import app.repository.impl.AllSportsRepositoryImpl;
import app.repository.impl.LanguagesRepositoryImpl;
import app.repository.impl.MainRepositoryImpl;
import app.repository.impl.SearchMatchesRepositoryImpl;
import app.holder.SourceHolder;
import app.storage.LanguageStore;
import app.settings2.ConfigHolder;
import app.ui.language.DefaultLanguageSource;
import app.ui.language.LanguageSource;
import app.ui.lazy.SelectLanguageViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambdas for Koin. Kinds 0 to 2 build singletons, and any other kind builds
 * SelectLanguageViewModel from a view-model scope.
 */
public final class ViewModelFactory implements Function2 {
    // Selects which definition this factory builds
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) argument;
                Intrinsics.f(single, "$this$single");
                Intrinsics.f(params, "it");
                return new SourceHolder((EndpointConfig) single.a(Reflection.factory.b(EndpointConfig.class), null, null));
            case 1:
                Scope single2 = (Scope) receiver;
                ParametersHolder params2 = (ParametersHolder) argument;
                Intrinsics.f(single2, "$this$single");
                Intrinsics.f(params2, "it");
                return new CacheStore();
            case 2:
                Scope single3 = (Scope) receiver;
                ParametersHolder params3 = (ParametersHolder) argument;
                Intrinsics.f(single3, "$this$single");
                Intrinsics.f(params3, "it");
                // Looked up by the LanguageStore key and used as a ConfigHolder. The registered
                // instance must implement both, or the cast throws ClassCastException.
                ConfigHolder languageConfigHolder = (ConfigHolder) single3.a(Reflection.factory.b(LanguageStore.class), null, null);
                Object selectorModel = single3.a(Reflection.factory.b(SelectorModel.class), null, null);
                // The same rule applies to ConfigStore, which must also be a SettingsRepository.
                return new AllSportsRepositoryImpl(languageConfigHolder, (SelectorModel) selectorModel, (SettingsRepository) single3.a(Reflection.factory.b(ConfigStore.class), null, null));
            default:
                Scope viewModel = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) argument;
                Intrinsics.f(viewModel, "$this$viewModel");
                Intrinsics.f(it, "it");
                Application application = ModuleExtKt.e(viewModel);
                // Dependencies are requested by implementation class but passed on as interfaces,
                // so the registered instances must fit these casts. MainRepositoryImpl is used as
                // MainRepository, LanguagesRepositoryImpl as StateProvider,
                // SearchMatchesRepositoryImpl as MatchesFilter, and DefaultLanguageSource as
                // LanguageSource.
                Object mainRepository = viewModel.a(Reflection.factory.b(MainRepositoryImpl.class), null, null);
                ConfigHolder configHolder = (ConfigHolder) viewModel.a(Reflection.factory.b(LanguageStore.class), null, null);
                StateProvider stateProvider = (StateProvider) viewModel.a(Reflection.factory.b(LanguagesRepositoryImpl.class), null, null);
                Object matchesFilter = viewModel.a(Reflection.factory.b(SearchMatchesRepositoryImpl.class), null, null);
                return new SelectLanguageViewModel(application, (MainRepository) mainRepository, configHolder, stateProvider, (MatchesFilter) matchesFilter, (LanguageSource) viewModel.a(Reflection.factory.b(DefaultLanguageSource.class), null, null));
        }
    }
}
