/*
 * Creates the secondary DAO from AppDatabase, a FavouritesPresenter or a ShareTechInfoExecutor,
 * and in the default case exposes the ServerMainStorageImpl instance as a MainStore.
 * FavouritesPresenter takes the same five collaborators, in the same constructor order, as
 * SearchViewModel and StoriesViewModel in the neighbouring definition classes. All three bodies
 * therefore resolve the same dependency set from the scope.
 */
package app.di2;

import app.config.ConfigStore;
import app.error3.NetworkErrorMapper;
import app.favourites.FavouritesPresenter;
import app.filter2.MatchesLoader;
import app.main.ContextProvider;
import app.main.NavCommandDispatcher;
import app.repository.impl.TechInfoRepositoryImpl;
import app.settings2.MainStore;
import app.storage.ServerMainStorageImpl;
import com.work.app.database.AppDatabase;
import com.work.app.model.ShareTechInfoExecutor;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.BetRadarUrlResolver;
import com.work.app.other.NavCommandSink;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExecutorDefinitions implements Function2 {
    /**
     * Values 0 to 2 pick explicit bodies; every other value returns the MainStore alias.
     */
    public final int classId;

    public ExecutorDefinitions(int classId) {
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
                // Uses the same AppDatabase lookup as the primary DAO body, so when AppDatabase is
                // registered as a single, both DAOs come from one database object.
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).secondaryDao();
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolution goes BetRadarUrlResolver, AcCheckParamsFactory, ConfigStore,
                // NetworkErrorMapper, ContextProvider. The constructor then receives them
                // reordered, with NetworkErrorMapper first.
                BetRadarUrlResolver betRadarUrlResolver = (BetRadarUrlResolver) scope.get(Reflection.getOrCreateKotlinClass(BetRadarUrlResolver.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                ContextProvider contextProvider = (ContextProvider) scope.get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null);
                return new FavouritesPresenter(networkErrorMapper, acCheckParamsFactory, betRadarUrlResolver, contextProvider, configStore);
            }
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // NavCommandSink comes from the NavCommandDispatcher registration and
                // MatchesLoader from TechInfoRepositoryImpl. Both are cast, so those registrations
                // must return objects implementing the interfaces.
                return new ShareTechInfoExecutor((NavCommandSink) scope.get(Reflection.getOrCreateKotlinClass(NavCommandDispatcher.class), null, null), (MatchesLoader) scope.get(Reflection.getOrCreateKotlinClass(TechInfoRepositoryImpl.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // No new object is built here. MainStore is served by whatever instance the
                // ServerMainStorageImpl lookup returns, so when that class is a single both types
                // share one object.
                return (MainStore) scope.get(Reflection.getOrCreateKotlinClass(ServerMainStorageImpl.class), null, null);
        }
    }
}
