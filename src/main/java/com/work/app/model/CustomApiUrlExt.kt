/*
 * Builds a disabled custom url with an empty value, using the receiver string as its id.
 */
package com.work.app.model

fun String.toCustomApiUrl() = CustomApiUrl(id = this, value = "", isEnabled = false)
