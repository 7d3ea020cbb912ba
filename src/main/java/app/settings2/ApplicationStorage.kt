package app.settings2

/**
 * Storage bound to the Application.
 */
interface ApplicationStorage
