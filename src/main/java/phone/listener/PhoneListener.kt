package phone.listener

/**
 * Clicks on the recent search queries: a row puts its query in the search field, its icon removes
 * it from the recent list, and the header clears the whole list.
 */
interface PhoneListener {
    fun setQuery(searchQuery: String)

    fun removeRecentQuery(searchQuery: String)

    fun clearRecentQueries()
}
