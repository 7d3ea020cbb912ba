/*
 * Declares a suspending lookup that turns a string key into a nullable value of any type.
 */
package app.callback

interface ValueResolver {
    suspend fun resolve(key: String): Any?
}
