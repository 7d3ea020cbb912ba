package http

/**
 * The set of services built on one HTTP client (ApiComponents).
 */
interface HttpComponents
