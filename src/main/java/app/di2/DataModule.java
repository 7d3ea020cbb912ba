/*
 * On its module path, fills a Koin Module with the data-layer repositories, filters and state
 * holders. Two kinds of binding are mixed. Factory-kind entries are wrapped in
 * FactoryInstanceFactory and build a fresh instance on each lookup. Singleton-kind entries go
 * through DefinitionRegistry.register and may join the eager set. All of them share the root scope
 * qualifier, a null name qualifier and an empty secondary-type list. A few classes are registered
 * a second time, and each repeat has the same lookup key as its first binding.
 */
package app.di2;

import app.list.FragmentItem;
import app.filter2.MatchesFilterState;
import app.filter2.MatchesLoader;
import app.filter2.RemoteConfigProvider;
import app.filter2.UserSession;
import app.di.SingleDefinition;
import app.di.ViewModelDefinition;
import app.providers.ContextWrapperDefinitions;
import app.coroutines.ServiceFactory;
import app.usecase.BettingUseCaseFactory;
import app.usecase.RouteUseCaseFactory;
import app.usecase.SportsUseCaseFactory;
import app.mapper2.MainStateMapper;
import app.repository.impl.AllSportsRepositoryImpl;
import app.repository.impl.TalleNixRepositoryImpl;
import app.repository.impl.ChampionshipsRepositoryImpl;
import app.repository.impl.DefaultChampFilterState;
import app.repository.impl.DefaultFilterState;
import app.repository.impl.DefaultMatchesFilter;
import app.repository.impl.IdsRepositoryImpl;
import app.repository.impl.JsCheckerRepositoryImpl;
import app.repository.impl.LanguagesRepositoryImpl;
import app.repository.impl.LineSportsRepositoryImpl;
import app.repository.impl.LiveMatchesDefaults;
import app.repository.impl.LiveMatchesRepositoryImpl;
import app.repository.impl.LiveSportsRepositoryImpl;
import app.repository.impl.LoadingResourceRepository;
import app.repository.impl.MainMatchesViewModel;
import app.repository.impl.MainRepositoryImpl;
import app.repository.impl.MatchRepositoryImpl;
import app.repository.impl.MatchRepositoryScope;
import app.repository.impl.RemoteConfigRepositoryImpl;
import app.repository.impl.RepositoryScope;
import app.repository.impl.ResultsRepositoryImpl;
import app.repository.impl.SearchMatchesRepositoryImpl;
import app.repository.impl.StateFlowHolder;
import app.repository.impl.BrareRexRepositoryImpl;
import app.repository.impl.TechInfoRepositoryImpl;
import app.repository.impl.TimelineRepositoryImpl;
import app.repository.impl.TimestampStateHolder;
import app.repository.impl.TimeTicker;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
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
 * One class with two roles, chosen by kind. 0 fills a Module with the data-layer bindings. Any
 * other value is the PageViewItems default toPosition, false for any FragmentItem. The expected type of p1 therefore depends on
 * kind, and the wrong one fails a cast with ClassCastException.
 */
public final class DataModule implements Function1 {
    /**
     * Fixed at construction. invoke reads it on every call, and only 0 leads to the module path.
     */
    public final int kind;

