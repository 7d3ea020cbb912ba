package app.coroutines;

import Nc.v_2;
import app.di3.AppComponent;
import app.filter2.UserSession;
import app.ui.main.MainViewModel;
import app.menu4.MenuBundle;
import app.main.NavCommandDispatcher;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.ReflectionDescriptorVisitor;
import app.repository.impl.TechInfoRepositoryImpl;
import app.ui.selectorModel.SelectorModel;
import app.settings2.CommonStorage;
import app.storage.InstallIdProvider;
import app.storage.LanguageStore;

/**
 * Two-argument function chosen by kind. 0 is a fold step, 1 builds MainViewModel, and 2 to 4
 * produce single instances from the scope.
 */
public final class ServiceFactory implements sb.p_2 {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                ib.f_2 acc = (ib.f_2) obj;
                ib.f_2.a_2 element = (ib.f_2.a_2) obj2;
                // Unlike ContextMerger, every v_2 element goes through Y() with no lookup in
                // another context.
                return !(element instanceof v_2)
                        ? acc.G(element)
                        : acc.G(((v_2) element).Y());
            }
            case 1: {
                Qd.a_2 scope = (Qd.a_2) obj;
                Nd.a_2 parameters = (Nd.a_2) obj2;
                tb.l_2.f(scope, "$this$viewModel");
                tb.l_2.f(parameters, "it");
                tb.F_2 reflection = tb.E_2.a;
                UserSession userSession = (UserSession) scope.a(reflection.b(UserSession.class), null, null);
                IdsRepositoryImpl idsRepository = (IdsRepositoryImpl) scope.a(reflection.b(IdsRepositoryImpl.class), null, null);
                LanguageStore languageStore = (LanguageStore) scope.a(reflection.b(LanguageStore.class), null, null);
                TechInfoRepositoryImpl techInfoRepository = (TechInfoRepositoryImpl) scope.a(reflection.b(TechInfoRepositoryImpl.class), null, null);
                MenuBundle menuBundle = (MenuBundle) scope.a(reflection.b(MenuBundle.class), null, null);
                // Resolution order differs from constructor order: idsRepository is passed before
                // userSession.
                return new MainViewModel(idsRepository, userSession, languageStore, techInfoRepository, menuBundle);
            }
            case 2: {
                Qd.a_2 scope = (Qd.a_2) obj;
                Nd.a_2 parameters = (Nd.a_2) obj2;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f(parameters, "it");
                return new NavCommandDispatcher();
            }
            case 3: {
                Qd.a_2 scope = (Qd.a_2) obj;
                Nd.a_2 parameters = (Nd.a_2) obj2;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f(parameters, "it");
                return new ReflectionDescriptorVisitor(
                        (SelectorModel) scope.a(tb.E_2.a.b(AppComponent.class), null, null));
            }
            default: {
                Qd.a_2 scope = (Qd.a_2) obj;
                Nd.a_2 parameters = (Nd.a_2) obj2;
                tb.l_2.f(scope, "$this$single");
                tb.l_2.f(parameters, "it");
                // Returns the scope's InstallIdProvider binding cast to CommonStorage; nothing new
                // is created here.
                return (CommonStorage) scope.a(tb.E_2.a.b(InstallIdProvider.class), null, null);
            }
        }
    }
}
