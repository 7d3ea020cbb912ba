/*
 * Builds the match list items from five upstream flows: combine takes the latest value of each
 * source and the lambda picks items by the load status of the matches resource. Sources are read
 * by position and cast to the types expected at indexes 0 to 4, so the order of the array passed
 * by TalleNixViewModel decides which value lands where.
 */
package app.talleNix.impl

import app.list.FlexibleItem
import com.work.api.model.LiveMatches
import com.work.app.model.BetRadarId
import com.work.app.model.Resource
import com.work.app.model.Status
import com.work.app.model.UIMatchCardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Combines the page sources into the list items to display. */
internal class CombinedMatchesFlow(
    private val sources: Array<Flow<*>>,
    private val owner: TalleNixViewModel,
) : Flow<List<FlexibleItem>> {
    /**
     * combine runs the lambda only after every source has emitted once, and then again on each
     * later emission from any source, rebuilding the whole list.
     */
    override suspend fun collect(collector: FlowCollector<List<FlexibleItem>>) = combine(*sources) {
        with(it) {

            val matchesState = get(0) as Resource<LiveMatches>
            val cardType = get(2) as UIMatchCardType

            // Errors show error items and loading shows cards for the current card type, so only
            // SUCCESS reads the indexes 1, 3 and 4.
            when (matchesState.status) {
                Status.ERROR -> owner.cardBuilder.errorItems(matchesState.error)
                Status.LOADING -> owner.cardBuilder.cardsFor(cardType)
                Status.SUCCESS -> {
                    val liveMatches = matchesState.requireData()
                    val betradiarMap = get(1) as Map<Long, BetRadarId>
                    val adIds = get(3) as Set<Long>
                    val favo = get(4) as Set<Long>

                    // An empty match list, or a build that yields no items, falls back to the
                    // settings items, so the page never shows an empty list on success.
                    if (liveMatches.matches.isEmpty()) owner.cardBuilder.settingsItems
                    else owner.cardBuilder.buildItems(
                        "",
                        liveMatches.matches,
                        liveMatches.whoHasLinked,
                        adIds,
                        cardType,
                        false,
                        betradiarMap,
                        favo
                    ).let {
                        if (it.isEmpty()) owner.cardBuilder.settingsItems else it
                    }
                }
            }
        }
    }.collect(collector)
}
