package app.di2;

import androidx.room.Room;
import app.di3.AppComponent;
import app.main.LiveMatchesLoader;
import app.main.MainResolverSourceLive;
import app.mapper.MainStateMapping;
import app.mapper2.MainStateMapper;
import app.mapper2.PromoMediaMapper;
import app.settings2.BlurHashStorage;
import app.settings2.MainStore;
import app.storage.BlurHashFileProvider;
import app.storage.ServerMainStorageImpl;
import app.ui.selectorModel.SelectorModel;
import com.work.app.database.AppDatabase;
import com.work.app.other.SuspendAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definitions for the Room database and objects built on it. classId picks one.
 */
public final class DatabaseDefinitions implements Function2 {
    public final int classId;

    public DatabaseDefinitions(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids other than 0 and 1 build MainResolverSourceLive.
        int classId = this.classId;
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // classId selects which definition this instance creates
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The name "app_database" identifies the on-disk database file. Changing it opens
                // a different, empty database instead of the existing one.
                return (AppDatabase) Room.databaseBuilder(ModuleExtKt.androidContext(scope), AppDatabase.class, "app_database").build();
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // BlurHashStorage comes from the BlurHashFileProvider registration, cast to the
                // interface.
                return new PromoMediaMapper(ModuleExtKt.androidContext(scope), (BlurHashStorage) scope.get(Reflection.getOrCreateKotlinClass(BlurHashFileProvider.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Each argument is resolved by a concrete class and cast to the type the
                // constructor takes, for example AppComponent to SelectorModel. A registered
                // object lacking that type throws ClassCastException here.
                return new MainResolverSourceLive((SelectorModel) scope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null), (MainStateMapping) scope.get(Reflection.getOrCreateKotlinClass(MainStateMapper.class), null, null), (MainStore) scope.get(Reflection.getOrCreateKotlinClass(ServerMainStorageImpl.class), null, null), (SuspendAction) scope.get(Reflection.getOrCreateKotlinClass(LiveMatchesLoader.class), null, null));
        }
    }
}
