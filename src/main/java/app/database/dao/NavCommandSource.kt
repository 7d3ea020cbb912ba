/*
 * Declares a source that streams UserEntity lists, with suspend calls to handle one user and to
 * fetch.
 */
package app.database.dao

import app.database.entity.UserEntity
import kotlinx.coroutines.flow.Flow

interface NavCommandSource {
    suspend fun handleCommand(user: UserEntity)
    fun observeCommands(): Flow<List<UserEntity>>
    suspend fun fetch()
}
