package app.di2;

import android.content.SharedPreferences;

import app.collections.LinkedSetFactory;
import app.common.CoroutinesScopeDefinitions;
import app.common.SortingStorageDefinitions;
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
import app.settings2.SessionStorage;
import app.settings2.SettingsCache;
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

// Module body declaring the storage and settings singletons.
public final class AppModule2 implements sb.l_2 {
    /**
     * Registers 32 definitions, one per class, all with the same kind and qualifier. Each factory
     * object is built with an int that picks its body, so the number and the class must match. For
     * example, MatchDefinitions2 with 3 builds whatever that class's case 3 returns, and here that
     * object is filed under HttpDataStorage. A wrong number still compiles and only fails when the
     * object is used.
     */
    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be the registry type, or this cast throws ClassCastException before
        // anything is registered.
        Md.a_2 serviceRegistry = (Md.a_2) receiver;
        tb.l_2.f(serviceRegistry, "$this$module");
        // Change the 3 only together with the matching case in MatchDefinitions2.
        MatchDefinitions2 matchDefinitions2 = new app.di2.MatchDefinitions2(3);
        Jd.c_2 definitionKind = Jd.c_2.Singleton;
        tb.F_2 reflection = tb.E_2.a;
        Ab.c_2 kClass = reflection.b(HttpDataStorage.class);
        Od.b_2 qualifier = Pd.b_2.c;
        Jd.b_2 beanDefinition = new Jd.b_2<>(qualifier, kClass, matchDefinitions2, definitionKind);
        // The factory returned here is the one queued below. Registering it happens whether or not
        // the eager flag is set.
        Kd.e_2 instanceFactory = B1.d_2.e(beanDefinition, serviceRegistry);
        // Factories are queued for eager creation when the module is created at start.
        boolean createdAtStart = serviceRegistry.a;
        // The flag is read once into a local, so every definition in this body follows the same
        // value.
        if (createdAtStart) {
            // Factories are only ever added to this collection here, never removed.
            serviceRegistry.c.add(instanceFactory);
        }
        // The platform SharedPreferences interface is the key, so other definitions ask for that
        // interface rather than a concrete class.
        PreferencesFactory preferencesFactory = new PreferencesFactory(3);
        Jd.b_2 beanDefinition2 = new Jd.b_2<>(qualifier, reflection.b(SharedPreferences.class), preferencesFactory, definitionKind);
        Kd.e_2 instanceFactory2 = B1.d_2.e(beanDefinition2, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory2);
        }
        ServiceFactory serviceFactory = new ServiceFactory(2);
        Jd.b_2 beanDefinition3 = new Jd.b_2<>(qualifier, reflection.b(SplashScreensStorage.class), serviceFactory, definitionKind);
        Kd.e_2 instanceFactory3 = B1.d_2.e(beanDefinition3, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory3);
        }
        SplashDefinitions splashDefinitions = new SplashDefinitions(3);
        // ComponentFactory kind 3 resolves this class and casts the result to
        // SplashScreensStorage. The object built here must implement that type, or the cast there
        // throws.
        Jd.b_2 beanDefinition4 = new Jd.b_2<>(qualifier, reflection.b(EmptyStorageImpl.class), splashDefinitions, definitionKind);
        Kd.e_2 instanceFactory4 = B1.d_2.e(beanDefinition4, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory4);
        }
        PreferencesScopeDefinitions preferencesScopeDefinitions = new PreferencesScopeDefinitions(4);
        Jd.b_2 beanDefinition5 = new Jd.b_2<>(qualifier, reflection.b(PreferencesCoroutineScope.class), preferencesScopeDefinitions, definitionKind);
        Kd.e_2 instanceFactory5 = B1.d_2.e(beanDefinition5, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory5);
        }
        DictionaryDefinitions dictionaryDefinitions = new DictionaryDefinitions(4);
        Jd.b_2 beanDefinition6 = new Jd.b_2<>(qualifier, reflection.b(SettingsCache.class), dictionaryDefinitions, definitionKind);
        Kd.e_2 instanceFactory6 = B1.d_2.e(beanDefinition6, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory6);
        }
        MainDefinitions mainDefinitions = new MainDefinitions(4);
        Jd.b_2 beanDefinition7 = new Jd.b_2<>(qualifier, reflection.b(SeenStoriesStorageImpl.class), mainDefinitions, definitionKind);
        Kd.e_2 instanceFactory7 = B1.d_2.e(beanDefinition7, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory7);
        }
        SortingStorageDefinitions sortingStorageDefinitions = new SortingStorageDefinitions(3);
        Jd.b_2 beanDefinition8 = new Jd.b_2<>(qualifier, reflection.b(SportsIdsSortingStorageImpl.class), sortingStorageDefinitions, definitionKind);
        Kd.e_2 instanceFactory8 = B1.d_2.e(beanDefinition8, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory8);
        }
        ProfileDefinitions profileDefinitions = new ProfileDefinitions(3);
        Jd.b_2 beanDefinition9 = new Jd.b_2<>(qualifier, reflection.b(SearchQueriesStorageImpl.class), profileDefinitions, definitionKind);
        Kd.e_2 instanceFactory9 = B1.d_2.e(beanDefinition9, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory9);
        }
        CoroutinesScopeDefinitions coroutinesScopeDefinitions = new CoroutinesScopeDefinitions(4);
        Jd.b_2 beanDefinition10 = new Jd.b_2<>(qualifier, reflection.b(CommonStorage.class), coroutinesScopeDefinitions, definitionKind);
        Kd.e_2 instanceFactory10 = B1.d_2.e(beanDefinition10, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory10);
        }
        PreferenceDefinitions preferenceDefinitions = new PreferenceDefinitions(3);
        Jd.b_2 beanDefinition11 = new Jd.b_2<>(qualifier, reflection.b(InstallIdProvider.class), preferenceDefinitions, definitionKind);
        Kd.e_2 instanceFactory11 = B1.d_2.e(beanDefinition11, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory11);
        }
        MatchDefinitions matchDefinitions = new MatchDefinitions(3);
        // SettingsRepository has its own entry. ComponentFactory and ViewModelFactory2 still look
        // up ConfigStore and cast it to SettingsRepository, so this entry is not what they
        // receive.
        Jd.b_2 beanDefinition12 = new Jd.b_2<>(qualifier, reflection.b(SettingsRepository.class), matchDefinitions, definitionKind);
        Kd.e_2 instanceFactory12 = B1.d_2.e(beanDefinition12, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory12);
        }
        ConfigDefinitions configDefinitions = new ConfigDefinitions(3);
        // ConfigStore is resolved by ServiceDefinitions kind 1, FirebaseFactory's default kind,
        // ComponentFactory kind 3 and ViewModelFactory2 kinds 0 and 3. The object must also
        // implement SettingsRepository for the last two.
        Jd.b_2 beanDefinition13 = new Jd.b_2<>(qualifier, reflection.b(ConfigStore.class), configDefinitions, definitionKind);
        Kd.e_2 instanceFactory13 = B1.d_2.e(beanDefinition13, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory13);
        }
        HomeDefinitions homeDefinitions = new HomeDefinitions(3);
        Jd.b_2 beanDefinition14 = new Jd.b_2<>(qualifier, reflection.b(SessionStorage.class), homeDefinitions, definitionKind);
        Kd.e_2 instanceFactory14 = B1.d_2.e(beanDefinition14, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory14);
        }
        ApplicationStorageFactory applicationStorageFactory = new ApplicationStorageFactory(3);
        // FirebaseFactory's default kind needs this entry to build RemoteConfigRepositoryImpl.
        Jd.b_2 beanDefinition15 = new Jd.b_2<>(qualifier, reflection.b(ApplicationStorageImpl.class), applicationStorageFactory, definitionKind);
        Kd.e_2 instanceFactory15 = B1.d_2.e(beanDefinition15, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory15);
        }
        ViewModelDefinition viewModelDefinition = new ViewModelDefinition(4);
        Jd.b_2 beanDefinition16 = new Jd.b_2<>(qualifier, reflection.b(BlurHashFileProvider.class), viewModelDefinition, definitionKind);
        Kd.e_2 instanceFactory16 = B1.d_2.e(beanDefinition16, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory16);
        }
        SingleDefinition singleDefinition = new SingleDefinition(4);
        Jd.b_2 beanDefinition17 = new Jd.b_2<>(qualifier, reflection.b(ApiSignHolder.class), singleDefinition, definitionKind);
        Kd.e_2 instanceFactory17 = B1.d_2.e(beanDefinition17, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory17);
        }
        SingletonFactory singletonFactory = new SingletonFactory(2);
        Jd.b_2 beanDefinition18 = new Jd.b_2<>(qualifier, reflection.b(LinkStorageImpl.class), singletonFactory, definitionKind);
        Kd.e_2 instanceFactory18 = B1.d_2.e(beanDefinition18, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory18);
        }
        ExecutorDefinitions executorDefinitions = new ExecutorDefinitions(3);
        Jd.b_2 beanDefinition19 = new Jd.b_2<>(qualifier, reflection.b(MainStore.class), executorDefinitions, definitionKind);
        Kd.e_2 instanceFactory19 = B1.d_2.e(beanDefinition19, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory19);
        }
        DaoDefinitions daoDefinitions = new DaoDefinitions(3);
        Jd.b_2 beanDefinition20 = new Jd.b_2<>(qualifier, reflection.b(ServerMainStorageImpl.class), daoDefinitions, definitionKind);
        Kd.e_2 instanceFactory20 = B1.d_2.e(beanDefinition20, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory20);
        }
        LinkedSetFactory linkedSetFactory = new LinkedSetFactory(4);
        Jd.b_2 beanDefinition21 = new Jd.b_2<>(qualifier, reflection.b(LinkedSetHolder.class), linkedSetFactory, definitionKind);
        Kd.e_2 instanceFactory21 = B1.d_2.e(beanDefinition21, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory21);
        }
        ServiceDefinitions2 serviceDefinitions2 = new ServiceDefinitions2(3);
        // The settings view model in ServiceDefinitions resolves ProxySettings by this class.
        Jd.b_2 beanDefinition22 = new Jd.b_2<>(qualifier, reflection.b(ProxySettings.class), serviceDefinitions2, definitionKind);
        Kd.e_2 instanceFactory22 = B1.d_2.e(beanDefinition22, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory22);
        }
        PreferenceDefinitions2 preferenceDefinitions2 = new PreferenceDefinitions2(3);
        Jd.b_2 beanDefinition23 = new Jd.b_2<>(qualifier, reflection.b(ProxySettingsStorageImpl.class), preferenceDefinitions2, definitionKind);
        Kd.e_2 instanceFactory23 = B1.d_2.e(beanDefinition23, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory23);
        }
        RepositoryProviderFactory repositoryProviderFactory = new RepositoryProviderFactory(2);
        Jd.b_2 beanDefinition24 = new Jd.b_2<>(qualifier, reflection.b(FlagsStorage.class), repositoryProviderFactory, definitionKind);
        Kd.e_2 instanceFactory24 = B1.d_2.e(beanDefinition24, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory24);
        }
        ViewModelDefinitions viewModelDefinitions = new ViewModelDefinitions(2);
        Jd.b_2 beanDefinition25 = new Jd.b_2<>(qualifier, reflection.b(FlagsStore.class), viewModelDefinitions, definitionKind);
        Kd.e_2 instanceFactory25 = B1.d_2.e(beanDefinition25, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory25);
        }
        UseCaseDefinitions useCaseDefinitions = new UseCaseDefinitions(3);
        Jd.b_2 beanDefinition26 = new Jd.b_2<>(qualifier, reflection.b(SettingsStore.class), useCaseDefinitions, definitionKind);
        Kd.e_2 instanceFactory26 = B1.d_2.e(beanDefinition26, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory26);
        }
        SessionDefinitions sessionDefinitions = new SessionDefinitions(3);
        Jd.b_2 beanDefinition27 = new Jd.b_2<>(qualifier, reflection.b(UiSettingsStorageImpl.class), sessionDefinitions, definitionKind);
        Kd.e_2 instanceFactory27 = B1.d_2.e(beanDefinition27, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory27);
        }
        ScreenDefinitions screenDefinitions = new ScreenDefinitions(3);
        // ViewModelFactory2 kind 0 resolves ConfigHolder to build StorageRegistry.
        Jd.b_2 beanDefinition28 = new Jd.b_2<>(qualifier, reflection.b(ConfigHolder.class), screenDefinitions, definitionKind);
        Kd.e_2 instanceFactory28 = B1.d_2.e(beanDefinition28, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory28);
        }
        SharedPrefsDefinitions sharedPrefsDefinitions = new SharedPrefsDefinitions(3);
        Jd.b_2 beanDefinition29 = new Jd.b_2<>(qualifier, reflection.b(LanguageStore.class), sharedPrefsDefinitions, definitionKind);
        Kd.e_2 instanceFactory29 = B1.d_2.e(beanDefinition29, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory29);
        }
        ProfileServiceFactory profileServiceFactory = new ProfileServiceFactory(3);
        Jd.b_2 beanDefinition30 = new Jd.b_2<>(qualifier, reflection.b(CustomApiUrlsStorage.class), profileServiceFactory, definitionKind);
        Kd.e_2 instanceFactory30 = B1.d_2.e(beanDefinition30, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory30);
        }
        MatchesDefinitions matchesDefinitions = new MatchesDefinitions(3);
        Jd.b_2 beanDefinition31 = new Jd.b_2<>(qualifier, reflection.b(CustomApiUrlStore.class), matchesDefinitions, definitionKind);
        Kd.e_2 instanceFactory31 = B1.d_2.e(beanDefinition31, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory31);
        }
        ChampDefinitions champDefinitions = new ChampDefinitions(3);
        Jd.b_2 beanDefinition32 = new Jd.b_2<>(qualifier, reflection.b(BrareRexStorageImpl.class), champDefinitions, definitionKind);
        Kd.e_2 instanceFactory32 = B1.d_2.e(beanDefinition32, serviceRegistry);
        if (createdAtStart) {
            serviceRegistry.c.add(instanceFactory32);
        }
        // Every module body in this package returns this same value. The registrations above are
        // the real effect.
        return eb.B_2.a;
    }
}
