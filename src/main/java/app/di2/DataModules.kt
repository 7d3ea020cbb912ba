/*
 * Collects two Koin modules. The first runs DataModule kind 0 against its builder, and the second
 * registers each of its keys directly. Most entries in the second call an existing definition
 * lambda with the scope and request parameters and cast the result, while the rest call
 * constructors. A single entry keeps one instance per container, and a factory entry builds a new
 * one on every request.
 */
package app.di2

import app.core.factory.LinkNavCmdMapper
import app.database.dao.FavoritesDao
import app.database.dao.NavCommandSource
import app.mapper.LanguageMapper
import app.error3.NetworkErrorMapper
import app.mapper2.BetRadarIdMapper
import app.mapper2.CurrentMatchMapperImpl
import app.mapper2.ChampionshipMatchesMerger
import app.mapper2.NoOpMarker
import app.mapper2.TechInfoBuilder
import app.repository.impl.TopMatchesIdsRepositoryImpl
import app.repository.impl.UserRepositoryImpl
import app.results.source.MatchesSourceImpl
import app.results.source.ResultsSource
import app.settings.ui.ViewItemsBuilder
import app.settings.ui.SettingsViewModel
import app.storage.SportsIdsSortingStorageImpl
import app.stories2.StoriesViewModel
import app.ui.content.ContentViewModel
import app.ui.lazy.SelectLanguageViewModel
import com.work.app.database.AppDatabase
import dialogmodel.TextDialogViewModel
import historyvm.HistoryViewModel
import splash.SplashViewModel
import viewmodel.ActivityViewModel
import results.PendingResult
import repository.MainUpdatesManager
import timelinemapper.TimelineMapperImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules of the repositories (DataModule kind 0), and of the keys that other definitions
 * and screens request but no module body registers, each built by its existing factory case.
 */
object DataModules {
    @JvmField
    val modules: List<Module> = listOf(module { DataModule(0).invoke(this) }, module {
        // The cast sets the key the instance is registered under. Without it the lambda's result
        // type would be Any, and lookups by AppDatabase would not find it. The same holds for each
        // cast line below.
        single { DatabaseDefinitions(0).invoke(this, it) as AppDatabase }
        single { DaoDefinitions(0).invoke(this, it) as FavoritesDao }
        single { ExecutorDefinitions(0).invoke(this, it) as NavCommandSource }
        single { ConfigDefinitions(2).invoke(this, it) as UserRepositoryImpl }
        single { ServiceDefinitions(0).invoke(this, it) as ViewItemsBuilder }
        single { ViewModelDefinitions(1).invoke(this, it) as BetRadarIdMapper }
        single { UseCaseDefinitions(1).invoke(this, it) as ChampionshipMatchesMerger }
        single { SharedPrefsDefinitions(1).invoke(this, it) as TechInfoBuilder }
        single { ScreenDefinitions(1).invoke(this, it) as NoOpMarker }
        single { MatchDefinitions2(1).invoke(this, it) as LanguageMapper }
        single { TopMatchesIdsRepositoryImpl(get(), get()) }
        // Registers the LinkNavCmdMapper value itself instead of constructing one, so every
        // request returns that same instance.
        single { LinkNavCmdMapper }
        single { PendingResult() }
        single { SessionDefinitions(1).invoke(this, it) as CurrentMatchMapperImpl }
        single { TimelineMapperImpl() }
        // The explicit type argument makes the lookup use the SportsIdsSortingStorageImpl key.
        single { MainUpdatesManager(get<SportsIdsSortingStorageImpl>()) }
        single { ResultsSource(get<NetworkErrorMapper>()) }
        single { MatchesSourceImpl(get()) }
        factory { ServiceDefinitions(3).invoke(this, it) as SettingsViewModel }
        factory { ViewModelFactory(3).invoke(this, it) as SelectLanguageViewModel }
        factory { SplashViewModel() }
        factory { HistoryViewModel() }
        factory { TextDialogViewModel() }
        factory { ActivityViewModel() }
        // The first argument comes from the parameters supplied with the request, so callers must
        // pass it when asking for this view model. The second comes from the container.
        factory { StoriesViewModel(it.get(), get<app.storage.SeenStoriesStorageImpl>()) }
        // Registered under the StoriesProvider type, so callers request that type rather than the
        // implementation.
        single<app.stories.StoriesProvider> { app.stories.StoriesProviderImpl() }
        factory { ContentViewModel() }
    })
}
