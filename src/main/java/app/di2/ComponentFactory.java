/*
 * Supplies definition bodies for Koin singletons plus one serializer lookup, with the kind given
 * at construction choosing the branch on every call. Kinds 0 to 3 take a Scope and a
 * ParametersHolder and return a new object, resolving dependencies from the scope where needed.
 * Any other kind instead treats its two arguments as a KClass and a list of KType.
 */
package app.di2;

import java.util.List;

import org.koin.android.ext.koin.ModuleExtKt;
import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.config2.AppStartup;
import app.main.ActivityTracker;
import app.match.listener.MatchMapper;
import app.mapper2.NoOpMarker;
import app.repository.impl.MatchRepositoryScope;
import app.search.SearchHistory;
import app.settings2.SplashScreensStorage;
import app.storage.EmptyStorageImpl;
import app.ui.selectorModel.SelectorModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.reflect.KType;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModuleKt;

// Definition bodies selected by kind; the last kind looks up a serializer for a class and its type arguments.
public final class ComponentFactory implements Function2 {
    /**
     * Fixed at construction. RepositoryModule passes 0, so the AppStartup built in that case is
     * what its DeepLinkParser registration hands out.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                // The label names the receiver of a Kotlin single { } lambda. A null scope or null
                // parameters throws before anything is built.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // AppStartup takes the value from androidApplication() for this scope directly, with no cast.
                return new AppStartup(ModuleExtKt.androidApplication(scope));
            case 1:
                Scope scope2 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                return new SearchHistory();
            case 2:
                Scope scope3 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                return new ActivityTracker();
            case 3:
                Scope scope4 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // The four lookups run in this order. Each asks for one registered class and the
                // result is cast to the constructor's parameter type. So NoOpMarker must also be a
                // MatchMapper, ConfigStore a SettingsRepository and EmptyStorageImpl a
                // SplashScreensStorage, or the cast throws ClassCastException.
                Object selectorModel = scope4.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                Object mapper = scope4.get(Reflection.getOrCreateKotlinClass(NoOpMarker.class), null, null);
                Object settingsRepository = scope4.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                Object splashScreensStorage = scope4.get(Reflection.getOrCreateKotlinClass(EmptyStorageImpl.class), null, null);
                return new MatchRepositoryScope((SelectorModel) selectorModel, (MatchMapper) mapper, (SettingsRepository) settingsRepository, (SplashScreensStorage) splashScreensStorage);
            // Every kind other than 0 to 3 lands here, negative values included.
            default:
                KClass clazz = (KClass) receiver;
                List list = (List) parameters;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // Serializers for the type arguments are looked up in the empty serializers
                // module, so serializers that exist only through module registration are not
                // found.
                List typeSerializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), list, true);
                Intrinsics.checkNotNull(typeSerializers);
                // The lambda supplies the classifier of the first type argument as the element
                // type when clazz is an array class. The result, which can be null, is returned as
                // is, unlike ViewModelFactory2's default branch, which wraps it as nullable.
                return SerializersKt.parametrizedSerializerOrNull(clazz, typeSerializers, () -> ((KType) list.get(0)).getClassifier());
        }
    }
}
