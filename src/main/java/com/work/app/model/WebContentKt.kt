/*
 * Wraps a nullable string as URL content; null input gives null.
 */
@file:JvmName("WebContentKt")

package com.work.app.model

fun String?.toUrlWebContent(): WebContent.Url? {
    return this?.let {
        WebContent.Url(it)
    }
}
