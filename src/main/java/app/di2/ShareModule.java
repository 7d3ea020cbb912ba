/*
 * Registers two singleton bindings in the Koin Module passed to invoke: MainResolverSourceLive
 * from DatabaseDefinitions(2) and ShareTechInfoExecutor from ExecutorDefinitions(2). Both go into
 * the root scope with no name qualifier and no secondary types, so each resolves only by its exact
 * class. Each factory returned by DefinitionRegistry.register is added to the eager set when the
 * Module is createdAtStart.
 */
package app.di2;

import com.work.app.model.ShareTechInfoExecutor;
import app.main.MainResolverSourceLive;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.registry.DefinitionRegistry;
import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ShareModule implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-Module argument fails the cast. Null passes it and is rejected by the check that
        // follows.
        Module registry = (Module) obj;
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        DatabaseDefinitions serviceFactory = new DatabaseDefinitions(2);
        Kind singleton = Kind.Singleton;
        KClass resolverSourceType = Reflection.getOrCreateKotlinClass(MainResolverSourceLive.class);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory bean1 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, resolverSourceType, null, serviceFactory, singleton, CollectionsKt.emptyList()), registry);
        // Read once, after the first registration, and reused for the second.
        boolean createdAtStart = registry.get_createdAtStart();
        if (createdAtStart) {
            registry.getEagerInstances().add(bean1);
        }
        ExecutorDefinitions serviceFactory2 = new ExecutorDefinitions(2);
        KClass executorType = Reflection.getOrCreateKotlinClass(ShareTechInfoExecutor.class);
        SingleInstanceFactory bean2 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, executorType, null, serviceFactory2, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean2);
        }
        return Unit.INSTANCE;
    }
}
