/*
 * Provides four Koin definitions selected by index. Index 0 builds a TimeFilterViewModel from a
 * caller-supplied TimeFilterSource and three filter holders. Index 2 builds a
 * BrareRexRepositoryImpl from a Long and a Match passed by the caller. The other two re-expose
 * existing registrations under other types: NavCommandDispatcher as NavCommandSink, and
 * ConfigStore as SettingsRepository. Every cast from a registered class to an interface throws
 * ClassCastException if that class does not implement the interface.
 */
package app.di2;

import com.work.api.model.Match;

import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.NavCommandSink;

import app.di3.AppComponent;

import app.config.ConfigStore;
import app.config.SettingsRepository;

import app.filter2.ChampFilterHolder;
import app.filter2.FavouriteMatchesFilterHolder;
import app.filter2.MainMatchesFilterHolder;

import app.main.NavCommandDispatcher;

import app.repository.impl.DefaultChampFilterState;
import app.repository.impl.DefaultFilterState;
import app.repository.impl.MainMatchesViewModel;
import app.repository.impl.BrareRexRepositoryImpl;

import app.storage.BrareRexStorageImpl;

import app.ui.actions2.TimeFilterSource;
import app.ui.actions2.TimeFilterViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MatchDefinitions implements Function2 {
    public final int definition;

    public MatchDefinitions(int definition) {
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
                // The only caller parameter, at index 0, must be a TimeFilterSource.
                TimeFilterSource source = (TimeFilterSource) argsFactory.elementAt(0, Reflection.getOrCreateKotlinClass(TimeFilterSource.class));
                // Each holder is resolved through a concrete class and cast to an interface: the
                // repository-package MainMatchesViewModel to MainMatchesFilterHolder,
                // DefaultChampFilterState to ChampFilterHolder, and DefaultFilterState to
                // FavouriteMatchesFilterHolder.
                return new TimeFilterViewModel(source, (MainMatchesFilterHolder) viewModelScope.get(Reflection.getOrCreateKotlinClass(MainMatchesViewModel.class), null, null), (ChampFilterHolder) viewModelScope.get(Reflection.getOrCreateKotlinClass(DefaultChampFilterState.class), null, null), (FavouriteMatchesFilterHolder) viewModelScope.get(Reflection.getOrCreateKotlinClass(DefaultFilterState.class), null, null));
            }
            case 1:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                return (NavCommandSink) viewModelScope.get(Reflection.getOrCreateKotlinClass(NavCommandDispatcher.class), null, null);
            case 2: {
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$factory");
                Intrinsics.checkNotNullParameter(argsFactory, "<destruct>");
                // Parameters are positional, so callers must pass the number first and the Match
                // second; index 0 is unboxed through Number, and parameters (42L, match) give
                // longValue 42.
                long longValue = ((Number) argsFactory.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
                Match match = (Match) argsFactory.elementAt(1, Reflection.getOrCreateKotlinClass(Match.class));
                AppComponent appComponent = (AppComponent) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null);
                BrareRexStorageImpl brareRexStorage = (BrareRexStorageImpl) viewModelScope.get(Reflection.getOrCreateKotlinClass(BrareRexStorageImpl.class), null, null);
                ConfigStore configStore = (ConfigStore) viewModelScope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) viewModelScope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                // The constructor takes the Match first and the long second, the reverse of the
                // parameter order.
                return new BrareRexRepositoryImpl(match, longValue, appComponent, brareRexStorage, configStore, acCheckParamsFactory);
            }
            default:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
                Intrinsics.checkNotNullParameter(argsFactory, "it");
                return (SettingsRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
        }
    }
}
