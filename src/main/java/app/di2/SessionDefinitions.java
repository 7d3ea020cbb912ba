/*
 * Creates a LiveViewModel, a CurrentMatchMapperImpl, a DefaultChampFilterState or a
 * UiSettingsStorageImpl by classId. The LiveViewModel body is the only one that reads a caller
 * parameter, an int at position 0, and combines it with six scope lookups. The
 * UiSettingsStorageImpl built from SharedPreferences in the default case is the type several other
 * definitions cast to SettingsStore.
 */
package app.di2;

import android.content.SharedPreferences;
import app.main.SportsSorter;
import app.mapper2.CurrentMatchMapperImpl;
import app.repository.impl.DefaultChampFilterState;
import app.repository.impl.LiveSportsRepositoryImpl;
import repository.MainUpdatesManager;
import app.sports.SportsItemsBuilder;
import app.storage.PreferencesCoroutineScope;
import app.storage.UiSettingsStorageImpl;
import app.stories.model.ModelHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import live.LiveViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionDefinitions implements Function2 {
    /**
     * Values 0 to 2 choose explicit bodies; everything else builds UiSettingsStorageImpl.
     */
    public final int classId;

    public SessionDefinitions(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // classId selects which definition this instance creates
        switch (classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "<destruct>");
                // Position 0 carries the int: with parametersOf(3), intValue is 3 and becomes the
                // third constructor argument. Reading through Number takes only the numeric value.
                int intValue = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                SportsSorter sportsSorter = (SportsSorter) scope.get(Reflection.getOrCreateKotlinClass(SportsSorter.class), null, null);
                PreferencesCoroutineScope preferencesCoroutineScope = (PreferencesCoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(PreferencesCoroutineScope.class), null, null);
                ModelHolder modelHolder = (ModelHolder) scope.get(Reflection.getOrCreateKotlinClass(ModelHolder.class), null, null);
                SportsItemsBuilder sportsItemsBuilder = (SportsItemsBuilder) scope.get(Reflection.getOrCreateKotlinClass(SportsItemsBuilder.class), null, null);
                LiveSportsRepositoryImpl liveSportsRepository = (LiveSportsRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(LiveSportsRepositoryImpl.class), null, null);
                // MainUpdatesManager is looked up last but passed second to the constructor.
                MainUpdatesManager stateFlowHolder = (MainUpdatesManager) scope.get(Reflection.getOrCreateKotlinClass(MainUpdatesManager.class), null, null);
                return new LiveViewModel(sportsSorter, stateFlowHolder, intValue, preferencesCoroutineScope, modelHolder, sportsItemsBuilder, liveSportsRepository);
            }
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Has no dependencies. MatchDefinitions2 resolves CurrentMatchMapperImpl by this
                // class and casts it to CurrentMatchMapper.
                return new CurrentMatchMapperImpl();
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new DefaultChampFilterState();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // SharedPreferences must be resolvable from the scope for this body to succeed.
                return new UiSettingsStorageImpl((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }
    }
}
