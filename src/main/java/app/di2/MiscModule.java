package app.di2;

import app.menu2.MenuProvider;
import app.menu3.MenuSettings;

// Module body declaring the menu singletons.
public final class MiscModule implements sb.l_2 {
    /**
     * Same pattern as AppModule2. MenuProvider comes from CoreServiceFactory kind 0 and
     * MenuSettings from FirebaseFactory kind 0. Each number must match the case wanted in that
     * class.
     */
    @Override
    public final Object invoke(Object receiver) {
        Md.a_2 serviceRegistry = (Md.a_2) receiver;
        tb.l_2.f(serviceRegistry, "$this$module");
        CoreServiceFactory coreServiceFactory = new CoreServiceFactory(0);
        Jd.c_2 definitionKind = Jd.c_2.Singleton;
        tb.F_2 reflection = tb.E_2.a;
        Ab.c_2 kClass = reflection.b(MenuProvider.class);
        Od.b_2 qualifier = Pd.b_2.c;
        Jd.b_2 beanDefinition = new Jd.b_2<>(qualifier, kClass, coreServiceFactory, definitionKind);
        Kd.e_2 instanceFactory = B1.d_2.e(beanDefinition, serviceRegistry);
        // The flag is read once and applies to both definitions.
        boolean createdAtStart = serviceRegistry.a;
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory);
        }
        FirebaseFactory firebaseFactory = new FirebaseFactory(0);
        Jd.b_2 beanDefinition2 = new Jd.b_2<>(qualifier, reflection.b(MenuSettings.class), firebaseFactory, definitionKind);
        Kd.e_2 instanceFactory2 = B1.d_2.e(beanDefinition2, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory2);
        }
        return eb.B_2.a;
    }
}
