package app.di2;

import android.content.SharedPreferences;

import java.util.List;

import config.ConfigStore;
import config.SettingsRepository;

import app.filter2.MatchesLoader;

import app.ui.linkedit.LinkEditViewModel;

import app.repository.impl.TechInfoRepositoryImpl;

import app.settings2.ConfigHolder;
import app.settings2.LinkRepository;

import repository.SettingsSource;

import app.storage.InstallIdProvider;
import app.storage.LanguageStore;
import app.storage.LinkStorageImpl;

public final class PreferenceDefinitions implements sb.p_2 {
    public final int definition;

    public PreferenceDefinitions(int definition) {
        this.definition = definition;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int i = this.definition;
        Qd.a_2 viewModelScope = (Qd.a_2) scopeArg;
        Nd.a_2 argsFactory = (Nd.a_2) parametersArg;
        switch (i) {
            // View model binding that takes two caller arguments, plus the Context and link
            // storage from the scope.
            case 0: {
                tb.l_2.f(viewModelScope, "$this$viewModel");
                tb.l_2.f(argsFactory, "<destruct>");
                tb.F_2 factory = tb.E_2.a;
                // Argument 0 must be the List and argument 1 the String; swapping them at the call
                // site makes these casts throw.
                List list = (List) argsFactory.a(0, factory.b(List.class));
                String text = (String) argsFactory.a(1, factory.b(String.class));
                return new LinkEditViewModel(Ed.d_2.e(viewModelScope), text, list, (LinkRepository) viewModelScope.a(factory.b(LinkStorageImpl.class), null, null));
            }
            case 1: {
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                tb.F_2 factory = tb.E_2.a;
                // The language store is used as the ConfigHolder and ConfigStore as the
                // SettingsRepository.
                return new SettingsSource((ConfigHolder) viewModelScope.a(factory.b(LanguageStore.class), null, null), (SettingsRepository) viewModelScope.a(factory.b(ConfigStore.class), null, null));
            }
            case 2:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                // Returns the TechInfoRepositoryImpl singleton under the MatchesLoader type, so
                // that class must implement MatchesLoader.
                return (MatchesLoader) viewModelScope.a(tb.E_2.a.b(TechInfoRepositoryImpl.class), null, null);
            default:
                tb.l_2.f(viewModelScope, "$this$single");
                tb.l_2.f(argsFactory, "it");
                return new InstallIdProvider((SharedPreferences) viewModelScope.a(tb.E_2.a.b(SharedPreferences.class), null, null));
        }
    }
}
