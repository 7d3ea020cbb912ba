/*
 * Builds main-screen state objects. mapMain returns either a supplied Main, restamped and with its
 * matches section adjusted, or a default layout with no media, a matches section and a favourites
 * section. mapSection parses a raw feed response into Match objects, drops those without a usable
 * championship or with a disabled sport, groups them by championship and sorts both groups and
 * matches by weight. mapLiveSection groups already-parsed live matches by championship without any
 * reordering. Both section mappers copy the matches section's sort and title into the content and
 * return a shared default loaded state when nothing remains.
 */
package app.mapper2

import app.mapper.ArrayListMapper
import app.match.MatchInfoParser
import app.model.feed.MatchesResponse
import app.nav.spec.DeepLinkParser
import app.config.SettingsRepository
import app.timestamp.toMatchStatus
import app.util.BoolParser
import com.work.adminapi.model.Main
import com.work.adminapi.model.MainFavouritesSection
import com.work.adminapi.model.MainMatchesSection
import com.work.adminapi.model.MainTitle
import com.work.adminapi.model.media.Link
import com.work.adminapi.model.media.LinkType
import com.work.api.model.Championship
import com.work.api.model.LiveMatches
import com.work.api.model.Match
import com.work.api.model.MatchStatus
import com.work.api.model.MatchType
import com.work.api.model.Sport
import com.work.api.model.isLive
import com.work.app.model.CHAMP_COMMENT_2_ALLOWED
import com.work.app.model.Defaults
import com.work.app.model.ExternalSectionState
import com.work.app.model.MainSource
import com.work.app.model.MainState
import com.work.app.model.TopChampionship
import com.work.app.model.TopMatch
import com.work.app.remote.model.InfoSettings

