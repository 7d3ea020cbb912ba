package app.settings2

/**
 * The recent search queries.
 */
interface SearchQueriesStorage {
    fun loadQueries(): ArrayList<String>
    fun saveQueries(list: List<String>)
    fun clearQueries()
}
