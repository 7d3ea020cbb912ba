/*
 * Stores a list of search queries in SharedPreferences as one string joined by a separator, and
 * splits it back on load.
 */
package app.storage

import android.content.SharedPreferences
import app.settings2.SearchQueriesStorage

internal class SearchQueriesStorageImpl(
    private val preferences: SharedPreferences
) : SearchQueriesStorage {

    override fun loadQueries(): ArrayList<String> {
        val raw = preferences.getString(KEY_SEARCH_QUERIES, null).orEmpty()
        
        // For example, "a||b" loads as [a, b]. A missing key becomes "", which splits to [""] and
        // is filtered down to an empty list.
        return raw.split(SEPARATOR).filterTo(
            destination = arrayListOf(),
            predicate = { query -> !query.isBlank() }
        )
    }

    /**
     * A query that itself contains "|" comes back as several queries on load.
     */
    override fun saveQueries(list: List<String>) {
        preferences.edit()
            .putString(KEY_SEARCH_QUERIES, list.joinToString(SEPARATOR))
            .apply()
    }

    /**
     * Removing the key makes the next loadQueries return an empty list.
     */
    override fun clearQueries() {
        preferences.edit()
            .remove(KEY_SEARCH_QUERIES)
            .apply()
    }

    private companion object {
        private const val KEY_SEARCH_QUERIES = "SearchQueriesStorage_search_queries_key"
        private const val SEPARATOR = "|"
    }
}
