/*
 * Fetches a page by joining the API's base path with a fixed sub path, passing the locale to the
 * client.
 */
package app.api

internal class GetTopMatchesSuspend(
    private val api: MainApiImpl,
    private val subPath: String,
) {
    suspend operator fun invoke(regionId: Unit, locale: String): Any? {
        val resolved = "${api.basePath}$subPath"
        return api.client.fetchPage(resolved, null, locale)
    }
}
