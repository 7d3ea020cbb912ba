/*
 * Adds two root-scope singletons, MenuSettings and MenuProvider, to the Module it receives. Each
 * is registered through DefinitionRegistry and queued for eager creation when that module is
 * createdAtStart.
 */
package app.di2;

import app.menu2.MenuProvider;
import app.menu3.MenuSettings;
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
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

// Module body declaring the menu singletons.
public final class MiscModule implements Function1 {
    /**
     * Same pattern as AppModule2. MenuSettings comes from CoreServiceFactory kind 0 and
     * MenuProvider from FirebaseFactory kind 0. Each number must match the case wanted in that
     * class.
     */
    @Override
    public final Object invoke(Object receiver) {
        // A receiver of the wrong type throws ClassCastException here; a null one is rejected by
        // the next check.
        Module serviceRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(serviceRegistry, "$this$module");
        CoreServiceFactory coreServiceFactory = new CoreServiceFactory(0);
        Kind definitionKind = Kind.Singleton;
        KClass kClass = Reflection.getOrCreateKotlinClass(MenuSettings.class);
        // Both definitions share this root scope qualifier and Kind.Singleton, so each type
        // resolves to one instance for the whole root scope.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, kClass, null, coreServiceFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = DefinitionRegistry.register(beanDefinition, serviceRegistry);
        // Read once and reused for the second definition, so both are queued or neither is.
        boolean createdAtStart = serviceRegistry.get_createdAtStart();
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory);
        }
        FirebaseFactory firebaseFactory = new FirebaseFactory(0);
        // No secondary types are given, so only a lookup for MenuProvider itself finds this
        // definition. ViewModelFactory2 kind 1 asks for exactly that class.
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MenuProvider.class), null, firebaseFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory2 = DefinitionRegistry.register(beanDefinition2, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory2);
        }
        // Returned only to satisfy Function1.
        return Unit.INSTANCE;
    }
}
