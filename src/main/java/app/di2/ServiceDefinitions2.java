/*
 * Creates a NetworkErrorMapper or a GlobalLogScope, and serves two interfaces by aliasing:
 * StoriesListener from the StoriesViewModel lookup and ProxySettings from
 * ProxySettingsStorageImpl. AppModuleDefinitions registers the classId 0 body as the
 * NetworkErrorMapper singleton, so that body runs when NetworkErrorMapper is created.
 */
package app.di2;

import app.error3.GenericErrorMapper;
import app.main.NavCommandDispatcher;
import app.settings2.FlagsStorage;
import app.settings2.ProxySettings;
import app.storage.FlagsStore;
import app.storage.ProxySettingsStorageImpl;
import app.stories.model.StoriesListener;
import app.stories.model.StoriesViewModel;
import app.error3.NetworkErrorMapper;
import com.work.app.other.GlobalLogScope;
import com.work.app.other.NavCommandSink;
import error.mapping.ErrorMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceDefinitions2 implements Function2 {
    /**
     * Values 0 to 2 pick explicit bodies; any other value returns the ProxySettings alias.
     */
    public final int classId;

    public ServiceDefinitions2(int classId) {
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
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // ErrorMapper comes from the GenericErrorMapper singleton registered alongside
                // this definition, and FlagsStorage from the FlagsStore registration. The Android
                // Application is the third argument.
                return new NetworkErrorMapper((ErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(GenericErrorMapper.class), null, null), (FlagsStorage) scope.get(Reflection.getOrCreateKotlinClass(FlagsStore.class), null, null), ModuleExtKt.androidApplication(scope));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // No new object is built: StoriesListener resolves to whatever the
                // StoriesViewModel lookup returns, cast to the listener interface.
                return (StoriesListener) scope.get(Reflection.getOrCreateKotlinClass(StoriesViewModel.class), null, null);
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Both arguments are cast from concrete registrations, FlagsStore and
                // NavCommandDispatcher, the same pair other definitions use for these interfaces.
                return new GlobalLogScope((FlagsStorage) scope.get(Reflection.getOrCreateKotlinClass(FlagsStore.class), null, null), (NavCommandSink) scope.get(Reflection.getOrCreateKotlinClass(NavCommandDispatcher.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return (ProxySettings) scope.get(Reflection.getOrCreateKotlinClass(ProxySettingsStorageImpl.class), null, null);
        }
    }
}
