package app.response

import com.google.gson.annotations.SerializedName
import dto.ScoreItem

/**
 * One sport of /api/sportslist/ or /api/sports/: id, name, order score and number of matches.
 */
open class SportItem(
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("score")
    override val score: Int? = null,
    @SerializedName("count")
    private val count: Int? = null,
) : ScoreItem {
    fun id(): Int? = id
    fun name(): String? = name
    fun count(): Int? = count
}
