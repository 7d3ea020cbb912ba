/*
 * Acts as a Koin module body or as an AnimatedContent transition spec, depending on kind. For kind
 * 0 it registers AuthorizationFlowViewModel as a factory whose instances come from
 * ViewModelDefinition(0), and CountryProvider as a root-scope singleton built by
 * SingleDefinition(0); that view model then receives the same CountryProvider each time it is
 * created.
 */
package app.di;

import app.country.CountryProvider;
import app.registry.DefinitionRegistry;
import app.ui.actions.AuthorizationFlowViewModel;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleDefinition implements Function1 {
    public final int kind;

    public ModuleDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 declares the module's definitions; any other kind builds a ContentTransform for an
        // AnimatedContent receiver.
        switch (this.kind) {
            case 0: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ViewModelDefinition viewModelDefinition = new ViewModelDefinition(0);
                Kind factoryKind = Kind.Factory;
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(AuthorizationFlowViewModel.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // Kind.Factory means Koin runs the definition body on every request, so each
                // lookup yields a new AuthorizationFlowViewModel; the null qualifier and empty
                // list mean it is found only by its own class, with no secondary types.
                BeanDefinition viewModelBean = new BeanDefinition<>(rootQualifier, viewModelClass, null, viewModelDefinition, factoryKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory<>(viewModelBean));
                SingleDefinition singleDefinition = new SingleDefinition(0);
                Kind singletonKind = Kind.Singleton;
                KClass countryProviderClass = Reflection.getOrCreateKotlinClass(CountryProvider.class);
                // CountryProvider is declared by the interface class while SingleDefinition(0)
                // returns a CountryProviderImpl, so lookups must ask for the interface type.
                SingleInstanceFactory singleFactory = DefinitionRegistry.register(
                        new BeanDefinition<>(rootQualifier, countryProviderClass, null, singleDefinition, singletonKind, CollectionsKt.emptyList()), module);
                // Singletons created at start are also kept as eager instances.
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(singleFactory);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 expects an AnimatedContentTransitionScope, so a wrong kind fails at this cast.
                AnimatedContentTransitionScope AnimatedContent = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
                // fadeIn() togetherWith fadeOut(), each with the default spring(stiffness = MediumLow).
                return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1f, 400f, null), 0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1f, 400f, null), 0f));
        }
    }
}
