package app.base

/**
 * Common supertype of the config providers built from the admin API settings.
 */
interface BaseConfig
