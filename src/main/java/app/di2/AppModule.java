/*
 * Declares the root-scope Koin module that binds eighteen bean classes, each to a factory object
 * and kind number defined elsewhere in this package. The static field runs module(false, new
 * AppModule(0)), so Koin hands the new Module to kind 0 as its argument. Every registration takes
 * the same three steps: build a BeanDefinition, register it to get a SingleInstanceFactory, and
 * add that factory to the eager list when the module is created at start. The factories do their
 * lookups only when Koin resolves the type, or at start for eager instances, so the registration
 * order does not limit which types depend on which.
 */
package app.di2;

import app.favourites.FavouritesView;
import app.mapper2.PromoMediaMapper;
import app.mapper.CardMapper;
import app.matches.MatchListBuilder;
import app.menu3.MenuBuilder;
import app.menu4.MenuBundle;
import app.menu3.MenuBuilderImpl;
import app.modelholder.ModelHolderFactory;
import app.nav.actions.NavActionsFactory;
import app.parser.NetworkErrorParser;
import app.registry.DefinitionRegistry;
import app.search2.SearchViewModel;
import app.settings.state.SettingsScreenState;
import app.holder.SourceHolder;
import app.sports.SportsItemsBuilder;
import app.stories.model.ModelHolder;
import app.stories.model.StoriesListener;
import app.stories.model.StoriesViewModel;
import app.theme.ThemeSource;
import app.ui.language.DefaultLanguageSource;
import com.work.app.remote.model.MenuSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import coil3.Image_androidKt;
import coil3.request.ImageRequest;

/**
 * Module-building lambda. Kind 0 fills a Koin module with eighteen singleton definitions in the
 * root scope. Every other kind takes the default branch, which expects an ImageRequest argument instead
 * of a Module.
 */
public final class AppModule implements Function1 {
    /**
     * The false passed here is the createdAtStart flag of module, so get_createdAtStart() returns
     * false for this module and none of the factories below join the eager list unless that flag
     * changes. The module is built once, when the class is initialised.
     */
    public static final Module module = ModuleDSLKt.module(false, new AppModule(0));
    // Selects which lambda body this instance runs
    public final int kind;

