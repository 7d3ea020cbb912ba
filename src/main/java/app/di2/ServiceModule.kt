package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the app-wide services: application, activity tracking, navigation, caches (CoreModule).
 */
object ServiceModule {
    @JvmField
    val module: Module = module { CoreModule().invoke(this) }
}
