/*
 * Supplies four Koin definitions, chosen by kind. Kind 0 builds the SourceHolder that AppModule
 * registers, around a resolved SizeProvider. Kind 1 builds a CacheStore with no dependencies, and
 * kind 2 an AllSportsRepositoryImpl from a language config holder, a SelectorModel and a settings
 * repository. Any other kind builds a SelectLanguageViewModel for a viewModel definition, fed by
 * the Application and five resolved objects.
 */
package app.di2;

import android.app.Application;

import com.work.app.other.SizeProvider;

import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.ui.selectorModel.SelectorModel;
import app.filter2.MainRepository;
import app.filter2.SearchMatchesRepository;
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
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // SizeProvider needs a definition in a loaded module. Otherwise this get throws,
                // and SourceHolder cannot be built, nor MatchListBuilder, which ProviderFactory
                // kind 0 builds from it.
                return new SourceHolder((SizeProvider) single.get(Reflection.getOrCreateKotlinClass(SizeProvider.class), null, null));
            case 1:
                Scope single2 = (Scope) receiver;
                ParametersHolder params2 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(params2, "it");
                // No lookups, so this branch cannot fail on a missing definition.
                return new CacheStore();
            case 2:
                Scope single3 = (Scope) receiver;
                ParametersHolder params3 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(params3, "it");
                // Two lookups cross types: LanguageStore is used as a ConfigHolder and ConfigStore
                // as a SettingsRepository. The objects registered under those classes must
                // implement these interfaces.
                ConfigHolder languageConfigHolder = (ConfigHolder) single3.get(Reflection.getOrCreateKotlinClass(LanguageStore.class), null, null);
                Object selectorModel = single3.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                // Arguments follow the lookup order here: config holder, selector model, then
                // settings repository.
                return new AllSportsRepositoryImpl(languageConfigHolder, (SelectorModel) selectorModel, (SettingsRepository) single3.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            default:
                Scope viewModel = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Fetching the Application first means a Koin start without an Android context
                // fails before any other lookup runs.
                Application application = ModuleExtKt.androidApplication(viewModel);
                // Dependencies are requested by implementation class but passed on as interfaces,
                // so the registered instances must fit these casts. MainRepositoryImpl is used as
                // MainRepository, LanguagesRepositoryImpl as StateProvider,
                // SearchMatchesRepositoryImpl as SearchMatchesRepository, and DefaultLanguageSource as
                // LanguageSource.
                Object mainRepository = viewModel.get(Reflection.getOrCreateKotlinClass(MainRepositoryImpl.class), null, null);
                // LanguageStore is cast to ConfigHolder just as in kind 2. When LanguageStore is
                // bound as a single, both branches receive the same instance.
                ConfigHolder configHolder = (ConfigHolder) viewModel.get(Reflection.getOrCreateKotlinClass(LanguageStore.class), null, null);
                StateProvider stateProvider = (StateProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LanguagesRepositoryImpl.class), null, null);
                Object matchesFilter = viewModel.get(Reflection.getOrCreateKotlinClass(SearchMatchesRepositoryImpl.class), null, null);
                // The constructor order is application, main repository, config holder, state
                // provider, search repository, language source. The two Object locals are cast
                // only here, so a mismatch throws at this call.
                return new SelectLanguageViewModel(application, (MainRepository) mainRepository, configHolder, stateProvider, (SearchMatchesRepository) matchesFilter, (LanguageSource) viewModel.get(Reflection.getOrCreateKotlinClass(DefaultLanguageSource.class), null, null));
        }
    }
}
