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
import app.providers.ContextWrapperDefinitions;
import app.holders.RepositoryHolderDefinitions;
import app.services.ServiceFactory;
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
 * Module body for the core app services. invoke receives the Module being built, adds its bindings
 * to it in place, and always returns Unit.a. All twenty-three bindings here are singleton-kind and
 * share one qualifier, so each is told apart only by the KClass it is registered under.
 */
public final class CoreModule implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Module. Any other object fails this cast with ClassCastException
        // before a single binding is added.
        Module registry = (Module) obj;
        Intrinsics.f(registry, "$this$module");
        DaoDefinitions serviceFactory = new DaoDefinitions(2);
        // This body registers no factory-kind bindings, unlike DataModule. The createdAtStart
        // checks below therefore cover every binding in it.
        Kind singleton = Kind.Singleton;
        ReflectionFactory reflection = Reflection.a;
        KClass resolverType = reflection.b(BetRadarUrlResolver.class);
        // The same rootQualifier object is passed to every BeanDefinition in this body. Two
        // bindings for one type here would carry identical qualifier and type.
        Od.b_2 rootQualifier = Pd.b_2.c;
        SingleInstanceFactory bean1 = B1.d_2.e(new BeanDefinition<>(rootQualifier, resolverType, serviceFactory, singleton), registry);
        // Read once, after the first bean is built and before its add. Every binding below follows
        // this one value, even if the module is changed while this body runs.
        boolean createdAtStart = registry.a;
        // Singletons are also kept for eager creation when the module is created at start.
        if (createdAtStart) {
            registry.c.add(bean1);
        }
        NetworkClientDefinitions serviceFactory2 = new NetworkClientDefinitions(1);
        KClass networkClientType = reflection.b(NetworkClient.class);
        SingleInstanceFactory bean2 = B1.d_2.e(new BeanDefinition<>(rootQualifier, networkClientType, serviceFactory2, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean2);
        }
        StoriesCacheDefinitions serviceFactory3 = new StoriesCacheDefinitions(1);
        KClass storiesCacheType = reflection.b(StoriesVideoCache.class);
        SingleInstanceFactory bean3 = B1.d_2.e(new BeanDefinition<>(rootQualifier, storiesCacheType, serviceFactory3, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean3);
        }
        AcCheckDefinitions serviceFactory4 = new AcCheckDefinitions(1);
        KClass acCheckType = reflection.b(AcCheckParamsFactory.class);
        SingleInstanceFactory bean4 = B1.d_2.e(new BeanDefinition<>(rootQualifier, acCheckType, serviceFactory4, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean4);
        }
        StateHolderDefinitions serviceFactory5 = new StateHolderDefinitions(2);
        KClass stateHolderType = reflection.b(BooleanStateHolder.class);
        SingleInstanceFactory bean5 = B1.d_2.e(new BeanDefinition<>(rootQualifier, stateHolderType, serviceFactory5, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean5);
        }
        ApplicationDefinitions serviceFactory6 = new ApplicationDefinitions(2);
        KClass applicationType = reflection.b(BaseApplication.class);
        SingleInstanceFactory bean6 = B1.d_2.e(new BeanDefinition<>(rootQualifier, applicationType, serviceFactory6, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean6);
        }
        ActivityTrackerDefinitions serviceFactory7 = new ActivityTrackerDefinitions(2);
        KClass activityTrackerType = reflection.b(ActivityTracker.class);
        SingleInstanceFactory bean7 = B1.d_2.e(new BeanDefinition<>(rootQualifier, activityTrackerType, serviceFactory7, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean7);
        }
        ActivityProviderDefinitions serviceFactory8 = new ActivityProviderDefinitions(2);
        KClass activityProviderType = reflection.b(ActivityProvider.class);
        SingleInstanceFactory bean8 = B1.d_2.e(new BeanDefinition<>(rootQualifier, activityProviderType, serviceFactory8, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean8);
        }
        CoreDefinitions serviceFactory9 = new CoreDefinitions(2);
        KClass contextProviderType = reflection.b(ContextProvider.class);
        SingleInstanceFactory bean9 = B1.d_2.e(new BeanDefinition<>(rootQualifier, contextProviderType, serviceFactory9, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean9);
        }
        // The same definitions class is used in DataModule with 2 for LiveMatchesRepositoryImpl,
        // and as factory-kind there. The number, not the class, is what is paired with the type.
        ContextWrapperDefinitions serviceFactory10 = new ContextWrapperDefinitions(1);
        KClass contextWrapperType = reflection.b(ContextWrapperProvider.class);
        SingleInstanceFactory bean10 = B1.d_2.e(new BeanDefinition<>(rootQualifier, contextWrapperType, serviceFactory10, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean10);
        }
        SettingsRefresherDefinitions serviceFactory11 = new SettingsRefresherDefinitions(2);
        KClass settingsRefresherType = reflection.b(RemoteSettingsRefresher.class);
        SingleInstanceFactory bean11 = B1.d_2.e(new BeanDefinition<>(rootQualifier, settingsRefresherType, serviceFactory11, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean11);
        }
        RepositoryHolderDefinitions serviceFactory12 = new RepositoryHolderDefinitions(3);
        KClass repositoryHolderType = reflection.b(RepositoryHolder.class);
        SingleInstanceFactory bean12 = B1.d_2.e(new BeanDefinition<>(rootQualifier, repositoryHolderType, serviceFactory12, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean12);
        }
        LogScopeDefinitions serviceFactory13 = new LogScopeDefinitions(2);
        KClass logScopeType = reflection.b(GlobalLogScope.class);
        SingleInstanceFactory bean13 = B1.d_2.e(new BeanDefinition<>(rootQualifier, logScopeType, serviceFactory13, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean13);
        }
        SizeProviderDefinitions serviceFactory14 = new SizeProviderDefinitions(2);
        KClass sizeProviderType = reflection.b(SizeProvider.class);
        SingleInstanceFactory bean14 = B1.d_2.e(new BeanDefinition<>(rootQualifier, sizeProviderType, serviceFactory14, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean14);
        }
        PlaceholderDefinitions serviceFactory15 = new PlaceholderDefinitions(1);
        KClass placeholderType = reflection.b(PlaceholderFactory.class);
        SingleInstanceFactory bean15 = B1.d_2.e(new BeanDefinition<>(rootQualifier, placeholderType, serviceFactory15, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean15);
        }
        SportsSorterDefinitions serviceFactory16 = new SportsSorterDefinitions(1);
        KClass sportsSorterType = reflection.b(SportsSorter.class);
        SingleInstanceFactory bean16 = B1.d_2.e(new BeanDefinition<>(rootQualifier, sportsSorterType, serviceFactory16, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean16);
        }
        ServiceFactory serviceFactory17 = new ServiceFactory(2);
        KClass dispatcherType = reflection.b(NavCommandDispatcher.class);
        SingleInstanceFactory beanDefinition = B1.d_2.e(new BeanDefinition<>(rootQualifier, dispatcherType, serviceFactory17, singleton), registry);
        if (createdAtStart) {
            registry.c.add(beanDefinition);
        }
        NavSinkDefinitions f2 = new NavSinkDefinitions(1);
        KClass commandSinkType = reflection.b(NavCommandSink.class);
        SingleInstanceFactory beanDefinition2 = B1.d_2.e(new BeanDefinition<>(rootQualifier, commandSinkType, f2, singleton), registry);
        if (createdAtStart) {
            registry.c.add(beanDefinition2);
        }
        NavListenerDefinitions g2 = new NavListenerDefinitions(1);
        KClass navigationListenerType = reflection.b(AppNavigationListener.class);
        SingleInstanceFactory bean17 = B1.d_2.e(new BeanDefinition<>(rootQualifier, navigationListenerType, g2, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean17);
        }
        NavigationHolderDefinitions serviceFactory18 = new NavigationHolderDefinitions(1);
        KClass navigationHolderType = reflection.b(NavigationHolder.class);
        SingleInstanceFactory bean18 = B1.d_2.e(new BeanDefinition<>(rootQualifier, navigationHolderType, serviceFactory18, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean18);
        }
        ViewModelDefinition serviceFactory19 = new ViewModelDefinition(2);
        KClass deviceUuidType = reflection.b(DeviceUUIDHolder.class);
        SingleInstanceFactory bean19 = B1.d_2.e(new BeanDefinition<>(rootQualifier, deviceUuidType, serviceFactory19, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean19);
        }
        SingleDefinition serviceFactory20 = new SingleDefinition(2);
        KClass linkifyType = reflection.b(CustomLinkify.class);
        SingleInstanceFactory bean20 = B1.d_2.e(new BeanDefinition<>(rootQualifier, linkifyType, serviceFactory20, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean20);
        }
        // SingletonFactory kind 0 is the StringTransformer branch. It resolves through the
        // CacheStore binding registered just below. That lookup happens inside
        // SingletonFactory.invoke, which this body never calls, so registering CacheStore
        // afterwards does not matter here.
        SingletonFactory serviceFactory21 = new SingletonFactory(0);
        KClass transformerType = reflection.b(StringTransformer.class);
        SingleInstanceFactory bean21 = B1.d_2.e(new BeanDefinition<>(rootQualifier, transformerType, serviceFactory21, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean21);
        }
        CacheStoreDefinitions serviceFactory22 = new CacheStoreDefinitions(1);
        KClass cacheStoreType = reflection.b(CacheStore.class);
        SingleInstanceFactory bean22 = B1.d_2.e(new BeanDefinition<>(rootQualifier, cacheStoreType, serviceFactory22, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean22);
        }
        LiveMatchesLoaderDefinitions serviceFactory23 = new LiveMatchesLoaderDefinitions(1);
        KClass liveMatchesLoaderType = reflection.b(LiveMatchesLoader.class);
        SingleInstanceFactory bean23 = B1.d_2.e(new BeanDefinition<>(rootQualifier, liveMatchesLoaderType, serviceFactory23, singleton), registry);
        if (createdAtStart) {
            registry.c.add(bean23);
        }
        // Unit.a is the only result. Callers see the bindings through the Module they passed in,
        // not through the return value.
        return Unit.a;
    }
}
