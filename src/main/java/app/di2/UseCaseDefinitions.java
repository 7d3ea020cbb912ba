/*
 * Creates a GuideThemeAndNavStyleViewModel, a ChampionshipMatchesMerger or a MainMatchesViewModel
 * by classId. For any other classId it returns the UiSettingsStorageImpl instance as a
 * SettingsStore.
 */
package app.di2;

import app.mapper2.ChampionshipMatchesMerger;
import app.repository.impl.MainMatchesViewModel;
import app.settings2.SettingsStore;
import app.storage.UiSettingsStorageImpl;
import app.ui.guide.GuideThemeAndNavStyleViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UseCaseDefinitions implements Function2 {
    /**
     * Values 0 to 2 choose explicit bodies; anything else yields the SettingsStore alias.
     */
    public final int classId;

    public UseCaseDefinitions(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // classId selects which definition this instance creates
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // SettingsStore is taken from the UiSettingsStorageImpl registration and cast to
                // the interface.
                return new GuideThemeAndNavStyleViewModel((SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ChampionshipMatchesMerger();
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new MainMatchesViewModel();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // No new object is built. The alias returns whatever the UiSettingsStorageImpl
                // lookup returns, so settings reached through SettingsStore and through the
                // implementation class are the same object when that class is a single.
                return (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, null);
        }
    }
}