    /**
     * Kind 0 is the only value that treats the argument as a Module, and every other value selects
     * the image branch.
     */
    public AppModule(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // The receiver of the module block arrives as the single argument. A non-Module
                // throws ClassCastException here, before the null check runs.
                Module module = (Module) argument;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Each factory is a Function2 whose kind picks its branch, and the kind must match
                // the class named in the BeanDefinition. Registration records only the class and
                // the lambda, so a mismatched pair would hand out an object of a different type.
                ProfileServiceFactory profileServiceFactory = new ProfileServiceFactory(1);
                Kind definitionKind = Kind.Singleton;
                // All eighteen definitions share the Singleton kind and the root scope qualifier,
                // so each type is built once on first resolution and reused after that.
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The null is the definition's own qualifier and the empty list means no secondary
                // types. Each bean is therefore bound only under its own class, and a get by an
                // interface it implements will not find it.
                BeanDefinition<MenuBuilder> beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MenuBuilder.class), null, profileServiceFactory, definitionKind, CollectionsKt.emptyList());
                // Modules created at start also collect their singletons for eager creation
                boolean createdAtStart = module.get_createdAtStart();
                // The returned SingleInstanceFactory is the very object added to the eager list
                // below, so both places track one factory per definition.
                SingleInstanceFactory beanFactoryRegister = DefinitionRegistry.register(beanDefinition, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister);
                }
                ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(1);
                BeanDefinition<MenuBundle> beanDefinition2 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MenuBundle.class), null, viewModelFactory2, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister2 = DefinitionRegistry.register(beanDefinition2, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister2);
                }
                CoreDefinitions coreDefinitions = new CoreDefinitions(1);
                BeanDefinition<MenuBuilderImpl> beanDefinition3 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MenuBuilderImpl.class), null, coreDefinitions, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister3 = DefinitionRegistry.register(beanDefinition3, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister3);
                }
                DatabaseDefinitions databaseDefinitions = new DatabaseDefinitions(1);
                BeanDefinition<PromoMediaMapper> beanDefinition4 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PromoMediaMapper.class), null, databaseDefinitions, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister4 = DefinitionRegistry.register(beanDefinition4, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister4);
                }
                ExecutorDefinitions executorDefinitions = new ExecutorDefinitions(1);
                BeanDefinition<FavouritesView> beanDefinition5 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FavouritesView.class), null, executorDefinitions, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister5 = DefinitionRegistry.register(beanDefinition5, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister5);
                }
                DaoDefinitions daoDefinitions = new DaoDefinitions(1);
                BeanDefinition<SearchViewModel> beanDefinition6 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, daoDefinitions, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister6 = DefinitionRegistry.register(beanDefinition6, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister6);
                }
                NavActionsFactory navActionsFactory = new NavActionsFactory(1);
                BeanDefinition<MenuSettings> beanDefinition7 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MenuSettings.class), null, navActionsFactory, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister7 = DefinitionRegistry.register(beanDefinition7, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister7);
                }
                // ModelHolderFactory is used with kind 2 here, unlike the kind 1 of most
                // neighbouring blocks. Kinds belong to each factory class and cannot be copied
                // from one block to another.
                ModelHolderFactory modelHolderFactory = new ModelHolderFactory(2);
                BeanDefinition<ModelHolder> beanDefinition8 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ModelHolder.class), null, modelHolderFactory, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister8 = DefinitionRegistry.register(beanDefinition8, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister8);
                }
                ServiceDefinitions2 serviceDefinitions = new ServiceDefinitions2(1);
                BeanDefinition<StoriesListener> beanDefinition9 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StoriesListener.class), null, serviceDefinitions, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister9 = DefinitionRegistry.register(beanDefinition9, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister9);
                }
                PreferenceDefinitions2 preferenceDefinitions = new PreferenceDefinitions2(1);
                BeanDefinition<StoriesViewModel> beanDefinition10 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StoriesViewModel.class), null, preferenceDefinitions, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister10 = DefinitionRegistry.register(beanDefinition10, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister10);
                }
                // ViewModelFactory kind 0 builds SourceHolder from a resolved SizeProvider.
                // SizeProvider therefore needs a definition in some loaded module by the time
                // SourceHolder is first resolved.
                ViewModelFactory viewModelFactory = new ViewModelFactory(0);
                BeanDefinition<SourceHolder> beanDefinition11 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SourceHolder.class), null, viewModelFactory, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister11 = DefinitionRegistry.register(beanDefinition11, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister11);
                }
                ServiceDefinitions serviceDefinitions2 = new ServiceDefinitions(1);
                BeanDefinition<CardMapper> beanDefinition12 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CardMapper.class), null, serviceDefinitions2, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister12 = DefinitionRegistry.register(beanDefinition12, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister12);
                }
                // ProviderFactory kind 0 resolves six dependencies, among them the SourceHolder
                // registered just above and an AcCheckParamsFactory. It works whichever order
                // these blocks are in, because lookups happen only when the factory runs.
                ProviderFactory providerFactory = new ProviderFactory(0);
                BeanDefinition<MatchListBuilder> beanDefinition13 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MatchListBuilder.class), null, providerFactory, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister13 = DefinitionRegistry.register(beanDefinition13, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister13);
                }
                // BasicProviderFactory kind 0 builds NetworkErrorParser around whatever is
                // registered for GenericErrorMapper, cast to ErrorMapper.
                BasicProviderFactory basicProviderFactory = new BasicProviderFactory(0);
                BeanDefinition<NetworkErrorParser> beanDefinition14 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NetworkErrorParser.class), null, basicProviderFactory, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister14 = DefinitionRegistry.register(beanDefinition14, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister14);
                }
                // AccountProviderFactory kind 0 needs nothing from the scope and returns a new
                // SportsItemsBuilder.
                AccountProviderFactory accountProviderFactory = new AccountProviderFactory(0);
                BeanDefinition<SportsItemsBuilder> beanDefinition15 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SportsItemsBuilder.class), null, accountProviderFactory, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister15 = DefinitionRegistry.register(beanDefinition15, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister15);
                }
                CoreServiceFactory talleNixParentHost = new CoreServiceFactory(1);
                BeanDefinition<SettingsScreenState> beanDefinition16 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsScreenState.class), null, talleNixParentHost, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister16 = DefinitionRegistry.register(beanDefinition16, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister16);
                }
                FirebaseFactory serviceDefinitions3 = new FirebaseFactory(1);
                BeanDefinition<DefaultLanguageSource> beanDefinition17 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DefaultLanguageSource.class), null, serviceDefinitions3, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister17 = DefinitionRegistry.register(beanDefinition17, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister17);
                }
                // This is the last definition. Adding a type means repeating the whole block,
                // eager check included, because nothing loops over these registrations.
                ComponentFactory componentFactory = new ComponentFactory(1);
                BeanDefinition<ThemeSource> beanDefinition18 = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ThemeSource.class), null, componentFactory, definitionKind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactoryRegister18 = DefinitionRegistry.register(beanDefinition18, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(beanFactoryRegister18);
                }
                // The module block is a Kotlin lambda returning Unit, so this value carries
                // nothing for the caller.
                return Unit.INSTANCE;
            // Reached for every kind other than 0. The argument is cast to ImageRequest, so passing a
            // Module with such a kind throws ClassCastException.
            default:
                // Loads a drawable by resource id from the request's context and wraps it as a
                // Coil Image. AppCompatResources.getDrawable is nullable, and asImage takes a
                // non-null Drawable, so a missing resource fails here instead of giving an empty
                // image.
                return Image_androidKt.asImage(AppCompatResources.getDrawable(((ImageRequest) argument).getContext(), 2131231108));
        }
    }
}
