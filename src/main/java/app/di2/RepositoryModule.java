package app.di2;

import app.nav.spec.DeepLinkParser;
import app.storage.StorageRegistry;

// Module body declaring the deep link parser and storage registry singletons.
public final class RepositoryModule implements sb.l_2 {
    /**
     * DeepLinkParser comes from ComponentFactory kind 0 and StorageRegistry from ViewModelFactory2
     * kind 0. The StorageRegistry body resolves DeepLinkParser, so both classes are declared in
     * this one module.
     */
    @Override
    public final Object invoke(Object receiver) {
        Md.a_2 serviceRegistry = (Md.a_2) receiver;
        tb.l_2.f(serviceRegistry, "$this$module");
        ComponentFactory componentFactory = new ComponentFactory(0);
        Jd.c_2 definitionKind = Jd.c_2.Singleton;
        tb.F_2 reflection = tb.E_2.a;
        Ab.c_2 kClass = reflection.b(DeepLinkParser.class);
        Od.b_2 qualifier = Pd.b_2.c;
        Jd.b_2 beanDefinition = new Jd.b_2<>(qualifier, kClass, componentFactory, definitionKind);
        Kd.e_2 instanceFactory = B1.d_2.e(beanDefinition, serviceRegistry);
        // The flag is read once and applies to both definitions.
        boolean createdAtStart = serviceRegistry.a;
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory);
        }
        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(0);
        Jd.b_2 beanDefinition2 = new Jd.b_2<>(qualifier, reflection.b(StorageRegistry.class), viewModelFactory2, definitionKind);
        Kd.e_2 instanceFactory2 = B1.d_2.e(beanDefinition2, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory2);
        }
        return eb.B_2.a;
    }
}
