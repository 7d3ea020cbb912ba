/*
 * Registers thirty-two root-scope singletons into the Koin Module it receives. Each registration
 * builds a BeanDefinition from a class, a definition object carrying an int, and Kind.Singleton,
 * then passes it to DefinitionRegistry.register. The returned factory is queued for eager creation
 * when the module was declared createdAtStart. Nothing is constructed here: each body runs on the
 * first lookup of its exact class, or at start when queued. ComponentFactory, FirebaseFactory,
 * ServiceDefinitions and ViewModelFactory2 look up several of these classes by name, so removing
 * or retyping a registration breaks those bodies when they first run.
 */
package app.di2;

import android.content.SharedPreferences;

import app.collections.LinkedSetFactory;
import app.config.ConfigStore;
import app.config.SettingsRepository;
import app.di.SingleDefinition;
import app.di.ViewModelDefinition;
import app.nav.actions.PreferencesFactory;
import app.settings2.CommonStorage;
import app.settings2.ConfigHolder;
import app.settings2.CustomApiUrlsStorage;
import app.settings2.FlagsStorage;
import app.settings2.MainStore;
import app.settings2.ProxySettings;
import app.settings2.ApplicationStorage;
import app.settings2.SettingsStore;
import app.settings2.SplashScreensStorage;
import app.sports.DictionaryDefinitions;
import app.sports.MainDefinitions;
import app.sports.PreferencesScopeDefinitions;
import app.storage.ApiSignHolder;
import app.storage.ApplicationStorageImpl;
import app.storage.BlurHashFileProvider;
import app.storage.CustomApiUrlStore;
import app.storage.EmptyStorageImpl;
import app.storage.FavouriteGuideStorageImpl;
import app.storage.FlagsStore;
import app.storage.HttpDataStorage;
import app.storage.InstallIdProvider;
import app.storage.LanguageStore;
import app.storage.LinkStorageImpl;
import app.storage.LinkedSetHolder;
import app.storage.PreferencesCoroutineScope;
import app.storage.ProxySettingsStorageImpl;
import app.storage.SearchQueriesStorageImpl;
import app.storage.SeenStoriesStorageImpl;
import app.storage.ServerMainStorageImpl;
import app.storage.SportsIdsSortingStorageImpl;
import app.storage.BrareRexStorageImpl;
import app.storage.UiSettingsStorageImpl;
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

