package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules of the generic, network and API error mappers (AppModuleDefinitions).
 */
object WidgetModules {
    @JvmField
    val modules: List<Module> = listOf(module { AppModuleDefinitions().invoke(this) })
}
