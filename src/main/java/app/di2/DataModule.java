package app.di2;

import com.work.app.model.PageViewItems;
import app.list.FragmentItem;
import app.filter2.MatchesFilterState;
import app.filter2.MatchesLoader;
import app.filter2.RemoteConfigProvider;
import app.filter2.UserSession;
import app.di.SingleDefinition;
import app.di.ViewModelDefinition;
import app.providers.ContextWrapperDefinitions;
import app.services.IdsRepositoryDefinitions;
import app.services.ServiceFactory;
import app.usecases.BettingUseCaseFactory;
import app.usecases.RouteUseCaseFactory;
import app.usecases.SportsUseCaseFactory;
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
import app.repository.impl.ReflectionDescriptorVisitor;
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
import Ab.KClass;
import Jd.BeanDefinition;
import Jd.Kind;
import Kd.FactoryInstanceFactory;
import Kd.SingleInstanceFactory;
import Md.Module;
import eb.Unit;
import sb.Function1;
import tb.Intrinsics;
import tb.Reflection;
import tb.ReflectionFactory;

/**
 * One class with two roles, chosen by kind. 0 fills a Module with the data-layer bindings. Any
 * other value maps a FragmentItem to PageViewItems. The expected type of p1 therefore depends on
 * kind, and the wrong one fails a cast with ClassCastException.
 */
public final class DataModule implements Function1 {
    public final int kind;