// Module body declaring the storage and settings singletons.
public final class AppModule2 implements Function1 {
    /**
     * Fills the received Module in place, as a Kotlin module { } lambda would. Registration builds
     * nothing and every dependency is resolved later, so the order of the blocks does not decide
     * which object can be constructed first.
     */
    @Override
    public final Object invoke(Object receiver) {
        // A receiver of any other type throws ClassCastException here. A null receiver passes the
        // cast and is rejected by the check that follows, before any definition is added.
        Module serviceRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(serviceRegistry, "$this$module");
        // HttpDataStorage is built by MatchDefinitions2 with kind 3. In kind-switched classes such
        // as ComponentFactory, that int picks the switch case, so each number here must match the
        // case that builds the registered type.
        MatchDefinitions2 matchDefinitions2 = new app.di2.MatchDefinitions2(3);
        // Every definition in this method shares Kind.Singleton, so Koin keeps one instance per
        // registered class and hands that same object to every later lookup.
        Kind definitionKind = Kind.Singleton;
        // The Java class is turned into the KClass that Koin keys its definitions by; every later
        // block repeats this call inline.
        KClass kClass = Reflection.getOrCreateKotlinClass(HttpDataStorage.class);
        // One root scope qualifier is used for all thirty-two definitions, so any scope can
        // resolve them.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The arguments are the scope qualifier, the primary type, no named qualifier, the
        // definition body, the kind and an empty list of secondary types. With no secondary types,
        // a lookup matches only the exact class given here; asking for an interface that the built
        // object implements does not find this definition.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, kClass, null, matchDefinitions2, definitionKind, CollectionsKt.emptyList());
        // register returns the SingleInstanceFactory that holds the instance once built; that same
        // factory is what goes on the eager list.
        SingleInstanceFactory instanceFactory = DefinitionRegistry.register(beanDefinition, serviceRegistry);
        // Factories are queued for eager creation when the module is created at start.
        boolean createdAtStart = serviceRegistry.get_createdAtStart();
        // The flag is read once and the same local is tested in every block, so all thirty-two
        // factories are queued together or all are skipped.
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory);
        }
        // SharedPreferences itself is a singleton here, built by PreferencesFactory from
        // app.nav.actions with kind 3. Any definition resolving SharedPreferences receives this
        // one object.
        PreferencesFactory preferencesFactory = new PreferencesFactory(3);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, preferencesFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory2 = DefinitionRegistry.register(beanDefinition2, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory2);
        }
        // SplashScreensStorage and EmptyStorageImpl, in the next block, each get their own
        // SplashDefinitions of kind 3. The same body therefore runs for both, yet they are two
        // separate singletons. ComponentFactory kind 3 looks up EmptyStorageImpl, not
        // SplashScreensStorage, and so receives the second one.
        SplashDefinitions serviceFactory = new SplashDefinitions(3);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SplashScreensStorage.class), null, serviceFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory3 = DefinitionRegistry.register(beanDefinition3, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory3);
        }
        SplashDefinitions splashDefinitions = new SplashDefinitions(3);
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(EmptyStorageImpl.class), null, splashDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory4 = DefinitionRegistry.register(beanDefinition4, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory4);
        }
        // A kind number only has meaning inside the class it is passed to. For example,
        // ComponentFactory kind 3 builds MatchRepositoryScope while CoreServiceFactory kind 3
        // builds DefaultFilterState.
        PreferencesScopeDefinitions preferencesScopeDefinitions = new PreferencesScopeDefinitions(4);
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PreferencesCoroutineScope.class), null, preferencesScopeDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory5 = DefinitionRegistry.register(beanDefinition5, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory5);
        }
        DictionaryDefinitions dictionaryDefinitions = new DictionaryDefinitions(4);
        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FavouriteGuideStorageImpl.class), null, dictionaryDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory6 = DefinitionRegistry.register(beanDefinition6, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory6);
        }
        MainDefinitions mainDefinitions = new MainDefinitions(4);
        BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SeenStoriesStorageImpl.class), null, mainDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory7 = DefinitionRegistry.register(beanDefinition7, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory7);
        }
        // The fully qualified name selects app.coroutines.ViewModelFactory, a different class from
        // ViewModelFactory2 in this package.
        app.coroutines.ViewModelFactory sortingStorageDefinitions = new app.coroutines.ViewModelFactory(3);
        BeanDefinition beanDefinition8 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SportsIdsSortingStorageImpl.class), null, sortingStorageDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory8 = DefinitionRegistry.register(beanDefinition8, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory8);
        }
        ProfileDefinitions profileDefinitions = new ProfileDefinitions(3);
        BeanDefinition beanDefinition9 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SearchQueriesStorageImpl.class), null, profileDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory9 = DefinitionRegistry.register(beanDefinition9, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory9);
        }
        // This is app.coroutines.ServiceFactory. The unqualified ServiceFactory used for
        // ApplicationStorageImpl further down is not imported, so it resolves to the class of that
        // name in app.di2, with its own kind numbering.
        app.coroutines.ServiceFactory coroutinesScopeDefinitions = new app.coroutines.ServiceFactory(4);
        BeanDefinition beanDefinition10 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CommonStorage.class), null, coroutinesScopeDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory10 = DefinitionRegistry.register(beanDefinition10, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory10);
        }
        PreferenceDefinitions preferenceDefinitions = new PreferenceDefinitions(3);
        BeanDefinition beanDefinition11 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(InstallIdProvider.class), null, preferenceDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory11 = DefinitionRegistry.register(beanDefinition11, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory11);
        }
        MatchDefinitions matchDefinitions = new MatchDefinitions(3);
        // SettingsRepository and ConfigStore, in the next block, are separate singletons.
        // ComponentFactory kind 3 and ViewModelFactory2 kinds 0 and 3 look up ConfigStore and cast
        // it to SettingsRepository, so they get the ConfigStore object, not the one registered
        // here.
        BeanDefinition beanDefinition12 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, matchDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory12 = DefinitionRegistry.register(beanDefinition12, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory12);
        }
        ConfigDefinitions configDefinitions = new ConfigDefinitions(3);
        BeanDefinition beanDefinition13 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ConfigStore.class), null, configDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory13 = DefinitionRegistry.register(beanDefinition13, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory13);
        }
        HomeDefinitions homeDefinitions = new HomeDefinitions(3);
        // ApplicationStorage and ApplicationStorageImpl, in the next block, are registered
        // separately. FirebaseFactory's default kind resolves ApplicationStorageImpl, so the
        // remote config repository receives the object built by the next block.
        BeanDefinition beanDefinition14 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ApplicationStorage.class), null, homeDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory14 = DefinitionRegistry.register(beanDefinition14, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory14);
        }
        ServiceFactory applicationStorageFactory = new ServiceFactory(3);
        BeanDefinition beanDefinition15 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ApplicationStorageImpl.class), null, applicationStorageFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory15 = DefinitionRegistry.register(beanDefinition15, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory15);
        }
        ViewModelDefinition viewModelDefinition = new ViewModelDefinition(4);
        BeanDefinition beanDefinition16 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BlurHashFileProvider.class), null, viewModelDefinition, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory16 = DefinitionRegistry.register(beanDefinition16, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory16);
        }
        SingleDefinition singleDefinition = new SingleDefinition(4);
        BeanDefinition beanDefinition17 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ApiSignHolder.class), null, singleDefinition, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory17 = DefinitionRegistry.register(beanDefinition17, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory17);
        }
        SingletonFactory singletonFactory = new SingletonFactory(2);
        BeanDefinition beanDefinition18 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LinkStorageImpl.class), null, singletonFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory18 = DefinitionRegistry.register(beanDefinition18, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory18);
        }
        ExecutorDefinitions executorDefinitions = new ExecutorDefinitions(3);
        BeanDefinition beanDefinition19 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MainStore.class), null, executorDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory19 = DefinitionRegistry.register(beanDefinition19, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory19);
        }
        DaoDefinitions daoDefinitions = new DaoDefinitions(3);
        BeanDefinition beanDefinition20 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ServerMainStorageImpl.class), null, daoDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory20 = DefinitionRegistry.register(beanDefinition20, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory20);
        }
        LinkedSetFactory linkedSetFactory = new LinkedSetFactory(4);
        BeanDefinition beanDefinition21 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LinkedSetHolder.class), null, linkedSetFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory21 = DefinitionRegistry.register(beanDefinition21, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory21);
        }
        ServiceDefinitions2 serviceDefinitions2 = new ServiceDefinitions2(3);
        // The SettingsViewModel body in ServiceDefinitions resolves ProxySettings, so that view
        // model receives this singleton.
        BeanDefinition beanDefinition22 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProxySettings.class), null, serviceDefinitions2, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory22 = DefinitionRegistry.register(beanDefinition22, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory22);
        }
        PreferenceDefinitions2 preferenceDefinitions2 = new PreferenceDefinitions2(3);
        BeanDefinition beanDefinition23 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProxySettingsStorageImpl.class), null, preferenceDefinitions2, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory23 = DefinitionRegistry.register(beanDefinition23, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory23);
        }
        RepositoryProviderFactory repositoryProviderFactory = new RepositoryProviderFactory(2);
        BeanDefinition beanDefinition24 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FlagsStorage.class), null, repositoryProviderFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory24 = DefinitionRegistry.register(beanDefinition24, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory24);
        }
        ViewModelDefinitions viewModelDefinitions = new ViewModelDefinitions(2);
        BeanDefinition beanDefinition25 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FlagsStore.class), null, viewModelDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory25 = DefinitionRegistry.register(beanDefinition25, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory25);
        }
        UseCaseDefinitions useCaseDefinitions = new UseCaseDefinitions(3);
        BeanDefinition beanDefinition26 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsStore.class), null, useCaseDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory26 = DefinitionRegistry.register(beanDefinition26, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory26);
        }
        SessionDefinitions sessionDefinitions = new SessionDefinitions(3);
        BeanDefinition beanDefinition27 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UiSettingsStorageImpl.class), null, sessionDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory27 = DefinitionRegistry.register(beanDefinition27, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory27);
        }
        ScreenDefinitions screenDefinitions = new ScreenDefinitions(3);
        // ViewModelFactory2 kind 0 resolves ConfigHolder when it builds StorageRegistry, so that
        // registry depends on this singleton being registered.
        BeanDefinition beanDefinition28 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, screenDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory28 = DefinitionRegistry.register(beanDefinition28, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory28);
        }
        SharedPrefsDefinitions sharedPrefsDefinitions = new SharedPrefsDefinitions(3);
        BeanDefinition beanDefinition29 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LanguageStore.class), null, sharedPrefsDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory29 = DefinitionRegistry.register(beanDefinition29, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory29);
        }
        ProfileServiceFactory profileServiceFactory = new ProfileServiceFactory(3);
        // CustomApiUrlsStorage and CustomApiUrlStore, in the next block, are distinct singletons
        // despite their similar names. A lookup must name the exact class it wants.
        BeanDefinition beanDefinition30 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CustomApiUrlsStorage.class), null, profileServiceFactory, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory30 = DefinitionRegistry.register(beanDefinition30, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory30);
        }
        MatchesDefinitions matchesDefinitions = new MatchesDefinitions(3);
        BeanDefinition beanDefinition31 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CustomApiUrlStore.class), null, matchesDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory31 = DefinitionRegistry.register(beanDefinition31, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory31);
        }
        ChampDefinitions champDefinitions = new ChampDefinitions(3);
        // Like every block above, this only stores a definition. A body that throws fails at its
        // first lookup, or during eager creation when queued, not while this method runs.
        BeanDefinition beanDefinition32 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BrareRexStorageImpl.class), null, champDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory32 = DefinitionRegistry.register(beanDefinition32, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.getEagerInstances().add(instanceFactory32);
        }
        // Function1 requires a return value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
