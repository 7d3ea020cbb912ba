/*
 * Lets KeyEventDispatcher instances be added to or removed from a listener registry.
 */
package app.core.factory

interface KeyEventRegistry {

    fun addListener(eventDispatcher: KeyEventDispatcher)

    fun removeListener(eventDispatcher: KeyEventDispatcher)
}
