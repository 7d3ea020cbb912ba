package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the sign-in feature: the authorization flow view model and the country provider (ModuleDefinition kind 0).
 */
object FeatureModule {
    @JvmField
    val module: Module = module { ModuleDefinition(0).invoke(this) }
}
