/*
 * Supplies two callbacks, and an int fixed at construction selects which one runs. Variant 0 turns
 * a Long into its decimal text. Any other variant fills a Koin module with definitions for screens
 * and view models. Each registration pairs one target class with one definition object and indexes
 * it under the root scope with no name qualifier. Every registration uses the factory kind, so
 * each lookup of one of these classes builds a new instance instead of reusing one.
 */
package api.impl;

import webview.AnalyticsScreen;
import appearance.AppearanceViewModel;
import app.banner.BannerScreen;
import app.lormeRa.TalleNixViewModel;
import app.coroutines.ServiceFactory;
import app.coroutines.ViewModelFactory;
import app.di.SingleDefinition;
import app.di.ViewModelDefinition;
import app.di2.ChampDefinitions;
import app.di2.ConfigDefinitions;
import app.di2.HomeDefinitions;
import app.di2.LeagueServiceFactory;
import app.di2.MatchDefinitions;
import app.di2.MatchDefinitions2;
import app.di2.MatchesDefinitions;
import app.di2.PreferenceDefinitions;
import app.di2.ProfileDefinitions;
import app.di2.ProfileServiceFactory;
import app.di2.ScreenDefinitions;
import app.di2.SessionDefinitions;
import app.di2.SharedPrefsDefinitions;
import app.di2.SplashDefinitions;
import app.di2.UseCaseDefinitions;
import app.di2.ViewModelDefinitions;
import app.favourites.FavouriteMatchesLoadingViewModel;
import app.favourites.FavouriteMatchesPageViewModel;
import app.main2.MainMatchesViewModel;
import app.menu.MenuViewModel;
import app.results.ResultsViewModel;
import app.results2.ResultsMatchesViewModel;
import app.search.SearchMatchesViewModel;
import app.ui.actions2.TimeFilterViewModel;
import app.ui.guide.GuideThemeAndNavStyleViewModel;
import app.ui.guidematchtype.GuideMatchTypeViewModel;
import app.ui.headertab.TimelineViewModel;
import app.ui.lineflow.LineViewModel;
import app.ui.linkedit.LinkEditViewModel;
import app.ui.main.MainViewModel;
import app.ui.selectSport.SelectSportViewModel;
import app.usecase.BettingUseCaseFactory;
import app.usecase.RouteUseCaseFactory;
import app.usecase.SportsUseCaseFactory;
import app.web.WebFragment;
import com.work.app.ui.matchFlow.MatchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import live.LiveViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import com.work.app.ui.favouriteMatchesFlow.FavoriteMatchesViewModel;
import kotlin.collections.CollectionsKt;

/**
 * Implements the Kotlin one-argument function type, so it can be passed where a lambda is
 * expected. The result is an Object because the two branches return different types.
 */
public final class BootstrapLambda implements Function1 {
    /**
     * Chooses the branch of invoke. 0 selects the Long conversion, and every other value falls
     * through to the module registration.
     */
    public final int variant;

    public BootstrapLambda(int i) {
        this.variant = i;
    }

