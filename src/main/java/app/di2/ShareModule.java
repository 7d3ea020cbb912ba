package app.di2;

import com.work.app.model.ShareTechInfoExecutor;
import app.main.MainResolverSourceLive;
import Ab.KClass;
import Jd.BeanDefinition;
import Jd.Kind;
import Kd.SingleInstanceFactory;
import Md.Module;
import eb.Unit;
import sb.Function1;
import tb.Intrinsics;
import tb.Reflection;
import tb.ReflectionFactory;

/**
 * Registers two singleton bindings, MainResolverSourceLive and ShareTechInfoExecutor, under the
 * shared rootQualifier. Both follow one createdAtStart value read from the module.
 */
public final class ShareModule implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Module registry = (Module) obj;
        Intrinsics.f(registry, "$this$module");
        DatabaseDefinitions serviceFactory = new DatabaseDefinitions(2);
        Kind singleton = Kind.Singleton;
        ReflectionFactory reflection = Reflection.a;
        KClass resolverSourceType = reflection.b(MainResolverSourceLive.class);
        Od.b_2 rootQualifier = Pd.b_2.c;
        SingleInstanceFactory bean1 = B1.d_2.e(new BeanDefinition<>(rootQualifier, resolverSourceType, serviceFactory, singleton), registry);
        // Read after bean1 is built but before its add, so both bindings use the same value.
        boolean createdAtStart = registry.a;
        if (createdAtStart) {
            registry.c.add(bean1);
        }
        ExecutorDefinitions serviceFactory2 = new ExecutorDefinitions(2);
        KClass executorType = reflection.b(ShareTechInfoExecutor.class);
        SingleInstanceFactory bean2 = B1.d_2.e(new BeanDefinition<>(rootQualifier, executorType, serviceFactory2, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean2);
        }
        return Unit.a;
    }
}
