/*
 * Defines DeepLinkParser and StorageRegistry as root-scope singletons and exposes the built Module
 * as a static field, so the declaration runs when the class is loaded. StorageRegistry's body
 * resolves DeepLinkParser, which ties the two definitions together.
 */
package app.di2;

import app.nav.spec.DeepLinkParser;
import app.storage.StorageRegistry;
import app.registry.DefinitionRegistry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

// Module body declaring the deep link parser and storage registry singletons.
public final class RepositoryModule implements Function1 {
    /**
     * module(false, ...) creates the Module with createdAtStart false and runs invoke on it at
     * once. The eager branches below therefore add nothing for this field, and both objects are
     * built on first lookup.
     */
    public static final Module module = ModuleDSLKt.module(false, new RepositoryModule());
    @Override
    public final Object invoke(Object receiver) {
        Module serviceRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(serviceRegistry, "$this$module");
        // ComponentFactory kind 0 builds AppStartup, so lookups of DeepLinkParser receive that
        // object.
        ComponentFactory componentFactory = new ComponentFactory(0);
        Kind definitionKind = Kind.Singleton;
        KClass kClass = Reflection.getOrCreateKotlinClass(DeepLinkParser.class);
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, kClass, null, componentFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = DefinitionRegistry.register(beanDefinition, serviceRegistry);
        boolean createdAtStart = serviceRegistry.get_createdAtStart();
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory);
        }
        // ViewModelFactory2 kind 0 also resolves ConfigHolder and ConfigStore, which among these
        // modules only AppModule2 registers. If no loaded module provides them, the first lookup
        // of StorageRegistry fails.
        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(0);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StorageRegistry.class), null, viewModelFactory2, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory2 = DefinitionRegistry.register(beanDefinition2, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory2);
        }
        return Unit.INSTANCE;
    }
}
