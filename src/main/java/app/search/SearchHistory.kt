package app.search

/**
 * The search history singleton that ComponentFactory kind 1 creates; nothing reads a member of it
 * yet.
 */
class SearchHistory
