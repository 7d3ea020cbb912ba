/*
 * Builds Koin singletons from a kind fixed at construction, chaining registry lookups. One case
 * builds StorageRegistry from the scope; another resolves that registry again to feed MenuBundle;
 * another hands back the ActivityTracker singleton under its ActivityProvider type. Any kind above
 * 3 or below 0 treats its arguments as a KClass and a list of KType, and returns a nullable
 * serializer or null.
 */
package app.di2;

import java.util.List;

import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.main.ActivityTracker;
import app.menu2.MenuProvider;
import app.menu4.MenuBundle;
import app.nav.spec.DeepLinkParser;
import app.repository.impl.LiveSportsRepositoryImpl;
import app.settings2.ConfigHolder;
import app.storage.StorageRegistry;
import app.ui.selectorModel.SelectorModel;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.ActivityProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModuleKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

// Definition bodies selected by kind; the last kind looks up a nullable serializer for a class and its type arguments.
public final class ViewModelFactory2 implements Function2 {
    /**
     * RepositoryModule passes 0 to build StorageRegistry.
     */
    public final int kind;

    public ViewModelFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Assigned only in the default branch; the other cases return directly.
        Object result;
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // DeepLinkParser resolves to whatever RepositoryModule's kind 0 ComponentFactory
                // builds. ConfigStore is cast to SettingsRepository, so that object must implement
                // it.
                Object deepLinkParser = scope.get(Reflection.getOrCreateKotlinClass(DeepLinkParser.class), null, null);
                Object configHolder = scope.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null);
                Object settingsRepository = scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new StorageRegistry((DeepLinkParser) deepLinkParser, (ConfigHolder) configHolder, (SettingsRepository) settingsRepository);
            case 1:
                Scope scope2 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // The variable named menuSettings holds the MenuProvider singleton. The
                // constructor takes the registry first, then the menu provider, then the check
                // params factory, which differs from the lookup order.
                Object menuSettings = scope2.get(Reflection.getOrCreateKotlinClass(MenuProvider.class), null, null);
                // If StorageRegistry is not yet built, resolving it runs kind 0 above, which in
                // turn resolves DeepLinkParser, ConfigHolder and ConfigStore.
                Object storageRegistry = scope2.get(Reflection.getOrCreateKotlinClass(StorageRegistry.class), null, null);
                Object acCheckParamsFactory = scope2.get(Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class), null, null);
                return new MenuBundle((StorageRegistry) storageRegistry, (MenuProvider) menuSettings, (AcCheckParamsFactory) acCheckParamsFactory);
            case 2:
                Scope scope3 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // ActivityTracker is resolved and returned under the ActivityProvider type, so
                // both types share one tracker object and no new instance is made.
                return (ActivityProvider) scope3.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null);
            case 3:
                Scope scope4 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                Object selectorModel = scope4.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                // The same ConfigStore singleton as in kind 0, cast to SettingsRepository.
                Object liveSettingsRepository = scope4.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new LiveSportsRepositoryImpl((SelectorModel) selectorModel, (SettingsRepository) liveSettingsRepository);
            default:
                KClass clazz = (KClass) receiver;
                List list = (List) parameters;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // Uses the empty serializers module, so type argument serializers that exist only
                // through module registration are not found.
                List typeSerializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), list, true);
                Intrinsics.checkNotNull(typeSerializers);
                // The lambda supplies the classifier of the first type argument as the element
                // type, which is used when clazz is an array class.
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(clazz, typeSerializers, () -> ((KType) list.get(0)).getClassifier());
                // When no serializer is found, this kind returns null instead of throwing. A found
                // serializer is made nullable before it is returned.
                if (serializer != null) {
                    result = BuiltinSerializersKt.getNullable(serializer);
                } else {
                    result = null;
                }
                return result;
        }
    }
}
