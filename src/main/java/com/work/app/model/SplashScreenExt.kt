/*
 * Builds a file name from the splash screen's id, URL hash, schedule, show limit and extension.
 */
package com.work.app.model

import com.work.adminapi.model.SplashScreen

fun SplashScreen.generateFileName(): String {
    return "${id}_${url.hashCode()}_${startsAt}_${endsIn}_${maxShownCount}" +
            ".${extension}"
}
