/*
 * Creates a GuideMatchTypeViewModel, a BetRadarIdMapper or a FlagsStore, chosen by classId; only
 * the first and last read the scope.
 */
package app.di2;

import android.content.SharedPreferences;
import app.mapper2.BetRadarIdMapper;
import app.settings2.SettingsStore;
import app.storage.FlagsStore;
import app.storage.UiSettingsStorageImpl;
import app.ui.guidematchtype.GuideMatchTypeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelDefinitions implements Function2 {
    /**
     * Values 0 and 1 choose explicit bodies; 2 or any other value builds FlagsStore.
     */
    public final int classId;

    public ViewModelDefinitions(int classId) {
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
                // Like the theme guide view model, it receives the UiSettingsStorageImpl instance
                // cast to SettingsStore.
                return new GuideMatchTypeViewModel((SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BetRadarIdMapper();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // FlagsStore receives the scope's SharedPreferences. It is the registration that
                // NetworkErrorMapper, GlobalLogScope and HttpDataStorage read as FlagsStorage.
                return new FlagsStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }
    }
}
