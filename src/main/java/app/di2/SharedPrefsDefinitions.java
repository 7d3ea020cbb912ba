/*
 * Creates a WebFragment, a TechInfoBuilder, a MainRepositoryImpl or a LanguageStore by classId.
 * MainRepositoryImpl resolves six collaborators, among them a MainResolverSourceLive. When that
 * object comes from the DatabaseDefinitions body, it also looks up MainStateMapper and
 * LiveMatchesLoader, so both types are requested twice in one resolution.
 */
package app.di2;

import android.content.SharedPreferences;
import app.config.ConfigStore;
import app.filter2.UserSession;
import app.main.LiveMatchesLoader;
import app.main.MainResolverSourceLive;
import app.mapper.TechInfoItemsProvider;
import app.mapper2.MainStateMapper;
import app.mapper2.TechInfoBuilder;
import app.repository.impl.MainRepositoryImpl;
import app.storage.LanguageStore;
import app.web.WebFragment;
import com.work.app.other.AcCheckParamsFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SharedPrefsDefinitions implements Function2 {
    /**
     * Values 0 to 2 pick explicit bodies; any other value builds LanguageStore.
     */
    public final int classId;

    public SharedPrefsDefinitions(int classId) {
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
                return new WebFragment();
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The items provider is optional and may be absent from the graph
                return new TechInfoBuilder((TechInfoItemsProvider) scope.getOrNull(Reflection.getOrCreateKotlinClass(TechInfoItemsProvider.class), null, null), ModuleExtKt.androidApplication(scope));
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The constructor takes UserSession, MainStateMapper, ConfigStore,
                // AcCheckParamsFactory, LiveMatchesLoader, MainResolverSourceLive, in a different
                // order from these lookups. A missing definition for any of them fails the whole
                // creation.
                UserSession userSession = (UserSession) scope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                MainStateMapper mainStateMapper = (MainStateMapper) scope.get(Reflection.getOrCreateKotlinClass(MainStateMapper.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                LiveMatchesLoader liveMatchesLoader = (LiveMatchesLoader) scope.get(Reflection.getOrCreateKotlinClass(LiveMatchesLoader.class), null, null);
                MainResolverSourceLive mainResolverSourceLive = (MainResolverSourceLive) scope.get(Reflection.getOrCreateKotlinClass(MainResolverSourceLive.class), null, null);
                return new MainRepositoryImpl(userSession, mainStateMapper, configStore, acCheckParamsFactory, liveMatchesLoader, mainResolverSourceLive);
            }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // LanguageStore is the type that ScreenDefinitions and DaoDefinitions look up and
                // cast to ConfigHolder.
                return new LanguageStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }
    }
}
