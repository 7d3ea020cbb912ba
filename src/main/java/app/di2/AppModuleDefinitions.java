/*
 * Registers three root-scope singleton definitions in a Koin module: GenericErrorMapper,
 * NetworkErrorMapper and ApiErrorMapper, each paired with a creator object. invoke receives the
 * Module as its argument and builds one BeanDefinition per type. It hands each definition to
 * DefinitionRegistry.register, and when the module is marked created-at-start it adds the returned
 * factory to the module's eager instances. The NetworkErrorMapper creator (ServiceDefinitions2
 * with classId 0) looks up GenericErrorMapper only when its body runs, so that dependency is
 * resolved at creation, not at registration.
 */
package app.di2;

import app.definitions.CreatorLambda;
import app.error3.ApiErrorMapper;
import app.error3.GenericErrorMapper;
import app.error3.NetworkErrorMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.Kind;
import app.registry.DefinitionRegistry;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AppModuleDefinitions implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each singleton is registered, and queued for eager creation when the module asks for it
        CreatorLambda creatorLambda = new CreatorLambda(1);
        Kind kind = Kind.Singleton;
        KClass genericErrorMapperClass = Reflection.getOrCreateKotlinClass(GenericErrorMapper.class);
        // All three definitions share this root scope qualifier, a null named qualifier and an
        // empty list of secondary types. Lookups by their own class with no qualifier, as in
        // scope.get(NetworkErrorMapper.class, null, null), therefore match them.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory genericErrorMapperFactory = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, genericErrorMapperClass, null, creatorLambda, kind, CollectionsKt.emptyList()), module);
        // The flag is read once and applied to all three factories, so either every one of them is
        // queued for eager creation or none is.
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(genericErrorMapperFactory);
        }
        ServiceDefinitions2 serviceDefinitions2 = new ServiceDefinitions2(0);
        KClass networkErrorMapperClass = Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class);
        SingleInstanceFactory networkErrorMapperFactory = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, networkErrorMapperClass, null, serviceDefinitions2, kind, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(networkErrorMapperFactory);
        }
        PreferenceDefinitions2 preferenceDefinitions2 = new PreferenceDefinitions2(0);
        KClass apiErrorMapperClass = Reflection.getOrCreateKotlinClass(ApiErrorMapper.class);
        SingleInstanceFactory apiErrorMapperFactory = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, apiErrorMapperClass, null, preferenceDefinitions2, kind, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(apiErrorMapperFactory);
        }
        return Unit.INSTANCE;
    }
}
