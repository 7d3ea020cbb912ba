package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules of the menu screen: menu provider and menu settings (MiscModule).
 */
object ScreenModules {
    @JvmField
    val modules: List<Module> = listOf(module { MiscModule().invoke(this) })
}
