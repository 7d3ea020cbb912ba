package app.di2

import app.network.config.ClientModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.SettingsRepositoryWrapper
import repository.SettingsSource
import tracking.Tracker

/**
 * Koin module of the API components and the rotator provider (ClientModuleLambda, any kind but
 * 0, which configures the Ktor default request instead), and of the language id source and the
 * settings wrapper that AppComponent takes (ChampDefinitions kind 1).
 */
object NetworkModule {
    @JvmField
    val module: Module = module {
        ClientModuleLambda(1).invoke(this)
        single { val source = get<SettingsSource>(); Tracker { source.get() } }
        single { SettingsRepositoryWrapper(get()) }
    }
}
