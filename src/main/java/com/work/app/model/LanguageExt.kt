/*
 * Picks a localized value from a map keyed by remote key, trying the language's own key, then its
 * supportedLanguage's defaultRemoteKey, then DEFAULT_LANGUAGE's key; also wraps a string into such
 * a map.
 */
package com.work.app.model

fun Map<String, String>?.getLanguageText(language: Language): String? {
    if (this == null) {
        return null
    }

    // An empty map returns null before any lookup; the list and generic variants skip this check,
    // but their lookups give null anyway.
    if (this.isEmpty()) {
        return null
    }

    return this.get(language.remoteKey)
        ?: this.get(language.supportedLanguage.defaultRemoteKey)
        ?: this.get(DEFAULT_LANGUAGE.remoteKey)
}

fun Map<String, List<String>>?.getLanguageTextArray(language: Language): List<String>? {
    if (this == null) {
        return null
    }

    return this.get(language.remoteKey)
        ?: this.get(language.supportedLanguage.defaultRemoteKey)
        ?: this.get(DEFAULT_LANGUAGE.remoteKey)
}

fun <T> Map<String, T>?.getLanguageValue(language: Language): T? {
    if (this == null) {
        return null
    }

    return this.get(language.remoteKey)
        ?: this.get(language.supportedLanguage.defaultRemoteKey)
        ?: this.get(DEFAULT_LANGUAGE.remoteKey)
}

fun Map<String, String>.getNonNullLanguageText(language: Language): String? {
    if (this.isEmpty()) {
        return null
    }

    return this.get(language.remoteKey)
        ?: this.get(language.supportedLanguage.defaultRemoteKey)
        ?: this.get(DEFAULT_LANGUAGE.remoteKey)
}

fun String?.toLanguageMap(language: Language): Map<String, String>? {
    if (this == null) {
        return null
    }

    // The map has one entry, under this language's remoteKey.
    return mapOf(language.remoteKey to this)
}
