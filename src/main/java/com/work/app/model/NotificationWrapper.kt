/*
 * Contract for a notification's title, body and optional link URI.
 */
package com.work.app.model

import android.net.Uri

interface NotificationWrapper {
    val title: String
    val body: String
    val link: Uri?
}
