package champs

import com.work.api.model.Championship

object ChampionshipFactory {
    /**
     * A championship known only by its id, as a link names it: no name, no comment, no count.
     */
    @JvmStatic
    fun fromId(id: Long) = Championship(id, "", "", null)
}
