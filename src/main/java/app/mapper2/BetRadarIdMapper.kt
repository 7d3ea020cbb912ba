/*
 * Builds one map from both id lists, keyed by each number's Long value; entries from either list
 * get the same true, true flags, so an id found in both lists ends up as a single entry.
 */
package app.mapper2

import app.mapper.HashMapMapper
import com.work.app.model.BetRadarId

class BetRadarIdMapper : HashMapMapper {

    override fun zipToMap(liveList: List<Number>, notLiveList: List<Number>): HashMap<Long, BetRadarId> {
        val hashMap = HashMap<Long, BetRadarId>()
        notLiveList.forEach {
            val key = it.toLong()
            hashMap[key] = BetRadarId(key, true, true)
        }
        liveList.forEach {
            val key = it.toLong()
            hashMap[key] = BetRadarId(key, true, true)
        }
        return hashMap
    }

}
