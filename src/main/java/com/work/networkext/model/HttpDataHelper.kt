/*
 * Masks sensitive values in HTTP request and response data by matching raw text, with no JSON
 * parsing. hideRequest rewrites session query parameters in the URL and masks key/value pairs in
 * the body; hideResponse masks the body only. Both run the caller's own hiddenJsonFields first,
 * then the fixed list, with each name expanded into six regex entries. They return a copy in which
 * only the masked text differs.
 */
package com.work.networkext.model

internal object HttpDataHelper {
    /**
     * Each name matches only as an exact quoted JSON key, ignoring case, so "pass" does not match
     * "password".
     */
    private val hiddenJsonFields: List<ReplaceEntry> = listOf(
        "pwd",
        "pass",
        "sess",
        "passw",
        "passre",
        "passwr",
        "session",
        "h_app_id",
        "new_passw",
        "capcha_code",
        "capcha_token",
        "new_password",
        "g_hash_token",
        "h_hash_token",
        "device_token"
    ).toReplaceEntries()

    /**
     * Matches from session= up to the next & or the end of the URL.
     */
    private val sessionQueryRegex = Regex("session=[^&]*")

    fun hideRequest(request: HttpData.Request): HttpData.Request {
        var newUrl = request.url
        // E.g. ?session=abc&x=1 becomes ?session=filtered&x=1, and String.replace swaps every copy
        // of the matched text.
        for (result in sessionQueryRegex.findAll(newUrl)) {
            val split = result.value.split("=")
            val firstPart = split.firstOrNull() ?: continue
            split.getOrNull(1) ?: continue
            newUrl = newUrl.replace(result.value, "$firstPart=filtered")
        }

        var newBody = request.body
        for (entry in request.hiddenJsonFields.toReplaceEntries() + hiddenJsonFields) {
            for (result in entry.regex.findAll(newBody)) {
                // The key is the text before the first colon, keeping its quotes and casing, so
                // "PWD":"abc" becomes "PWD":"filtered"; a match with no colon is skipped.
                val split = result.value.split(":")
                val key = split.firstOrNull() ?: continue
                split.getOrNull(1) ?: continue
                newBody = newBody.replace(result.value, entry.replace(key))
            }
        }

        return request.copy(
            url = newUrl,
            body = newBody
        )
    }

    fun hideResponse(response: HttpData.Response): HttpData.Response {
        var newBody = response.body
        for (entry in response.hiddenJsonFields.toReplaceEntries() + hiddenJsonFields) {
            for (result in entry.regex.findAll(newBody)) {
                val split = result.value.split(":")
                val key = split.firstOrNull() ?: continue
                split.getOrNull(1) ?: continue
                newBody = newBody.replace(result.value, entry.replace(key))
            }
        }

        return response.copy(
            body = newBody
        )
    }

    /**
     * Each name yields six patterns: a quoted string value, an unquoted value followed by a comma
     * and the next key, and an unquoted value closing the object, each with no space or one space
     * after the colon. E.g. "pwd":123,"a" matches the comma form and becomes "pwd":"filtered","a",
     * because the replacement puts back the ," it consumed.
     */
    private fun List<String>.toReplaceEntries(): List<ReplaceEntry> {
        val out = mutableListOf<ReplaceEntry>()
        for (value in this) {
            out.addAll(
                listOf(
                    object : ReplaceEntry {
                        override val regex = Regex("\"$value\":\"[^\"]*\"", RegexOption.IGNORE_CASE)
                        override fun replace(jsonKey: String) = "$jsonKey:\"filtered\""
                    },
                    object : ReplaceEntry {
                        override val regex = Regex("\"$value\": \"[^\"]*\"", RegexOption.IGNORE_CASE)
                        override fun replace(jsonKey: String) = "$jsonKey: \"filtered\""
                    },
                    object : ReplaceEntry {
                        override val regex = Regex("\"$value\":[^\"]*\\,\"", RegexOption.IGNORE_CASE)
                        override fun replace(jsonKey: String) = "$jsonKey:\"filtered\",\""
                    },
                    object : ReplaceEntry {
                        override val regex = Regex("\"$value\": [^\"]*\\,\"", RegexOption.IGNORE_CASE)
                        override fun replace(jsonKey: String) = "$jsonKey: \"filtered\",\""
                    },
                    object : ReplaceEntry {
                        override val regex = Regex("\"$value\":[^\"]*\\}", RegexOption.IGNORE_CASE)
                        override fun replace(jsonKey: String) = "$jsonKey:\"filtered\"}"
                    },
                    object : ReplaceEntry {
                        override val regex = Regex("\"$value\": [^\"]*\\}", RegexOption.IGNORE_CASE)
                        override fun replace(jsonKey: String) = "$jsonKey: \"filtered\"}"
                    }
                )
            )
        }
        return out
    }

    /**
     * Pairs a pattern that finds one key/value pair with a builder that rebuilds that pair from
     * the matched key text.
     */
    internal interface ReplaceEntry {

        val regex: Regex

        fun replace(jsonKey: String): String
    }
}
