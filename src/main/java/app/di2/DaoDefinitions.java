/*
 * Builds one of four objects on request, chosen by classId: the primary DAO taken from the Room
 * AppDatabase, a SearchViewModel, a BetRadarUrlResolver or a ServerMainStorageImpl. The classId 2
 * body builds the same BetRadarUrlResolver type that the classId 1 body looks up. It draws on the
 * UiSettingsStorageImpl, LanguageStore, ConfigStore and AcCheckParamsFactory registrations, so
 * resolving a SearchViewModel can set off a chain of creations. Any classId outside 0 to 2 yields
 * ServerMainStorageImpl.
 */
package app.di2;

import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.error3.NetworkErrorMapper;
import app.main.ContextProvider;
import app.search2.SearchViewModel;
import app.settings2.ConfigHolder;
import app.settings2.SettingsStore;
import app.storage.LanguageStore;
import app.storage.ServerMainStorageImpl;
import app.storage.UiSettingsStorageImpl;
import com.work.app.database.AppDatabase;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.BetRadarUrlResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DaoDefinitions implements Function2 {
    /**
     * Chooses the body and never changes after construction.
     */
    public final int classId;

    public DaoDefinitions(int classId) {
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
                // The DAO is obtained through the AppDatabase instance resolved from the scope, so
                // the database definition must be resolvable first.
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).primaryDao();
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Lookups run in this order, not in the constructor's argument order. A missing
                // definition for any of these five classes fails the whole creation.
                BetRadarUrlResolver betRadarUrlResolver = (BetRadarUrlResolver) scope.get(Reflection.getOrCreateKotlinClass(BetRadarUrlResolver.class), null, null);
                AcCheckParamsFactory acCheckParamsFactory = (AcCheckParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                ContextProvider contextProvider = (ContextProvider) scope.get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null);
                return new SearchViewModel(networkErrorMapper, acCheckParamsFactory, betRadarUrlResolver, contextProvider, configStore);
            }
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Each interface argument comes from a concrete-class registration: SettingsStore
                // from UiSettingsStorageImpl, ConfigHolder from LanguageStore and
                // SettingsRepository from ConfigStore. Each of those instances must implement the
                // interface it is cast to.
                return new BetRadarUrlResolver((SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, null), ModuleExtKt.androidApplication(scope), (ConfigHolder) scope.get(Reflection.getOrCreateKotlinClass(LanguageStore.class), null, null), (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (AcCheckParamsFactory) scope.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs only the Android Application from the scope; classId 3 or any other
                // unmatched value lands here.
                return new ServerMainStorageImpl(ModuleExtKt.androidApplication(scope));
        }
    }
}
