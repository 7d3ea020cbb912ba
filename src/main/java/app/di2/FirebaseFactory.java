package app.di2;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;
import com.work.app.BaseApplication;

import B5.e_2;
import Ed.d_2;
import U5.a_2;
import app.config.ConfigStore;
import app.error3.NetworkErrorMapper;
import app.menu4.DefaultMenuProvider;
import app.repository.impl.RemoteConfigRepositoryImpl;
import app.storage.ApplicationStorageImpl;
import app.ui.language.DefaultLanguageSource;
import app.ui.selectorModel.SelectorModel;
import error.mapping.ErrorMapper;

// Definition bodies selected by kind.
public final class FirebaseFactory implements sb.p_2 {
    public final int kind;

    public FirebaseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0:
                Qd.a_2 scope = (Qd.a_2) receiver;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                return new DefaultMenuProvider();
            case 1:
                Qd.a_2 scope2 = (Qd.a_2) receiver;
                tb.l_2.f(scope2, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                Object errorMapper = scope2.a(tb.E_2.a.b(NetworkErrorMapper.class), null, null);
                return new DefaultLanguageSource((ErrorMapper) errorMapper);
            case 2:
                Qd.a_2 scope3 = (Qd.a_2) receiver;
                tb.l_2.f(scope3, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                // The value from d_2.e for this scope is cast to BaseApplication. If it is any
                // other Application class, this throws ClassCastException.
                return (BaseApplication) d_2.e(scope3);
            default:
                Qd.a_2 scope4 = (Qd.a_2) receiver;
                tb.l_2.f(scope4, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                // SelectorModel and the Application are fetched before Firestore, so a failed
                // lookup stops here without creating a Firestore instance.
                Object selectorModel = scope4.a(tb.E_2.a.b(SelectorModel.class), null, null);
                Application application = d_2.e(scope4);
                // The component can be null. In that case nothing more is resolved and the
                // NullPointerException below is thrown.
                a_2 firestoreComponent = e_2.c().b(a_2.class);
                if (firestoreComponent != null) {
                    FirebaseFirestore firebaseFirestore;
                    // The default Firestore instance is created once and cached by the component.
                    synchronized (firestoreComponent) {
                        firebaseFirestore = (FirebaseFirestore) firestoreComponent.a.get("(default)");
                        if (firebaseFirestore == null) {
                            firebaseFirestore = FirebaseFirestore.a(firestoreComponent.c, firestoreComponent.b, firestoreComponent.d, firestoreComponent.e);
                            firestoreComponent.a.put("(default)", firebaseFirestore);
                        }
                    }
                    Object applicationStorage = scope4.a(tb.E_2.a.b(ApplicationStorageImpl.class), null, null);
                    Object configStore = scope4.a(tb.E_2.a.b(ConfigStore.class), null, null);
                    return new RemoteConfigRepositoryImpl(application, (ConfigStore) configStore, (SelectorModel) selectorModel, firebaseFirestore, (ApplicationStorageImpl) applicationStorage);
                }
                // Reached only when the component is absent. No repository is built.
                throw new NullPointerException("Firestore component is not present.");
        }
    }
}
