package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A match a user marked as favourite (favorite_matches_table).
 */
@Entity(tableName = "favorite_matches_table")
data class FavoriteMatchEntity(
    @JvmField
    @PrimaryKey
    @ColumnInfo(name = "match_id")
    val matchId: Long,
    @JvmField
    @ColumnInfo(name = "user_credential")
    val userCredential: String,
)
