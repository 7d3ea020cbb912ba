// Stands in for the app's main API ("base API", app/api3/*.kt: POST /api/... with a JSON body,
// answers in the ApiResponse envelope; the timeline paths answer unwrapped). Answers from
// StandInData, filtering by the request's sport id, live flag, time window, date, text and ids.
package stubs.server

import app.response.ApiResponse
import app.response.CategoryPayload
import app.response.ChampDto
import app.response.ImageMtDto
import app.response.LangsDto
import app.response.MatchDto
import app.response.MatchResultDto
import app.response.MatchesDto
import app.response.ResultsDto
import app.response.SearchDto
import app.response.SliceItemDto
import app.response.SportItem
import app.response.TimelineEventsDto
import app.response.TimelineIdsDto
import app.response.TopMatchDto
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import dto.ApiError
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class MainApiStandIn(private val data: StandInData) : HttpHandler {

    /** Answered with HTTP 404 and the error envelope, as the app reads a missing item. */
    private class NotFound : Exception()

    override fun handle(exchange: HttpExchange) {
        val body = exchange.jsonBody()
        synchronized(data) { data.requests += exchange.requestURI.path to body }
        val answer: Any = try {
            when (exchange.requestURI.path) {
                "/api/v1/widgets/stat/timeline/events" -> timelineEvents(body)
                "/api/v1/widgets/stat/timeline/ids" -> timelineIds(body)
                else -> ApiResponse(code = 0, payload = synchronized(data) { payload(exchange.requestURI.path, body) })
            }
        } catch (e: NotFound) {
            exchange.respond(404, ApiResponse<Any>(error = ApiError(404, "Not found"), code = 404, message = "Not found"))
            return
        }
        exchange.respond(200, answer)
    }

    private fun payload(path: String, body: JsonObject): Any = when (path) {
        "/api/sportslist/" -> data.sports.map { SportItem(it.id, it.name, it.score) }
        "/api/sports/" -> sports(body)
        "/api/champs/" -> champs(body)
        "/api/matches/" -> matches(body)
        "/api/slice/" -> slice(body)
        "/api/stakes/" -> stakes(body)
        "/api/matchresult/" -> matchResult(body)
        "/api/search/" -> search(body)
        "/api/results/" -> results(body)
        "/api/custom_slice/" -> customSlice(body)
        "/api/mt/img_mt/" -> ImageMtDto(data.match(body.long("match_id") ?: 0L)?.eventCenterUrl ?: throw NotFound())
        "/api/langs/" -> LangsDto(data.languages.map { LangsDto.LangDto(it.id.toString(), it.name) })
        "/api/topmatches/" -> topMatches()
        else -> throw NotFound()
    }

    private fun nowSec(): Long = System.currentTimeMillis() / 1000

    /** The start as the app reads it: shifted by time_shift minutes. */
    private fun shifted(match: Match, body: JsonObject): String =
        (match.startSec + (body.int("time_shift") ?: 0) * 60L).toString()

    /**
     * Live (live=1) or line (live=0) matches; a line match must start within the next "time" hours
     * when time is set and not 0.
     */
    private fun selected(body: JsonObject): List<Match> {
        val live = body.int("live") == 1
        val hours = body.int("time")?.takeIf { it > 0 }
        val now = nowSec()
        return data.matches.filter { m ->
            if (live) m.state == MatchState.LIVE
            else m.state == MatchState.LINE && m.startSec >= now && (hours == null || m.startSec <= now + hours * 3600L)
        }
    }

    private fun sports(body: JsonObject): List<SportItem> {
        val counts = selected(body).groupingBy { data.sportIdOf(it) }.eachCount()
        return data.sports.filter { counts.containsKey(it.id) }
            .map { SportItem(it.id, it.name, it.score, counts[it.id]) }
    }

    private fun champs(body: JsonObject): List<ChampDto> {
        val sportId = body.int("sport_id")
        val counts = selected(body).groupingBy { it.champId }.eachCount()
        return data.championships.filter { it.sportId == sportId && it.id in counts }.map {
            ChampDto(idText = it.id.toString(), name = it.name, localizedName = it.localizedName, rankText = counts[it.id].toString())
        }
    }

    private fun matches(body: JsonObject): MatchesDto {
        val champ = data.championship(body.long("id") ?: 0L)?.takeIf { it.sportId == body.int("sport_id") }
            ?: throw NotFound()
        val sport = data.sport(champ.sportId)
        return MatchesDto(
            sportId = champ.sportId,
            sportName = sport?.name,
            timeText = champ.id.toString(),
            championshipName = champ.name,
            liveName = champ.liveName,
            lineName = champ.lineName,
            matches = selected(body).filter { it.champId == champ.id }.map {
                MatchesDto.Item(
                    matchId = it.id,
                    timeText = shifted(it, body),
                    name = it.name,
                    liveStatus = it.status.toString(),
                    lineStatus = if (it.isOpen) "0" else "1",
                    home = it.home,
                    away = it.away,
                    info1 = it.score,
                    info2 = it.period,
                    betRadarId = it.betRadarId,
                    eventCenterUfc = flag(it.eventCenterUrl != null),
                )
            },
        )
    }

    private fun slice(body: JsonObject): List<SliceItemDto> {
        val sportId = body.int("sport_id")
        return data.matches.filter { it.state == MatchState.LIVE && (sportId == null || data.sportIdOf(it) == sportId) }
            .groupBy { it.champId }
            .map { (champId, matches) ->
                val champ = data.championship(champId)
                SliceItemDto(
                    sportId = champ?.sportId,
                    sportName = champ?.let { data.sport(it.sportId)?.name },
                    championshipId = champId.toString(),
                    championshipName = champ?.name,
                    entries = matches.map {
                        SliceItemDto.Entry(
                            id = it.id,
                            parentId = 0L,
                            championshipId = champId.toString(),
                            duration = shifted(it, body),
                            title = it.name,
                            statusCode = it.status.toString(),
                            home = it.home,
                            away = it.away,
                            primaryInfo = it.score,
                            secondaryInfo = it.period,
                            betRadarId = it.betRadarId,
                            eventCenter = flag(it.eventCenterUrl != null),
                        )
                    },
                )
            }
    }

    /** A live match for live=1, a line match for live=0; anything else is not found. */
    private fun stakes(body: JsonObject): CategoryPayload {
        val live = body.int("live") == 1
        val match = data.match(body.long("id") ?: 0L)
            ?.takeIf { it.state == if (live) MatchState.LIVE else MatchState.LINE }
            ?: throw NotFound()
        val champ = data.championship(match.champId)
        val betRadarId = match.betRadarId?.toString()
        val eventCenter = flag(match.eventCenterUrl != null)
        return CategoryPayload(
            sportId = champ?.sportId?.toString(),
            sportName = champ?.let { data.sport(it.sportId)?.name },
            timeText = match.id.toString(),
            liveName = champ?.liveName,
            lineName = champ?.lineName,
            details = CategoryPayload.Details(
                CategoryPayload.DetailsMatch(
                    match.id, match.home, match.away, if (live) match.status.toString() else flag(match.isOpen),
                    match.score, match.period,
                    champ?.name, betRadarId, eventCenter,
                )
            ),
            categories = emptyList(),
            durationText = shifted(match, body),
            name = match.name,
            liveStatus = match.status.toString(),
            activeFlag = flag(match.isOpen),
            homeName = match.home,
            awayName = match.away,
            infoPart1 = match.score,
            infoPart2 = match.period,
            championshipId = match.champId.toString(),
            championshipName = champ?.name,
            betRadarId = betRadarId,
            hasEventCenterUfc = eventCenter,
        )
    }

    private fun matchResult(body: JsonObject): List<MatchResultDto> {
        val sportId = body.int("sport_id")
        val match = data.match(body.long("matchid") ?: 0L)
            ?.takeIf { it.state == MatchState.FINISHED && (sportId == null || data.sportIdOf(it) == sportId) }
            ?: throw NotFound()
        val champ = data.championship(match.champId)
        val start = Instant.ofEpochSecond(shifted(match, body).toLong()).atOffset(ZoneOffset.UTC)
        val lines = match.resultLines.ifEmpty { listOf(match.score.orEmpty() to true) }
        return lines.mapIndexed { index, (text, main) ->
            if (index > 0) MatchResultDto(entryName = text, entryFlag = flag(main))
            else MatchResultDto(
                dateText = start.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                timeText = start.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                team1 = match.home,
                team2 = match.away,
                sportIdText = champ?.sportId?.toString(),
                sportName = champ?.let { data.sport(it.sportId)?.name },
                championshipName = champ?.name,
                entryName = text,
                entryFlag = flag(main),
            )
        }
    }

    /** Live and line matches whose teams or championship hold the text, ignoring case. */
    private fun search(body: JsonObject): SearchDto {
        val text = body.string("text")?.trim().orEmpty()
        if (text.isEmpty()) return SearchDto(emptyList())
        return SearchDto(data.matches.filter { m ->
            m.state != MatchState.FINISHED &&
                (m.name.contains(text, true) || data.championship(m.champId)?.name?.contains(text, true) == true)
        }.map {
            val champ = data.championship(it.champId)
            SearchDto.Item(
                domains = it.domains,
                sportId = champ?.sportId,
                category = it.name,
                matchId = it.id,
                startTime = shifted(it, body),
                type = if (it.state == MatchState.LIVE) "live" else "line",
                sportName = champ?.let { c -> data.sport(c.sportId)?.name },
                leagueName = champ?.name,
            )
        })
    }

    /** Finished matches of the sport whose shifted start falls on the date; none is not found. */
    private fun results(body: JsonObject): List<ResultsDto> {
        val date = body.string("date")
        val sportId = body.int("id")
        val found = data.matches.filter {
            it.state == MatchState.FINISHED && data.sportIdOf(it) == sportId &&
                Instant.ofEpochSecond(shifted(it, body).toLong()).atOffset(ZoneOffset.UTC).toLocalDate().toString() == date
        }
        if (found.isEmpty()) throw NotFound()
        val sportName = sportId?.let { data.sport(it)?.name }
        return found.groupBy { it.champId }.map { (champId, matches) ->
            ResultsDto(
                championshipName = listOfNotNull(sportName, data.championship(champId)?.name).joinToString(". "),
                events = matches.map {
                    ResultsDto.Event(it.id, shifted(it, body), it.home, it.away, it.name, ResultsDto.Result(it.score))
                },
            )
        }
    }

    /**
     * The known matches among match_ids ("[1,2]"), each as a result, a live or a line match; this
     * answer's start is not shifted (the app reads it as plain seconds).
     */
    private fun customSlice(body: JsonObject): List<MatchDto> {
        val ids = body.string("match_ids").orEmpty().trim('[', ']').split(',').mapNotNull { it.trim().toLongOrNull() }
        return ids.mapNotNull { data.match(it) }.map {
            val champ = data.championship(it.champId)
            MatchDto(
                id = it.id,
                type = when (it.state) {
                    MatchState.FINISHED -> "results"
                    MatchState.LIVE -> "live"
                    MatchState.LINE -> "line"
                },
                name = it.name,
                firstTeam = it.home,
                secondTeam = it.away,
                resultInfo = if (it.state == MatchState.FINISHED) MatchDto.ResultInfo(it.home, it.away, it.score) else null,
                startTime = it.startSec.toString(),
                sportId = champ?.sportId?.toString(),
                sportName = champ?.let { c -> data.sport(c.sportId)?.name },
                status = if (it.state == MatchState.LINE) flag(it.isOpen) else it.status.toString(),
                periodText = it.period,
                scoreText = it.score,
                betRadarId = it.betRadarId,
                hasEventCenterUfc = flag(it.eventCenterUrl != null),
                championshipId = it.champId.toString(),
                championshipName = champ?.name,
                sortKey = it.startSec,
            )
        }
    }

    /** sport id -> championship id -> match id -> match. */
    private fun topMatches(): Map<String, Map<String, Map<String, TopMatchDto>>> =
        data.matches.filter { it.id in data.topMatchIds }
            .groupBy { data.sportIdOf(it).toString() }
            .mapValues { (_, bySport) ->
                bySport.groupBy { it.champId.toString() }
                    .mapValues { (_, byChamp) -> byChamp.associate { it.id.toString() to TopMatchDto(it.id.toString()) } }
            }

    private fun timelineEvents(body: JsonObject): TimelineEventsDto {
        val timeline = synchronized(data) { data.timelines[body.long("betRadarId") ?: 0L] } ?: throw NotFound()
        return TimelineEventsDto(
            TimelineEventsDto.Team(timeline.home.id, timeline.home.name),
            TimelineEventsDto.Team(timeline.away.id, timeline.away.name),
            timeline.events.map { e ->
                TimelineEventsDto.Event(
                    e.id, e.type, e.minute?.toString(), e.addedTime?.toString(),
                    e.players.map { (id, name, type) -> TimelineEventsDto.Player(id, name, type) },
                    if (e.homeScore != null || e.awayScore != null)
                        TimelineEventsDto.Score(e.homeScore?.toString(), e.awayScore?.toString()) else null,
                    e.team,
                )
            },
        )
    }

    /** Bet-radar ids with a timeline whose match is live (live=true) or not live (live=false). */
    private fun timelineIds(body: JsonObject): TimelineIdsDto = synchronized(data) {
        val live = body.bool("live") == true
        TimelineIdsDto(data.timelines.keys.filter { id ->
            (data.matches.firstOrNull { it.betRadarId == id }?.state == MatchState.LIVE) == live
        })
    }

    private fun flag(value: Boolean): String = if (value) "1" else "0"
}
