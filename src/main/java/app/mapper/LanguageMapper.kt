package app.mapper

import com.work.api.model.Language
import com.work.app.model.ServerLanguage

/**
 * Turns the server's languages (/api/langs/) into the ones the app offers.
 */
interface LanguageMapper {
    fun mapLanguages(languages: List<Language>): List<ServerLanguage>
}