class MainStateMapper(
    val deepLinkProvider: DeepLinkParser,
    val promoMediaMapper: ArrayListMapper,
    val settingsRepository: SettingsRepository,
) {

    fun mapMain(main: Main?): MainState.Success {
        // A supplied main is used only when useCachedMain is set; a null main always falls through
        // to the default layout.
        return if (main != null && settingsRepository.appConfig().useCachedMain) {
            // The copy gets a fresh timestamp and, if it has a matches section, that section's
            // title is hidden and its interval set to 12000.
            MainState.Success(
                main.copy(
                    hashTimestamp = System.currentTimeMillis(),
                    matchesSection = main.matchesSection?.copy(
                        title = MainTitle("", link = null, isVisible = false),
                        interval = 12000
                    )
                ),
                source = MainSource.BASE_API
            )
        } else {
            // In the default layout the favourites section's Int.MIN_VALUE is lower than the
            // matches section's -1073741824, so ordering by ascending sort puts favourites first;
            // the favourites link value comes from deepLinkProvider.getName().
            MainState.Success(
                Main(
                    null,
                    System.currentTimeMillis(),
                    mediaSections = emptyList(),
                    matchesSection = MainMatchesSection(
                        sort = -1073741824,
                        title = MainTitle("", link = null, isVisible = false),
                        interval = 12000,
                        endPoint = ""
                    ),
                    favouritesSection = MainFavouritesSection(
                        sort = Int.MIN_VALUE,
                        title = MainTitle(
                            "",
                            link = Link(
                                type = LinkType.DEEP_LINK,
                                value = deepLinkProvider.getName()
                            ),
                            isVisible = false
                        )
                    )
                ),
                source = MainSource.BASE_API
            )
        }

    }

    fun mapSection(response: MatchesResponse, mainMatchesSection: MainMatchesSection): ExternalSectionState.Loaded {
        // Precondition: infoSettings.value must already hold an InfoSettings, or this cast throws.
        val settings = (settingsRepository.infoSettings.value as InfoSettings)
        val disabledSportIds = settings.disabledSportIds

        // A null data list yields no matches at all.
        val topMatches = response.data?.mapNotNull {
            // rid takes priority as the championship id; champId is used only when rid is null or
            // not numeric.
            val champId = (
                it.rid?.let { rid -> rid.toLongOrNull() }
                    ?: it.champId?.toLongOrNull()
                )

            // A missing or blank name leaves the match without a championship, so it is dropped
            // below.
            val champName = it.champName?.takeIf { name -> (name.isBlank().not()) }

            val championship = if (champId != null && champName != null)
                Championship(
                    id = champId,
                    name = champName,
                    comment = "",
                    matchesCount = null
                )
            else null

            // A missing sport id becomes 0, which is still checked against disabledSportIds like
            // any other id.
            val sport = Sport(
                id = it.sportId ?: 0,
                name = it.sportName ?: "",
                matchCount = null
            )

            if (championship == null || disabledSportIds.contains(sport.id)) return@mapNotNull null

            val matchType = if (BoolParser.parse(it.isLive)) MatchType.LIVE else MatchType.LINE
            val matchId = it.id?.toLongOrNull() ?: 0L
            // startsT is read as seconds and scaled to milliseconds, so "1700" becomes 1700000; a
            // missing or non-numeric value gives 0.
            val matchDate = (it.startsT?.toLongOrNull() ?: 0L) * 1_000L
            val matchName = it.name ?: ""
            val matchC1 = it.c1 ?: ""
            val matchC2 = it.c2 ?: ""
            // Live matches convert ms through toMatchStatus; for line matches only an ms of 0 is
            // NORMAL, and any other number, a missing ms or a non-numeric one is SUSPENDED.
            val matchStatus: MatchStatus = if (matchType.isLive())
                it.ms?.toIntOrNull().toMatchStatus()
            else
                when (it.ms?.toIntOrNull()) {
                    0    -> MatchStatus.NORMAL
                    null -> MatchStatus.SUSPENDED
                    else -> MatchStatus.SUSPENDED
                }

            // The info list is sc, scd, mc and a comment, with nulls removed, so it may hold fewer
            // than four strings. With CHAMP_COMMENT_2_ALLOWED, a non-blank ccc is used, a blank
            // ccc falls back to cc, and a null ccc contributes nothing even when cc is present.
            val matchInfo = MatchInfoParser.parseMatchInfo(
                listOf(
                    it.sc, it.scd, it.mc, if (CHAMP_COMMENT_2_ALLOWED)
                        (it.ccc?.let { ccc ->
                            if (ccc.isBlank())
                                it.cc
                            else
                                ccc
                        })
                    else
                        it.cc
                ).filterNotNull(), matchType.isLive()
            )

            // The key bet_radar_id is added only when bValue is present; otherwise
            // additionalProperties is an empty map.
            val bRId = it.bValue
            val bets = HashMap<String, Long>()
            if (bRId != null) bets["bet_radar_id"] = bRId

            val match = Match(
                id = matchId,
                date = matchDate,
                name = matchName,
                type = matchType,
                sport = sport,
                isTop = true,
                status = matchStatus,
                team1Name = matchC1,
                team2Name = matchC2,
                matchInfo = matchInfo,
                championship = championship,
                additionalProperties = bets
            )

            // pageSize becomes the championship's limit, -1 when absent or non-numeric; weight
            // defaults to 0 and drives both sort orders below.
            Temp(
                it.pageSize?.toIntOrNull() ?: -1,
                it.weight ?: 0L,

                //for grouping
                championship.id,
                TopMatch(match)
            )
        } ?: emptyList()

        // LinkedHashMap keeps championships in first-seen order, which remains the tie order
        // because sortedWith is stable.
        val grouped: MutableMap<Long, MutableList<Temp>> = LinkedHashMap()

        topMatches.forEach {
            grouped.getOrPut(it.champId) { ArrayList() }.add(it)
        }

        // Championships whose heaviest match weighs the most come first
        val groupedSorted = grouped.entries.sortedWith { o1, o2 ->
            val d1 = o1.value.maxOfOrNull { it.weight } ?: 0L
            val d2 = o2.value.maxOfOrNull { it.weight } ?: 0L
            // Arguments are swapped to sort descending: a group whose heaviest match weighs 5
            // precedes one whose heaviest weighs 3.
            compareValues(d2, d1)
        }

        val forEach = ArrayList<TopChampionship>()
        // Each group was created while adding a match, so it is never empty and first() below
        // always has an element.
        groupedSorted.forEach { grouped ->
            if (grouped.value.isNotEmpty()) {
                // Heaviest first, then earliest date, then lowest id
                val sortedMatches = grouped.value.sortedWith { o1, o2 ->
                    var value = compareValues(o2.weight, o1.weight)
                    if (value == 0) {
                        value = compareValues(o1.topMatch.match.date, o2.topMatch.match.date)
                    }
                    if (value == 0) {
                        value = compareValues(o1.topMatch.match.id, o2.topMatch.match.id)
                    }
                    value
                }
                // limit, sport and championship are taken from the top-ranked match, so pageSize
                // values of the other matches are ignored.
                forEach.add(TopChampionship(
                    grouped.key,
                    sortedMatches.first().limit,
                    sortedMatches.first().topMatch.match.sport,
                    sortedMatches.map {
                        return@map it.topMatch
                    },
                    sortedMatches.first().topMatch.match.championship
                ))
            }
        }

        // If there was no data or every match was filtered out, the shared default state is
        // returned instead of an empty matches section.
        return if (forEach.isNotEmpty())
            ExternalSectionState.Loaded(
                com.work.app.model.Main.Content.Matches(
                    forEach,
                    mainMatchesSection.sort,
                    mainMatchesSection.title
                ),
                System.currentTimeMillis()
            )
        else
            Defaults.externalSectionStateLoaded
    }

    fun mapLiveSection(liveMatches: LiveMatches, mainMatchesSection: MainMatchesSection): ExternalSectionState.Loaded {
        // An empty live list returns the default state before any grouping.
        if (liveMatches.matches.isEmpty()) return Defaults.externalSectionStateLoaded
        // Matches are grouped by championship equality and keep their input order; nothing is
        // sorted by weight here, and every limit is -1.
        val championships = liveMatches.matches
            .groupBy { it.match.championship }
            .mapNotNull { championshipWrappersMap ->
                if (championshipWrappersMap.value.isNotEmpty())
                    TopChampionship(
                        id = championshipWrappersMap.key.id,
                        limit = -1,
                        sport = championshipWrappersMap.value.first().match.sport,
                        matches = championshipWrappersMap.value.map {
                            TopMatch(
                                it.match
                            )
                        },
                        championship = championshipWrappersMap.key
                    )
                else null
            }
        return if (championships.isNotEmpty())
            ExternalSectionState.Loaded(
                com.work.app.model.Main.Content.Matches(
                    championships,
                    mainMatchesSection.sort,
                    mainMatchesSection.title
                ),
                System.currentTimeMillis()
            )
        else Defaults.externalSectionStateLoaded
    }

    /**
     * Per-match holder that carries the parsed limit and weight next to the championship id used
     * as the grouping key.
     */
    data class Temp(
        val limit: Int,
        val weight: Long,

        //for grouping
        val champId: Long,

        val topMatch: TopMatch,
    )
}
