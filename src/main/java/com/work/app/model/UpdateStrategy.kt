/*
 * Models the ways to update: install an APK, open a web page or deeplink, or show update notes.
 */
package com.work.app.model

/**
 * Sealed, so a when over it must handle all five cases.
 */
sealed class UpdateStrategy {
    data object DefaultByApk : UpdateStrategy()
    data class DefaultByWeb(val url: String) : UpdateStrategy()
    data class DefaultByDeeplink(val uri: String) : UpdateStrategy()
    data class SeeUpdate(val url: String) : UpdateStrategy()
    data class SeeAllUpdates(val url: String) : UpdateStrategy()
}