    public DataModule(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only 0 has its own case. Every other value, negative ones included, takes the default
        // branch.
        switch (kind) {
            case 0:
                {
                    // A non-Module p1 fails this cast with ClassCastException. A null p1 passes
                    // the cast and is stopped by the next check.
                    Module serviceRegistry = (Module) p1;
                    Intrinsics.checkNotNullParameter(serviceRegistry, "$this$module");
                    // The app.usecase factories are all built with 3 in this module:
                    // SportsUseCaseFactory here, BettingUseCaseFactory for JsCheckerRepositoryImpl
                    // and RouteUseCaseFactory for RepositoryScope.
                    SportsUseCaseFactory serviceFactory = new SportsUseCaseFactory(3);
                    // Factory-kind bindings are wrapped in FactoryInstanceFactory and passed
                    // straight to serviceRegistry.indexPrimaryType. They never reach a createdAtStart branch.
                    // This applies to TimestampStateHolder, MatchRepositoryImpl,
                    // TimelineRepositoryImpl, LiveMatchesRepositoryImpl,
                    // TalleNixRepositoryImpl and BrareRexRepositoryImpl.
                    Kind factory = Kind.Factory;
                    KClass timestampType = Reflection.getOrCreateKotlinClass(TimestampStateHolder.class);
                    // Computed once and passed to every BeanDefinition below, so all bindings land
                    // in the root scope. The null third argument leaves each one without a name
                    // qualifier.
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, timestampType, null, serviceFactory, factory, CollectionsKt.emptyList());
                    // indexPrimaryType indexes the factory under its primary type only. With the
                    // empty secondary-type list, a lookup by a supertype of TimestampStateHolder
                    // does not find it.
                    serviceRegistry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
                    MatchDefinitions2 serviceFactory2 = new MatchDefinitions2(2);
                    KClass matchRepositoryType = Reflection.getOrCreateKotlinClass(MatchRepositoryImpl.class);
                    BeanDefinition bean1 = new BeanDefinition<>(rootQualifier, matchRepositoryType, null, serviceFactory2, factory, CollectionsKt.emptyList());
                    serviceRegistry.indexPrimaryType(new FactoryInstanceFactory<>(bean1));
                    // Written in full because the short name ViewModelFactory in this package
                    // means app.di2.ViewModelFactory, which AllSportsRepositoryImpl uses below.
                    app.coroutines.ViewModelFactory serviceFactory5 = new app.coroutines.ViewModelFactory(2);
                    // Declared only here, after the first two factory bindings, and reused by
                    // every singleton binding that follows.
                    Kind singleton = Kind.Singleton;
                    KClass idsRepositoryType = Reflection.getOrCreateKotlinClass(IdsRepositoryImpl.class);
                    SingleInstanceFactory bean2 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, idsRepositoryType, null, serviceFactory5, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    // Read after the factory-kind bindings, which never consult it, and reused for
                    // every singleton below. A change made to the Module during invoke would not
                    // be seen.
                    boolean createdAtStart = serviceRegistry.get_createdAtStart();
                    // Singletons are also kept for eager creation when the module is created at start.
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean2);
                    }
                    // Written in full because the import makes ServiceFactory mean
                    // app.coroutines.ServiceFactory, the class behind the second
                    // ResultsRepositoryImpl binding.
                    app.di2.ServiceFactory serviceFactory6 = new app.di2.ServiceFactory(2);
                    KClass loadingResourceType = Reflection.getOrCreateKotlinClass(LoadingResourceRepository.class);
                    SingleInstanceFactory bean3 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, loadingResourceType, null, serviceFactory6, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean3);
                    }
                    // Factory-kind, so every lookup of TimelineRepositoryImpl runs
                    // SingleDefinition(3) again and gets a new object.
                    SingleDefinition serviceFactory7 = new SingleDefinition(3);
                    KClass timelineType = Reflection.getOrCreateKotlinClass(TimelineRepositoryImpl.class);
                    BeanDefinition beanDefinition2 = new BeanDefinition<>(rootQualifier, timelineType, null, serviceFactory7, factory, CollectionsKt.emptyList());
                    serviceRegistry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
                    // SingletonFactory case 1 resolves SelectorModel from the requesting scope and
                    // passes it to a new ResultsRepositoryImpl. A SelectorModel binding must
                    // therefore be loaded before the first ResultsRepositoryImpl lookup, or before
                    // eager creation when createdAtStart is set.
                    SingletonFactory serviceFactory8 = new SingletonFactory(1);
                    KClass resultsType = Reflection.getOrCreateKotlinClass(ResultsRepositoryImpl.class);
                    SingleInstanceFactory beanDefinition3 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, resultsType, null, serviceFactory8, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(beanDefinition3);
                    }
                    // The unqualified ViewModelFactory is app.di2.ViewModelFactory from this
                    // package; CoreModule builds it with 1 for CacheStore.
                    ViewModelFactory serviceFactory9 = new ViewModelFactory(2);
                    KClass allSportsType = Reflection.getOrCreateKotlinClass(AllSportsRepositoryImpl.class);
                    SingleInstanceFactory beanDefinition4 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, allSportsType, null, serviceFactory9, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(beanDefinition4);
                    }
                    ServiceDefinitions serviceFactory10 = new ServiceDefinitions(2);
                    KClass remoteConfigType = Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class);
                    SingleInstanceFactory bean4 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, remoteConfigType, null, serviceFactory10, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean4);
                    }
                    // ProviderFactory is built with 2 here; CoreModule builds it with 1 for
                    // LiveMatchesLoader.
                    ProviderFactory serviceFactory11 = new ProviderFactory(2);
                    KClass matchesFilterType = Reflection.getOrCreateKotlinClass(DefaultMatchesFilter.class);
                    SingleInstanceFactory bean5 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, matchesFilterType, null, serviceFactory11, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean5);
                    }
                    BasicProviderFactory serviceFactory12 = new BasicProviderFactory(2);
                    KClass liveDefaultsType = Reflection.getOrCreateKotlinClass(LiveMatchesDefaults.class);
                    SingleInstanceFactory bean6 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, liveDefaultsType, null, serviceFactory12, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean6);
                    }
                    // First of two MainMatchesViewModel bindings. A second one, from
                    // UseCaseDefinitions(2), follows further down.
                    ViewModelDefinition serviceFactory13 = new ViewModelDefinition(3);
                    KClass mainMatchesType = Reflection.getOrCreateKotlinClass(MainMatchesViewModel.class);
                    SingleInstanceFactory bean7 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, mainMatchesType, null, serviceFactory13, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean7);
                    }
                    // DefaultChampFilterState is registered here and again below with an identical
                    // SessionDefinitions(2). When createdAtStart is set, add is called for both
                    // returned factories.
                    SessionDefinitions serviceFactory14 = new SessionDefinitions(2);
                    KClass champFilterType = Reflection.getOrCreateKotlinClass(DefaultChampFilterState.class);
                    SingleInstanceFactory bean8 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, champFilterType, null, serviceFactory14, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean8);
                    }
                    CoreServiceFactory serviceFactory15 = new CoreServiceFactory(3);
                    KClass filterStateType = Reflection.getOrCreateKotlinClass(DefaultFilterState.class);
                    SingleInstanceFactory bean9 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, filterStateType, null, serviceFactory15, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean9);
                    }
                    FirebaseFactory serviceFactory16 = new FirebaseFactory(3);
                    KClass remoteConfigRepositoryType = Reflection.getOrCreateKotlinClass(RemoteConfigRepositoryImpl.class);
                    SingleInstanceFactory bean10 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, remoteConfigRepositoryType, null, serviceFactory16, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean10);
                    }
                    ComponentFactory serviceFactory17 = new ComponentFactory(3);
                    KClass matchScopeType = Reflection.getOrCreateKotlinClass(MatchRepositoryScope.class);
                    SingleInstanceFactory bean11 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, matchScopeType, null, serviceFactory17, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean11);
                    }
                    ViewModelFactory2 serviceFactory18 = new ViewModelFactory2(3);
                    KClass liveSportsType = Reflection.getOrCreateKotlinClass(LiveSportsRepositoryImpl.class);
                    SingleInstanceFactory bean12 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, liveSportsType, null, serviceFactory18, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean12);
                    }
                    CoreDefinitions coreDefinitions = new CoreDefinitions(3);
                    KClass lineSportsType = Reflection.getOrCreateKotlinClass(LineSportsRepositoryImpl.class);
                    SingleInstanceFactory bean13 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, lineSportsType, null, coreDefinitions, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean13);
                    }
                    // Factory-kind like TimestampStateHolder: no eager check, and a new
                    // LiveMatchesRepositoryImpl on every lookup.
                    ContextWrapperDefinitions serviceFactory19 = new ContextWrapperDefinitions(2);
                    KClass liveMatchesType = Reflection.getOrCreateKotlinClass(LiveMatchesRepositoryImpl.class);
                    BeanDefinition beanDefinition5 = new BeanDefinition<>(rootQualifier, liveMatchesType, null, serviceFactory19, factory, CollectionsKt.emptyList());
                    serviceRegistry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition5));
                    // Second MainMatchesViewModel binding. Its key (same type, no name qualifier,
                    // root scope) equals the key of the ViewModelDefinition(3) binding above, so
                    // changing either one means checking both.
                    UseCaseDefinitions serviceFactory20 = new UseCaseDefinitions(2);
                    KClass mainMatchesType2 = Reflection.getOrCreateKotlinClass(MainMatchesViewModel.class);
                    SingleInstanceFactory bean14 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, mainMatchesType2, null, serviceFactory20, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean14);
                    }
                    // Same class, same number and same key as the earlier DefaultChampFilterState
                    // binding. The two differ only in being separate objects.
                    SessionDefinitions serviceFactory21 = new SessionDefinitions(2);
                    KClass champFilterType2 = Reflection.getOrCreateKotlinClass(DefaultChampFilterState.class);
                    SingleInstanceFactory bean15 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, champFilterType2, null, serviceFactory21, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean15);
                    }
                    ScreenDefinitions serviceFactory22 = new ScreenDefinitions(2);
                    KClass timeTickerType = Reflection.getOrCreateKotlinClass(TimeTicker.class);
                    SingleInstanceFactory bean16 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, timeTickerType, null, serviceFactory22, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean16);
                    }
                    SharedPrefsDefinitions serviceFactory23 = new SharedPrefsDefinitions(2);
                    KClass mainRepositoryType = Reflection.getOrCreateKotlinClass(MainRepositoryImpl.class);
                    SingleInstanceFactory bean17 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, mainRepositoryType, null, serviceFactory23, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean17);
                    }
                    LanguagesDefinitions serviceFactory24 = new LanguagesDefinitions(2);
                    KClass languagesType = Reflection.getOrCreateKotlinClass(LanguagesRepositoryImpl.class);
                    SingleInstanceFactory bean18 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, languagesType, null, serviceFactory24, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean18);
                    }
                    // StateFlowDefinitions is the only definition here built with 1.
                    StateFlowDefinitions serviceFactory25 = new StateFlowDefinitions(1);
                    KClass stateFlowType = Reflection.getOrCreateKotlinClass(StateFlowHolder.class);
                    SingleInstanceFactory bean19 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, stateFlowType, null, serviceFactory25, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean19);
                    }
                    MatchesDefinitions serviceFactory26 = new MatchesDefinitions(2);
                    KClass championshipsType = Reflection.getOrCreateKotlinClass(ChampionshipsRepositoryImpl.class);
                    SingleInstanceFactory bean20 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, championshipsType, null, serviceFactory26, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean20);
                    }
                    // TalleNixRepositoryImpl is factory-kind, so ChampDefinitions(2) runs once per
                    // lookup and nothing is cached.
                    ChampDefinitions serviceFactory27 = new ChampDefinitions(2);
                    KClass talleNixType = Reflection.getOrCreateKotlinClass(TalleNixRepositoryImpl.class);
                    BeanDefinition beanDefinition6 = new BeanDefinition<>(rootQualifier, talleNixType, null, serviceFactory27, factory, CollectionsKt.emptyList());
                    serviceRegistry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition6));
                    SplashDefinitions serviceFactory28 = new SplashDefinitions(2);
                    KClass searchMatchesType = Reflection.getOrCreateKotlinClass(SearchMatchesRepositoryImpl.class);
                    SingleInstanceFactory bean21 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, searchMatchesType, null, serviceFactory28, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean21);
                    }
                    BettingUseCaseFactory serviceFactory29 = new BettingUseCaseFactory(3);
                    KClass jsCheckerType = Reflection.getOrCreateKotlinClass(JsCheckerRepositoryImpl.class);
                    SingleInstanceFactory bean22 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, jsCheckerType, null, serviceFactory29, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean22);
                    }
                    RouteUseCaseFactory serviceFactory30 = new RouteUseCaseFactory(3);
                    KClass repositoryScopeType = Reflection.getOrCreateKotlinClass(RepositoryScope.class);
                    SingleInstanceFactory bean23 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, repositoryScopeType, null, serviceFactory30, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean23);
                    }
                    PreferenceDefinitions serviceFactory31 = new PreferenceDefinitions(2);
                    KClass matchesLoaderType = Reflection.getOrCreateKotlinClass(MatchesLoader.class);
                    SingleInstanceFactory bean24 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, matchesLoaderType, null, serviceFactory31, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean24);
                    }
                    // ProfileDefinitions is built with 2 here; CoreModule builds it with 1 for
                    // SportsSorter.
                    ProfileDefinitions serviceFactory32 = new ProfileDefinitions(2);
                    KClass techInfoType = Reflection.getOrCreateKotlinClass(TechInfoRepositoryImpl.class);
                    SingleInstanceFactory bean25 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, techInfoType, null, serviceFactory32, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean25);
                    }
                    // The same class is built with 2 in CoreModule for NavCommandDispatcher. Here
                    // 3 is paired with ResultsRepositoryImpl.
                    ServiceFactory serviceFactory33 = new ServiceFactory(3);
                    // The key is the same as the SingletonFactory(1) ResultsRepositoryImpl binding
                    // above. Both factories go through register, and with createdAtStart both are
                    // added to the eager set.
                    KClass descriptorVisitorType = Reflection.getOrCreateKotlinClass(ResultsRepositoryImpl.class);
                    SingleInstanceFactory bean26 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, descriptorVisitorType, null, serviceFactory33, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean26);
                    }
                    // BrareRexRepositoryImpl is the last factory-kind binding. MatchDefinitions is
                    // built with 2 here and with 1 in CoreModule for NavCommandSink.
                    MatchDefinitions serviceFactory34 = new MatchDefinitions(2);
                    KClass brareRexType = Reflection.getOrCreateKotlinClass(BrareRexRepositoryImpl.class);
                    BeanDefinition beanDefinition7 = new BeanDefinition<>(rootQualifier, brareRexType, null, serviceFactory34, factory, CollectionsKt.emptyList());
                    serviceRegistry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition7));
                    // ConfigDefinitions(2) serves UserSession here; CoreModule builds it with 1
                    // for AppNavigationListener.
                    ConfigDefinitions serviceFactory35 = new ConfigDefinitions(2);
                    KClass userSessionType = Reflection.getOrCreateKotlinClass(UserSession.class);
                    SingleInstanceFactory bean27 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, userSessionType, null, serviceFactory35, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean27);
                    }
                    // HomeDefinitions is built with 2 here; CoreModule builds it with 1 for
                    // NavigationHolder.
                    HomeDefinitions serviceFactory36 = new HomeDefinitions(2);
                    KClass filterStateType2 = Reflection.getOrCreateKotlinClass(MatchesFilterState.class);
                    SingleInstanceFactory bean28 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, filterStateType2, null, serviceFactory36, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean28);
                    }
                    // The last registration and the only definition in this module built with 0.
                    RepositoryProviderFactory serviceFactory37 = new RepositoryProviderFactory(0);
                    KClass mainStateMapperType = Reflection.getOrCreateKotlinClass(MainStateMapper.class);
                    SingleInstanceFactory bean29 = DefinitionRegistry.register(new BeanDefinition<>(rootQualifier, mainStateMapperType, null, serviceFactory37, singleton, CollectionsKt.emptyList()), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.getEagerInstances().add(bean29);
                    }
                    // Unit.INSTANCE is the only result of the module path. The bindings live in the
                    // Module passed in.
                    return Unit.INSTANCE;
                }
            default:
                // Every kind other than 0 lands here, so such an instance never registers
                // bindings. p1 must be a FragmentItem on this path.
                // PageViewItems' default toPosition: no FragmentItem is a page to scroll to.
                FragmentItem item = (FragmentItem) p1;
                // The result does not depend on the item. For example, any FragmentItem passed to
                // an instance built with kind 1 yields Boolean.FALSE.
                return Boolean.FALSE;
        }
    }
}
