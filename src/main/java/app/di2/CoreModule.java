/*
 * Registers core application services in the Koin Module that arrives as the invoke argument. Each
 * binding takes the same three steps. First, a definition object is paired with the KClass it
 * stands for in a singleton-kind BeanDefinition under the root scope qualifier. Next,
 * DefinitionRegistry.register records that definition on the Module and returns a
 * SingleInstanceFactory. Finally, that factory joins the Module's eager instances only when the
 * Module is createdAtStart. Koin runs each definition object when its type is first requested or,
 * for eager entries, during eager creation.
 */
package app.di2;

import com.work.app.BaseApplication;
import com.work.app.model.CustomLinkify;
import com.work.app.model.DeviceUUIDHolder;
import com.work.app.model.RemoteSettingsRefresher;
import com.work.app.other.ActivityProvider;
import com.work.app.other.AcCheckParamsFactory;
import com.work.app.other.AppNavigationListener;
import com.work.app.other.BetRadarUrlResolver;
import com.work.app.other.BooleanStateHolder;
import com.work.app.other.ContextWrapperProvider;
import com.work.app.other.GlobalLogScope;
import com.work.app.other.NavCommandSink;
import com.work.app.other.NetworkClient;
import com.work.app.other.SizeProvider;
import com.work.app.other.StoriesVideoCache;
import com.work.app.other.StringTransformer;
import app.main.ActivityTracker;
import app.main.CacheStore;
import app.main.ContextProvider;
import app.main.NavCommandDispatcher;
import app.main.NavigationHolder;
import app.main.RepositoryHolder;
import app.main.SportsSorter;
import app.main.PlaceholderFactory;
import app.main.LiveMatchesLoader;
import app.nav.actions.SettingsRefresherDefinitions;
import app.di.ViewModelDefinition;
import app.di.SingleDefinition;
import app.holders.RepositoryHolderDefinitions;
import app.coroutines.ServiceFactory;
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

/**
 * Module body for the core app services. invoke receives the Module being built, adds its bindings
 * to it in place, and always returns Unit.INSTANCE. All twenty-three bindings here are singleton-kind and
 * share one qualifier, so each is told apart only by the KClass it is registered under.
 */
