/*
 * Builds Koin instances from a Scope and a ParametersHolder, with kind choosing the object. Kind 0
 * builds AuthorizationFlowViewModel, which ModuleDefinition registers as a factory; kind 1 builds
 * ResultsViewModel from one Int parameter; kinds 2, 3 and the default are singleton bodies taking
 * no parameters. Dependencies come from the scope by class with no qualifier, so each needs an
 * unqualified definition of that exact class, and a missing one fails at the lookup.
 */
package app.di;

import app.country.CountryProvider;
import app.error3.ApiErrorMapper;
import app.filter2.UserSession;
import app.main.NavCommandDispatcher;
import app.main.SportsSorter;
import app.repository.impl.AllSportsRepositoryImpl;
import app.repository.impl.MainMatchesViewModel;
import repository.MainUpdatesManager;
import app.repository.impl.TimestampStateHolder;
import app.results.ResultsViewModel;
import app.results.source.ResultsSource;
import app.sports.SportsItemsBuilder;
import app.storage.BlurHashFileProvider;
import app.storage.PreferencesCoroutineScope;
import app.ui.actions.AuthorizationFlowViewModel;

import com.google.firebase.Firebase;

import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.work.app.model.DeviceUUIDHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelDefinition implements Function2 {
    public final int kind;

    public ViewModelDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The casts precede the switch, so every kind requires Koin to pass a Scope and a
        // ParametersHolder.
        Scope Single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(Single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // CountryProvider is the singleton from ModuleDefinition, so every view model
                // built here shares one instance.
                CountryProvider countryProvider = (CountryProvider) Single.get(Reflection.getOrCreateKotlinClass(CountryProvider.class), null, null);
                UserSession userSession = (UserSession) Single.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                // The shared analytics instance of the default FirebaseApp, created on first use.
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                NavCommandDispatcher navCommandDispatcher = (NavCommandDispatcher) Single.get(Reflection.getOrCreateKotlinClass(NavCommandDispatcher.class), null, null);
                ApiErrorMapper apiErrorMapper = (ApiErrorMapper) Single.get(Reflection.getOrCreateKotlinClass(ApiErrorMapper.class), null, null);
                // The constructor order differs from the order of lookup: the dispatcher comes
                // first and the error mapper last.
                return new AuthorizationFlowViewModel(navCommandDispatcher, countryProvider, userSession, analytics, apiErrorMapper);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(Single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "<destruct>");
                // Only position 0 is read, and it must be a Number; for parametersOf(2) the view
                // model receives 2 as its fifth constructor argument.
                int intValue = ((Number) it.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                UserSession userSession = (UserSession) Single.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                SportsSorter sportsSorter = (SportsSorter) Single.get(Reflection.getOrCreateKotlinClass(SportsSorter.class), null, null);
                MainUpdatesManager stateFlowHolder = (MainUpdatesManager) Single.get(Reflection.getOrCreateKotlinClass(MainUpdatesManager.class), null, null);
                TimestampStateHolder timestampStateHolder = (TimestampStateHolder) Single.get(Reflection.getOrCreateKotlinClass(TimestampStateHolder.class), null, null);
                PreferencesCoroutineScope preferencesCoroutineScope = (PreferencesCoroutineScope) Single.get(Reflection.getOrCreateKotlinClass(PreferencesCoroutineScope.class), null, null);
                // The repository is resolved by its concrete class AllSportsRepositoryImpl, so a
                // definition under an interface alone would not satisfy it.
                AllSportsRepositoryImpl allSportsRepository = (AllSportsRepositoryImpl) Single.get(Reflection.getOrCreateKotlinClass(AllSportsRepositoryImpl.class), null, null);
                SportsItemsBuilder sportsItemsBuilder = (SportsItemsBuilder) Single.get(Reflection.getOrCreateKotlinClass(SportsItemsBuilder.class), null, null);
                ResultsSource resultsSource = (ResultsSource) Single.get(Reflection.getOrCreateKotlinClass(ResultsSource.class), null, null);
                // sportsSorter comes before userSession here although they were fetched the other
                // way round.
                return new ResultsViewModel(sportsSorter, userSession, stateFlowHolder, timestampStateHolder, intValue, preferencesCoroutineScope, allSportsRepository, sportsItemsBuilder, resultsSource);
            }
            case 2:
                Intrinsics.checkNotNullParameter(Single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // DeviceUUIDHolder and BlurHashFileProvider both need the Application, so Koin
                // must be started with an Android context.
                return new DeviceUUIDHolder(ModuleExtKt.androidApplication(Single));
            case 3:
                Intrinsics.checkNotNullParameter(Single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // MainMatchesViewModel takes no dependencies and ignores the scope; the labels
                // passed to checkNotNullParameter only name the receiver in the error message.
                return new MainMatchesViewModel();
            default:
                Intrinsics.checkNotNullParameter(Single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new BlurHashFileProvider(ModuleExtKt.androidApplication(Single));
        }
    }
}
