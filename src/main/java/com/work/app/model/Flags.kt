package com.work.app.model

/**
 * Flags for logging and error display.
 */
data class Flags(
    val isLogEnabled: Boolean,
    val showCleanNetworkError: Boolean,
    val showSplashScreenDebugInfo: Boolean,
    val isLogNetworkTrafficEnabled: Boolean,
    val alwaysShowErrorWhenAddToCoupon: Boolean
)
