/*
 * Holds four Koin definition bodies in one Function2 type. invoke takes the resolving Scope and
 * the ParametersHolder and builds a BottomBarState, a MenuBuilderImpl, a ContextProvider or a
 * LineSportsRepositoryImpl according to classId. Dependencies are pulled from the scope by
 * concrete class at the moment a body runs. The parameters are checked for null but otherwise
 * ignored.
 */
package app.di2;

import app.bottomappbar.BottomBarState;
import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.main.ActivityTracker;
import app.main.ContextProvider;
import app.menu2.MenuProvider;
import app.menu3.MenuBuilderImpl;
import app.repository.impl.LineSportsRepositoryImpl;
import app.storage.StorageRegistry;
import app.ui.selectorModel.SelectorModel;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.ActivityProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CoreDefinitions implements Function2 {
    /**
     * Fixed at construction. Values 0, 1 and 2 pick the first three bodies, and any other value,
     * such as 3 or -1, falls through to LineSportsRepositoryImpl.
     */
    public final int classId;

    public CoreDefinitions(int classId) {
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
                // The string only names the parameter in the failure message; a null scope or
                // holder stops creation here.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new BottomBarState();
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolution runs MenuProvider, AcCheckParamsFactory, StorageRegistry, which
                // differs from the constructor order. Each get fails if no definition exists for
                // that class.
                MenuProvider menuProvider = (MenuProvider) scope.get(Reflection.getOrCreateKotlinClass(MenuProvider.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                StorageRegistry storageRegistry = (StorageRegistry) scope.get(Reflection.getOrCreateKotlinClass(StorageRegistry.class), null, null);
                return new MenuBuilderImpl(menuProvider, storageRegistry, acCheckParamsFactory);
            }
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The ActivityProvider comes from the ActivityTracker registration and is cast to
                // the interface, so whatever that registration yields must implement
                // ActivityProvider.
                return new ContextProvider(ModuleExtKt.androidApplication(scope), (ActivityProvider) scope.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // SettingsRepository is served by the ConfigStore registration. The lookup key is
                // the concrete class, not the interface the constructor takes.
                return new LineSportsRepositoryImpl((SelectorModel) scope.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null), (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
        }
    }
}
