package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules of the repositories (DataModule kind 0).
 */
object DataModules {
    @JvmField
    val modules: List<Module> = listOf(module { DataModule(0).invoke(this) })
}
