/*
 * Sets up the HTTP client and the dependency container, with switch_field choosing the job. Kind 0
 * fills Ktor request defaults: a base URL taken from a system property with a built-in fallback,
 * JSON as the Content-Type and Accept, and fixed API-key and language headers. Every other kind
 * registers seven singleton definitions in Koin's root scope on the given Module. Each definition
 * is built, registered, and then added to the module's eager instances when the module asks for
 * creation at start.
 */
package app.network.config;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.URLParserKt;

import api.ApiUrlResolver;
import app.ui.selectorModel.SelectorModel;
import auth.AuthRepository;
import holder.AppRepositoryHolder;
import app.remote.api.RotatorApiProvider;
import app.di2.ChampDefinitions;
import app.di2.MatchesDefinitions;
import app.di2.PreferenceDefinitions;
import app.di2.SplashDefinitions;
import repository.SettingsSource;
import app.di3.AppComponent;
import app.usecase.BettingUseCaseFactory;
import app.usecase.RouteUseCaseFactory;
import app.usecase.SportsUseCaseFactory;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import app.registry.DefinitionRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * The argument type depends on the kind: a DefaultRequestBuilder for 0 and a Module otherwise, and
 * a mismatch fails the cast.
 */
public final class ClientModuleLambda implements Function1 {
    /**
     * 0 selects request defaults; any other value selects module registration.
     */
    public final int switch_field;

    public ClientModuleLambda(int switchKind) {
        this.switch_field = switchKind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj3 = obj;
        Unit unit2 = Unit.INSTANCE;
        switch (this.switch_field) {
            case 0:
                DefaultRequest.DefaultRequestBuilder defaultRequestBuilder = (DefaultRequest.DefaultRequestBuilder) obj3;
                // The property is read on each invocation, so setting it before the client is
                // built changes the base URL; when it is unset, the built-in default is parsed
                // into the builder's URL.
                URLParserKt.takeFrom(defaultRequestBuilder.getUrl(), System.getProperty("telmevo.base_url", "https://api.service.example/v2/"));
                ContentType parse = ContentType.Application.INSTANCE.getJson();
                // Replaces any Content-Type values with the single one above
                HttpMessagePropertiesKt.contentType(defaultRequestBuilder, parse);
                // append adds a value instead of replacing, so an Accept header that is already
                // present stays next to this one.
                defaultRequestBuilder.getHeaders().append("Accept", parse.toString());
                // header appends a fixed value, so every request built from these defaults carries
                // this key and the "ru" language header.
                UtilsKt.header(defaultRequestBuilder, "x-api-key", "YOUR_API_KEY");
                UtilsKt.header(defaultRequestBuilder, "Accept-Language", "ru");
                return unit2;
            default:
                // Registers one singleton definition per type in the root scope
                Module module = (Module) obj3;
                // Each BeanDefinition pairs the root-scope qualifier, the bound class, no named
                // qualifier, a definition callback, the Singleton kind and an empty list of
                // secondary types.
                ChampDefinitions champDefinitions = new ChampDefinitions(1);
                Kind singleton = Kind.Singleton;
                KClass settingsClass = Reflection.getOrCreateKotlinClass(AppComponent.class);
                // Using the root scope qualifier for all seven definitions places them outside any
                // child scope, so one instance of each serves the whole Koin application.
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // The factory returned by DefinitionRegistry.register is the one that may be added
                // to the eager list.
                SingleInstanceFactory settingsFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScope, settingsClass, null, champDefinitions, singleton, CollectionsKt.emptyList()), module);
                // The flag is read once. When set, every factory is also appended to the module's eager
                // instances; when clear, only DefinitionRegistry.register receives it.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(settingsFactory);
                }
                // Binds SelectorModel, with MatchesDefinitions as its callback.
                MatchesDefinitions matchesDefinitions = new MatchesDefinitions(1);
                KClass currentAppClass = Reflection.getOrCreateKotlinClass(SelectorModel.class);
                SingleInstanceFactory currentAppFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScope, currentAppClass, null, matchesDefinitions, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(currentAppFactory);
                }
                // Binds SettingsSource, with PreferenceDefinitions as its callback.
                PreferenceDefinitions preferenceDefinitions = new PreferenceDefinitions(1);
                KClass rotatorClass = Reflection.getOrCreateKotlinClass(SettingsSource.class);
                SingleInstanceFactory rotatorFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScope, rotatorClass, null, preferenceDefinitions, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(rotatorFactory);
                }
                // Binds ApiUrlResolver, with RouteUseCaseFactory as its callback.
                RouteUseCaseFactory routeUseCaseFactory = new RouteUseCaseFactory(2);
                KClass apiUrlClass = Reflection.getOrCreateKotlinClass(ApiUrlResolver.class);
                SingleInstanceFactory apiUrlFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScope, apiUrlClass, null, routeUseCaseFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(apiUrlFactory);
                }
                // Binds AuthRepository, with SportsUseCaseFactory as its callback.
                SportsUseCaseFactory sportsUseCaseFactory = new SportsUseCaseFactory(2);
                KClass authClass = Reflection.getOrCreateKotlinClass(AuthRepository.class);
                SingleInstanceFactory authFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScope, authClass, null, sportsUseCaseFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(authFactory);
                }
                // Binds AppRepositoryHolder, with BettingUseCaseFactory as its callback.
                BettingUseCaseFactory bettingUseCaseFactory = new BettingUseCaseFactory(2);
                KClass authManagerClass = Reflection.getOrCreateKotlinClass(AppRepositoryHolder.class);
                SingleInstanceFactory authManagerFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScope, authManagerClass, null, bettingUseCaseFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(authManagerFactory);
                }
                // Binds RotatorApiProvider, with SplashDefinitions as its callback.
                SplashDefinitions splashDefinitions = new SplashDefinitions(1);
                KClass footerClass = Reflection.getOrCreateKotlinClass(RotatorApiProvider.class);
                SingleInstanceFactory footerFactory = DefinitionRegistry.register(new BeanDefinition<>(rootScope, footerClass, null, splashDefinitions, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(footerFactory);
                }
                // Definitions are registered in code order, and with eager creation on they enter
                // the eager list in that same order.
                return unit2;
        }
    }
}
