package app.filter2

/**
 * The match search's repository; clearSearch forgets the recent queries.
 */
interface SearchMatchesRepository {
    fun clearSearch()
}
