/*
 * Read access to a typed local value by its key.
 */
package app.modifier

interface LocalReadable {

    fun <T> readLocal(key: TypedLocalKey<T>): T
}
