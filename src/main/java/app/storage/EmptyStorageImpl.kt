/*
 * Declares a SplashScreensStorage implementation that adds no members of its own.
 */
package app.storage

import app.settings2.SplashScreensStorage

internal class EmptyStorageImpl : SplashScreensStorage
