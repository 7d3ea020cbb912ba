/*
 * Turns a match into a statistics link using a snapshot of theme, language, availability-check
 * parameters and statistics settings. buildParams reads these sources, and resolveBetRadar uses
 * that snapshot for each match. It returns the event-center link, a URL filled from a template, or
 * Unavailable, and the sealed BetRadarLink tells callers which case applies.
 */
package com.work.app.other

import android.app.Application
import com.work.api.model.Match
import com.work.app.model.ACCheckParams
import com.work.app.model.Language
import com.work.app.model.UITheme
import com.work.app.model.betRadarId
import com.work.app.model.getLanguageText
import com.work.app.model.hasEventCenterUFC
import com.work.app.other.BetRadarUrlResolver.BetRadarLink.BetRadar
import com.work.app.other.BetRadarUrlResolver.BetRadarLink.EventCenterUFC
import com.work.app.other.BetRadarUrlResolver.BetRadarLink.Unavailable
import com.work.app.remote.model.InfoSettings
import com.work.app.remote.model.StatisticsSettings
import app.config.SettingsRepository
import app.settings2.ConfigHolder
import app.settings2.SettingsStore
import app.ui.common2.ContextUtils.getConfigBoolean

/**
 * Преобразует match в ссылку в зависимости от настроек.
 */
class BetRadarUrlResolver(
    private val themeRepository: SettingsStore,
    private val application: Application,
    private val languageRepository: ConfigHolder,
    private val infoRepository: SettingsRepository,
    private val acCheckProvider: AcCheckParamsFactory,
) {
    /**
     * Reads every source at call time. The current infoSettings value must be an InfoSettings, or
     * the cast throws.
     */
    fun buildParams(): BetRadarParams =
        BetRadarParams(
            uiTheme = themeRepository.theme(),
            language = languageRepository.language(),
            acCheckParams = acCheckProvider.createCheckParams(),
            statisticsSettings = (infoRepository.infoSettings.value as InfoSettings).statisticsSettings,
        )

    fun resolveBetRadar(
        match: Match,
        checkParams: BetRadarParams,
    ): BetRadarLink {
        // Matches with a UFC event center never use the bet radar id. They get a link only when
        // the settings' conditions accept the current check parameters.
        return if (match.hasEventCenterUFC) {
            val statisticSettings = checkParams.statisticsSettings
            val eventCenterConditions = statisticSettings.conditions
            val eventCenterAvailable = eventCenterConditions.check(checkParams.acCheckParams)

            if (eventCenterAvailable) {
                EventCenterUFC(match.id)
            } else {
                Unavailable
            }
        } else {
            val betRadarId = match.betRadarId

            // A bet radar id of 0 counts as absent.
            if (betRadarId == 0L) {
                return Unavailable
            }

            val isDark =
                when (checkParams.uiTheme) {
                    UITheme.DARK -> true
                    UITheme.LIGHT -> false
                    // For the SYSTEM theme, the dark flag comes from getConfigBoolean on the
                    // application.
                    UITheme.SYSTEM -> getConfigBoolean(application)
                }

            val statisticSettings = checkParams.statisticsSettings
            // Picks the dark or light URL set, then the text for the current language. If that
            // text is null, the result is Unavailable.
            val urls = if (isDark) statisticSettings.urlsDark else statisticSettings.urlsLight
            val urlsSelected = urls.getLanguageText(checkParams.language)
            // Fills the template, e.g. "stats/{bet_radar_id}/{sport_id}" with id 123 and sport 4
            // becomes "stats/123/4".
            val url = urlsSelected?.replace(
                oldValue = "{bet_radar_id}",
                newValue = betRadarId.toString(),
            )?.replace(oldValue = "{sport_id}", newValue = match.sport.id.toString())
            url?.let { BetRadar(it) } ?: Unavailable
        }
    }

    /**
     * Only Unavailable reports isAvailable as false. The other two cases carry the match id or the
     * finished URL.
     */
    sealed class BetRadarLink {
        abstract fun isAvailable(): Boolean

        data class EventCenterUFC(
            val matchId: Long,
        ) : BetRadarLink() {
            override fun isAvailable(): Boolean = true
        }

        data class BetRadar(
            val url: String,
        ) : BetRadarLink() {
            override fun isAvailable(): Boolean = true
        }

        data object Unavailable : BetRadarLink() {
            override fun isAvailable(): Boolean = false
        }
    }

    /**
     * Snapshot produced by buildParams, so a single read of the settings can serve several
     * matches.
     */
    class BetRadarParams(
        val uiTheme: UITheme,
        val language: Language,
        val acCheckParams: ACCheckParams,
        val statisticsSettings: StatisticsSettings,
    )
}
