/*
 * Lists RU and EN, each with a default phone code, server id and remote key.
 */
package com.work.app.model

enum class SupportedLanguage(
    val defaultPhoneCode: String,
    val defaultServerId: Int,
    val defaultRemoteKey: String,
) {
    RU("ru", 0, "ru"),
    EN("en", 2, "en"),
}
