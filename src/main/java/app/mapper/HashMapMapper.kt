package app.mapper

import com.work.app.model.BetRadarId

/**
 * Merges the live and not-live bet-radar id lists into one map by id.
 */
interface HashMapMapper {
    fun zipToMap(liveList: List<Number>, notLiveList: List<Number>): HashMap<Long, BetRadarId>
}
