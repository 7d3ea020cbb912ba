/*
 * Supplies an API URL on demand, and callers need a coroutine to ask.
 */
package api

interface ApiUrlSource {
    suspend fun fetchUrl(): String
}
