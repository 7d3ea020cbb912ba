package app.di2;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.main.ActivityTracker;
import app.menu3.MenuSettings;
import app.menu4.MenuBundle;
import app.nav.spec.DeepLinkParser;
import app.repository.impl.LiveSportsRepositoryImpl;
import app.settings2.ConfigHolder;
import app.storage.StorageRegistry;
import app.ui.selectorModel.SelectorModel;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.ActivityProvider;

// Definition bodies selected by kind; the last kind looks up a nullable serializer for a class and its type arguments.
public final class ViewModelFactory2 implements sb.p_2 {
    public final int kind;

    public ViewModelFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Only the default case assigns this variable. The other cases return directly.
        Object result;
        switch (this.kind) {
            case 0:
                Qd.a_2 scope = (Qd.a_2) receiver;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                Object deepLinkParser = scope.a(tb.E_2.a.b(DeepLinkParser.class), null, null);
                Object configHolder = scope.a(tb.E_2.a.b(ConfigHolder.class), null, null);
                Object settingsRepository = scope.a(tb.E_2.a.b(ConfigStore.class), null, null);
                // The ConfigStore entry is cast to SettingsRepository, so it must implement that
                // type.
                return new StorageRegistry((DeepLinkParser) deepLinkParser, (ConfigHolder) configHolder, (SettingsRepository) settingsRepository);
            case 1:
                Qd.a_2 scope2 = (Qd.a_2) receiver;
                tb.l_2.f(scope2, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                Object menuSettings = scope2.a(tb.E_2.a.b(MenuSettings.class), null, null);
                Object storageRegistry = scope2.a(tb.E_2.a.b(StorageRegistry.class), null, null);
                Object acCheckParamsFactory = scope2.a(tb.E_2.a.b(AcCheckParamsFactory.class), null, null);
                // The constructor takes StorageRegistry first even though MenuSettings is resolved
                // first. Only the argument positions matter.
                return new MenuBundle((StorageRegistry) storageRegistry, (MenuSettings) menuSettings, (AcCheckParamsFactory) acCheckParamsFactory);
            case 2:
                Qd.a_2 scope3 = (Qd.a_2) receiver;
                tb.l_2.f(scope3, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                // This returns the ActivityTracker entry cast to ActivityProvider, not a new
                // object.
                return (ActivityProvider) scope3.a(tb.E_2.a.b(ActivityTracker.class), null, null);
            case 3:
                Qd.a_2 scope4 = (Qd.a_2) receiver;
                tb.l_2.f(scope4, "$this$single");
                tb.l_2.f((Nd.a_2) parameters, "it");
                Object selectorModel = scope4.a(tb.E_2.a.b(SelectorModel.class), null, null);
                // ConfigStore again stands in as the SettingsRepository.
                Object liveSettingsRepository = scope4.a(tb.E_2.a.b(ConfigStore.class), null, null);
                return new LiveSportsRepositoryImpl((SelectorModel) selectorModel, (SettingsRepository) liveSettingsRepository);
            default:
                Ab.c_2 clazz = (Ab.c_2) receiver;
                List list = (List) parameters;
                tb.l_2.f(clazz, "clazz");
                tb.l_2.f(list, "types");
                ArrayList typeSerializers = Ac.t_2.k(md.b_2.a, list, true);
                tb.l_2.c(typeSerializers);
                fd.b_2 serializer = Ac.t_2.g(clazz, typeSerializers, new fd.l_2(0, list));
                // When no serializer is found, this kind returns null instead of throwing. A found
                // serializer is passed through gd.a_2.a before it is returned.
                if (serializer != null) {
                    result = gd.a_2.a(serializer);
                } else {
                    result = null;
                }
                return result;
        }
    }
}
