package app.settings2

/**
 * Storage of the splash screens; EmptyStorageImpl keeps none.
 */
interface SplashScreensStorage
