/*
 * Requests the hash feed with the provider's count, app id and locale, and returns its sections
 * string, or null when that is missing or blank.
 */
package app.api

internal class GetMainHashSuspend(private val api: MainApiImpl) {
    suspend operator fun invoke(regionId: Unit, locale: String): String? {
        val hits = api.provider.count
        val feed = api.client.fetchHash(null, hits, api.appId, true, locale)
        return feed.getSections()?.takeUnless { it.isBlank() }
    }
}
