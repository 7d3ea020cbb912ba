package app.di2

import app.network.config.ClientModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the API components and the rotator provider (ClientModuleLambda, any kind but
 * 0, which configures the Ktor default request instead).
 */
object NetworkModule {
    @JvmField
    val module: Module = module { ClientModuleLambda(1).invoke(this) }
}
