package app.di2;

import java.util.ArrayList;
import java.util.List;

import Ed.d_2;
import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.config2.AppStartup;
import app.main.ActivityTracker;
import app.mapper.Mapper;
import app.mapper2.NoOpMarker;
import app.repository.impl.MatchRepositoryScope;
import app.search.SearchHistory;
import app.settings2.SplashScreensStorage;
import app.storage.EmptyStorageImpl;
import app.ui.selectorModel.SelectorModel;

// Definition bodies selected by kind; the last kind looks up a serializer for a class and its type arguments.
public final class ComponentFactory implements sb.p_2 {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0:
                Qd.a_2 scope = (Qd.a_2) receiver;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                // AppStartup takes the value from d_2.e for this scope directly, with no cast.
                return new AppStartup(d_2.e(scope));
            case 1:
                Qd.a_2 scope2 = (Qd.a_2) receiver;
                tb.l_2.f(scope2, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                return new SearchHistory();
            case 2:
                Qd.a_2 scope3 = (Qd.a_2) receiver;
                tb.l_2.f(scope3, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                return new ActivityTracker();
            case 3:
                Qd.a_2 scope4 = (Qd.a_2) receiver;
                tb.l_2.f(scope4, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                Object selectorModel = scope4.a(tb.E_2.a.b(SelectorModel.class), null, null);
                Object mapper = scope4.a(tb.E_2.a.b(NoOpMarker.class), null, null);
                // The ConfigStore entry is cast to SettingsRepository, and the EmptyStorageImpl
                // entry on the next line to SplashScreensStorage. Each registered object must
                // implement the target type, or ClassCastException is thrown.
                Object settingsRepository = scope4.a(tb.E_2.a.b(ConfigStore.class), null, null);
                Object splashScreensStorage = scope4.a(tb.E_2.a.b(EmptyStorageImpl.class), null, null);
                return new MatchRepositoryScope((SelectorModel) selectorModel, (Mapper) mapper, (SettingsRepository) settingsRepository, (SplashScreensStorage) splashScreensStorage);
            default:
                // Unlike the other kinds, the receiver here is a class and the parameters are its
                // list of type arguments.
                Ab.c_2 clazz = (Ab.c_2) receiver;
                List list = (List) parameters;
                tb.l_2.f(clazz, "clazz");
                tb.l_2.f(list, "types");
                ArrayList typeSerializers = Ac.t_2.k(md.b_2.a, list, true);
                // The serializers for the type arguments are checked before being passed on.
                tb.l_2.c(typeSerializers);
                // The lookup result is returned as is, without the null branch that
                // ViewModelFactory2 has.
                return Ac.t_2.g(clazz, typeSerializers, new fd.k_2(0, list));
        }
    }
}
