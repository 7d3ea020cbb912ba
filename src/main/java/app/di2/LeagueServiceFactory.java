/*
 * Builds a LineViewModel for a Koin viewModel definition. Unlike the single definitions beside it,
 * this one reads the request parameters. The first parameter, read as an Integer, becomes the
 * selected sport id. The other eight constructor arguments are resolved from the scope by class
 * key, in the order the constructor takes them.
 */
package app.di2;

import app.error3.NetworkErrorMapper;
import app.main.SportsSorter;
import app.repository.impl.ChampionshipsRepositoryImpl;
import app.repository.impl.DefaultChampFilterState;
import app.repository.impl.LineSportsRepositoryImpl;
import app.repository.impl.StateFlowHolder;
import app.repository.impl.TopMatchesIdsRepositoryImpl;
import app.settings.state.SettingsScreenState;
import app.ui.lineflow.LineViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambda of the LineViewModel (BootstrapLambda, kind 0). The selected sport id is the
 * first parameter.
 */
public final class LeagueServiceFactory implements Function2 {
    public final int kind;

    public LeagueServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder params = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // The value is looked up as an Integer and unboxed through Number. For example, a request
        // that passes 3 first gives sportSelectedId 3, while a request with no parameters cannot
        // build the view model.
        int sportSelectedId = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Most arguments are implementations resolved by their concrete class, so each must be
        // registered under that exact class.
        return new LineViewModel(sportSelectedId,
                (SportsSorter) scope.get(Reflection.getOrCreateKotlinClass(SportsSorter.class), null, null),
                (TopMatchesIdsRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(TopMatchesIdsRepositoryImpl.class), null, null),
                (StateFlowHolder) scope.get(Reflection.getOrCreateKotlinClass(StateFlowHolder.class), null, null),
                (DefaultChampFilterState) scope.get(Reflection.getOrCreateKotlinClass(DefaultChampFilterState.class), null, null),
                (SettingsScreenState) scope.get(Reflection.getOrCreateKotlinClass(SettingsScreenState.class), null, null),
                (NetworkErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null),
                (LineSportsRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(LineSportsRepositoryImpl.class), null, null),
                (ChampionshipsRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(ChampionshipsRepositoryImpl.class), null, null));
    }
}