public final class CoreModule implements Function1 {
    /**
     * The Module under construction arrives as obj; invoke has no other input and keeps no state
     * between calls.
     */
    @Override
    public final Object invoke(Object obj) {
        // A non-Module argument fails this cast with ClassCastException. A null argument passes
        // the cast and is rejected by the next line's check, whose message names $this$module.
        Module registry = (Module) obj;
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        // Koin calls this definition object with the requesting Scope and a ParametersHolder to
        // create the BetRadarUrlResolver. Because the binding is singleton-kind, the
        // SingleInstanceFactory keeps the first result and returns it on later lookups.
        DaoDefinitions serviceFactory = new DaoDefinitions(2);
        Kind singleton = Kind.Singleton;
        KClass resolverType = Reflection.getOrCreateKotlinClass(BetRadarUrlResolver.class);
        // Every binding here goes into the root scope. The null third BeanDefinition argument
        // leaves the name qualifier unset, and the empty list gives no secondary types. A lookup
        // therefore matches only the exact class given as the primary type, not a supertype or
        // interface of it.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // register is handed both the BeanDefinition and the Module. The SingleInstanceFactory it
        // returns, not the BeanDefinition, is what the eager set receives.
        SingleInstanceFactory bean1 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, resolverType, null, serviceFactory, singleton, CollectionsKt.emptyList()), registry);
        // The flag is read once, after the first registration, and reused for every later binding.
        // It must already be set on the Module before invoke runs, because a change made during
        // invoke would not be seen.
        boolean createdAtStart = registry.get_createdAtStart();
        // Singletons are also kept for eager creation when the module is created at start.
        if (createdAtStart) {
            registry.getEagerInstances().add(bean1);
        }
        // Written in full because the import makes the short name ServiceFactory mean
        // app.coroutines.ServiceFactory, which NavCommandDispatcher uses further down.
        app.di2.ServiceFactory serviceFactory2 = new app.di2.ServiceFactory(1);
        KClass networkClientType = Reflection.getOrCreateKotlinClass(NetworkClient.class);
        SingleInstanceFactory bean2 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, networkClientType, null, serviceFactory2, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean2);
        }
        // BasicProviderFactory is built with 1 here; DataModule builds it with 2 for
        // LiveMatchesDefaults.
        BasicProviderFactory serviceFactory3 = new BasicProviderFactory(1);
        KClass storiesCacheType = Reflection.getOrCreateKotlinClass(StoriesVideoCache.class);
        SingleInstanceFactory bean3 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, storiesCacheType, null, serviceFactory3, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean3);
        }
        AcCheckDefinitions serviceFactory4 = new AcCheckDefinitions(1);
        KClass acCheckType = Reflection.getOrCreateKotlinClass(AcCheckParamsFactory.class);
        SingleInstanceFactory bean4 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, acCheckType, null, serviceFactory4, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean4);
        }
        CoreServiceFactory serviceFactory5 = new CoreServiceFactory(2);
        KClass stateHolderType = Reflection.getOrCreateKotlinClass(BooleanStateHolder.class);
        SingleInstanceFactory bean5 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, stateHolderType, null, serviceFactory5, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean5);
        }
        FirebaseFactory serviceFactory6 = new FirebaseFactory(2);
        KClass applicationType = Reflection.getOrCreateKotlinClass(BaseApplication.class);
        SingleInstanceFactory bean6 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, applicationType, null, serviceFactory6, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean6);
        }
        ComponentFactory serviceFactory7 = new ComponentFactory(2);
        KClass activityTrackerType = Reflection.getOrCreateKotlinClass(ActivityTracker.class);
        SingleInstanceFactory bean7 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, activityTrackerType, null, serviceFactory7, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean7);
        }
        // ViewModelFactory2 is built with 2 here for ActivityProvider; DataModule builds the same
        // class with 3 for LiveSportsRepositoryImpl.
        ViewModelFactory2 serviceFactory8 = new ViewModelFactory2(2);
        KClass activityProviderType = Reflection.getOrCreateKotlinClass(ActivityProvider.class);
        SingleInstanceFactory bean8 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, activityProviderType, null, serviceFactory8, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean8);
        }
        // CoreDefinitions(2) backs two bindings: this one for ContextProvider and the next for
        // ContextWrapperProvider. Each binding gets its own definition object and its own
        // SingleInstanceFactory, so each caches its result separately.
        CoreDefinitions serviceFactory9 = new CoreDefinitions(2);
        KClass contextProviderType = Reflection.getOrCreateKotlinClass(ContextProvider.class);
        SingleInstanceFactory bean9 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, contextProviderType, null, serviceFactory9, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean9);
        }
        // Case 2 builds a ContextProvider, which is a ContextWrapperProvider; this binding holds
        // its own instance.
        CoreDefinitions serviceFactory10 = new CoreDefinitions(2);
        KClass contextWrapperType = Reflection.getOrCreateKotlinClass(ContextWrapperProvider.class);
        SingleInstanceFactory bean10 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, contextWrapperType, null, serviceFactory10, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean10);
        }
        SettingsRefresherDefinitions serviceFactory11 = new SettingsRefresherDefinitions(2);
        KClass settingsRefresherType = Reflection.getOrCreateKotlinClass(RemoteSettingsRefresher.class);
        SingleInstanceFactory bean11 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, settingsRefresherType, null, serviceFactory11, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean11);
        }
        RepositoryHolderDefinitions serviceFactory12 = new RepositoryHolderDefinitions(3);
        KClass repositoryHolderType = Reflection.getOrCreateKotlinClass(RepositoryHolder.class);
        SingleInstanceFactory bean12 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, repositoryHolderType, null, serviceFactory12, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean12);
        }
        ServiceDefinitions2 serviceFactory13 = new ServiceDefinitions2(2);
        KClass logScopeType = Reflection.getOrCreateKotlinClass(GlobalLogScope.class);
        SingleInstanceFactory bean13 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, logScopeType, null, serviceFactory13, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean13);
        }
        PreferenceDefinitions2 serviceFactory14 = new PreferenceDefinitions2(2);
        KClass sizeProviderType = Reflection.getOrCreateKotlinClass(SizeProvider.class);
        SingleInstanceFactory bean14 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, sizeProviderType, null, serviceFactory14, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean14);
        }
        PlaceholderDefinitions serviceFactory15 = new PlaceholderDefinitions(1);
        KClass placeholderType = Reflection.getOrCreateKotlinClass(PlaceholderFactory.class);
        SingleInstanceFactory bean15 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, placeholderType, null, serviceFactory15, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean15);
        }
        ProfileDefinitions serviceFactory16 = new ProfileDefinitions(1);
        KClass sportsSorterType = Reflection.getOrCreateKotlinClass(SportsSorter.class);
        SingleInstanceFactory bean16 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, sportsSorterType, null, serviceFactory16, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean16);
        }
        // This is the imported app.coroutines.ServiceFactory, a different class from the
        // app.di2.ServiceFactory used for NetworkClient.
        ServiceFactory serviceFactory17 = new ServiceFactory(2);
        KClass dispatcherType = Reflection.getOrCreateKotlinClass(NavCommandDispatcher.class);
        SingleInstanceFactory beanDefinition = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, dispatcherType, null, serviceFactory17, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(beanDefinition);
        }
        // MatchDefinitions and ConfigDefinitions are built with 1 here. DataModule builds them
        // with 2, for BrareRexRepositoryImpl and UserSession respectively.
        MatchDefinitions f2 = new MatchDefinitions(1);
        KClass commandSinkType = Reflection.getOrCreateKotlinClass(NavCommandSink.class);
        SingleInstanceFactory beanDefinition2 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, commandSinkType, null, f2, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(beanDefinition2);
        }
        ConfigDefinitions g2 = new ConfigDefinitions(1);
        KClass navigationListenerType = Reflection.getOrCreateKotlinClass(AppNavigationListener.class);
        SingleInstanceFactory bean17 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, navigationListenerType, null, g2, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean17);
        }
        HomeDefinitions serviceFactory18 = new HomeDefinitions(1);
        KClass navigationHolderType = Reflection.getOrCreateKotlinClass(NavigationHolder.class);
        SingleInstanceFactory bean18 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, navigationHolderType, null, serviceFactory18, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean18);
        }
        // Both app.di definition classes are built with 2 here. DataModule builds them with 3,
        // giving ViewModelDefinition to MainMatchesViewModel and SingleDefinition to
        // TimelineRepositoryImpl.
        ViewModelDefinition serviceFactory19 = new ViewModelDefinition(2);
        KClass deviceUuidType = Reflection.getOrCreateKotlinClass(DeviceUUIDHolder.class);
        SingleInstanceFactory bean19 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, deviceUuidType, null, serviceFactory19, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean19);
        }
        SingleDefinition serviceFactory20 = new SingleDefinition(2);
        KClass linkifyType = Reflection.getOrCreateKotlinClass(CustomLinkify.class);
        SingleInstanceFactory bean20 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, linkifyType, null, serviceFactory20, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean20);
        }
        // SingletonFactory case 0 builds nothing new. It asks the scope for the CacheStore
        // registered below and casts it to StringTransformer, so resolving StringTransformer first
        // creates or reuses the CacheStore singleton. The CacheStore binding must stay loaded for
        // this one to resolve, and the cast fails if that instance is not a StringTransformer.
        SingletonFactory serviceFactory21 = new SingletonFactory(0);
        KClass transformerType = Reflection.getOrCreateKotlinClass(StringTransformer.class);
        SingleInstanceFactory bean21 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, transformerType, null, serviceFactory21, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean21);
        }
        // The unqualified ViewModelFactory is app.di2.ViewModelFactory from this package, not the
        // app.coroutines.ViewModelFactory that DataModule names in full.
        ViewModelFactory serviceFactory22 = new ViewModelFactory(1);
        KClass cacheStoreType = Reflection.getOrCreateKotlinClass(CacheStore.class);
        SingleInstanceFactory bean22 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, cacheStoreType, null, serviceFactory22, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean22);
        }
        ProviderFactory serviceFactory23 = new ProviderFactory(1);
        KClass liveMatchesLoaderType = Reflection.getOrCreateKotlinClass(LiveMatchesLoader.class);
        SingleInstanceFactory bean23 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, liveMatchesLoaderType, null, serviceFactory23, singleton, CollectionsKt.emptyList()), registry);
        if (createdAtStart) {
            registry.getEagerInstances().add(bean23);
        }
        // Unit.INSTANCE is the only result. Callers see the bindings through the Module they passed in,
        // not through the return value.
        return Unit.INSTANCE;
    }
}
