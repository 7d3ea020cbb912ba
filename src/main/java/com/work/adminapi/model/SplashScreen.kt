/*
 * Splash screen data with start and end Longs and a show limit, serializable only by java.io.
 */
package com.work.adminapi.model

import java.io.Serializable

data class SplashScreen(
    val id: String,
    val url: String,
    val endsIn: Long,
    val startsAt: Long,
    val extension: String,
    val maxShownCount: Int
): Serializable {
}
