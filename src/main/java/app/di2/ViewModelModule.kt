package app.di2

import api.impl.BootstrapLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the view models and screens (BootstrapLambda kind 1).
 */
object ViewModelModule {
    @JvmField
    val module: Module = module { BootstrapLambda(1).invoke(this) }
}
