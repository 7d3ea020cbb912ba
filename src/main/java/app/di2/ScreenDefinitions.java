/*
 * Creates a BannerScreen, a NoOpMarker or a TimeTicker by classId, and for any other classId
 * exposes the LanguageStore instance as a ConfigHolder. Only the TimeTicker body has
 * collaborators. It depends on MainRepositoryImpl, which SharedPrefsDefinitions builds from six
 * further lookups, so resolving it can pull in a large part of the graph.
 */
package app.di2;

import app.banner.BannerScreen;
import app.config.ConfigStore;
import app.mapper2.NoOpMarker;
import app.repository.impl.MainRepositoryImpl;
import app.repository.impl.TimeTicker;
import app.settings2.ConfigHolder;
import app.storage.LanguageStore;
import app.ui.selectorModel.SelectorModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScreenDefinitions implements Function2 {
    /**
     * Values 0 to 2 select explicit bodies; every other value returns the ConfigHolder alias.
     */
    public final int classId;

    public ScreenDefinitions(int classId) {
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
                return new BannerScreen();
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new NoOpMarker();
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Lookups run SelectorModel, MainRepositoryImpl, ConfigStore, while the
                // constructor takes the repository first.
                SelectorModel selectorModel = (SelectorModel) scope.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                MainRepositoryImpl mainRepository = (MainRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(MainRepositoryImpl.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new TimeTicker(mainRepository, selectorModel, configStore);
            }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Returns the LanguageStore instance cast to ConfigHolder rather than a new
                // object. When LanguageStore is a single, both types reach the same stored state.
                return (ConfigHolder) scope.get(Reflection.getOrCreateKotlinClass(LanguageStore.class), null, null);
        }
    }
}
