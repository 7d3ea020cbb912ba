package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the storages and settings (AppModule2).
 */
object StorageModule {
    @JvmField
    val module: Module = module { AppModule2().invoke(this) }
}
