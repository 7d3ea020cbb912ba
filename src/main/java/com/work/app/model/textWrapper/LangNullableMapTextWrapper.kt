/*
 * Picks the text for the currently selected language from an optional language-keyed map, and
 * returns an empty string when no text is found; the Compose unwrap just delegates to the plain
 * one.
 */
package com.work.app.model.textWrapper

import androidx.compose.runtime.Composable
import com.work.app.model.KoinHelper
import com.work.app.model.getLanguageText
import kotlinx.serialization.Serializable

@Serializable
data class LangNullableMapTextWrapper(
    private val langMap: Map<String, String>?,
) : TextWrapper(), java.io.Serializable {
    /**
     * A null map, a map with no entries, or a map whose values are all blank all count as blank.
     */
    override fun isBlank() = langMap?.let { it.isEmpty() || it.all { it.value.isNullOrBlank() } } ?: true

    override fun isEmpty() = langMap?.let { it.isEmpty() || it.all { it.value.isNullOrEmpty() } } ?: true

    override fun unwrap(): String {
        val current = KoinHelper.languageSettings.language()
        val text = langMap.getLanguageText(current)
        return text ?: ""
    }

    @Composable
    override fun unwrapCompose(): String = unwrap()
}
