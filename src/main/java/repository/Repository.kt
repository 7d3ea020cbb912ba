/*
 * Named data source of type T that is refreshed, cleared and suspend-loaded.
 */
package repository

interface Repository<T> {
    val name: String
    fun refresh()
    fun clear()
    suspend fun load(): T
}
