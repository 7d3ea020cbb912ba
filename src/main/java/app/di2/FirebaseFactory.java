/*
 * Builds Koin singletons from a kind fixed at construction, drawing on the scope and the Android
 * Application it holds. One kind returns the Application itself under its BaseApplication type.
 * The default kind assembles a remote config repository from the application, the default
 * Firestore instance and three scope lookups.
 */
package app.di2;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;
import com.work.app.BaseApplication;

import org.koin.android.ext.koin.ModuleExtKt;
import app.config.ConfigStore;
import app.error3.NetworkErrorMapper;
import app.menu4.DefaultMenuProvider;
import app.repository.impl.RemoteConfigRepositoryImpl;
import app.storage.ApplicationStorageImpl;
import app.ui.language.DefaultLanguageSource;
import app.ui.selectorModel.SelectorModel;
import error.mapping.ErrorMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Definition bodies selected by kind.
public final class FirebaseFactory implements Function2 {
    /**
     * MiscModule registers MenuProvider with kind 0, which is answered by the DefaultMenuProvider
     * in case 0.
     */
    public final int kind;

    public FirebaseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                return new DefaultMenuProvider();
            case 1:
                Scope scope2 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // Resolving NetworkErrorMapper may build it on first use; the object must also be
                // an ErrorMapper or the cast throws.
                Object errorMapper = scope2.get(Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class), null, null);
                return new DefaultLanguageSource((ErrorMapper) errorMapper);
            case 2:
                Scope scope3 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // The value from androidApplication() for this scope is cast to BaseApplication. If it is any
                // other Application class, this throws ClassCastException.
                return (BaseApplication) ModuleExtKt.androidApplication(scope3);
            // Kind 3 and every other unlisted value build the repository.
            default:
                Scope scope4 = (Scope) receiver;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                // Lookups run in this order, SelectorModel first. The constructor, however, takes
                // application, config store, selector model, Firestore and storage, and any change
                // to the argument list must keep that parameter order.
                Object selectorModel = scope4.get(Reflection.getOrCreateKotlinClass(SelectorModel.class), null, null);
                Application application = ModuleExtKt.androidApplication(scope4);
                // The default Firestore instance is created once and cached; without the Firestore
                // component getInstance throws and no repository is built.
                FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
                // ApplicationStorageImpl is the exact class AppModule2 registers, so this resolves
                // to that singleton rather than the ApplicationStorage one.
                Object applicationStorage = scope4.get(Reflection.getOrCreateKotlinClass(ApplicationStorageImpl.class), null, null);
                Object configStore = scope4.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new RemoteConfigRepositoryImpl(application, (ConfigStore) configStore, (SelectorModel) selectorModel, firebaseFirestore, (ApplicationStorageImpl) applicationStorage);
        }
    }
}