    /**
     * Dispatches on the variant on each call. The argument is cast only inside the chosen branch,
     * so a type mismatch surfaces only when that branch runs.
     */
    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the variant: 0 takes a Long and 1 a Module (variants 2 and
        // up, a Result and a SerialDescriptorBuilder, are the library copy in
        // JsonElementDescriptorCopy). Passing the wrong type throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                // Unboxes and formats in base 10, so 42L gives "42" and -7L gives "-7". A null
                // argument fails at the unboxing.
                return String.valueOf(((Long) obj).longValue());
            default:
                // Registers every view model factory of this module in the root scope.
                Module module = (Module) obj;
                // Fails at once, naming the parameter, if the module is null, before any
                // definition is created.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                SplashDefinitions splashDefinitions = new SplashDefinitions(0);
                // Shared by all the entries below, so each of them is a per-request factory and
                // not a shared instance.
                Kind definitionKind = Kind.Factory;
                // Read once and reused, so all entries land in the root scope and can be resolved
                // from it without opening a narrower scope.
                StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The arguments are the scope qualifier, the primary class, no name qualifier, the
                // definition that builds the instance, the kind and no secondary types. With no
                // secondary types the object can be looked up only by this exact class, not by a
                // supertype or interface.
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MainMatchesViewModel.class), null, splashDefinitions, definitionKind, CollectionsKt.emptyList());
                // Wraps the definition in a factory holder and indexes it by primary type. The
                // index key combines the class, the absent name qualifier and the root scope, so
                // registering the same class twice here would target the same key.
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                SessionDefinitions sessionDefinitions = new SessionDefinitions(0);
                // Each later entry repeats the same three steps: build the definition object,
                // describe it in a bean definition, then index it.
                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LiveViewModel.class), null, sessionDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
                LeagueServiceFactory leagueServiceFactory = new LeagueServiceFactory(0);
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LineViewModel.class), null, leagueServiceFactory, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                MatchesDefinitions matchesDefinitions = new MatchesDefinitions(0);
                BeanDefinition beanDefinition4 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FavouriteMatchesPageViewModel.class), null, matchesDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition4));
                ChampDefinitions champDefinitions = new ChampDefinitions(0);
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FavoriteMatchesViewModel.class), null, champDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition5));
                SportsUseCaseFactory sportsUseCaseFactory = new SportsUseCaseFactory(1);
                BeanDefinition beanDefinition6 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FavouriteMatchesLoadingViewModel.class), null, sportsUseCaseFactory, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition6));
                BettingUseCaseFactory bettingUseCaseFactory = new BettingUseCaseFactory(1);
                BeanDefinition beanDefinition7 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, bettingUseCaseFactory, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition7));
                RouteUseCaseFactory routeUseCaseFactory = new RouteUseCaseFactory(1);
                BeanDefinition beanDefinition8 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AppearanceViewModel.class), null, routeUseCaseFactory, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition8));
                PreferenceDefinitions preferenceDefinitions = new PreferenceDefinitions(0);
                BeanDefinition beanDefinition9 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LinkEditViewModel.class), null, preferenceDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition9));
                ViewModelFactory viewModelFactory = new ViewModelFactory(1);
                BeanDefinition beanDefinition10 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MatchViewModel.class), null, viewModelFactory, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition10));
                ProfileDefinitions profileDefinitions = new ProfileDefinitions(0);
                BeanDefinition beanDefinition11 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), null, profileDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition11));
                ServiceFactory serviceFactory = new ServiceFactory(1);
                BeanDefinition beanDefinition12 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, serviceFactory, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition12));
                MatchDefinitions matchDefinitions = new MatchDefinitions(0);
                BeanDefinition beanDefinition13 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TimeFilterViewModel.class), null, matchDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition13));
                ConfigDefinitions configDefinitions = new ConfigDefinitions(0);
                // This is app.talleNix.impl.TalleNixViewModel. It is a different class
                // from the imported app.lormeRa.TalleNixViewModel registered further
                // down. Both entries must stay, each with its own factory, or one of the two view
                // models becomes unresolvable.
                BeanDefinition beanDefinition14 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(app.talleNix.impl.TalleNixViewModel.class), null, configDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition14));
                HomeDefinitions homeDefinitions = new HomeDefinitions(0);
                BeanDefinition beanDefinition15 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SearchMatchesViewModel.class), null, homeDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition15));
                // Fully qualified because a different ServiceFactory, from app.coroutines, is
                // imported and already used above for MainViewModel. The two classes are distinct
                // and must not be swapped.
                app.di2.ServiceFactory serviceFactory2 = new app.di2.ServiceFactory(0);
                // This simple name resolves to the imported app.lormeRa class, the second of the
                // two TalleNixViewModel entries.
                BeanDefinition beanDefinition16 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TalleNixViewModel.class), null, serviceFactory2, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition16));
                ViewModelDefinition viewModelDefinition = new ViewModelDefinition(1);
                BeanDefinition beanDefinition17 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ResultsViewModel.class), null, viewModelDefinition, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition17));
                SingleDefinition singleDefinition = new SingleDefinition(1);
                BeanDefinition beanDefinition18 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ResultsMatchesViewModel.class), null, singleDefinition, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition18));
                ViewModelDefinitions viewModelDefinitions = new ViewModelDefinitions(0);
                BeanDefinition beanDefinition19 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(GuideMatchTypeViewModel.class), null, viewModelDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition19));
                UseCaseDefinitions useCaseDefinitions = new UseCaseDefinitions(0);
                BeanDefinition beanDefinition20 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(GuideThemeAndNavStyleViewModel.class), null, useCaseDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition20));
                MatchDefinitions2 matchDefinitions2 = new MatchDefinitions2(0);
                // Not every entry is a view model. This one and the next two register screen and
                // fragment classes, still as per-request factories in the root scope.
                BeanDefinition beanDefinition21 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsScreen.class), null, matchDefinitions2, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition21));
                ScreenDefinitions screenDefinitions = new ScreenDefinitions(0);
                BeanDefinition beanDefinition22 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BannerScreen.class), null, screenDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition22));
                SharedPrefsDefinitions sharedPrefsDefinitions = new SharedPrefsDefinitions(0);
                BeanDefinition beanDefinition23 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(WebFragment.class), null, sharedPrefsDefinitions, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition23));
                ProfileServiceFactory profileServiceFactory = new ProfileServiceFactory(0);
                BeanDefinition beanDefinition24 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SelectSportViewModel.class), null, profileServiceFactory, definitionKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition24));
                // Returns the Kotlin unit value that a module-building lambda is expected to
                // return. The effect of this branch lies in the module it filled.
                return Unit.INSTANCE;
        }
    }
}
