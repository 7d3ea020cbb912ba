/*
 * Publishes the two team logos of one match as a state flow of BrareRexUI, or null when the
 * feature's conditions fail. The constructor picks an input and calls update, which cancels any
 * running job before starting a new one. The id-only input just publishes the stored logo. The
 * full-data input first publishes the stored logo, then fetches a fresh one when it is missing or
 * stale and saves it. Base64 previews are decoded through the shared BitmapCache, with a
 * placeholder bitmap as fallback.
 */
package app.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.di3.AppComponent
import app.main.BitmapCache
import app.config.ConfigStore
import app.storage.BrareRexStorageImpl
import com.work.api.model.Match
import com.work.app.model.BrareRexUI
import com.work.app.model.isOutright
import com.work.app.model.logger
import com.work.app.model.toTeamsInfo
import com.work.app.other.AcCheckParamsFactory
import com.work.teamslogoapi.model.TeamsInfo
import com.work.teamslogoapi.model.BrareRex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BrareRexRepositoryImpl(
    match: Match?,
    matchId: Long,
    private val remoteSource: AppComponent,
    private val cache: BrareRexStorageImpl,
    private val settingsStore: ConfigStore,
    private val environment: AcCheckParamsFactory
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * One 40x40 ARGB bitmap is shared by every team whose preview is absent, blank or cannot be
     * decoded.
     */
    private val placeholder: Bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
    /**
     * Used as the key paired with the placeholder only for a null or blank preview; undecodable
     * previews get their string hash instead.
     */
    private val placeholderColor = 1685932615

    /**
     * A missing match or an outright match falls back to id-only, which reads storage and never
     * calls the remote API.
     */
    var input = if (match == null) TeamsUpdateData.OnlyId(matchId)
    else if (match.isOutright()) TeamsUpdateData.OnlyId(matchId)
    else TeamsUpdateData.FullData(match.toTeamsInfo())

    private var job: Job? = null

    private val logoState = MutableStateFlow<BrareRexUI?>(null)
    val logoStateView = logoState

    init {
        update(input)
    }

    fun update(input: TeamsUpdateData) {
        // Cancelling first keeps a slower earlier load from overwriting the state for the newer
        // input.
        job?.cancel()

        val settings = settingsStore.settingsFlow.value.brareRexSettings
        // The settings are read once from the flow's current value, so a later settings change has
        // no effect until update is called again.
        if (settings.conditions.check(environment.createCheckParams())) {
            job = launch {
                runCatching {
                    when (input) {
                        is TeamsUpdateData.OnlyId -> handleOnlyId(input)
                        is TeamsUpdateData.FullData -> handleFullData(input)
                    }
                }.onSuccess {
                    logger.log("success updated and cached", "MATCH_DEBUG_TAG")
                }.onFailure {
                    logger.log(it, "MATCH_DEBUG_TAG")
                }
            }
        } else {
            job = null
            // When the conditions fail, the state is cleared even if a logo was shown before.
            logoState.value = null
        }
    }

    private suspend fun handleFullData(input: TeamsUpdateData.FullData) {
        val eventId = input.teamsInfo.eventId
        val cached = cache.loadLogo(eventId)
        logger.log("try to update: ${input.teamsInfo.eventName}, has cached? ${cached != null}", "MATCH_DEBUG_TAG")
        logoState.value = cached?.toUi()

        // Cached logos are refreshed once they are five minutes old
        val needToUpdate = cached == null || cached.timestampMs + (5 * 1000 * 60) <= System.currentTimeMillis()
        if (needToUpdate) {
            // If the remote call throws, the stored logo published above stays visible and update
            // logs the failure.
            val api = remoteSource.dialogFeature.load()
            val updated = api.getBrareRex(input.teamsInfo)
            logoState.value = updated.toUi()
            cache.saveLogo(updated)
        } else {
            logger.log("no need to update, cause not expired yet", "MATCH_DEBUG_TAG")
        }
    }

    private suspend fun handleOnlyId(input: TeamsUpdateData.OnlyId) {
        val cached = cache.loadLogo(input.matchId)
        logger.log("try to update: id=${input.matchId}, has cached? ${cached != null}", "MATCH_DEBUG_TAG")
        logoState.value = cached?.toUi()
    }

    // Decodes a Base64 preview into a bitmap paired with its cache key (the hash of the preview string)
    private fun decodePreview(base64: String?): Pair<Bitmap, Int> {
        if (base64 == null) return placeholder to placeholderColor
        if (base64.isBlank()) return placeholder to placeholderColor
        val hash = base64.hashCode()
        // Lookup uses the hash's decimal string as key; bitmaps decoded here are not put into
        // BitmapCache.
        val cached = BitmapCache.cache[hash.toString()]?.bitmap
        return if (cached != null) {
            cached to hash
        } else {
            runCatching {
                val bytes = Base64.decode(base64, 0)!!
                // The !! turn a null decode into an exception, which getOrElse maps to the
                // placeholder paired with the real hash.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!! to hash
            }.getOrElse { placeholder to hash }
        }
    }

    /**
     * A team whose logo is null becomes a null team; otherwise its URL is paired with the decoded
     * preview bitmap and key.
     */
    private fun BrareRex.toUi(): BrareRexUI {
        return BrareRexUI(
            team1 = team1Logo?.let { logo ->
                val preview = decodePreview(logo.preview)
                BrareRexUI.Team(logo.url, preview.first, preview.second)
            },
            team2 = team2Logo?.let { logo ->
                val preview = decodePreview(logo.preview)
                BrareRexUI.Team(logo.url, preview.first, preview.second)
            }
        )
    }

    /**
     * Because the hierarchy is sealed, the when in update covers both cases without an else
     * branch.
     */
    sealed class TeamsUpdateData {
        data class OnlyId(val matchId: Long) : TeamsUpdateData()
        data class FullData(val teamsInfo: TeamsInfo) : TeamsUpdateData()
    }
}
