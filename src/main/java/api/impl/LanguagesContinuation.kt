/*
 * Fetches languages and keeps each entry whose id parses as an integer and whose name is not
 * blank; a null list gives an empty result.
 */
package api.impl

import app.request.PlatformRequest
import com.work.api.model.Language
import app.response.LangsDto
import result.ResultUnwrapper

internal suspend fun LanguageApiImpl.languages(p: PlatformRequest, s: String): List<Language> {
    val response: LangsDto = ResultUnwrapper.unwrapOrThrow(service.fetchLangs(p, s))
    return response.languages?.mapNotNull {
        // Ignore language with 'null' id
        val id = it.id?.toIntOrNull() ?: return@mapNotNull null
        // For example, id "3" with the name "  " is dropped.
        val code = it.name?.takeIf { name -> !name.isBlank() } ?: return@mapNotNull null
        Language(id = id, name = code)
    } ?: emptyList()
}
