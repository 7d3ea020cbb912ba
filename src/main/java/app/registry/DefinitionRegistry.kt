package app.registry

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * The shared tail of every `single` definition in the module bodies: wraps the definition in a
 * SingleInstanceFactory and indexes it under its primary type in the module. The caller adds the
 * factory to the eager instances when the module is created at start.
 */
object DefinitionRegistry {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T> register(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
