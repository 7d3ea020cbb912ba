/*
 * Four Koin definitions chosen by index. Index 0 builds a LinkEditViewModel from two caller
 * parameters, a List at index 0 and a String at index 1, plus the application and the
 * LinkStorageImpl registration typed as LinkRepository. Index 1 builds a SettingsSource, and index
 * 2 re-exposes TechInfoRepositoryImpl as MatchesLoader. Any other index creates an
 * InstallIdProvider over the registered SharedPreferences.
 */
package app.di2;

import android.content.SharedPreferences;

import java.util.List;

import app.config.ConfigStore;
import app.config.SettingsRepository;

import app.filter2.MatchesLoader;

import app.ui.linkedit.LinkEditViewModel;

import app.repository.impl.TechInfoRepositoryImpl;

import app.settings2.ConfigHolder;
import app.settings2.LinkRepository;

import repository.SettingsSource;

import app.storage.InstallIdProvider;
import app.storage.LanguageStore;
import app.storage.LinkStorageImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferenceDefinitions implements Function2 {
    public final int definition;

    public PreferenceDefinitions(int definition) {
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
                // The List is raw, so its element type is not checked here; the constructor then
                // receives text before list, the reverse of the parameter order.
                List list = (List) argsFactory.elementAt(0, Reflection.getOrCreateKotlinClass(List.class));
                String text = (String) argsFactory.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                return new LinkEditViewModel(ModuleExtKt.androidApplication(viewModelScope), text, list, (LinkRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(LinkStorageImpl.class), null, null));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // LanguageStore and ConfigStore are looked up by concrete class and cast to
                // ConfigHolder and SettingsRepository, and each cast throws if the class does not
                // implement its type.
                return new SettingsSource((ConfigHolder) viewModelScope.get(Reflection.getOrCreateKotlinClass(LanguageStore.class), null, null), (SettingsRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            }
            case 2:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                return (MatchesLoader) viewModelScope.get(Reflection.getOrCreateKotlinClass(TechInfoRepositoryImpl.class), null, null);
            default:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                // SharedPreferences must itself be registered in the container; this definition
                // does not create it.
                return new InstallIdProvider((SharedPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }
    }
}
