package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A signed-in user (users_table); the logged-in one has isLoggedIn set.
 */
@Entity(tableName = "users_table")
data class UserEntity(
    @JvmField
    @PrimaryKey
    @ColumnInfo(name = "user_credential")
    val userCredential: String,
    @JvmField
    @ColumnInfo(name = "is_logged_in")
    val isLoggedIn: Boolean,
)
