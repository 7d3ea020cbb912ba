package app.di;

import app.country.CountryProvider;
import app.error3.ApiErrorMapper;
import app.filter2.UserSession;
import app.main.NavCommandDispatcher;
import app.main.SportsSorter;
import app.repository.impl.AllSportsRepositoryImpl;
import app.repository.impl.MainMatchesViewModel;
import app.repository.impl.StateFlowHolder;
import app.repository.impl.TimestampStateHolder;
import app.results.ResultsViewModel;
import app.results.source.ResultsSource;
import app.sports.SportsItemsBuilder;
import app.storage.BlurHashFileProvider;
import app.storage.PreferencesCoroutineScope;
import app.ui.actions.AuthorizationFlowViewModel;

import B5.e_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.work.app.model.DeviceUUIDHolder;

import sb.p_2;

import tb.E_2;
import tb.F_2;
import tb.l_2;

public final class ViewModelDefinition implements p_2 {
    public final int kind;

    public ViewModelDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Qd.a_2 Single = (Qd.a_2) obj;
        Nd.a_2 it = (Nd.a_2) obj2;
        // kind 0 builds AuthorizationFlowViewModel, 1 ResultsViewModel, 2 DeviceUUIDHolder, 3
        // MainMatchesViewModel, anything else BlurHashFileProvider.
        switch (i) {
            case 0: {
                l_2.f(Single, "$this$viewModel");
                l_2.f(it, "it");
                F_2 reflectionFactory = E_2.a;
                // Every dependency is resolved by class alone, with no qualifier and no
                // parameters.
                CountryProvider countryProvider = (CountryProvider) Single.a(reflectionFactory.b(CountryProvider.class), null, null);
                UserSession userSession = (UserSession) Single.a(reflectionFactory.b(UserSession.class), null, null);
                // Lazily creates the shared analytics instance.
                if (C5.a_2.a == null) {
                    synchronized (C5.a_2.b) {
                        // Checked again under the lock so two threads that passed the first check
                        // cannot both create it.
                        if (C5.a_2.a == null) {
                            e_2 firebaseApp = e_2.c();
                            firebaseApp.a();
                            C5.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics analytics = C5.a_2.a;
                l_2.c(analytics);
                NavCommandDispatcher navCommandDispatcher = (NavCommandDispatcher) Single.a(reflectionFactory.b(NavCommandDispatcher.class), null, null);
                ApiErrorMapper apiErrorMapper = (ApiErrorMapper) Single.a(reflectionFactory.b(ApiErrorMapper.class), null, null);
                return new AuthorizationFlowViewModel(navCommandDispatcher, countryProvider, userSession, analytics, apiErrorMapper);
            }
            case 1: {
                l_2.f(Single, "$this$viewModel");
                l_2.f(it, "<destruct>");
                F_2 reflectionFactory = E_2.a;
                // Parameter 0 must be supplied by the caller as an Integer; it becomes
                // ResultsViewModel's fifth argument.
                int intValue = ((Number) it.a(0, reflectionFactory.b(Integer.class))).intValue();
                UserSession userSession = (UserSession) Single.a(reflectionFactory.b(UserSession.class), null, null);
                SportsSorter sportsSorter = (SportsSorter) Single.a(reflectionFactory.b(SportsSorter.class), null, null);
                StateFlowHolder stateFlowHolder = (StateFlowHolder) Single.a(reflectionFactory.b(StateFlowHolder.class), null, null);
                TimestampStateHolder timestampStateHolder = (TimestampStateHolder) Single.a(reflectionFactory.b(TimestampStateHolder.class), null, null);
                PreferencesCoroutineScope preferencesCoroutineScope = (PreferencesCoroutineScope) Single.a(reflectionFactory.b(PreferencesCoroutineScope.class), null, null);
                AllSportsRepositoryImpl allSportsRepository = (AllSportsRepositoryImpl) Single.a(reflectionFactory.b(AllSportsRepositoryImpl.class), null, null);
                SportsItemsBuilder sportsItemsBuilder = (SportsItemsBuilder) Single.a(reflectionFactory.b(SportsItemsBuilder.class), null, null);
                ResultsSource resultsSource = (ResultsSource) Single.a(reflectionFactory.b(ResultsSource.class), null, null);
                // Constructor order differs from resolution order; keep the arguments aligned with
                // ResultsViewModel's parameters.
                return new ResultsViewModel(sportsSorter, userSession, stateFlowHolder, timestampStateHolder, intValue, preferencesCoroutineScope, allSportsRepository, sportsItemsBuilder, resultsSource);
            }
            case 2:
                l_2.f(Single, "$this$single");
                l_2.f(it, "it");
                // Both DeviceUUIDHolder and BlurHashFileProvider receive the Application taken
                // from the scope.
                return new DeviceUUIDHolder(Ed.d_2.e(Single));
            case 3:
                l_2.f(Single, "$this$single");
                l_2.f(it, "it");
                return new MainMatchesViewModel();
            default:
                l_2.f(Single, "$this$single");
                l_2.f(it, "it");
                return new BlurHashFileProvider(Ed.d_2.e(Single));
        }
    }
}