    public DataModule(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    // Only reached with kind 0. Here p1 must be the Module under construction, not
                    // a FragmentItem.
                    Module serviceRegistry = (Module) p1;
                    Intrinsics.f(serviceRegistry, "$this$module");
                    SportsUseCaseFactory serviceFactory = new SportsUseCaseFactory(3);
                    // Factory-kind bindings are wrapped in FactoryInstanceFactory and passed
                    // straight to serviceRegistry.a. They never reach a createdAtStart branch.
                    // This applies to TimestampStateHolder, MatchRepositoryImpl,
                    // TimelineRepositoryImpl, LiveMatchesRepositoryImpl,
                    // TalleNixRepositoryImpl and BrareRexRepositoryImpl.
                    Kind factory = Kind.Factory;
                    ReflectionFactory reflection = Reflection.a;
                    KClass timestampType = reflection.b(TimestampStateHolder.class);
                    // Every binding in this body shares this qualifier, so only the KClass
                    // separates them.
                    Od.b_2 rootQualifier = Pd.b_2.c;
                    BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, timestampType, serviceFactory, factory);
                    serviceRegistry.a(new FactoryInstanceFactory<>(beanDefinition));
                    MatchRepositoryDefinitions serviceFactory2 = new MatchRepositoryDefinitions(2);
                    KClass matchRepositoryType = reflection.b(MatchRepositoryImpl.class);
                    BeanDefinition bean1 = new BeanDefinition<>(rootQualifier, matchRepositoryType, serviceFactory2, factory);
                    serviceRegistry.a(new FactoryInstanceFactory<>(bean1));
                    IdsRepositoryDefinitions serviceFactory5 = new IdsRepositoryDefinitions(2);
                    // Kind.Singleton is first needed here. The two factory-kind registrations
                    // above do not use it.
                    Kind singleton = Kind.Singleton;
                    KClass idsRepositoryType = reflection.b(IdsRepositoryImpl.class);
                    SingleInstanceFactory bean2 = B1.d_2.e(new BeanDefinition<>(rootQualifier, idsRepositoryType, serviceFactory5, singleton), serviceRegistry);
                    // Read once, after the first singleton is built. The factory-kind
                    // registrations before this point do not depend on it, and every later
                    // singleton uses this same value.
                    boolean createdAtStart = serviceRegistry.a;
                    // Singletons are also kept for eager creation when the module is created at start.
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean2);
                    }
                    // CoreModule builds this class with 1 for NetworkClient, while here 2 is
                    // paired with LoadingResourceRepository. SingletonFactory shows the pattern in
                    // which that number picks what gets constructed.
                    NetworkClientDefinitions serviceFactory6 = new NetworkClientDefinitions(2);
                    KClass loadingResourceType = reflection.b(LoadingResourceRepository.class);
                    SingleInstanceFactory bean3 = B1.d_2.e(new BeanDefinition<>(rootQualifier, loadingResourceType, serviceFactory6, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean3);
                    }
                    SingleDefinition serviceFactory7 = new SingleDefinition(3);
                    KClass timelineType = reflection.b(TimelineRepositoryImpl.class);
                    BeanDefinition beanDefinition2 = new BeanDefinition<>(rootQualifier, timelineType, serviceFactory7, factory);
                    serviceRegistry.a(new FactoryInstanceFactory<>(beanDefinition2));
                    // Kind 1 builds ResultsRepositoryImpl from the SelectorModel binding. No
                    // SelectorModel binding appears in this module, so it has to be present
                    // elsewhere in the same container when this singleton is first built.
                    SingletonFactory serviceFactory8 = new SingletonFactory(1);
                    KClass resultsType = reflection.b(ResultsRepositoryImpl.class);
                    SingleInstanceFactory beanDefinition3 = B1.d_2.e(new BeanDefinition<>(rootQualifier, resultsType, serviceFactory8, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(beanDefinition3);
                    }
                    CacheStoreDefinitions serviceFactory9 = new CacheStoreDefinitions(2);
                    KClass allSportsType = reflection.b(AllSportsRepositoryImpl.class);
                    SingleInstanceFactory beanDefinition4 = B1.d_2.e(new BeanDefinition<>(rootQualifier, allSportsType, serviceFactory9, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(beanDefinition4);
                    }
                    RemoteConfigDefinitions serviceFactory10 = new RemoteConfigDefinitions(2);
                    KClass remoteConfigType = reflection.b(RemoteConfigProvider.class);
                    SingleInstanceFactory bean4 = B1.d_2.e(new BeanDefinition<>(rootQualifier, remoteConfigType, serviceFactory10, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean4);
                    }
                    LiveMatchesLoaderDefinitions serviceFactory11 = new LiveMatchesLoaderDefinitions(2);
                    KClass matchesFilterType = reflection.b(DefaultMatchesFilter.class);
                    SingleInstanceFactory bean5 = B1.d_2.e(new BeanDefinition<>(rootQualifier, matchesFilterType, serviceFactory11, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean5);
                    }
                    StoriesCacheDefinitions serviceFactory12 = new StoriesCacheDefinitions(2);
                    KClass liveDefaultsType = reflection.b(LiveMatchesDefaults.class);
                    SingleInstanceFactory bean6 = B1.d_2.e(new BeanDefinition<>(rootQualifier, liveDefaultsType, serviceFactory12, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean6);
                    }
                    ViewModelDefinition serviceFactory13 = new ViewModelDefinition(3);
                    KClass mainMatchesType = reflection.b(MainMatchesViewModel.class);
                    SingleInstanceFactory bean7 = B1.d_2.e(new BeanDefinition<>(rootQualifier, mainMatchesType, serviceFactory13, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean7);
                    }
                    AcCheckDefinitions serviceFactory14 = new AcCheckDefinitions(2);
                    KClass champFilterType = reflection.b(DefaultChampFilterState.class);
                    SingleInstanceFactory bean8 = B1.d_2.e(new BeanDefinition<>(rootQualifier, champFilterType, serviceFactory14, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean8);
                    }
                    StateHolderDefinitions serviceFactory15 = new StateHolderDefinitions(3);
                    KClass filterStateType = reflection.b(DefaultFilterState.class);
                    SingleInstanceFactory bean9 = B1.d_2.e(new BeanDefinition<>(rootQualifier, filterStateType, serviceFactory15, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean9);
                    }
                    ApplicationDefinitions serviceFactory16 = new ApplicationDefinitions(3);
                    KClass remoteConfigRepositoryType = reflection.b(RemoteConfigRepositoryImpl.class);
                    SingleInstanceFactory bean10 = B1.d_2.e(new BeanDefinition<>(rootQualifier, remoteConfigRepositoryType, serviceFactory16, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean10);
                    }
                    ActivityTrackerDefinitions serviceFactory17 = new ActivityTrackerDefinitions(3);
                    KClass matchScopeType = reflection.b(MatchRepositoryScope.class);
                    SingleInstanceFactory bean11 = B1.d_2.e(new BeanDefinition<>(rootQualifier, matchScopeType, serviceFactory17, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean11);
                    }
                    ActivityProviderDefinitions serviceFactory18 = new ActivityProviderDefinitions(3);
                    KClass liveSportsType = reflection.b(LiveSportsRepositoryImpl.class);
                    SingleInstanceFactory bean12 = B1.d_2.e(new BeanDefinition<>(rootQualifier, liveSportsType, serviceFactory18, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean12);
                    }
                    CoreDefinitions coreDefinitions = new CoreDefinitions(3);
                    KClass lineSportsType = reflection.b(LineSportsRepositoryImpl.class);
                    SingleInstanceFactory bean13 = B1.d_2.e(new BeanDefinition<>(rootQualifier, lineSportsType, coreDefinitions, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean13);
                    }
                    ContextWrapperDefinitions serviceFactory19 = new ContextWrapperDefinitions(2);
                    KClass liveMatchesType = reflection.b(LiveMatchesRepositoryImpl.class);
                    // Factory-kind, unlike the live sports and line sports bindings around it.
                    // Changing its Kind also moves it in or out of the createdAtStart handling.
                    BeanDefinition beanDefinition5 = new BeanDefinition<>(rootQualifier, liveMatchesType, serviceFactory19, factory);
                    serviceRegistry.a(new FactoryInstanceFactory<>(beanDefinition5));
                    MainMatchesDefinitions serviceFactory20 = new MainMatchesDefinitions(2);
                    KClass mainMatchesType2 = reflection.b(MainMatchesViewModel.class);
                    SingleInstanceFactory bean14 = B1.d_2.e(new BeanDefinition<>(rootQualifier, mainMatchesType2, serviceFactory20, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean14);
                    }
                    ChampFilterDefinitions serviceFactory21 = new ChampFilterDefinitions(2);
                    KClass champFilterType2 = reflection.b(DefaultChampFilterState.class);
                    SingleInstanceFactory bean15 = B1.d_2.e(new BeanDefinition<>(rootQualifier, champFilterType2, serviceFactory21, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean15);
                    }
                    TimeTickerDefinitions serviceFactory22 = new TimeTickerDefinitions(2);
                    KClass timeTickerType = reflection.b(TimeTicker.class);
                    SingleInstanceFactory bean16 = B1.d_2.e(new BeanDefinition<>(rootQualifier, timeTickerType, serviceFactory22, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean16);
                    }
                    MainRepositoryDefinitions serviceFactory23 = new MainRepositoryDefinitions(2);
                    KClass mainRepositoryType = reflection.b(MainRepositoryImpl.class);
                    SingleInstanceFactory bean17 = B1.d_2.e(new BeanDefinition<>(rootQualifier, mainRepositoryType, serviceFactory23, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean17);
                    }
                    LanguagesDefinitions serviceFactory24 = new LanguagesDefinitions(2);
                    KClass languagesType = reflection.b(LanguagesRepositoryImpl.class);
                    SingleInstanceFactory bean18 = B1.d_2.e(new BeanDefinition<>(rootQualifier, languagesType, serviceFactory24, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean18);
                    }
                    StateFlowDefinitions serviceFactory25 = new StateFlowDefinitions(1);
                    KClass stateFlowType = reflection.b(StateFlowHolder.class);
                    SingleInstanceFactory bean19 = B1.d_2.e(new BeanDefinition<>(rootQualifier, stateFlowType, serviceFactory25, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean19);
                    }
                    ChampionshipsDefinitions serviceFactory26 = new ChampionshipsDefinitions(2);
                    KClass championshipsType = reflection.b(ChampionshipsRepositoryImpl.class);
                    SingleInstanceFactory bean20 = B1.d_2.e(new BeanDefinition<>(rootQualifier, championshipsType, serviceFactory26, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean20);
                    }
                    TalleNixDefinitions serviceFactory27 = new TalleNixDefinitions(2);
                    KClass talleNixType = reflection.b(TalleNixRepositoryImpl.class);
                    // Factory-kind, so it skips the createdAtStart branch that the
                    // ChampionshipsRepositoryImpl singleton above goes through.
                    BeanDefinition beanDefinition6 = new BeanDefinition<>(rootQualifier, talleNixType, serviceFactory27, factory);
                    serviceRegistry.a(new FactoryInstanceFactory<>(beanDefinition6));
                    SearchMatchesDefinitions serviceFactory28 = new SearchMatchesDefinitions(2);
                    KClass searchMatchesType = reflection.b(SearchMatchesRepositoryImpl.class);
                    SingleInstanceFactory bean21 = B1.d_2.e(new BeanDefinition<>(rootQualifier, searchMatchesType, serviceFactory28, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean21);
                    }
                    BettingUseCaseFactory serviceFactory29 = new BettingUseCaseFactory(3);
                    KClass jsCheckerType = reflection.b(JsCheckerRepositoryImpl.class);
                    SingleInstanceFactory bean22 = B1.d_2.e(new BeanDefinition<>(rootQualifier, jsCheckerType, serviceFactory29, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean22);
                    }
                    RouteUseCaseFactory serviceFactory30 = new RouteUseCaseFactory(3);
                    KClass repositoryScopeType = reflection.b(RepositoryScope.class);
                    SingleInstanceFactory bean23 = B1.d_2.e(new BeanDefinition<>(rootQualifier, repositoryScopeType, serviceFactory30, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean23);
                    }
                    MatchesLoaderDefinitions serviceFactory31 = new MatchesLoaderDefinitions(2);
                    KClass matchesLoaderType = reflection.b(MatchesLoader.class);
                    SingleInstanceFactory bean24 = B1.d_2.e(new BeanDefinition<>(rootQualifier, matchesLoaderType, serviceFactory31, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean24);
                    }
                    SportsSorterDefinitions serviceFactory32 = new SportsSorterDefinitions(2);
                    KClass techInfoType = reflection.b(TechInfoRepositoryImpl.class);
                    SingleInstanceFactory bean25 = B1.d_2.e(new BeanDefinition<>(rootQualifier, techInfoType, serviceFactory32, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean25);
                    }
                    // The same class is built with 2 in CoreModule for NavCommandDispatcher. Here
                    // 3 is paired with ReflectionDescriptorVisitor.
                    ServiceFactory serviceFactory33 = new ServiceFactory(3);
                    KClass descriptorVisitorType = reflection.b(ReflectionDescriptorVisitor.class);
                    SingleInstanceFactory bean26 = B1.d_2.e(new BeanDefinition<>(rootQualifier, descriptorVisitorType, serviceFactory33, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean26);
                    }
                    NavSinkDefinitions serviceFactory34 = new NavSinkDefinitions(2);
                    KClass brareRexType = reflection.b(BrareRexRepositoryImpl.class);
                    // Factory-kind, so it never reaches the createdAtStart branch.
                    BeanDefinition beanDefinition7 = new BeanDefinition<>(rootQualifier, brareRexType, serviceFactory34, factory);
                    serviceRegistry.a(new FactoryInstanceFactory<>(beanDefinition7));
                    NavListenerDefinitions serviceFactory35 = new NavListenerDefinitions(2);
                    KClass userSessionType = reflection.b(UserSession.class);
                    SingleInstanceFactory bean27 = B1.d_2.e(new BeanDefinition<>(rootQualifier, userSessionType, serviceFactory35, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean27);
                    }
                    NavigationHolderDefinitions serviceFactory36 = new NavigationHolderDefinitions(2);
                    KClass filterStateType2 = reflection.b(MatchesFilterState.class);
                    SingleInstanceFactory bean28 = B1.d_2.e(new BeanDefinition<>(rootQualifier, filterStateType2, serviceFactory36, singleton), serviceRegistry);
                    if (createdAtStart) {
                        serviceRegistry.c.add(bean28);
                    }
                    // Unit.a is the only result of the module path. The bindings live in the
                    // Module passed in.
                    return Unit.a;
                }
            default:
                // Every kind other than 0 lands here, so such an instance never registers
                // bindings. p1 must be a FragmentItem on this path.
                return PageViewItems.fromFragmentItem((FragmentItem) p1);
        }
    }
}
