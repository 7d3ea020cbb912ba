package app.settings2

/**
 * An ordered set of ids kept in memory.
 */
interface LinkedSetStorage
