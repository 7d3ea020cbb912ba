package app.remote.api

/**
 * Supertype of what an AbstractApiProvider builds and caches: one client of one remote API.
 */
interface ApiInstance
