/*
 * Lets IntentHandler instances be added to and removed from a registry.
 */
package app.core.factory

interface IntentHandlerRegistry {

    fun register(intentHandler: IntentHandler)

    fun unregister(intentHandler: IntentHandler)

}
