package repository

import entity.Entity

/**
 * A named source of T that can be refreshed, cleared and loaded.
 */
interface Repository<T : Entity> {
    val name: String
    fun refresh()
    fun clear()
    suspend fun load(): Any?
}
