package app.coroutines;

import android.content.SharedPreferences;

import Nc.v_2;
import app.mapper2.BetRadarIdMapper;
import app.mapper.HashMapMapper;
import app.main.ContextProvider;
import app.error3.NetworkErrorMapper;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.MatchRepositoryImpl;
import app.repository.impl.BrareRexRepositoryImpl;
import app.ui.selectorModel.SelectorModel;
import app.settings.ConfigStore;
import app.settings.SettingsRepository;
import app.storage.SportsIdsSortingStorageImpl;
import com.work.app.model.MatchScreenBundle;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.BetRadarUrlResolver;
import com.work.app.ui.matchFlow.MatchViewModel;

/**
 * Two-argument function chosen by kind. 0 is a fold step over context elements. The others build
 * MatchViewModel, IdsRepositoryImpl and SportsIdsSortingStorageImpl from the scope.
 */
public final class ViewModelFactory implements sb.p_2 {
    public final int kind;

    public ViewModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Once true, it stays true, so the fold reports whether any element is v_2.
                boolean accumulated = (Boolean) obj;
                ib.f_2.a_2 element = (ib.f_2.a_2) obj2;
                return Boolean.valueOf(accumulated || (element instanceof v_2));
            }
            case 1: {
                Qd.a_2 scope = (Qd.a_2) obj;
                Nd.a_2 parameters = (Nd.a_2) obj2;
                tb.l_2.f(scope, "$this$viewModel");
                tb.l_2.f(parameters, "<destruct>");
                tb.F_2 reflection = tb.E_2.a;
                // Parameter index 0 must be a MatchScreenBundle. Its match id and match feed both
                // repositories built below.
                MatchScreenBundle bundle = (MatchScreenBundle) parameters.a(0, reflection.b(MatchScreenBundle.class));
                ContextProvider matchEvents = (ContextProvider) scope.a(reflection.b(ContextProvider.class), null, null);
                Ab.c_2 matchRepositoryClass = reflection.b(MatchRepositoryImpl.class);
                // MatchRepositoryImpl and BrareRexRepositoryImpl both get the pair (matchId,
                // match) in this order.
                Object[] matchArgs = {bundle.getMatchId(), bundle.getMatch()};
                MatchRepositoryImpl matchesRepository = (MatchRepositoryImpl) scope.e(matchRepositoryClass,
                        new Nd.a_2(2, fb.n_2.T(matchArgs)), null);
                IdsRepositoryImpl matchStatistics = (IdsRepositoryImpl) scope.a(reflection.b(IdsRepositoryImpl.class), null, null);
                BetRadarUrlResolver betRadarUrlResolver = (BetRadarUrlResolver) scope.a(reflection.b(BetRadarUrlResolver.class), null, null);
                NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) scope.a(reflection.b(NetworkErrorMapper.class), null, null);
                Ab.c_2 brareRexClass = reflection.b(BrareRexRepositoryImpl.class);
                Object[] brareRexArgs = {bundle.getMatchId(), bundle.getMatch()};
                BrareRexRepositoryImpl brareRexRepositoryImpl = (BrareRexRepositoryImpl) scope.e(brareRexClass,
                        new Nd.a_2(2, fb.n_2.T(brareRexArgs)), null);
                ConfigStore filter = (ConfigStore) scope.a(reflection.b(ConfigStore.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) scope.a(reflection.b(AcCheckParamsFactory.class), null, null);
                // Constructor order differs from resolution order: ConfigStore goes first and the
                // bundle sixth.
                return new MatchViewModel(filter, acCheckParamsFactory, matchEvents, matchesRepository, matchStatistics, bundle, betRadarUrlResolver, networkErrorMapper, brareRexRepositoryImpl);
            }
            case 2: {
                Qd.a_2 scope = (Qd.a_2) obj;
                Nd.a_2 parameters = (Nd.a_2) obj2;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f(parameters, "it");
                tb.F_2 reflection = tb.E_2.a;
                return new IdsRepositoryImpl((SelectorModel) scope.a(reflection.b(SelectorModel.class), null, null),
                        (HashMapMapper) scope.a(reflection.b(BetRadarIdMapper.class), null, null),
                        (SettingsRepository) scope.a(reflection.b(ConfigStore.class), null, null),
                        (AcCheckParamsFactory) scope.a(reflection.b(AcCheckParamsFactory.class), null, null));
            }
            default: {
                Qd.a_2 scope = (Qd.a_2) obj;
                Nd.a_2 parameters = (Nd.a_2) obj2;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f(parameters, "it");
                // Uses the SharedPreferences instance bound in the scope.
                return new SportsIdsSortingStorageImpl((SharedPreferences) scope.a(tb.E_2.a.b(SharedPreferences.class), null, null));
            }
        }
    }
}
