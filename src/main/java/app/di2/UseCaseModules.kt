package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules of the use cases: live main resolver source and tech info sharing (ShareModule).
 */
object UseCaseModules {
    @JvmField
    val modules: List<Module> = listOf(module { ShareModule().invoke(this) })
}
