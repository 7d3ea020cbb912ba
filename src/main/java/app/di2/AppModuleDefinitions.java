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

/**
 * Module body that registers GenericErrorMapper, NetworkErrorMapper and ApiErrorMapper as
 * singletons under the same root qualifier.
 */
public final class AppModuleDefinitions implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Md.a_2 module = (Md.a_2) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each singleton is registered, and queued for eager creation when the module asks for it
        CreatorLambda creatorLambda = new CreatorLambda(1);
        Kind kind = Kind.Singleton;
        KClass genericErrorMapperClass = Reflection.getOrCreateKotlinClass(GenericErrorMapper.class);
        Od.b_2 rootQualifier = Pd.b_2.c;
        Kd.e_2 genericErrorMapperFactory = B1.d_2.e(new Jd.b_2<>(rootQualifier, genericErrorMapperClass, creatorLambda, kind), module);
        // Read once, so all three registrations follow the same eager-creation setting, queued in
        // registration order.
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            module.c.add(genericErrorMapperFactory);
        }
        // The id passed selects the branch that builds the object. Id 0 here builds
        // NetworkErrorMapper, so the id and the registered class must change together.
        ServiceDefinitions2 serviceDefinitions2 = new ServiceDefinitions2(0);
        KClass networkErrorMapperClass = Reflection.getOrCreateKotlinClass(NetworkErrorMapper.class);
        Kd.e_2 networkErrorMapperFactory = B1.d_2.e(new Jd.b_2<>(rootQualifier, networkErrorMapperClass, serviceDefinitions2, kind), module);
        if (createdAtStart) {
            module.c.add(networkErrorMapperFactory);
        }
        // Id 0 of PreferenceDefinitions2 builds ApiErrorMapper, matching the class registered
        // below.
        PreferenceDefinitions2 preferenceDefinitions2 = new PreferenceDefinitions2(0);
        KClass apiErrorMapperClass = Reflection.getOrCreateKotlinClass(ApiErrorMapper.class);
        Kd.e_2 apiErrorMapperFactory = B1.d_2.e(new Jd.b_2<>(rootQualifier, apiErrorMapperClass, preferenceDefinitions2, kind), module);
        if (createdAtStart) {
            module.c.add(apiErrorMapperFactory);
        }
        return Unit.INSTANCE;
    }
}
