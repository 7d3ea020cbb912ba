/*
 * Maps each app language to a server id, device locale codes, a remote key for localized maps and
 * a display name, with lookups by name, remote key, server id and device locale.
 */
package com.work.app.model

import java.util.Locale

enum class Language(
    val serverId: Int,
    val phoneCodes: Array<String>,
    val supportedLanguage: SupportedLanguage,
    val remoteKey: String,
    val defaultName: String
) {
    RU(
        serverId = 0,
        phoneCodes = arrayOf("ru", "be", "hy", "ab", "uz", "az", "tg", "tk"),
        supportedLanguage = SupportedLanguage.RU,
        remoteKey = "ru",
        defaultName = "Русский"
    ),

    EN(
        serverId = 2,
        phoneCodes = arrayOf("en"),
        supportedLanguage = SupportedLanguage.EN,
        remoteKey = "en",
        defaultName = "English"
    );

    /**
     * Returns this entry's serverId when some entry in supportedLanguages shares it, otherwise its
     * supportedLanguage's defaultServerId; an empty list always gives that fallback.
     */
    fun getServerId(supportedLanguages: List<com.work.app.model.Language>): Int {
        val serverId = this.serverId
        val result =
            supportedLanguages.firstOrNull { it.serverId == serverId }
        return result?.serverId ?: supportedLanguage.defaultServerId
    }

    companion object {
        fun valueOfName(name: String?): com.work.app.model.Language? {
            return name?.let {
                entries.firstOrNull {
                    it.name == name
                }
            }
        }

        fun findByRemoteKey(remoteKey: String?): com.work.app.model.Language? {
            // Case is ignored, so "EN" finds EN; a null key matches no entry and returns null.
            return entries.find { it.remoteKey.equals(remoteKey, ignoreCase = true) }
        }

        fun hasServerId(serverId: Int?): Boolean {
            if (serverId == null) return false
            return entries.any { it.serverId == serverId }
        }

        fun provideDefaultLanguage(): com.work.app.model.Language {
            val currentLanguage = Locale.getDefault().language

            // Entries are checked in declaration order, and the first whose phoneCodes contains
            // the locale code wins, e.g. "be" gives RU; an unlisted code returns DEFAULT_LANGUAGE.
            for (language in com.work.app.model.Language.entries) {
                if (currentLanguage in language.phoneCodes) {
                    return language
                }
            }

            return DEFAULT_LANGUAGE
        }
    }
}
